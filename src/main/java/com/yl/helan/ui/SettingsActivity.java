/*
 * Lets the user switch image loading on or off, view and clear the cache size, open help, check
 * for updates, change the password and log out. initWidget wires the clicks. The image, cache and
 * about rows are found by id and routed through the onClick switch, while the update, password and
 * exit views have their own listeners. initData sets the toggle from the stored KEY_LOAD_IMAGE
 * value, which defaults to true. It then totals the app's files, cache and external cache
 * directories into the cache-size label.
 */
package com.yl.helan.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.AppContext;
import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.util.DialogHelp;
import com.yl.helan.util.FileUtil;
import com.yl.helan.util.MethodsCompat;
import com.yl.helan.util.PageTransitionsUtils;
import com.yl.helan.util.UIHelper;
import com.yl.helan.util.UpdateManager;
import com.yl.helan.widget.togglebutton.ToggleButton;

import java.io.File;

/**
 * 应用程序设置界面
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tb_loading_img)     ToggleButton mTbLoadImg;
    @BindView(R.id.tv_cache_size)      TextView mTvCacheSize;
    @BindView(R.id.tv_about)           TextView mTvAbout;
    @BindView(R.id.tv_versionSupervise) TextView mTvVersionSupervise;
    @BindView(R.id.rl_updatePwd)      RelativeLayout mTextUpdatePwd;
    @BindView(R.id.rl_exit)           RelativeLayout mRlExit;


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.action_settings;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void initWidget() {
        // Each change of the toggle is written through AppContext.setLoadImage, so the setting
        // persists without a save step.
        mTbLoadImg.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                AppContext.setLoadImage(on);
            }
        });
        // These three rows are not bound fields; they are looked up here and handled by onClick
        // below.
        findViewById(R.id.rl_loading_img).setOnClickListener(this);
        findViewById(R.id.rl_clean_cache).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        mTvVersionSupervise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });

        mTextUpdatePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageTransitionsUtils.jumpPwdUpdateView(mContext);
            }
        });

        mRlExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.userLogoutSystem(mActivity);
            }
        });
    }

    /**
     * Runs only when KEY_CHECK_UPDATE is true, which is also its default. Otherwise tapping the
     * version entry does nothing. The check starts 500 ms later on the thread that handled the
     * click.
     */
    private void checkUpdate(){
        if (AppContext.get("KEY_CHECK_UPDATE", true)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    new UpdateManager(mContext, true).checkUpdate();
                }
            }, 500);
        }
    }

    @Override
    public void initData() {
        if (AppContext.get("KEY_LOAD_IMAGE", true)) {
            mTbLoadImg.setToggleOn();
        } else {
            mTbLoadImg.setToggleOff();
        }
        calculateCacheSize();
    }

    /**
     * Starts from "0KB" and adds the sizes of the internal files and cache directories. The
     * external cache directory is added only when the compatibility check allows it.
     */
    private void calculateCacheSize() {
        long fileSize = 0;
        String cacheSize = "0KB";
        File filesDir = getFilesDir();
        File cacheDir = getCacheDir();

        fileSize += FileUtil.getDirSize(filesDir);
        fileSize += FileUtil.getDirSize(cacheDir);
        // 外部缓存目录需要 API 8 (2.2) 及以上
        if (AppContext.isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = MethodsCompat.getExternalCacheDir(this);
            fileSize += FileUtil.getDirSize(externalCacheDir);
        }
        // A total of 0 keeps the fixed "0KB" text instead of going through the formatter.
        if (fileSize > 0)
            cacheSize = FileUtil.formatFileSize(fileSize);
        mTvCacheSize.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Tapping the row has the same effect as flipping the toggle itself, so the toggle's
            // listener stores the new value.
            case R.id.rl_loading_img:
                mTbLoadImg.toggle();
                break;
            case R.id.rl_clean_cache:          // 清除缓存
                onClickCleanCache();
                break;
            case R.id.rl_about:             //关于
                onClickHelp();
                break;
            default:
                break;
        }
    }

    /**
     * 帮助与关于
     */
    private void onClickHelp() {
        Intent intent = new Intent(this, HelpActivity.class);
        startActivity(intent);
    }

    /**
     * 清除本地缓存
     */
    private void onClickCleanCache() {
        // The cache is cleared only after the user confirms. The label is then set to "0KB"
        // directly rather than being measured again.
        DialogHelp.getConfirmDialog(this, "是否清空缓存?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                UIHelper.clearAppCache(SettingsActivity.this);
                mTvCacheSize.setText("0KB");
            }
        }).show();
    }
}
