/*
 * Robolectric tests of a station's comment list and replies, run against the stub server. open()
 * launches the list for station 101 the way the station page's comment count does. It then waits
 * until both of the station's comments and the tag filter boxes have loaded. One test ticks a tag
 * box and expects the list to narrow to one comment. The other signs a user in, opens the reply
 * box from the first comment's row, and checks two cases: a blank reply is refused on the client,
 * and a real reply is stored with the signed-in user as its person.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;

/** A station's comments: the list, the tag filter, a reply, and the blank-reply rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentListActivityWithReplyTest {
    private Db db;
    private CommentListActivityWithReply list;

    @Before
    public void setUp() {
        // No one is signed in here, so the listing and filtering run without a user; only the
        // reply test signs in.
        db = StationFlow.start();
    }

    private void open() {
        // As the station page's comment count opens it.
        list = AppHarness.launch(CommentListActivityWithReply.class, new Intent().putExtra("id", "101").putExtra("GoCommentPage", false));
        // Both conditions are needed: the comments and the tag boxes arrive from separate loads.
        assertTrue(AppHarness.waitUntil(() -> list.comments.size() == 2 && !list.tagCheckBoxes.isEmpty(), 15000));
    }

    @Test
    public void listsCommentsAndFiltersByTag() {
        open();
        assertEquals(3, list.tagCheckBoxes.size());
        CheckBox env = null;
        for (CheckBox cb : list.tagCheckBoxes) {
            // Matching is by prefix, so the box is found by its tag name at the start of its
            // label, whatever follows it.
            if (cb.getText().toString().startsWith("环境好")) {
                env = cb;
            }
        }
        env.setChecked(true);
        // Ticking the box reloads the list, and only one of the two comments carries this tag.
        assertTrue(AppHarness.waitUntil(() -> list.comments.size() == 1, 15000));
        assertEquals("晚上人少，环境不错。", list.comments.get(0).getContent());
    }

    @Test
    public void signedInUserRepliesToAComment() {
        JSONObject user = StationFlow.signIn();
        open();
        // The group row is built directly through the adapter; a null convertView makes it inflate
        // a fresh row, whose reply text is then tapped.
        View group = list.commentAdapter.getGroupView(0, false, null, list.binding.listViewCommentListWithReply);
        group.findViewById(R.id.text_view_reply_text).performClick();

        list.binding.dialogCommentEt.setText("  ");
        list.binding.dialogCommentBt.performClick();
        // The blank-reply check runs synchronously before any request, since the toast is read
        // with no wait.
        assertEquals("回复内容不能为空", StationFlow.lastToast());

        list.binding.dialogCommentEt.setText("谢谢反馈");
        list.binding.dialogCommentBt.performClick();
        assertTrue(AppHarness.waitUntil(() -> !db.t("station_comment_replies").isEmpty(), 15000));
        // Only the reply just posted is expected in the table, so the first value taken from it is
        // that reply.
        JSONObject reply = db.t("station_comment_replies").values().iterator().next();
        assertEquals("谢谢反馈", reply.getString("content"));
        assertEquals(user.getString("id"), reply.getJSONObject("person").getString("id"));
        assertTrue(AppHarness.waitUntil(() -> "回复成功".equals(StationFlow.lastToast()), 15000));
    }
}
