/*
 * Tests the article screen against the test server with the seeded user logged in. A praise raises
 * the count once and a second tap only shows a message; a comment reaches the server and then the
 * comment list; an empty comment keeps the dialog open and sends nothing. setUp keeps the id of
 * the 图文 item for reading counts and comments back.
 */
package com.yl.helan.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.yl.helan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J8/J9: praise, comment, the comment list. */
public class ArticleTest extends ContentTest {
    private String id;

    @Before
    public void setUp() {
        login();
        id = server.item("图文").get("id").getAsString();
    }

    /**
     * Reads the praise count from the server, apart from what the screen shows.
     */
    private String praises() {
        return server.content(id).get("praise_num").getAsString();
    }

    /** Taps 写评论, types the text and taps 发布; returns the dialog. */
    private static Dialog comment(android.app.Activity a, String text) {
        // The latest dialog is taken right after the click, so the click must already have shown
        // the comment dialog.
        click(a.findViewById(R.id.tv_write_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        click(dialog.findViewById(R.id.tv_submitComment));
        return dialog;
    }

    @Test
    public void praiseCountsOnce() {
        WebViewWithCommentActivity a = open("图文", WebViewWithCommentActivity.class);
        TextView thumbs = a.findViewById(R.id.tv_thumb_num);
        // The seeded item starts with 2 praises; one tap must make both the label and the server
        // show 3.
        assertEquals("2", thumbs.getText().toString());
        click(a.findViewById(R.id.ib_collect));
        waitFor(() -> "3".equals(thumbs.getText().toString()));
        assertEquals("3", praises());

        click(a.findViewById(R.id.ib_collect));
        // The repeat tap is answered through mGoodView's popup text; settle then allows time for
        // any request, after which both counts still read 3.
        assertEquals("您已经点赞啦！", ((TextView) a.mGoodView.getContentView()).getText().toString());
        settle();
        assertEquals("3", praises());
        assertEquals("3", thumbs.getText().toString());
    }

    @Test
    public void commentReachesServerAndList() {
        WebViewWithCommentActivity a = open("图文", WebViewWithCommentActivity.class);
        Dialog dialog = comment(a, "道路修得好");
        // Submitting a non-empty comment closes the dialog.
        assertTrue(!dialog.isShowing());
        TextView count = a.findViewById(R.id.tv_comment_num);
        waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals("道路修得好", server.comments(id).get(0).get("comment").getAsString());

        click(a.findViewById(R.id.ll_comment_num));
        CommentActivity list = startNext(CommentActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for both the adapter count and the laid-out children to reach 1, since the first
        // row's view is read next.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        TextView text = rv.getChildAt(0).findViewById(R.id.tv_comment_content);
        assertEquals("道路修得好", text.getText().toString());
    }

    @Test
    public void emptyCommentSendsNothing() {
        CommentActivity a = open("图文", CommentActivity.class);
        Dialog dialog = comment(a, "");
        // With empty text the dialog stays open; settle waits 500 ms so that any request would
        // arrive before the server's comment list is checked to be empty.
        assertTrue(dialog.isShowing());
        settle();
        assertTrue(server.comments(id).isEmpty());
    }
}
