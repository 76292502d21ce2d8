/*
 * Tests the consultation vote and the prize quiz, with the seeded user logged in before each test.
 * Votes are read back from the server's 无图征询 item by option index, and quiz answers by quiz item
 * id and user id. A first vote changes both the screen and the server, and a second vote is
 * refused. The quiz submits one entry per question, or stops at a toast when a question is
 * unanswered.
 */
package com.yl.helan.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.utils.JumpUtils;
import com.yl.helan.widget.ClearEditViewSingle;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J13/J14: a vote in a consultation; the prize quiz. */
public class VoteQuizTest extends ContentTest {

    @Before
    public void setUp() {
        login();
    }

    private String votes(int option) {
        // The option index selects from the item's consult array; vote is read as a string, so
        // counts compare as "6", not 6.
        return server.item("无图征询").getAsJsonArray("consult").get(option).getAsJsonObject().get("vote").getAsString();
    }

    @Test
    public void voteChangesCountsOnce() {
        VoteActivity a = open("无图征询", VoteActivity.class);
        TextView first = child(a.mspb, 0).findViewById(R.id.tv_vote_num);
        // Option 0 starts at 5 and its label shows the number followed by 票; one tap must make it
        // 6 on screen and on the server.
        assertEquals("5票", first.getText().toString());
        click(first);
        waitFor(() -> "6票".equals(first.getText().toString()));
        assertEquals("6", votes(0));

        // After the refused second vote, option 1 keeps its seeded 2 and option 0 stays at 6.
        click(child(a.mspb, 1).findViewById(R.id.tv_vote_num));
        waitFor(() -> "您已投过票，请勿重复投票".equals(toast()));
        assertEquals("2", votes(1));
        assertEquals("6票", first.getText().toString());
    }

    @Test
    public void voteScreenWithoutItemCloses() {
        // With no item kept in App, the vote screen finishes during setup.
        App.getInstance().setNodeContent(null);
        assertTrue(Robolectric.buildActivity(VoteActivity.class).setup().get().isFinishing());
    }

    private PrizeActivity openQuiz() {
        // Hands the quiz item to JumpUtils from a host activity, then builds PrizeActivity from
        // the recorded intent.
        JumpUtils.gotoPrizeActivity(host(), item("答题"));
        return startNext(PrizeActivity.class);
    }

    /** Taps option i of question q. */
    private static void pick(RecyclerView rv, int q, int i) {
        // Rows are read from the RecyclerView's laid-out children, so q is a child position and
        // works only while every question is laid out.
        View options = rv.getChildAt(q).findViewById(R.id.ll_answerContainer);
        click(child(options, i).findViewById(R.id.tv_item));
        // Measuring and laying out again after each click makes the rows rebind, so the next
        // lookup sees updated children; the 1000 by 3000 px area keeps all three rows laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
    }

    @Test
    public void quizAnswersReachServer() {
        PrizeActivity a = openQuiz();
        RecyclerView rv = a.findViewById(R.id.rv_prize);
        pick(rv, 0, 1);
        ClearEditViewSingle text = rv.getChildAt(2).findViewById(R.id.et_content);
        text.getEditText().setText("多进村宣讲");
        // Question 1 takes option b alone, question 2 both a and b, and question 3 free text;
        // several options are sent joined by a comma, as in 'q2a,q2b'.
        pick(rv, 1, 0);
        pick(rv, 1, 1);
        // The field is looked up again after the relayout to check that the typed text survived
        // the rebinding.
        text = rv.getChildAt(2).findViewById(R.id.et_content);
        assertEquals("多进村宣讲", text.getEditText().getText().toString());
        click(a.findViewById(R.id.tv_submit));
        String conId = server.item("答题").get("id").getAsString();
        String userId = server.user(PHONE).get("id").getAsString();
        waitFor(() -> server.answers(conId, userId) != null);
        // JsonParser accepts the unquoted names and values, so the expected array is compared as
        // JSON with what the server stored.
        assertEquals(JsonParser.parseString("[{quesId:q1,quesOptIds:q1b},{quesId:q2,quesOptIds:'q2a,q2b'},"
                + "{quesId:q3,quesOptIds:多进村宣讲}]"), server.answers(conId, userId));
        waitFor(a::isFinishing);
        assertEquals("提交成功！", toast());
    }

    @Test
    public void unansweredQuestionSendsNothing() {
        PrizeActivity a = openQuiz();
        RecyclerView rv = a.findViewById(R.id.rv_prize);
        pick(rv, 0, 0);
        click(a.findViewById(R.id.tv_submit));
        // Only question 1 was answered, so the check stops at question 2 with this toast; settle
        // then allows time for any request before the server is checked to hold no answers.
        assertEquals("第2题还没有选择答案,请选择!", toast());
        settle();
        assertNull(server.answers(server.item("答题").get("id").getAsString(), server.user(PHONE).get("id").getAsString()));
        assertTrue(!a.isFinishing());
    }
}
