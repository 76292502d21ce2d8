/*
 * Tests QQ and WeChat login from LoginActivity through to MainActivity against the test server,
 * and the toasts shown when no client package is installed. Installing a package in Robolectric's
 * package manager makes the app find the client. QQ's reply is fed in through onActivityResult and
 * its profile through UserInfo.setServiceResponse. WeChat's reply goes through the SDK's
 * MMessageActV2 channel to WXEntryActivity. Each login is checked on the server user found by the
 * stored token; tap, next, config and settle come from AccountsTest and ContentTest.
 */
package com.yl.helan.mvp.activity;

import static com.yl.helan.mvp.activity.AccountsTest.config;
import static com.yl.helan.mvp.activity.AccountsTest.next;
import static com.yl.helan.mvp.activity.AccountsTest.tap;
import static com.yl.helan.mvp.activity.ContentTest.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.ServerTest;
import com.yl.helan.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * QQ and WeChat login from the login screen to the main screen, with the QQ stand-in and
 * the WeChat SDK answering as their apps do (a refusal in WeChat first), and the messages when a
 * client is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends ServerTest {

    @Test
    public void noClientMessages() {
        // No package is installed in this test, so each button answers with a toast instead of
        // starting a login.
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        tap(a, R.id.iv_qq);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.iv_wechat);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithQQ() throws Exception {
        install("com.tencent.mobileqq");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The profile the QQ user-info call returns: an avatar on the test server, a gender and a
        // nickname, which assertMadeUser later finds on the new server user.
        UserInfo.setServiceResponse(new JSONObject().put("figureurl_qq_2", server.url() + "/files/avatar.png")
                .put("gender", "女").put("nickname", "QQ用户"));
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        tap(a, R.id.iv_qq);
        // QQ's answer to the login request
        a.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, new Intent().putExtra(Constants.KEY_RESPONSE,
                "{\"access_token\":\"qt\",\"expires_in\":\"7776000\",\"openid\":\"qq-open-1\"}"));
        // The response JSON carries openid qq-open-1, which must become the server user's _openId,
        // with type qq.
        assertEquals(MainActivity.class.getName(), next(a));
        assertMadeUser("qq-open-1", "qq", "QQ用户", "女");
    }

    @Test
    public void logInWithWechatAfterARefusal() {
        install("com.tencent.mm");
        // The controller is kept so the test can move the screen to the background and back, as
        // when WeChat is in front.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        tap(a, R.id.iv_wechat);
        c.pause().stop(); // WeChat is in front
        // After a refused authorisation and a resume, the login screen must still be open.
        answerFromWechat(a, BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        c.start().resume();
        assertFalse(a.isFinishing());

        tap(a, R.id.iv_wechat);
        c.pause().stop();
        // The second answer, with ERR_OK, hands code wx-code-1 to the app; the user then found by
        // the stored token must have _openId o_helan_wx_0001.
        answerFromWechat(a, BaseResp.ErrCode.ERR_OK, "wx-code-1");

        assertEquals(MainActivity.class.getName(), next(a));
        assertMadeUser("o_helan_wx_0001", "wechat", "微信用户", "男");
        // Waits 500 ms so that anything still coming back from the first tap arrives before the
        // toast count is checked.
        settle();
        // the earlier tap's subscription exchanged the code again and showed an error
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** WeChat answers the app through the SDK's channel, at <package>.wxapi.WXEntryActivity, which closes. */
    private static void answerFromWechat(Activity a, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "helan_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses the message to the app's own package, so the recorded intent targets its
        // WXEntryActivity.
        args.targetPkgName = a.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(App.getInstance(), args);
        // send only starts an activity, which Robolectric records, so the test builds
        // WXEntryActivity from that intent itself and requires it to finish after handling it.
        Intent answer = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
    }

    private void assertMadeUser(String openId, String type, String nickname, String sex) {
        // The server user is looked up by the token the app stored, so these checks also show that
        // the login was saved locally.
        JsonObject user = server.userByToken(config().getToken());
        assertEquals(openId, user.get("_openId").getAsString());
        assertEquals(type, user.get("_type").getAsString());
        assertEquals(nickname, user.get("nickname").getAsString());
        assertEquals(sex, user.get("sex").getAsString());
        assertTrue(user.has("photo"));
        assertEquals(nickname, config().getUser().getNickname());
    }

    private static void install(String packageName) {
        // A PackageInfo with only the package name is enough for the app to find the client
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(App.getInstance().getPackageManager()).installPackage(info);
    }
}
