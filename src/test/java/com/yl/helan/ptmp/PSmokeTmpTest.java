package com.yl.helan.ptmp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.yl.helan.AppContext;
import com.yl.helan.AppStart;
import com.yl.helan.bean.Emergency;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.bean.SubColumn;
import com.yl.helan.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;

// TEMPORARY (helper P): not to be committed
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PSmokeTmpTest {
    private static final Gson G = new Gson();

    private void start(Class<? extends Activity> c, Serializable extra) {
        Intent i = new Intent();
        if (extra != null) i.putExtra("INTENT_ENTITY", extra);
        try {
            Robolectric.buildActivity(c, i).setup().get();
            System.out.println("PSMOKE OK   " + c.getSimpleName());
        } catch (Throwable t) {
            StringBuilder sb = new StringBuilder();
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            sb.append(r);
            for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.yl")) { sb.append(" @ ").append(e); break; } }
            System.out.println("PSMOKE FAIL " + c.getSimpleName() + " " + sb);
        }
    }

    private void frag(Fragment f) {
        try {
            AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            System.out.println("PSMOKE OK   " + f.getClass().getSimpleName());
        } catch (Throwable t) {
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            String at = "";
            for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.yl")) { at = " @ " + e; break; } }
            System.out.println("PSMOKE FAIL " + f.getClass().getSimpleName() + " " + r + at);
        }
    }

    @Test
    public void all() {
        Item item = G.fromJson("{\"id\":1,\"title\":\"t\",\"typeid\":\"1\",\"contents\":\"<p>x</p>\",\"videopath\":\"http://127.0.0.1:1/v.mp4\",\"click_num\":\"1\"}", Item.class);
        Emergency em = G.fromJson("{\"title\":\"t\",\"contents\":\"c\",\"operate_time\":\"2020-01-01 10:00:00\",\"status\":\"1\"}", Emergency.class);
        SubColumn sc = G.fromJson("{\"name\":\"n\",\"node_code\":\"101\"}", SubColumn.class);
        PublishColumn pc = G.fromJson("{\"name\":\"n\",\"node_code\":\"104\"}", PublishColumn.class);
        start(AppStart.class, null);
        start(ApplyActivity.class, null);
        start(ColumnManagerListActivity.class, null);
        start(CommentActivity.class, item);
        start(ConsultActivity.class, null);
        start(DynamicItemListActivity.class, item);
        start(EditBindVillageActivity.class, null);
        start(EmergencyBroadcastActivity.class, null);
        start(EmergencyContentActivity.class, em);
        start(EmergencyListActivity.class, null);
        start(FeedbackActivity.class, null);
        start(HelpActivity.class, null);
        start(ItemListActivity.class, sc);
        start(MyMessageActivity.class, null);
        start(MyPublishContentActivity.class, pc);
        start(MyPublishDetailActivity.class, item);
        start(NewChannelActivity.class, null);
        start(NewDetailActivity.class, item);
        start(PhotoGridConsultActivity.class, item);
        start(PrizeDetailActivity.class, item);
        start(PublishContentActivity.class, pc);
        start(PwdUpdateActivity.class, null);
        start(RegisterActivity.class, null);
        start(ResetPwdActivity.class, null);
        start(SettingsActivity.class, null);
        start(UserManagerActivity.class, "show");
        start(VideoFullPlayActivity.class, item);
        start(VideoPlayActivity.class, item);
        frag(new com.yl.helan.fragment.ManagerFragment());
        frag(new com.yl.helan.fragment.MyInformationFragment());
        frag(new com.yl.helan.fragment.ShopFragment());
        frag(new com.yl.helan.fragment.ApplyFragment());
        frag(new com.yl.helan.viewpagerfragment.NewsViewPagerFragment());
    }
}
