/*
 * Adds an image banner to the inherited node list and reports banner taps to the presenter as
 * bannerClick. In initView the banner is filled from the presenter's temporary image and title
 * lists. updateBanner can replace those lists later. The banner plays only between onStart and
 * onStop, and on each resume it is resized to a 16:9 box across the screen width. getNodeCode
 * returns the fixed code "0".
 */
package com.yl.helan.mvp.fragment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.mvp.contract.IndexContract;
import com.yl.helan.mvp.presenter.IndexPresenter;
import com.yl.helan.utils.DisplayUtils;
import com.yl.helan.utils.ImageManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class MainFragment extends BaseNodeFragment<IndexContract.Presenter> implements IndexContract.View {

    @BindView(R.id.banner)
    protected Banner mBanner;

    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        //根据比例设置banner的高度
        int height = DisplayUtils.getScreenWidth(mActivity) / 16 * 9;
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.height = height;
        mBanner.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        // The base initView runs first to set the list decoration. initBanner then reads
        // mPresenter, so initMVP must have set it before this point.
        super.initView();
        initBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    protected void initMVP() {
        mPresenter = new IndexPresenter(this);
    }

    private void initBanner(){
        mBanner.setImages(mPresenter.getTempBannerImg()).setBannerTitles(mPresenter.getTempBannerTitle())
                .setBannerStyle(5)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        ImageManager.getInstance().loadImage(context, o, imageView);
                    }
                })
                .setBannerAnimation(Transformer.DepthPage)
                .setDelayTime(3000)
                .start();
        mBanner.setOnBannerListener((position)->{
            mPresenter.bannerClick(position);
        });
    }

    @Override
    public void updateBanner(List<String> imgs,List<String> titles){
        mBanner.update(imgs,titles);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public String getNodeCode() {
        return "0";
    }
}
