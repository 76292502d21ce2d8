/*
 * Asks the server for the latest app build and, if it is newer than the installed one, offers a
 * dialog whose confirm button starts downloading it. checkUpdate sends the request. The OKHttp
 * callback then stores the parsed Update in mUpdate, and onFinishCheck compares its version code
 * with the installed one. isShow chooses between two modes. An interactive check shows a wait
 * dialog plus "latest" and failure messages. A silent check speaks up only when an update exists.
 */
package com.yl.helan.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yl.helan.AppContext;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.bean.Update;

import java.util.Map;

/**
 * 版本更新
 */
public class UpdateManager {
    private Context mContext;

    private Update mUpdate;

    private ProgressDialog _waitDialog;

    private boolean isShow = false;

    public UpdateManager(Context context, boolean isShow) {
        this.mContext = context;
        this.isShow = isShow;
    }

    /**
     * Reads the installed version code for the app's package and compares it with the server's.
     * The result is false when no Update has arrived yet or when the server's code is equal or
     * lower.
     */
    public boolean haveNew() {
        boolean res = false;
        if (mUpdate == null) {
            res = false;
        } else {
            int curVersioncode = TDevice.getVersionCode(AppContext.getInstance()
                    .getPackageName());
            if (curVersioncode < mUpdate.getVersionCode()) {
                res = true;
            }
        }
        return res;
    }

    public void checkUpdate() {
        if (isShow) {
            showCheckDialog();
        }

        OKHttpApi.checkUpdate(mCheckUpdateHandle);

    }

    /**
     * Every outcome dismisses the wait dialog first. Only resultCode 0 parses the data and goes on
     * to onFinishCheck; any other code, or a parse exception, ends the check with no message.
     */
    private OKHttp mCheckUpdateHandle = new OKHttp() {

        @Override
        public void httpSuccess(Double resultCode, Map dataMap) {
            hideCheckDialog();
            if (0 == (resultCode)) {
                mUpdate = JsonUtils.getInstance().getApKUpdate(dataMap);
                onFinishCheck();
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideCheckDialog();
            if (isShow)
                showFailDialog();
        }

        @Override
        public void httpPareException(String pareExceptionMsg) {
            hideCheckDialog();
        }
    };

    private void onFinishCheck() {
        if (haveNew()) {
            showUpdateInfo();
        } else if (isShow) {
            showLatestDialog();
        }
    }

    private void showCheckDialog() {
        if (_waitDialog == null) {
            // mContext is cast to Activity here, so an interactive check needs an Activity
            // context. The wait dialog is built once and reused on later checks.
            _waitDialog = DialogHelp.getWaitDialog((Activity) mContext,
                    "正在获取新版本信息...");
        }
        _waitDialog.show();
    }

    private void hideCheckDialog() {
        if (_waitDialog != null) {
            _waitDialog.dismiss();
        }
    }

    private void showUpdateInfo() {
        if (mUpdate != null) {
            AlertDialog.Builder dialog = DialogHelp.getConfirmDialog(mContext,
                    mUpdate.getUpdateLog(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The download URL is HTTP_FULL_HOST joined with the path from the
                            // server, and the version name is passed along to the download
                            // service.
                            UIHelper.openDownLoadService(mContext,
                                    OKHttpApi.HTTP_FULL_HOST + mUpdate.getDownloadUrl(),
                                    mUpdate.getVersionName());
                        }
                    });
            dialog.setTitle("版本更新");
            dialog.show();
        }
    }

    private void showLatestDialog() {
        AlertDialog.Builder dialog = DialogHelp.getMessageDialog(mContext,
                "已经是最新版本了");
        dialog.show();
    }

    private void showFailDialog() {
        AlertDialog.Builder dialog = DialogHelp.getMessageDialog(mContext,
                "网络异常，无法获取新版本信息");
        dialog.show();
    }
}
