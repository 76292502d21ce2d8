/*
 * Connects ReleasePublishContentActivity's fields and click handlers to its layout. The
 * constructor looks up each view by id, stores it in the activity's field, and puts debouncing
 * click listeners on the type row, the video button and the delete icon. unbind reverses all of
 * this and may run only once per binding. Both steps also call the base binding, which handles the
 * views shared by every screen.
 */
package com.yl.helan.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity_ViewBinding;
import com.yl.helan.widget.CoverVideo;
import com.yl.helan.widget.YLTextViewGroup;

public class ReleasePublishContentActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private ReleasePublishContentActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners; the delete icon has
     * no field on the activity.
     */
    private View ylTypeView;
    private View btVideoView;
    private View ivDeleteView;

    @UiThread
    public ReleasePublishContentActivity_ViewBinding(ReleasePublishContentActivity target) {
        // With no source view given, views are looked up from the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleasePublishContentActivity_ViewBinding(final ReleasePublishContentActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        // The type row is fetched once and used both as the mYLType field and as the click target
        // for onTypeClicked.
        View ylTypeView = Utils.findRequiredView(source, R.id.yl_type, "field 'mYLType' and method 'onTypeClicked'");
        target.mYLType = Utils.castView(ylTypeView, R.id.yl_type, "field 'mYLType'", YLTextViewGroup.class);
        this.ylTypeView = ylTypeView;
        // DebouncingOnClickListener delivers one click and drops rapid repeats, so a double tap
        // does not open the picker twice.
        ylTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClicked();
            }
        });
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        View btVideoView = Utils.findRequiredView(source, R.id.bt_video, "field 'mBtVideo' and method 'onBtnVideoSelectOnclicked'");
        target.mBtVideo = Utils.castView(btVideoView, R.id.bt_video, "field 'mBtVideo'", Button.class);
        this.btVideoView = btVideoView;
        btVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnVideoSelectOnclicked();
            }
        });
        target.mGsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mGsyVideoPlayer'", CoverVideo.class);
        target.mLLVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLLVideo'", LinearLayout.class);
        target.mFFVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFFVideo'", FrameLayout.class);
        // The delete icon only gets a listener that calls onVideoDeleteOnclick; the activity has
        // no field for it.
        View ivDeleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onVideoDeleteOnclick'");
        this.ivDeleteView = ivDeleteView;
        ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoDeleteOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        ReleasePublishContentActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the guard above trips even if a later step throws.
        this.target = null;

        target.mRvImage = null;
        target.mYLType = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.mBtVideo = null;
        target.mGsyVideoPlayer = null;
        target.mLLVideo = null;
        target.mFFVideo = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity.
        this.ylTypeView.setOnClickListener(null);
        this.ylTypeView = null;
        this.btVideoView.setOnClickListener(null);
        this.btVideoView = null;
        this.ivDeleteView.setOnClickListener(null);
        this.ivDeleteView = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
        
    }
    
}
