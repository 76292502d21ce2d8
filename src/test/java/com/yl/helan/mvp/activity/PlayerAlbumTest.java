/*
 * Checks the playback and album screens with seeded items. The video screen takes its URL from the
 * item's videopath. The monitor screen fetches a play URL from the server path it is given, and
 * closes with a toast when it gets none. The image preview opens at the index passed and updates
 * its counter and title when paged. Screens reached through JumpUtils are started from a bare host
 * activity and built from the intent it recorded.
 */
package com.yl.helan.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.utils.JumpUtils;

import org.junit.Test;

/** J10–J12: the video and camera players get the right URL; the album pages. */
public class PlayerAlbumTest extends ContentTest {

    @Test
    public void videoPlaysItsVideopath() {
        VideoPlayActivity a = open("窗口视频", VideoPlayActivity.class);
        assertEquals(server.item("窗口视频").get("videopath").getAsString(), a.mGsyVideoPlayer.getOriginUrl());
    }

    @Test
    public void streamPlaysTheFetchedPlayurl() {
        NodeContent cam = item("监控");
        // The camera item's videopath is a server address the monitor screen requests; the play
        // URL in the answer becomes the player's URL, not videopath itself.
        JumpUtils.gotoMonitorActivity(host(), cam.getVideopath(), cam.getTitle());
        MonitorGsPlayerActivity a = startNext(MonitorGsPlayerActivity.class);
        waitFor(() -> a.mVideoPlayer.getOriginUrl() != null);
        assertEquals(server.url() + "/files/sample.mp4", a.mVideoPlayer.getOriginUrl());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void streamWithoutPlayurlCloses() {
        // No play URL comes back for this path, so the screen finishes and shows the failure
        // toast.
        JumpUtils.gotoMonitorActivity(host(), server.url() + "/monitor/none", "无");
        MonitorGsPlayerActivity a = startNext(MonitorGsPlayerActivity.class);
        waitFor(a::isFinishing);
        assertEquals("获取监控播放地址失败，请重新获取!", toast());
    }

    @Test
    public void albumShowsPageAndIndex() {
        NodeContent album = item("相册");
        // Index 1 is the second of three images, so the counter reads 2/3; moving to index 2 gives
        // 3/3 and that image's title.
        JumpUtils.gotoPreviewImageActivity(host(), album.getImglists(), album.getAlbumDesc(), 1);
        PreviewImageActivity a = startNext(PreviewImageActivity.class);
        TextView index = a.findViewById(R.id.tv_index);
        TextView title = a.findViewById(R.id.tv_title);
        assertEquals(1, a.mViewPager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        assertEquals("桃林村果园", title.getText().toString());

        a.mViewPager.setCurrentItem(2);
        idle();
        assertEquals("3/3", index.getText().toString());
        assertEquals("金贵镇稻田", title.getText().toString());
    }
}
