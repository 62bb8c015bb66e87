/*
 * Robolectric tests of the comment editor, run against the stub server. setUp starts the server
 * with a location fix and signs in a fresh user. It then opens station 103's comment list and taps
 * its add button, so the editor under test is the screen that list really starts, and waits for
 * the editor's tags to load. Each test fills in the form and submits. It checks the result in two
 * places: the stub database's station_comments rows that belong to this user, found through
 * mine(), and the editor's own state (finishing, result code, star rating).
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.talvilia.luckypower.AppHarness;
import server.Db;

/** Writing a comment: stars, a tag, a photo, anonymous; and the server's refusal of a zero-star comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentActivityTest {
    private Db db;
    private JSONObject user;
    private CommentListActivityWithReply list;
    private CommentActivity comment;

    @Before
    public void setUp() throws Exception {
        db = StationFlow.start();
        user = StationFlow.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The comment list's button opens the editor for its station.
        list = AppHarness.launch(CommentListActivityWithReply.class, new Intent().putExtra("id", "103"));
        list.binding.buttonAddComment.performClick();
        // opened() throws unless CommentActivity was the screen started last, so this also checks
        // the add button's navigation.
        comment = StationFlow.opened(CommentActivity.class);
        // Tags load asynchronously; without this wait, tagModels.get(0) in the first test could
        // hit an empty list.
        assertTrue(AppHarness.waitUntil(() -> !comment.tagModels.isEmpty(), 15000));
    }

    private List<JSONObject> mine() {
        // Only rows whose user_id is this test's fresh user count. Other tests in the same JVM
        // share the database, so counting every station_comments row would break the size checks.
        return db.where("station_comments", c -> user.getString("id").equals(c.getString("user_id")));
    }

    @Test
    public void postsStarsTagPhotoAndAnonymousFlag() throws Exception {
        comment.binding.starFourBtn.performClick();
        comment.binding.commentContent.setText("夜间充电很顺利");
        // One tag chosen here is why the posted comment must carry exactly one entry in _tag_ids.
        comment.tagModels.get(0).getCommentLeftTag().setSelected(true);
        comment.binding.anonymousCheckBoxLayout.performClick();

        // A real 40×30 PNG is written into the cache so the Uri handed back as the picked image
        // points at a decodable file.
        File photo = new File(comment.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        comment.launchImagePicker(9);
        // The picker intent the editor started for a result is answered below as if the user had
        // chosen the photo.
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, comment.pictureAdapter.getRemainingCount());

        comment.binding.submitBtn.performClick();
        // Submitting uploads asynchronously; the poll allows up to 15 s for the row to appear in
        // the stub database.
        assertTrue(AppHarness.waitUntil(() -> mine().size() == 1, 15000));
        JSONObject posted = mine().get(0);
        assertEquals(4, posted.getIntValue("stars"));
        assertEquals("夜间充电很顺利", posted.getString("content"));
        assertTrue(posted.getBooleanValue("is_anonymous"));
        assertEquals(1, posted.getJSONArray("_images").size());
        assertEquals(1, posted.getJSONArray("_tag_ids").size());
        assertTrue(AppHarness.waitUntil(() -> comment.isFinishing(), 15000));
        // On a successful post the editor closes and hands result code 88 back to the list that
        // opened it.
        assertEquals(88, shadowOf(comment).getResultCode());
    }

    @Test
    public void zeroStarsIsRefusedWithTheServersMessage() {
        comment.binding.starOneBtn.performClick();
        // A second tap on the first star clears the rating, which brings starRating from 1 back to
        // 0.
        comment.binding.starOneBtn.performClick();
        assertEquals(0, comment.starRating);
        comment.binding.submitBtn.performClick();
        // The zero-star comment is still sent; the text shown is the server's refusal, read from
        // the app's own toast view by lastToast().
        assertTrue(AppHarness.waitUntil(() -> "请选择评分".equals(StationFlow.lastToast()), 15000));
        assertTrue(mine().isEmpty());
        assertFalse(comment.isFinishing());
    }
}
