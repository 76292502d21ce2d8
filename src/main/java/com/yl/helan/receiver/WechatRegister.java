/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast. It creates a
 * fresh IWXAPI from the receiving context on every call.
 */
package com.yl.helan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册到微信
 * 
 */
public class WechatRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

        //通过WXAPIFactory工厂，获取IWXApI的示例
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		// 将该app注册到微信
		api.registerApp("YOUR_WECHAT_APP_ID");
	}

}
