package com.yl.helan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yl.helan.event.EventWechatLoginResult;
import com.yl.helan.rx.RxBus;
import com.yl.helan.utils.TencentUtils;

/**
 * Where WeChat answers the app (the SDK delivers only to {@code <package>.wxapi.WXEntryActivity}).
 * A granted login hands its auth code to LoginPresenter through RxBus as EventWechatLoginResult;
 * every answer closes this screen at once, so the app's own screen is in front again.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that is not WeChat's answer is dropped by the SDK.
        TencentUtils.getInstance().getIWXAPI().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().send(new EventWechatLoginResult(((SendAuth.Resp) resp).code));
        }
    }
}
