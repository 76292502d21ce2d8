/*
 * Drives the app's start, login, register, password reset, password change, cache and logout
 * screens under Robolectric, against the test server inherited from ServerTest. Several tests
 * first enter one input the screen rejects and then the valid one. The helpers at the bottom carry
 * each flow: type fills a ClearEditViewSingle, tap clicks and then drains the main looper, next
 * waits for an activity to finish and reads the intent it started, and startNext builds that
 * intent's activity so the test can go on to the following screen. waitFor polls because server
 * answers arrive later and are delivered through the main looper. ThirdPartyLoginTest imports
 * these static helpers too.
 */
package com.yl.helan.mvp.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.yl.helan.App;
import com.yl.helan.AppConfig;
import com.yl.helan.R;
import com.yl.helan.ServerTest;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.presenter.LoginPresenterUtil;
import com.yl.helan.rx.Api;
import com.yl.helan.widget.ClearEditViewSingle;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and the account screens, driven against the server replacement; each with one
 * mistake its code checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends ServerTest {
    /**
     * Phone of an account the server already holds; logIn signs in with it and password 123456.
     */
    static final String PHONE = "13800000000";

    @Test
    public void startShowsLoginThenMainOnceATokenIsStored() {
        assertEquals(LoginActivity.class.getName(), start());
        // With nothing stored, the first start goes to LoginActivity; storing a token through
        // saveLoginInfo is what makes the second start go to MainActivity.
        config().saveLoginInfo(PHONE, "123456", "token", "", true);
        assertEquals(MainActivity.class.getName(), start());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        // Ten digits, one short of the eleven in PHONE, so the phone check rejects it with the
        // format-error toast, and no dialog has been shown.
        type(a, R.id.et_phone, "1380013800");
        type(a, R.id.et_password, "123456");
        tap(a, R.id.btn_login);
        assertEquals(a.getString(R.string.t_phone_format_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Only the phone is retyped; the password field still holds 123456 from above.
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), next(a));
        // The stored token must equal the one the server holds for this user, which shows that the
        // login response was saved to AppConfig.
        assertEquals(server.user(PHONE).get("token").getAsString(), config().getToken());
        assertEquals(PHONE, config().getUser().getPhone());
    }

    @Test
    public void registerWithAnSmsCode() {
        // A number other than PHONE, used for the new account whose existence is checked at the
        // end.
        String phone = "13912345678";
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.tv_register);
        RegisterActivity a = startNext(RegisterActivity.class);
        type(a, R.id.et_phone, phone);
        tap(a, R.id.btn_get_code);
        // The code request answers later, so the test polls until the app's toast for the sent
        // code appears; by then the button has been disabled.
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.findViewById(R.id.btn_get_code).isEnabled());

        // Five digits, rejected by the code format check with the toast below.
        type(a, R.id.et_code, "12345");
        tap(a, R.id.btn_register);
        assertEquals(a.getString(R.string.t_ver_code_format_error), ShadowToast.getTextOfLatestToast());

        // server.smsCode returns the code the server issued for this phone and the register
        // purpose, so no real SMS is needed.
        type(a, R.id.et_code, server.smsCode(phone, "register"));
        tap(a, R.id.btn_register);
        assertEquals(LoginActivity.class.getName(), next(a));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.user(phone));
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.tv_forget_pwd);
        ForgetPassWordActivity a = startNext(ForgetPassWordActivity.class);
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.btn_get_code);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code was requested for the resetpwd purpose, so the server's code for that purpose
        // is the one typed.
        type(a, R.id.et_code, server.smsCode(PHONE, "resetpwd"));

        // A five-character password gets the h_password_new string as a toast; newpass1 below is
        // accepted.
        type(a, R.id.et_password, "abc12");
        tap(a, R.id.btn_register);
        assertEquals(a.getString(R.string.h_password_new), ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_password, "newpass1");
        tap(a, R.id.btn_register);
        assertEquals(LoginActivity.class.getName(), next(a));
        // The server's user record keeps the password under _password, so it is compared directly
        // with what was typed.
        assertEquals("newpass1", server.user(PHONE).get("_password").getAsString());
    }

    @Test
    public void changeThePassword() {
        // Signs in through the API and saves the session, so SettingActivity starts with a
        // logged-in user without going through the login screen.
        logIn();
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        tap(settings, R.id.rl_updatePwd);
        UpdatePwdActivity a = startNext(UpdatePwdActivity.class);
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_pwd, "123456");
        type(a, R.id.et_newPwd, "abc1234");
        // The confirmation differs from the new password by the trailing 5, which gives the
        // t_password_differ toast; the confirmation retyped below matches.
        type(a, R.id.et_surePwd, "abc12345");
        tap(a, R.id.btn_register);
        assertEquals(a.getString(R.string.t_password_differ), ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_surePwd, "abc1234");
        tap(a, R.id.btn_register);
        assertEquals(LoginActivity.class.getName(), next(a));
        assertEquals(a.getString(R.string.t_change_psw_success), ShadowToast.getTextOfLatestToast());
        assertEquals("abc1234", server.user(PHONE).get("_password").getAsString());
    }

    @Test
    public void seeAndClearTheCache() throws Exception {
        // Writes 20 × 1024 = 20480 zero bytes into the app's cache directory, which the settings
        // screen is expected to show as 20KB.
        File file = new File(App.getInstance().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[20 * 1024]);
        }
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        TextView size = a.findViewById(R.id.tv_cache);
        assertEquals("20KB", size.getText().toString());
        tap(a, R.id.rl_cache);
        // After clearing, the label reads 0K, not 0KB, and the file is gone.
        assertEquals("0K", size.getText().toString());
        assertFalse(file.exists());
    }

    @Test
    public void logOut() {
        logIn();
        // MainActivity is built first so the test can check that logging out from settings
        // finishes it as well as the settings screen.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        tap(a, R.id.bt_logout);
        assertTrue(main.isFinishing());
        assertTrue(a.isFinishing());
        // The token is set to an empty string rather than removed.
        assertEquals("", config().getToken());
        // The screen started after logout is LoginActivity, and its phone field already holds the
        // last phone.
        LoginActivity login = startNext(LoginActivity.class);
        assertEquals(PHONE, ((ClearEditViewSingle) login.findViewById(R.id.et_phone)).getText());
    }

    /** The screen the launcher opens after its pause. */
    private String start() {
        // Builds the activity named by the package's launch intent, which must be WelcomeActivity,
        // and drains the looper once to check it has not finished at once.
        Intent launch = App.getInstance().getPackageManager().getLaunchIntentForPackage(App.getInstance().getPackageName());
        Activity a = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        idle();
        assertFalse(a.isFinishing());
        // idleFor moves the paused main looper's clock forward 3 s and runs messages posted with
        // delays up to then; without it the welcome screen would never forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(a);
    }

    static void logIn() {
        // blockingFirst waits for the first emitted User, so the login is complete before the
        // user, phone and password are saved.
        User user = Api.loginNoScheduler(PHONE, "123456", "serial").blockingFirst();
        LoginPresenterUtil.saveUserInfo(user, PHONE, "123456");
    }

    static AppConfig config() {
        return App.getInstance().getConfig();
    }

    /**
     * The cast means every id passed must be one of the app's ClearEditViewSingle fields; any
     * other view throws ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((ClearEditViewSingle) a.findViewById(id)).setText(text);
    }

    /**
     * Draining after the click runs what the click posted before the test reads toasts; answers
     * that come back from the network later need waitFor instead.
     */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The screen a finished for. */
    static String next(Activity a) {
        // Robolectric removes the intent it returns from its list of started intents, so each call
        // reads the next screen that was started.
        waitFor(a::isFinishing);
        return shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    static <T extends Activity> T startNext(Class<T> screen) {
        // Unlike ContentTest's version, this one asserts that the recorded intent names the
        // expected screen, then builds the screen with that intent so its extras arrive.
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier cond) {
        // Polls every 10 ms (10,000,000 ns) and drains the looper each time; it fails with "timed
        // out" once 10 s pass with the condition still false, and returns without idling if the
        // condition already holds.
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }
}
