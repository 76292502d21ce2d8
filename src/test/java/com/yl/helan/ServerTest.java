package com.yl.helan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.yl.helan.server.ContentServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the Robolectric tests that talk to the content server: starts the in-process replacement
 * (stubs/server, ContentServer) before each test, points the settings helan.server.url and
 * helan.wechat.url at it, and stops it after. Subclasses read and check its state through
 * {@link #server}. The server takes the port of the previous one when free, so the app's cached
 * Retrofit client keeps reaching it. ButterKnife's click debouncing is switched back on before each
 * test: it stays off when a test ends before the main looper runs the task that re-enables it.
 */
public abstract class ServerTest {
    protected ContentServer server;

    @Before
    public void startServer() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = ContentServer.start();
        System.setProperty("helan.server.url", server.url());
        System.setProperty("helan.wechat.url", server.url());
    }

    /**
     * Lets answers still on their way (requests, picture loads) reach the main looper while the
     * app is alive, so that none lands in the next test's start-up; then stops the server.
     */
    @After
    public void stopServer() throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 20 && i < 300; i++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.stop();
    }
}
