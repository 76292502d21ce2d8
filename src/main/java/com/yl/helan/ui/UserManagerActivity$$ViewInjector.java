/*
 * Binds the profile screen's view fields by resource id: inject looks up each required view in
 * source, casts it to the field's type and assigns it straight to the field, and reset clears the
 * same fields. Direct assignment works only because the activity's fields are not private and the
 * class shares their package.
 */
package com.yl.helan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.helan.R;

/**
 * The type bound lets the same binder serve UserManagerActivity or any subclass of it.
 */
public class UserManagerActivity$$ViewInjector<T extends com.yl.helan.ui.UserManagerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // This one variable is reused for every lookup, and each value is cast before the next
        // lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.rl_user_icon, "field 'mUserImage'");
        // castView checks the found view against the field type, so a layout element of a
        // different class fails here instead of later.
        target.mUserImage = (RelativeLayout) finder.castView(view, R.id.rl_user_icon, "field 'mUserImage'");
        view = finder.findRequiredView(source, R.id.rl_user_xb, "field 'mSex'");
        target.mSex = (RelativeLayout) finder.castView(view, R.id.rl_user_xb, "field 'mSex'");
        view = finder.findRequiredView(source, R.id.rl_user_sr, "field 'mBirthday'");
        target.mBirthday = (RelativeLayout) finder.castView(view, R.id.rl_user_sr, "field 'mBirthday'");
        view = finder.findRequiredView(source, R.id.rl_user_dz, "field 'mRlRegionAddress'");
        target.mRlRegionAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_dz, "field 'mRlRegionAddress'");
        view = finder.findRequiredView(source, R.id.rl_user_zj, "field 'mRlTownAddress'");
        target.mRlTownAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_zj, "field 'mRlTownAddress'");
        view = finder.findRequiredView(source, R.id.rl_user_sq, "field 'mRlCommunityAddress'");
        target.mRlCommunityAddress = (RelativeLayout) finder.castView(view, R.id.rl_user_sq, "field 'mRlCommunityAddress'");
        view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mImageUserIcon'");
        target.mImageUserIcon = (ImageView) finder.castView(view, R.id.iv_user_icon, "field 'mImageUserIcon'");
        // The two name fields are cast to EditText because the user types into them; the other
        // text fields are only filled from pickers.
        view = finder.findRequiredView(source, R.id.tv_user_mc, "field 'mTextName'");
        target.mTextName = (EditText) finder.castView(view, R.id.tv_user_mc, "field 'mTextName'");
        view = finder.findRequiredView(source, R.id.tv_user_nc, "field 'mTextNickName'");
        target.mTextNickName = (EditText) finder.castView(view, R.id.tv_user_nc, "field 'mTextNickName'");
        view = finder.findRequiredView(source, R.id.tv_user_xb, "field 'mTextSex'");
        target.mTextSex = (TextView) finder.castView(view, R.id.tv_user_xb, "field 'mTextSex'");
        view = finder.findRequiredView(source, R.id.tv_user_sr, "field 'mTextBirthday'");
        target.mTextBirthday = (TextView) finder.castView(view, R.id.tv_user_sr, "field 'mTextBirthday'");
        view = finder.findRequiredView(source, R.id.tv_user_dz, "field 'mTextRegionAddress'");
        target.mTextRegionAddress = (TextView) finder.castView(view, R.id.tv_user_dz, "field 'mTextRegionAddress'");
        view = finder.findRequiredView(source, R.id.tv_user_zj, "field 'mTextTownAddress'");
        target.mTextTownAddress = (TextView) finder.castView(view, R.id.tv_user_zj, "field 'mTextTownAddress'");
        view = finder.findRequiredView(source, R.id.tv_user_sq, "field 'mTextCommunityAddress'");
        target.mTextCommunityAddress = (TextView) finder.castView(view, R.id.tv_user_sq, "field 'mTextCommunityAddress'");
        // Unlike the other rows, this container is a LinearLayout, and its visibility is switched
        // by mIsInfo.
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mRLlTop'");
        target.mRLlTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'mRLlTop'");
    }

    @Override
    public void reset(T target) {
        target.mUserImage = null;
        target.mSex = null;
        target.mBirthday = null;
        target.mRlRegionAddress = null;
        target.mRlTownAddress = null;
        target.mRlCommunityAddress = null;
        target.mImageUserIcon = null;
        target.mTextName = null;
        target.mTextNickName = null;
        target.mTextSex = null;
        target.mTextBirthday = null;
        target.mTextRegionAddress = null;
        target.mTextTownAddress = null;
        target.mTextCommunityAddress = null;
        target.mRLlTop = null;
    }
}
