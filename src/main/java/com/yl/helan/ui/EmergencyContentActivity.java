/*
 * 应急广播详情 shows a single emergency broadcast. The Emergency arrives as a serializable intent extra,
 * is stored in mEmergency by initBundle, and initData copies its title, time, status and content
 * into four bound TextViews.
 */
package com.yl.helan.ui;

import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Emergency;

/**
 * 应急广播详情: the broadcast passed under "INTENT_ENTITY": its title, time, status and content.
 */
public class EmergencyContentActivity extends BaseActivity {

    @BindView(R.id.item_title)
    TextView mTvTitle;
    @BindView(R.id.publish_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.item_content)
    TextView mTvContent;

    /**
     * Set only in initBundle. initData dereferences it, so an intent without this extra leads to a
     * null dereference when initData runs.
     */
    private Emergency mEmergency;

    @Override
    protected int getContentView() {
        return R.layout.activity_emergency_content;
    }

    @Override
    protected void initBundle() {
        // The key "INTENT_ENTITY" must match the one the caller used. The cast requires the extra
        // to be an Emergency.
        mEmergency = (Emergency) getIntent().getSerializableExtra("INTENT_ENTITY");
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.emergency_broadcast;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        // Each field is shown exactly as the bean returns it, with no formatting or fallback text.
        mTvTitle.setText(mEmergency.getTitle());
        mTvTime.setText(mEmergency.getOperate_time());
        mTvStatus.setText(mEmergency.getStatus());
        mTvContent.setText(mEmergency.getContents());
    }
}
