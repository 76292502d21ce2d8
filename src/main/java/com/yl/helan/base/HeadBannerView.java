/*
 * Header view that shows an auto-playing image banner with titles. The constructor takes the cache
 * key from the subclass, inflates and configures the banner, shows any cached banners and then
 * calls requestNetData. A successful response with code 0 and at least one banner is handed to
 * mBannerHandler. That handler updates the banner and then overwrites the cache. Subclasses supply
 * the cache key and the network request.
 */
package com.yl.helan.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.yl.helan.R;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.bean.BannerEntity;
import com.yl.helan.cache.JsonCacheManager;
import com.yl.helan.util.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HeadBannerView extends RelativeLayout {
    protected Banner mBannerView;

    /**
     * Empty lists given to the banner in initBanner; later data reaches the banner through update
     * with new lists built in updateBannerData.
     */
    private List<String> mBannerTitlesList = new ArrayList<>();
    private List<String> mBannerImagesList = new ArrayList<>();

    /**
     * Failures are ignored, so the banner keeps showing whatever was cached.
     */
    protected OKHttp okHttp = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (resultCode == 0) {
                List<BannerEntity> bannerList = JsonUtils.getInstance().getBannerEntity(map);
                // A null or empty list returns early, leaving the displayed banners and the cache
                // unchanged.
                if (bannerList == null || bannerList.size() <= 0)
                    return;
                // Hands the list to mBannerHandler as message 1, so the update and the cache write
                // happen in handleMessage.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = bannerList;
                mBannerHandler.sendMessage(msg);
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {

        }

        @Override
        public void httpPareException(String msg) {

        }
    };

    /**
     * Created without a looper argument, so it is bound to the looper of the thread that builds
     * the view, and messages are handled there.
     */
    Handler mBannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<BannerEntity> bannerList = (List<BannerEntity>) msg.obj;
                    updateBannerData(bannerList);
                    // The cache is overwritten only after a non-empty list has been applied.
                    JsonCacheManager.saveToJson(getContext(), mBannerCache, bannerList);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Set in the constructor before init, because init reads the cache with this key.
     */
    protected String mBannerCache;

    public HeadBannerView(Context context) {
        super(context);
        // Called from the superclass constructor, before subclass fields are initialized, so an
        // override must not rely on its own instance fields.
        mBannerCache = getCacheKey();
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.head_view_banner, this, true);

        mBannerView = (Banner) findViewById(R.id.banner);
        initBanner();

        // The cache may hold nothing, and updateBannerData ignores a null list.
        List<BannerEntity> banners = (List<BannerEntity>) JsonCacheManager.readListJson(context, mBannerCache, BannerEntity.class);
        updateBannerData(banners);
        requestNetData();
    }

    private void updateBannerData(List<BannerEntity> list) {
        // Builds titles and image URLs in parallel, so index i in both lists refers to the same
        // banner.
        if (list != null) {
            int size = list.size();
            List<String> curBannerTitlesList = new ArrayList<>();
            List<String> curBannerImagesList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                BannerEntity banner = list.get(i);
                curBannerTitlesList.add(banner.getTitle());
                curBannerImagesList.add(banner.getImageUrl());
            }
            mBannerView.update(curBannerImagesList, curBannerTitlesList);
        }
    }

    private void initBanner() {
        // Autoplay switches slides every 5000 ms with a zoom-out slide animation.
        mBannerView.setBannerStyle(3);
        mBannerView.setImageLoader(new BannerImageLoader());
        mBannerView.setBannerAnimation(Transformer.ZoomOutSlide);
        mBannerView.setImages(mBannerImagesList);
        mBannerView.setBannerTitles(mBannerTitlesList);
        mBannerView.isAutoPlay(true);
        mBannerView.setDelayTime(5000);
        mBannerView.setIndicatorGravity(7);
        mBannerView.start();
    }

    /**
     * Subclasses send the banner request here; it runs at the end of init, after the cached
     * banners are shown.
     */
    public abstract void requestNetData();

    /**
     * Returns the key used both to read and to write the banner cache.
     */
    public abstract String getCacheKey();


}
