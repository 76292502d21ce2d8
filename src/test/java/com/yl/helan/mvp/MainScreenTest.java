/*
 * Robolectric tests of the home tab, a column's screen, global search, the area chooser and
 * leaving with back. Most tests log in, open a screen, and wait with waitFor for asynchronous
 * loads from the content server. They read the screen through texts(), which lays out the whole
 * window at display size and collects the visible non-empty TextView texts in order. A list
 * therefore yields only the rows that are on screen. tap() lays out first for the same reason,
 * because a row needs a bound view holder before it can be clicked.
 */
package com.yl.helan.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.mvp.activity.GlobalSearchActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.activity.NodeContentActivity;
import com.yl.helan.mvp.fragment.MainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab, a column's tabs, the search, the followed area. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: the home list has room under the banner and columns
public class MainScreenTest extends TabTest {

    @Test
    public void homeTabShowsBannerColumnsAndPagesUntilTheEnd() {
        login();
        View home = home();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertTrue(texts(home.findViewById(R.id.banner)).containsAll(Arrays.asList("贺兰山下 美丽乡村", "1/2")));
        assertEquals(Arrays.asList("贺兰新闻", "乡村振兴", "民意征询", "随手拍", "习岗动态"), texts(home.findViewById(R.id.rv_node)));
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains(server.contents().get(0).get("title").getAsString()));

        // Scrolling far past the end triggers loading the next page.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        list.scrollBy(0, 100000); // the end: 10 < 20 on page 2, nothing more is asked
        // Gives a wrongly issued third request 500 ms to land before the count is checked.
        settle();
        assertEquals(30, list.getAdapter().getItemCount());
        // The last row only shows after the scroll, because texts() sees on-screen rows only.
        assertTrue(texts(list).contains(server.contents().get(29).get("title").getAsString()));
    }

    @Test
    public void columnWithChildrenHasOneTabEachAndOneWithoutHasOne() {
        login();
        View home = home();
        NodeContentActivity column = openColumn(home, "乡村振兴");
        assertEquals("乡村振兴", title(column));
        assertEquals(Arrays.asList("产业发展", "美丽乡村"), tabs(column));
        waitFor(() -> texts(column.findViewById(R.id.recyclerView)).contains("贺兰县葡萄酒产业纪实"));
        assertFalse(texts(column.findViewById(R.id.recyclerView)).contains("美丽乡村影像集"));

        NodeContentActivity single = openColumn(home, "贺兰新闻");
        assertEquals(Arrays.asList("贺兰新闻"), tabs(single));
        waitFor(() -> texts(single.findViewById(R.id.recyclerView)).contains("贺兰县发布冬季供暖通知"));
    }

    @Test
    public void searchShowsOnlyMatchingItemsOrNone() {
        login();
        MainActivity a = openTab(R.id.tab_one);
        a.findViewById(R.id.iv_search).performClick();
        GlobalSearchActivity search = start(GlobalSearchActivity.class, started(a, GlobalSearchActivity.class));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("乡村振兴");
        // Typing alone triggers the search; the result arrives asynchronously, so the test waits
        // for the list to show exactly one row.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        assertEquals("贺兰县召开乡村振兴推进会", texts(list).get(0));

        box.setText("没有这条新闻");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // With no match the list empties and the empty notice shows.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void choosingAVillageChangesTitleSavedAreaAndList() {
        login();
        View home = home();
        TextView region = main.get().findViewById(R.id.tv_left);
        assertEquals("新平村", region.getText().toString());

        region.performClick();
        // The popup counts as ready once the current town's village list has its two rows.
        waitFor(() -> popup() != null && count(popup(), R.id.rv_rural) == 2);
        assertEquals(Arrays.asList("习岗镇", "金贵镇", "立岗镇", "洪广镇"), texts(popup().findViewById(R.id.rv_town)));
        // Picking a town loads that town's villages into the second list.
        tap(popup(), R.id.rv_town, 1); // 金贵镇
        waitFor(() -> texts(popup().findViewById(R.id.rv_rural)).equals(Arrays.asList("金贵村", "银河村")));
        tap(popup(), R.id.rv_rural, 1); // 银河村

        assertEquals("银河村", region.getText().toString());
        // Saved locally at once; the server copy follows asynchronously, hence the waitFor below.
        assertEquals("640122101202", App.getInstance().getConfig().getRegion_id());
        assertEquals("贺兰县@金贵镇@银河村", App.getInstance().getConfig().getUser().getRegion_name());
        waitFor(() -> "640122101202".equals(server.user(PHONE).get("region_id").getAsString()));
        // the list is loaded again for the new area: its column 习岗动态 is gone
        waitFor(() -> texts(home.findViewById(R.id.rv_node)).size() == 4);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity a = openTab(R.id.tab_one);
        a.onBackPressed();
        assertEquals("再按返回键退出", toast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The home tab once its banner, columns and first page are in. */
    private View home() {
        View home = fragment(openTab(R.id.tab_one), MainFragment.class).getView();
        // Waits for all three parts, because each is loaded separately.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                && texts(home.findViewById(R.id.rv_node)).size() > 0 && texts(home.findViewById(R.id.banner)).contains("1/2"));
        return home;
    }

    private NodeContentActivity openColumn(View home, String name) {
        RecyclerView grid = home.findViewById(R.id.rv_node);
        // The name must be a column label on screen, because its index in texts() is used as the
        // row position.
        tap(grid, R.id.rv_node, texts(grid).indexOf(name));
        NodeContentActivity a = start(NodeContentActivity.class, started(main.get(), NodeContentActivity.class));
        // The pager's adapter is set once the column's tabs are known.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.vp_base)).getAdapter() != null);
        return a;
    }

    private static List<String> tabs(Activity a) {
        PagerAdapter pages = ((ViewPager) a.findViewById(R.id.vp_base)).getAdapter();
        List<String> titles = new ArrayList<>();
        // The page titles in pager order, which are the tab labels.
        for (int i = 0; i < pages.getCount(); i++) titles.add(pages.getPageTitle(i).toString());
        return titles;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_base_title)).getText().toString();
    }

    private static View popup() {
        PopupWindow p = shadowOf(App.getInstance()).getLatestPopupWindow();
        // Null while no popup is open or the latest one is hidden, so a waitFor on it keeps
        // polling.
        return p == null || !p.isShowing() ? null : p.getContentView();
    }

    private static int count(View root, int rvId) {
        return ((RecyclerView) root.findViewById(rvId)).getAdapter().getItemCount();
    }

    /** Taps row i of a list, as a finger does. */
    private static void tap(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        // Lays out the whole window so the RecyclerView binds the row before it is looked up.
        layout(rv.getRootView());
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** The texts shown under v (a list: its rows on screen), in order. */
    private static List<String> texts(View v) {
        layout(v.getRootView());
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank labels add nothing to the list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void layout(View root) {
        // Uses the display size from the class's @Config qualifiers, which gives the home list
        // room below the banner and columns.
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static void settle() {
        // waitFor keeps idling the main looper until 500 ms have passed, so pending work runs
        // during the pause.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
