package com.yl.helan.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * A bottom tab of the main screen: an icon and a label over the fragment it shows. The icon and
 * label colour follow the tab's selected state (setSelected passes it on to them).
 */
public class MainTabView extends LinearLayout {

    private ImageView mIvIcon;
    private TextView mTvTitle;
    private Fragment mFragment;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_main_tab, this, true);
        mIvIcon = (ImageView) findViewById(R.id.iv_tab_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_tab_title);
    }

    /**
     * @param iconSelector icon drawable with a state_selected variant
     * @param listener     told when the tab is tapped
     */
    public void bindData(@DrawableRes int iconSelector, String title, Fragment fragment, boolean selected,
                         TabClickListener listener) {
        mIvIcon.setImageResource(iconSelector);
        mTvTitle.setText(title);
        mFragment = fragment;
        setSelected(selected);
        setOnClickListener(v -> listener.tabClick(this));
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public interface TabClickListener {
        void tabClick(MainTabView tab);
    }
}
