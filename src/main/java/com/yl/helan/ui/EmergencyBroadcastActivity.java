/*
 * Lets the user record a voice clip by holding a button, play it back and post it with a title and
 * content. Pressing starts AudioRecorderUtils on a fixed file and shows a dialog whose level and
 * elapsed time come from onUpdate. Releasing stops both and shows the playback row. Tapping that
 * row plays the same file through a lazily created AudioPlayUtil that animates the volume image.
 * The confirm item checks the two text fields and posts them with the file path, and mSaveHandler
 * reports the outcome.
 */
package com.yl.helan.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.widget.audio.AudioPlayUtil;
import com.yl.helan.widget.audio.AudioRecorderDialog;
import com.yl.helan.widget.audio.AudioRecorderUtils;

import java.io.File;
import java.util.Map;

/**
 * 应急广播
 * 
 * 
 */
public class EmergencyBroadcastActivity extends BaseActivity implements
		View.OnTouchListener, AudioRecorderUtils.OnAudioStatusUpdateListener {

	@BindView(R.id.btn_audio)
	TextView mBtnAudio;
	@BindView(R.id.et_title)
	EditText mEtTitle;
	@BindView(R.id.et_content)
	EditText mEtContent;

	@BindView(R.id.tweet_time_record)
	TextView mTvTime;// 录音时间
	@BindView(R.id.tweet_img_volume)
	ImageView mImgVolume;// 播放录音
	@BindView(R.id.tweet_layout_record)
	RelativeLayout mBtnRecord;// 显示录音

	/**
	 * Taken from mImgVolume's background in initWidget; its first frame is the still image shown
	 * while nothing plays.
	 */
	private AnimationDrawable drawable;

	// 录音文件路径
	private String mAudioPath = Environment.getExternalStorageDirectory()
			+ "/recorder.amr";
	/**
	 * The dialog, recorder and player all work on the single mAudioPath file, so each new
	 * recording replaces the last one.
	 */
	private AudioRecorderDialog recorderDialog;
	private AudioRecorderUtils recorderUtils;
	private AudioPlayUtil ap;
	/**
	 * Time of the last ACTION_DOWN in milliseconds; e.g. a press at 1000 and an update at 3500
	 * shows 2500 in the dialog.
	 */
	private long downT;

	@Override
	protected void initBundle() {
		super.initBundle();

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
	protected int getContentView() {
		return R.layout.activity_emergency_broadcast;
	}

	@Override
	public void initWidget() {
		// 语音录制
		mBtnAudio.setOnTouchListener(this);

		// 初始化录音dialog
		recorderDialog = new AudioRecorderDialog(this);
		recorderDialog.setShowAlpha(0.98F);

		// 初始化录音
		recorderUtils = new AudioRecorderUtils(new File(mAudioPath));
		recorderUtils.setOnAudioStatusUpdateListener(this);// 设置录音监听

		// The cast needs the layout to give mImgVolume an AnimationDrawable background; the play
		// listener starts and stops this same object.
		drawable = (AnimationDrawable) mImgVolume.getBackground();

		// This row is hidden while recording and shown again on release, so playback is only
		// offered after a finished recording.
		mBtnRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playAudio();
			}
		});

	}

	private void playAudio() {
		// Created on the first tap and reused. Its listener switches between the running animation
		// and its first frame.
		if (ap == null) {
			ap = new AudioPlayUtil();
			ap.setOnPlayListener(new AudioPlayUtil.OnPlayListener() {

				@Override
				public void stopPlay() {
					drawable.stop();
					mImgVolume.setBackgroundDrawable(drawable.getFrame(0));

				}

				@Override
				public void starPlay() {
					mImgVolume.setBackgroundDrawable(drawable);
					drawable.start();
				}
			});// end setOnPlayListener
		}

		// Always plays whatever is at mAudioPath, that is, the latest recording; mTvTime is handed
		// to the player.
		ap.startPlay(mAudioPath, mTvTime);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		// Returning true on ACTION_DOWN lets the view receive the matching ACTION_UP; recording
		// and the downT timestamp start together.
		case MotionEvent.ACTION_DOWN:
			recorderUtils.startRecord();
			downT = System.currentTimeMillis();
			recorderDialog.showAtLocation(view, Gravity.CENTER, 0, 0);

			mBtnAudio
					.setBackgroundResource(R.drawable.shape_recoder_btn_recoding);
			mBtnRecord.setVisibility(View.INVISIBLE);
			return true;

		// ACTION_UP or a cancelled gesture stops recording and restores the button; other actions
		// fall through and return false.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			recorderUtils.stopRecord();
			recorderDialog.dismiss();

			mBtnAudio.setBackgroundResource(R.drawable.shape_recoder_btn_normal);
			mBtnRecord.setVisibility(View.VISIBLE);
			return true;
		}
		return false;
	}

	@Override
	public void onUpdate(double db) {
		// db is truncated for the level, e.g. 42.7 becomes 42; the guard covers updates that
		// arrive with no dialog.
		if (recorderDialog != null) {
			recorderDialog.setLevel((int) db);
			recorderDialog.setTime(System.currentTimeMillis() - downT);
		}
	}

	private void savePostData() {

		String title = mEtTitle.getText().toString();
		String content = mEtContent.getText().toString();

		// Title is checked before content, so only the first empty field is reported.
		if (StringUtils.isEmpty(title)) {
			UIHelper.showToast(mContext, "\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a!");
			return;
		}

		if (StringUtils.isEmpty(content)) {
			UIHelper.showToast(mContext, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a!");
			return;
		}

		// Hidden again in every mSaveHandler callback.
		showWaitDialog("\u6b63\u5728\u63d0\u4ea4\u6570\u636e\u4e2d...");
		OKHttpApi.emergencyBroadcastContent(title, content,
				mAudioPath, mSaveHandler);
	}

	private OKHttp mSaveHandler = new OKHttp() {
		@Override
		public void httpSuccess(Double resultCode, Map map) {
			hideWaitDialog();
			// The screen stays open after success. Failures append the server's desc, the response
			// body or the parse message.
			if (0 == resultCode) {
				UIHelper.showToast(mContext, "\u53d1\u5e03\u5e94\u6025\u5e7f\u64ad\u6210\u529f!");
			} else {
				UIHelper.showToast(mContext,
						"\u53d1\u5e03\u5e94\u6025\u5e7f\u64ad\u5931\u8d25~" + StringUtils.getMapStr(map.get("desc")));
			}
		}

		@Override
		public void httpFailure(int statusCode, String responseStr) {
			hideWaitDialog();
			UIHelper.showToast(mContext, "\u53d1\u5e03\u5e94\u6025\u5e7f\u64ad\u5931\u8d25~" + responseStr);
		}

		@Override
		public void httpPareException(String msg) {
			hideWaitDialog();
			UIHelper.showToast(mContext, "\u53d1\u5e03\u5e94\u6025\u5e7f\u64ad\u5931\u8d25~" + msg);
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Back closes the screen and confirm starts the post; every item is reported as handled.
		switch (item.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();
			break;
		case R.id.item_sure:

			savePostData();
			break;
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.choice_activity_menu, menu);
		return true;
	}

}
