/*
 * Runs a paged list of content items for one module, chosen by the view's node code, together with
 * a four-column grid of sub-module entries. getPageData fetches one page of items and passes them
 * to the base list logic. On a refresh it also replaces the grid entries when the response carries
 * any. Tapping an item stores it on the App instance and opens a screen chosen by the item's type
 * string.
 */
package com.yl.helan.mvp.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yl.helan.App;
import com.yl.helan.adapter.NodeAdapter;
import com.yl.helan.base.mvp.AListPresenter;
import com.yl.helan.base.mvp.INodeContentView;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.NodeResult;
import com.yl.helan.mvp.activity.VoteActivity;
import com.yl.helan.mvp.activity.WebViewWithCommentActivity;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;
import com.yl.helan.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块列表-Presenter
 */
public class BaseNodePresenter<V extends INodeContentView> extends AListPresenter<V, NodeContent> {
    private static final String TAG = "BaseNodePresenter";

    private NodeAdapter mNodeAdapter;
    private List<Node> mNodeList = new ArrayList<>();

    public BaseNodePresenter(V view) {
        super(view);
    }

    /**
     * 条目点击事件
     */
    public void itemClick(View view, int position) {
        // mDataList is the item list inherited from AListPresenter, and position must fall inside
        // it.
        NodeContent nodeContent = mDataList.get(position);//当前模块条目
        // The item is stored on the App instance before jump runs, so it is already in place when
        // any target screen starts.
        App.getInstance().setNodeContent(nodeContent);
        int id = view.getId();
        // Every view ID falls to the default branch, so all clicks go through jump.
        switch (id) {
            default:
                jump(nodeContent);
                break;
        }
    }

    /**
     * 根据条目type值进行跳转
     */
    private void jump(NodeContent nodeContent) {
        String type = nodeContent.getType();
        // Matching on the type string is exact. The two consultation types share the vote screen,
        // and the two video types share one target. Any unknown type falls back to the same
        // comment web view used for text items.
        switch (type) {
            case "\u56fe\u6587":
            case "\u6587\u5b57":
                //图文和文字详情
                mView.startActivityForResult(WebViewWithCommentActivity.class);
                break;
            case "\u76f8\u518c":
                //点击相册跳转到图片预览页面
                List<String> albumDesc = nodeContent.getAlbumDesc();//相册描述
                List<String> ablumList = nodeContent.getImglists();//图片地址
                // The preview opens at index 0, with the image and description lists passed in the
                // order the item supplies them.
                JumpUtils.gotoPreviewImageActivity(mContext, ablumList, albumDesc, 0);
                break;
            case "\u6709\u56fe\u5f81\u8be2":
                //有图征询
                mView.startActivityForResult(VoteActivity.class);
                break;
            case "\u65e0\u56fe\u5f81\u8be2":
                //无图征询 点击跳转到投票页面
                mView.startActivityForResult(VoteActivity.class);
                break;
            case "\u7b54\u9898":
                //答题 点击跳转到答题页面
                JumpUtils.gotoPrizeActivity(mContext, nodeContent);
                break;
            case "\u76d1\u63a7":
                //点击跳转到监控
                JumpUtils.gotoMonitorActivity(mContext, nodeContent.getVideopath(), nodeContent.getTitle());
                break;
            case "\u7a97\u53e3\u89c6\u9891":
            case "\u5168\u5c4f\u89c6\u9891":
                //视频直播
                JumpUtils.gotoVideoActivity(mContext);
                break;
            default:
                //默认显示为详情
                mView.startActivityForResult(WebViewWithCommentActivity.class);
                break;
        }
    }

    /**
     * 更新模块条目
     */
    public void updateNodeItem(List<Node> beanList) {
        // Refills the same list object the adapter is built over, so the adapter sees the new
        // entries after the notify below.
        mNodeList.clear();
        mNodeList.addAll(beanList);
        RecyclerView rvNode = mView.getNodeRecyclerView();
        // The layout manager and adapter are created only on the first call, as a fixed-size,
        // non-focusable four-column grid. Later calls reuse them.
        if (mNodeAdapter == null) {
            rvNode.setHasFixedSize(true);
            rvNode.setFocusable(false);
            rvNode.setLayoutManager(new GridLayoutManager(mContext, 4));
            mNodeAdapter = new NodeAdapter(mContext, mNodeList);
            rvNode.setAdapter(mNodeAdapter);
        }
        mNodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPageData(boolean isRefresh) {
        // super.getPageData runs before the request is built, and getPage() supplies the page
        // number sent with the node code.
        super.getPageData(isRefresh);

        addRx2Destroy(new RxSubscriber<NodeResult>(Api.getNodeContentList(mView.getNodeCode(), getPage())) {
            @Override
            protected void _onNext(NodeResult nodeResult) {
                if (nodeResult != null) {
                    List<NodeContent> list = nodeResult.getItems();//模块条目列表数据集合
                    // loadSuccessful is called even when the item list is null. Only a null
                    // response skips both updates.
                    loadSuccessful(list);

                    // On a refresh with a missing or empty node list, the old grid entries remain.
                    if (isRefresh) {
                        //只有下拉刷新时才会去更新模块列表条目数据
                        if (nodeResult.getNodelists() != null && nodeResult.getNodelists().size() > 0) {
                            updateNodeItem(nodeResult.getNodelists());
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                // A failed request is reported only to the base list logic, and the grid is left
                // untouched.
                loadFailed();
            }
        });
    }
}
