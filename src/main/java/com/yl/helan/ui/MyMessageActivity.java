package com.yl.helan.ui;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.ui.empty.EmptyLayout;

/**
 * 我的消息: the server's old API has no message list, so the screen shows its empty state.
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.error_layout)
    EmptyLayout mErrorLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_message;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.my_message;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        mErrorLayout.setErrorType(EmptyLayout.NODATA);
    }
}
