/*
 * Feeds the index screen. A refresh reloads the banners and the node list together with the paged
 * content for the view's current node code; later pages fetch content only. Banner responses are
 * reduced to entries that have an image path, then handed to the view as matching URL and title
 * lists, and the full response is kept in mBannerDatas. Three local placeholder images and titles
 * can be requested separately. A rural-list refresh event on RxBus reloads page one.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.yl.helan.R;
import com.yl.helan.bean.Banner;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.NodeResult;
import com.yl.helan.event.EventRefresh;
import com.yl.helan.mvp.contract.IndexContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxBus;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter extends IndexContract.Presenter {
    /**
     * Banners from the last response that had at least one usable image; the list is replaced, not
     * appended, each time.
     */
    private List<Banner> mBannerDatas = new ArrayList<>();

    public IndexPresenter(IndexContract.View view) {
        super(view);
        // A new followed area (EventRefresh from MainPresenter) reloads the list for it.
        addRx2Destroy(RxBus.getInstance().register(EventRefresh.class)
                .filter(event -> event.isRefresh(EventRefresh.REFRESH_RURAL_LIST))
                .subscribe(event -> getPageData(true)));
    }

    @Override
    public void getPageData(boolean isRefresh) {
        mIsRefresh = isRefresh;
        // Banners and nodes are only fetched again on refresh; loading a further page requests
        // content alone.
        if (isRefresh) {
            getBanner();
            getNodeList();
        }
        addRx2Destroy(new RxSubscriber<NodeResult>(Api.getNodeContentList(mView.getNodeCode(), getPage())) {
            @Override
            protected void _onNext(NodeResult indexBean) {
                // A null result calls neither loadSuccessful nor loadFailed, so the list stays as
                // it was.
                if (indexBean != null) {
                    List<NodeContent> items = indexBean.getItems();
                    loadSuccessful(items);
                }
            }

            @Override
            protected void _onError(String s) {
                loadFailed();
            }
        });
    }

    @Override
    public void getBanner() {
        addRx2Destroy(new RxSubscriber<List<Banner>>(Api.getBanner()) {
            @Override
            protected void _onNext(List<Banner> banners) {
                if (banners != null) {
                    arrangeBannerDate(banners);
                }
            }

            @Override
            protected void _onError(String s) {
                Log.d("tag", "code");
            }
        });
    }

    private void arrangeBannerDate(List<Banner> banners) {

        if (banners == null || banners.size() == 0)
            return;
        List<String> urls = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Banners without an icon path are skipped, and a missing title becomes "", so urls and
        // titles stay aligned by index. For example, three banners where the second has no icon
        // give two URLs and two titles.
        for (Banner banner : banners) {
            String url = banner.getIcon_path();
            if (TextUtils.isEmpty(url))
                continue;
            urls.add(url);
            String title = banner.getTitle();
            titles.add(title == null ? "" : title);
        }

        // If no banner had an image, the cached banners and the view keep their previous content.
        // mBannerDatas receives every banner, including any skipped above.
        if (urls.size() > 0) {
            mBannerDatas.clear();
            mBannerDatas.addAll(banners);
            mView.updateBanner(urls, titles);
        }
    }

    @Override
    public List<Integer> getTempBannerImg() {
        // Three fixed local images, matching the three identical titles returned by
        // getTempBannerTitle.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_1);
        list.add(R.mipmap.banner_2);
        list.add(R.mipmap.banner_3);
        return list;
    }

    @Override
    public List<String> getTempBannerTitle() {
        List<String> list = new ArrayList<>();
        list.add("贺兰新闻");
        list.add("贺兰新闻");
        list.add("贺兰新闻");
        return list;
    }


    @Override
    public void bannerClick(int pos) {

    }

    @Override
    public void getNodeList() {
        addRx2Destroy(new RxSubscriber<List<Node>>(Api.getNode()) {
            @Override
            protected void _onNext(List<Node> nodes) {
                // A null or empty node list is ignored, so the existing node items stay in place.
                if (nodes != null && nodes.size() > 0) {
                    updateNodeItem(nodes);
                }
            }

            @Override
            protected void _onError(String s) {

            }
        });
    }
}
