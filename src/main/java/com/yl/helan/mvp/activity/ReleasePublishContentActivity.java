/*
 * Lets the user compose a post with a title, body text, a type chosen from a picker, and either up
 * to nine images or one video. The type picker swaps the image grid and the video area. The image
 * grid and video button start the picture selector, and onActivityResult sends each result back by
 * request code, either into the image list or into the video preview. Publishing goes to the
 * presenter, which reads the form back through the getters below. Playback is released when a
 * video is deleted and again when the screen is destroyed.
 */
package com.yl.helan.mvp.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.yl.helan.R;
import com.yl.helan.adapter.ImageAdapter;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.mvp.contract.ReleasePublishContract;
import com.yl.helan.mvp.presenter.ReleasePublishPresenter;
import com.yl.helan.util.PictureSelectorUtils;
import com.yl.helan.widget.CoverVideo;
import com.yl.helan.widget.YLTextViewGroup;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReleasePublishContentActivity extends BaseActivity<ReleasePublishContract.Presenter> implements ReleasePublishContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.yl_type)
    YLTextViewGroup mYLType;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.bt_video)
    Button mBtVideo;
    @BindView(R.id.video_item_player)
    CoverVideo mGsyVideoPlayer;
    @BindView(R.id.ll_video)
    LinearLayout mLLVideo;
    @BindView(R.id.fl_video)
    FrameLayout mFFVideo;

    /**
     * Backs the image grid and is returned as-is by getPublishImges, so a selector result is
     * written into this same list.
     */
    private List<LocalMedia> mImages = new ArrayList<>();
    private ImageAdapter mImgAdapter;
    private GSYVideoOptionBuilder mGsyVideoOption;
    /**
     * Null until a video is picked, and set to an empty string after deletion, so callers of
     * getVideoPath may see either for "no video".
     */
    private String mVideoPath;
    private OptionsPickerView mTypePickerView;

    @Override
    protected void initMVP() {
        // The presenter is given the launching Intent, so any extras it reads come from whoever
        // started this screen.
        mPresenter = new ReleasePublishPresenter(this, getIntent());
    }

    @Override
    protected void initView() {
        setTitle("内容发布");
        setMenuText("发布");

        // Four columns, so the nine-image limit set below fills at most three rows.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mImgAdapter = new ImageAdapter(this, mImages);
        mImgAdapter.setMax(9);
        mImgAdapter.setOnItemClickListener(this);
        mRvImage.setAdapter(mImgAdapter);

        // The player's back button is hidden here and again in videoPlay, which runs once when the
        // option builder is first created.
        mGsyVideoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Index 0 shows the image grid and index 1 the video area; any other index leaves both as they
     * are.
     */
    private void updateRecyclerViewStatus(int position) {
        if (position == 0) {
            mRvImage.setVisibility(View.VISIBLE);
            mLLVideo.setVisibility(View.GONE);
        } else if (position == 1) {
            mRvImage.setVisibility(View.GONE);
            mLLVideo.setVisibility(View.VISIBLE);
        }
    }

    private void showTypeOptionDialog() {
        // The picker is built once and its entries are set from the presenter's list at that
        // moment, so later changes to that list do not reach the picker.
        if (mTypePickerView == null) {
            mTypePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                updateRecyclerViewStatus(options1);
                // The chosen index picks the entry in the same presenter list, and its text
                // becomes the row label that getType returns.
                mYLType.setTextRight(mPresenter.getPublishType().get(options1).getText());
            }).build();
            mTypePickerView.setPicker(mPresenter.getPublishType());
        }
        mTypePickerView.show();
    }

    @OnClick(R.id.yl_type)
    public void onTypeClicked() {
        showTypeOptionDialog();
    }

    @OnClick(R.id.iv_delete)
    public void onVideoDeleteOnclick() {
        // Clears the path and swaps the preview back to the select button; stopping playback keeps
        // a deleted video from playing on.
        mVideoPath = "";
        mFFVideo.setVisibility(View.GONE);
        mBtVideo.setVisibility(View.VISIBLE);
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onMenuClicked() {
        mPresenter.submitData();
    }

    @OnClick(R.id.bt_video)
    public void onBtnVideoSelectOnclicked() {
        // Request code 2 is the one onActivityResult matches to treat the result as a video.
        PictureSelectorUtils.getVideoSingleOption(this, 2);
    }

    private void videoPlay(String videoPath) {
        mVideoPath = videoPath;
        mBtVideo.setVisibility(View.GONE);
        mFFVideo.setVisibility(View.VISIBLE);

        // The builder is created and set to loop only on the first pick; later picks reuse it and
        // change only the URL.
        if (mGsyVideoOption == null) {
            mGsyVideoOption = new GSYVideoOptionBuilder();
            mGsyVideoOption.setLooping(true);
            mGsyVideoOption.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onEnterFullscreen(String url, Object... objects) {}
            });
            mGsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        }
        mGsyVideoOption.setUrl("file://" + videoPath);
        mGsyVideoOption.build(mGsyVideoPlayer);

        mGsyVideoPlayer.startBtnPlay();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int viewId = view.getId();
        // Only taps on a cell's image view open the selector; the current list and the nine-image
        // limit are passed with request code 188.
        if (R.id.iv_image == viewId) {
            PictureSelectorUtils.getImageMultipleOption(this, mImages, 9, 188);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current images and video stay as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188 && data != null) {
                // The whole list is replaced with the new result rather than added to, so
                // deselected images drop out.
                mImages.clear();
                mImages.addAll(PictureSelector.obtainMultipleResult(data));
                mImgAdapter.notifyDataSetChanged();
            } else if (requestCode == 2 && data != null) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                // An empty or null result leaves the current video unchanged; with several items,
                // only the first is played.
                if (medias != null && medias.size() > 0) {
                    videoPlay(medias.get(0).getPath());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_publish_content;
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getPublishTitle() {
        return mEtTitle.getText().toString();
    }

    @Override
    public String getContent() {
        return mEtContent.getText().toString();
    }

    @Override
    public String getType() {
        // Returns whatever the label shows, which is the layout's initial text until a type is
        // picked.
        return mYLType.getTextRight();
    }

    @Override
    public List<LocalMedia> getPublishImges() {
        return mImages;
    }

    @Override
    public String getVideoPath() {
        return mVideoPath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player manager's videos after the superclass teardown so playback does not
        // outlive the screen.
        GSYVideoManager.releaseAllVideos();
    }

}
