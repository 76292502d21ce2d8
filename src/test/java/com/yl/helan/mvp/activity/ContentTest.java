package com.yl.helan.mvp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.yl.helan.App;
import com.yl.helan.ServerTest;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.presenter.LoginPresenterUtil;
import com.yl.helan.rx.Api;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the content tests share: the seeded user's login, seeded items, the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ContentTest extends ServerTest {
    protected static final String PHONE = "13800000000";

    protected void login() {
        User user = Api.loginNoScheduler(PHONE, "123456", "serial").blockingFirst();
        LoginPresenterUtil.saveUserInfo(user, PHONE, "123456");
    }

    /** The seeded item of a type, as the content list hands it on. */
    protected NodeContent item(String type) {
        return new Gson().fromJson(server.item(type), NodeContent.class);
    }

    /** Clicks an item as the list does (App keeps it), then starts the screen. */
    protected <T extends Activity> T open(String type, Class<T> screen) {
        App.getInstance().setNodeContent(item(type));
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** A screen of the app's to start others from (JumpUtils is called with the list's activity). */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the screen the app last asked for (JumpUtils' intent). */
    protected static <T extends Activity> T startNext(Class<T> screen) {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static View child(View group, int i) {
        return ((ViewGroup) group).getChildAt(i);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the requests answered and cond holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier cond) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets any request that was sent come back. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
