/*
 * Robolectric tests of the 爆料 tab. Each test runs against the content server set up by ServerTest
 * and drives the app through TabTest's steps. The server's user is changed before login() when a
 * test needs a user with no bound area. The publishing tests fill in the publish screen opened by
 * openPublish and submit through the title bar menu. They then check what reached the server: the
 * stored fields, and the uploaded bytes compared with the picked files.
 */
package com.yl.helan.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yl.helan.R;
import com.yl.helan.bean.Node;
import com.yl.helan.mvp.activity.BindAreaActivity;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.activity.ReleasePublishContentActivity;
import com.yl.helan.mvp.fragment.FactFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 爆料 tab's states, publishing. */
@RunWith(RobolectricTestRunner.class)
public class FactTabTest extends TabTest {

    /**
     * No login() first, so opening tab two starts LoginActivity and closes the main screen.
     */
    @Test
    public void notLoggedInGoesToLogin() {
        MainActivity a = openTab(R.id.tab_two);
        started(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noBoundAreaShowsTheTipAndItsButtonBinds() {
        // Cleared on the server before login(), so the saved user has no bound area and the tab
        // shows the tip instead of the columns.
        server.user(PHONE).addProperty("bind_regionid", "");
        login();
        View tab = fragment(openTab(R.id.tab_two), FactFragment.class).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_tip).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_node).getVisibility());
        click(tab.findViewById(R.id.bt_bindArea));
        started(main.get(), BindAreaActivity.class);
    }

    @Test
    public void publishImagesThenVideoAndSeeThemInTheList() throws Exception {
        login();
        ReleasePublishContentActivity a = openPublish();
        type(a, 0);
        text(a, R.id.et_title, "新平村修路");
        text(a, R.id.et_content, "路修好了");
        RecyclerView images = a.findViewById(R.id.rv_image);
        // Row 0 of the image list is the add cell, which opens the picker.
        click(images.findViewHolderForAdapterPosition(0).itemView);
        File two = file("pic.png");
        answerPicker(a, file("avatar.png"), two);
        assertEquals(3, images.getAdapter().getItemCount()); // + "add"
        menu(a);
        // Sending is asynchronous, and the screen closes only after it succeeds, so the test waits
        // for finishing.
        waitFor(a::isFinishing);
        assertEquals("发布内容成功!", toast());
        // The test expects the newest item at index 0 of the server's content list.
        JsonObject sent = server.contents().get(0);
        assertEquals("新平村修路", sent.get("title").getAsString());
        assertEquals("图文", sent.get("type").getAsString());
        // imglists keeps the pick order, so entry 1 is the second picked file; its stored bytes
        // must equal the file's bytes.
        assertArrayEquals(Files.readAllBytes(two.toPath()),
                server.file(sent.getAsJsonArray("imglists").get(1).getAsString()));

        a = openPublish();
        type(a, 1);
        text(a, R.id.et_title, "村口视频");
        click(a.findViewById(R.id.bt_video));
        File video = file("sample.mp4");
        answerPicker(a, video);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_video).getVisibility());
        menu(a);
        waitFor(a::isFinishing);
        sent = server.contents().get(0);
        assertEquals("窗口视频", sent.get("type").getAsString());
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.file(sent.get("videopath").getAsString()));

        // Pausing and resuming the main screen makes the tab load its list again; the test waits
        // until it has two rows.
        main.pause().resume();
        RecyclerView list = fragment(main.get(), FactFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void publishChecksSendNothing() {
        login();
        ReleasePublishContentActivity a = openPublish();
        int before = server.contents().size();
        menu(a);
        assertEquals("标题不能为空!", toast());
        text(a, R.id.et_title, "标题");
        menu(a);
        assertEquals("类型不能为空!", toast());
        type(a, 0);
        menu(a);
        assertEquals("内容不能为空!", toast());
        // Content is still empty, yet the video message appears, so a video post is not checked
        // for content.
        type(a, 1);
        menu(a);
        assertEquals("视频不能为空!", toast());
        assertEquals(before, server.contents().size());
    }

    private static void text(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Opens the type picker and taps option i.
     */
    private static void type(Activity a, int i) {
        click(a.findViewById(R.id.yl_type));
        pickOption(i); // 0 图文, 1 窗口视频
    }

    /** 爆料 (bound): columns in pages; the first opens publishing. */
    private ReleasePublishContentActivity openPublish() {
        View tab = fragment(openTab(R.id.tab_two), FactFragment.class).getView();
        ViewPager pager = tab.findViewById(R.id.vp_node);
        // The pager gets its adapter only once the area's columns have loaded.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_node).getVisibility());
        // The indicator shows one dot per page.
        assertEquals(pager.getAdapter().getCount(), ((ViewGroup) tab.findViewById(R.id.indicator_node)).getChildCount());
        // Page 0 is a grid of columns, and its first cell opens publishing.
        RecyclerView grid = (RecyclerView) pager.getChildAt(0);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = started(main.get(), ReleasePublishContentActivity.class);
        assertTrue(intent.getSerializableExtra("bean") instanceof Node);
        // Robolectric records a started activity but does not launch it, so the test starts it
        // itself from the recorded intent.
        return start(ReleasePublishContentActivity.class, intent);
    }
}
