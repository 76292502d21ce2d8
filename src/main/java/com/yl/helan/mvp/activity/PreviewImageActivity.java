/*
 * Shows a list of image addresses as swipe pages, with a position counter and the matching
 * description. initView reads both lists from the intent and sets an adapter that makes one
 * ImageView per page. initData then jumps to the start page, and showIndex refills the counter and
 * title on that page and on every later page change. Images and descriptions are paired by index
 * only.
 */
package com.yl.helan.mvp.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片预览：左右翻页，显示“当前/总数”和当前图片的描述。
 * extras（由 JumpUtils.gotoPreviewImageActivity 放入）：KEY_LIST_1 图片地址，KEY_LIST_2 图片描述，int1 起始位置
 */
public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private List<String> mImages;
    private List<String> mDescs;

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void initMVP() {
    }

    @Override
    protected void initView() {
        mImages = getIntent().getStringArrayListExtra("KEY_LIST_1");
        mDescs = getIntent().getStringArrayListExtra("KEY_LIST_2");
        // Missing extras become empty lists, so getCount and showIndex never meet null; with no
        // images the pager is empty.
        if (mImages == null) mImages = new ArrayList<>();
        if (mDescs == null) mDescs = new ArrayList<>();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageManager.getInstance().loadImage(mContext, mImages.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    protected void initData() {
        int index = getIntent().getIntExtra("int1", 0);
        mViewPager.setCurrentItem(index, false);
        // Reads the page back instead of using index because ViewPager clamps it: int1 of 7 with 3
        // images lands on the last page and shows "3/3". It is called directly because a start at
        // 0 changes no page, so onPageSelected does not fire.
        showIndex(mViewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        mTvIndex.setText(mImages.isEmpty() ? "0/0" : (position + 1) + "/" + mImages.size());
        // There may be fewer descriptions than images: with 3 images and 2 descriptions, the third
        // page gets an empty title.
        mTvTitle.setText(position < mDescs.size() ? mDescs.get(position) : "");
    }
}
