package com.yl.helan;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: `mvn -B test -Dtest=StartHere` (the pom keeps it out of
 * the normal test run). Starts the server replacement on 127.0.0.1 and points the app's settings at
 * it, starts the launcher activity under Robolectric, runs the main looper past the welcome pause,
 * then prints the screen shown with its visible texts and draws it to target/start-screen.png.
 * With -Dstart.login=PHONE:PASSWORD it first logs in on the login screen as a user would, and
 * starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHere {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start();
        System.setProperty("helan.server.url", server.url());
        System.setProperty("helan.wechat.url", server.url());
        System.out.println("Server replacement at " + server.url());
        try {
            Activity shown = launch();
            String login = System.getProperty("start.login");
            if (login != null && shown.findViewById(R.id.btn_login) != null) {
                String[] pw = login.split(":", 2);
                ((ClearEditViewSingle) shown.findViewById(R.id.et_phone)).setText(pw[0]);
                ((ClearEditViewSingle) shown.findViewById(R.id.et_password)).setText(pw[1]);
                shown.findViewById(R.id.btn_login).performClick();
                run(shown, 10);
                System.out.println("Logged in: " + !App.getInstance().getConfig().getToken().isEmpty());
                shown = launch();
            }
            print(shown);
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher activity, lets the pause pass, and starts the screen it opens. */
    private static Activity launch() {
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

    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the activity finishes or the seconds pass (requests answer). */
    private static void run(Activity a, int seconds) {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !a.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(Activity a) throws Exception {
        System.out.println("Screen shown: " + a.getClass().getName() + " \"" + a.getTitle() + "\"");
        View root = a.getWindow().getDecorView();
        texts(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }

    private static void texts(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t instanceof EditText && t.getHint() != null) {
                text = "[" + t.getHint() + "]";
            }
            if (!text.isEmpty()) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
