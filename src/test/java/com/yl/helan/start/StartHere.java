package com.yl.helan.start;

import com.yl.helan.App;
import com.yl.helan.R;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yl.helan.server.ContentServer;
import com.yl.helan.widget.ClearEditViewSingle;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README), kept out of the normal test run: `mvn -B test -Dtest=StartHere`.
 * Starts the server replacement and points the settings at it, starts the launcher activity, runs
 * the main looper past the welcome pause, prints the screen shown and its visible texts, and draws
 * it to target/start-screen.png. -Dstart.login=PHONE:PASSWORD first logs in on the login screen,
 * then starts the app again. Robolectric draws with its native graphics where the pinned native
 * runtime has a library for this machine (x86-64: the pom's native-graphics profile); elsewhere the
 * picture is drawn in its legacy mode, which shows no pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHere {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start();
        System.setProperty("helan.server.url", server.url());
        System.setProperty("helan.wechat.url", server.url());
        System.out.println("Server replacement at " + server.url());
        try {
            Activity a = launch();
            String login = System.getProperty("start.login");
            if (login != null && a.findViewById(R.id.btn_login) != null) {
                ((ClearEditViewSingle) a.findViewById(R.id.et_phone)).setText(login.split(":", 2)[0]);
                ((ClearEditViewSingle) a.findViewById(R.id.et_password)).setText(login.split(":", 2)[1]);
                a.findViewById(R.id.btn_login).performClick();
                run(a, 10);
                System.out.println("Logged in: " + !App.getInstance().getConfig().getToken().isEmpty());
                a = launch();
            }
            System.out.println("Screen shown: " + a.getClass().getName() + " \"" + a.getTitle() + "\"");
            View root = a.getWindow().getDecorView();
            texts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn to target/start-screen.png");
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher activity, lets the pause pass, and starts the screen it opens. */
    private static Activity launch() throws Exception {
        Intent intent = App.getInstance().getPackageManager().getLaunchIntentForPackage(App.getInstance().getPackageName());
        System.out.println("Launcher: " + intent.getComponent().getClassName());
        Activity a = start(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        if (next != null) {
            a = start(next);
            run(a, 3);
        }
        return a;
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Runs the main looper (requests answer) until the activity finishes or the time is up. */
    private static void run(Activity a, int seconds) {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !a.isFinishing()
                && System.currentTimeMillis() < end; LockSupport.parkNanos(20000000)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void texts(View v) {
        if (v instanceof TextView && v.isShown()) {
            TextView t = (TextView) v;
            boolean hint = t.length() == 0 && t instanceof EditText && t.getHint() != null;
            CharSequence text = hint ? "(hint) " + t.getHint() : t.getText();
            if (text.length() > 0) {
                System.out.println("  " + v.getClass().getSimpleName() + ": " + text);
            }
        }
        for (int i = 0; v instanceof ViewGroup && v.isShown() && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i));
        }
    }
}
