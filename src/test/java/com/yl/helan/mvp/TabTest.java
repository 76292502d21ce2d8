/*
 * Shared steps for the tab tests on top of ServerTest. login() signs in the seeded user and saves
 * it the way the login screen does, so it must run before openTab for logged-in tests. openTab
 * builds a new MainActivity and keeps its controller in main, which tests use to read the
 * activities it started. Most steps run the main looper after acting, so posted work and UI
 * answers are applied before the next check. waitFor repeats that until its condition holds, which
 * covers answers that arrive on other threads.
 */
package com.yl.helan.mvp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.yl.helan.R;
import com.yl.helan.ServerTest;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.presenter.LoginPresenterUtil;
import com.yl.helan.rx.Api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tab tests' steps: login, tabs, pickers. */
public abstract class TabTest extends ServerTest {
    /**
     * The seeded user's phone number, used for login and to find that user on the server.
     */
    protected static final String PHONE = "13800000000";
    protected ActivityController<MainActivity> main;

    /** Logs in the seeded user as the login screen does. */
    protected void login() {
        // Calls the login API directly and blocks until it answers.
        User user = Api.loginNoScheduler(PHONE, "123456", "serial").blockingFirst();
        LoginPresenterUtil.saveUserInfo(user, PHONE, "123456");
    }

    /** Starts the main screen and taps a tab. */
    protected MainActivity openTab(int tabId) {
        // Each call builds a new main screen and replaces main, so started() checks the latest
        // one.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(tabId));
        return main.get();
    }

    /** The next activity of that class started from a. */
    protected static Intent started(Activity a, Class<?> type) {
        // Consumes recorded intents until one matches; non-matching intents are dropped along the
        // way.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    protected static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        // Null when the activity holds no fragment of that type.
        return null;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void menu(Activity a) {
        click(a.findViewById(R.id.tv_base_menu));
    }

    protected static void click(View v) {
        v.performClick();
        // Runs the work the click posted to the main looper.
        idle();
    }

    /** Taps item i of the option picker that is showing. */
    protected static void pickOption(int i) {
        // Waits until a list dialog is actually showing before tapping its item.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
        idle();
    }

    /** Answers the picker a opened with files, as the system's picker does. */
    protected static void answerPicker(Activity a, File... files) {
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // The first file creates the ClipData and the rest are added as items, so at least one
        // file must be given.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the data as a successful result to the request the activity made.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** A new file holding one of the server's files (avatar.png, pic.png, sample.mp4). */
    protected File file(String name) throws IOException {
        // The name is used as the suffix, so the temp file keeps the extension.
        File f = File.createTempFile("picked", name);
        Files.write(f.toPath(), server.file("/files/" + name));
        return f;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier cond) {
        // Polls every 10 ms (10,000,000 ns) for up to 10 s, running the main looper before each
        // check, and fails with an AssertionError when time runs out.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; LockSupport.parkNanos(10000000)) {
            idle();
            if (cond.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
