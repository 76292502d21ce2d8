/*
 * Asks the server for a monitor's play url and either starts playback or, on any failure, toasts
 * and closes the screen.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;

import com.yl.helan.mvp.contract.MonitorContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

public class MonitorPresent extends MonitorContract.Presenter {

    public MonitorPresent(MonitorContract.View view) {
        super(view);
    }

    @Override
    public void getMonitorPlayUrl(String url) {
        // An empty reply counts as failure; on success the returned play url is played.
        addRx2Destroy(new RxSubscriber<String>(Api.getMonitorPlayUrl(url)) {
            @Override
            protected void _onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    mView.toast("获取监控播放地址失败，请重新获取!");
                    mView.finishActivity();
                }else {
                    mView.startPlayMonitor(s);
                }
            }

            @Override
            protected void _onError(String message) {
                // The network error path ends the same way as an empty reply, with a toast and
                // finishActivity, after the base class has handled the message.
                super._onError(message);
                mView.toast("获取监控播放地址失败，请重新获取!");
                mView.finishActivity();
            }
        });
    }
}
