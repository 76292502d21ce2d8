/*
 * Screen for composing a post with a title, body text, pictures and videos under a column passed
 * in through the launching intent. initBundle reads the PublishColumn, and initWidget wires two
 * picture-grid adapters to add and delete listeners. Selector results come back through
 * onActivityResult, which replaces mPicList or mVideoList. The confirm menu item runs
 * savePostData, which validates the fields and sends everything with the column's node code.
 * mSaveHandler then closes the wait dialog and either leaves the screen or reports the server's
 * reason.
 */
package com.yl.helan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.R;
import com.yl.helan.adapter.GridImageAdapter;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.util.PictureSelectorUtils;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishContentActivity extends BaseActivity {
    @BindView(R.id.picView)
    RecyclerView mPictureRVView;
    @BindView(R.id.videoView)
    RecyclerView mVideoRVView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Column taken from the "INTENT_ENTITY" extra; its node code is the target of the publish
     * request, and it stays null when the activity is started without extras.
     */
    private PublishColumn column;

    private GridImageAdapter mPicAdapter;
    private GridImageAdapter mVideoAdapter;
    private PictureSelectorUtils mPictureSelectorUtils;

    /**
     * Current selections. onActivityResult replaces both lists wholesale, so the listeners and
     * savePostData read the field each time rather than holding a saved reference.
     */
    private List<LocalMedia> mPicList = new ArrayList<>();
    private List<LocalMedia> mVideoList = new ArrayList<>();

    @Override
    protected void initBundle() {
        super.initBundle();
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            column = (PublishColumn) bundle.getSerializable("INTENT_ENTITY");
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Keeps the keyboard hidden on entry, so the title and content fields don't open it before
        // the user taps them.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.content_publish;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_publish_content;
    }

    @Override
    public void initWidget() {
        mPictureSelectorUtils = new PictureSelectorUtils();
        // The adapters are built with the listeners below; the grids stay empty until the selector
        // returns.
        mPicAdapter = mPictureSelectorUtils.initPictureSelector(mActivity, mPictureRVView, onAddPicClickListener);
        mVideoAdapter = mPictureSelectorUtils.initVideoSelector(mActivity, mVideoRVView, onAddVideoClickListener);
    }

    @Override
    public void initData() {
    }

    /**
     * Title is checked before content, so with both empty only the title message shows. The
     * request goes out only when both are non-empty, and the wait dialog stays up until one of
     * mSaveHandler's three callbacks hides it.
     */
    private void savePostData() {
        String title = mEtTitle.getText().toString();
        String content = mEtContent.getText().toString();
        if (StringUtils.isEmpty(title)) {
            UIHelper.showToast(mContext, "标题不能为空!");
        } else if (StringUtils.isEmpty(content)) {
            UIHelper.showToast(mContext, "内容不能为空!");
        } else {
            showWaitDialog("正在提交数据中...");
            OKHttpApi.publishColumnContent(column.getNode_code(), title, content, mPicList, mVideoList, mSaveHandler);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_sure:
                savePostData();
                break;
        }
        // Returns true for every item, including ids not handled here.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.choice_activity_menu, menu);
        return true;
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // Type 0 is the add tile, which opens the picture selector with the current list. Type
            // 1 deletes the item at position and tells the adapter only that row was removed.
            switch (type) {
                case 0:
                    mPictureSelectorUtils.openPictureSelectorDialog(mActivity, mPicList);
                    break;
                case 1:
                    mPicList.remove(position);
                    mPicAdapter.notifyItemRemoved(position);
                    break;
            }
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddVideoClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // Same add/delete scheme as the picture grid, applied to mVideoList and the video
            // selector.
            switch (type) {
                case 0:
                    mPictureSelectorUtils.openVideoSelectorDialog(mActivity, mVideoList);
                    break;
                case 1:
                    mVideoList.remove(position);
                    mVideoAdapter.notifyItemRemoved(position);
                    break;
            }
        }
    };

    private OKHttp mSaveHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // resultCode is a Double, so the comparison unboxes it and matches 0.0. Any other code
            // shows the server's "desc" text appended to the failure message.
            if (0 == resultCode){
                UIHelper.showToast(mContext, "发布内容成功!");
                // Leaves through onBackPressed, the same path as the back key.
                PublishContentActivity.this.onBackPressed();
            } else {
                UIHelper.showToast(mContext, "发布内容失败~" + StringUtils.getMapStr(map.get("desc")));
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "发布内容失败~" + responseStr);
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "发布内容失败~" + msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:  //添加图片返回
                if (resultCode == RESULT_OK) {
                        // The returned list replaces mPicList rather than being appended to it.
                        // The adapter is given that same list and fully redrawn.
                        mPicList = PictureSelector.obtainMultipleResult(data);
                        mPicAdapter.setList(mPicList);
                        mPicAdapter.notifyDataSetChanged();
                }
                break;
            case 200:  //添加视频返回
                if (resultCode == RESULT_OK) {
                    // Same handling for videos under request code 200.
                    mVideoList = PictureSelector.obtainMultipleResult(data);
                    mVideoAdapter.setList(mVideoList);
                    mVideoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
