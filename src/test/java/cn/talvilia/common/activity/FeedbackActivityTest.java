/*
 * Sends feedback through the stub server and reads back what it stored. Opened from station 101's
 * feedback icon, the form must preselect the error type, hide the help type and enable submit. The
 * typed text must then arrive with genre error, after which the form finishes and toasts 提交成功.
 * Opened directly, the form must keep submit disabled for blank lines and drop a lone space, and
 * once text is typed the genre must be opinion.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** Sending feedback from a station's page (its feedback icon presets "error" and names the station). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackActivityTest {

    private static FeedbackActivity fromStation() {
        ChargerStationDetailActivity station = AppHarness.launch(ChargerStationDetailActivity.class, new Intent().putExtra("id", "101"));
        // The station detail loads after launch, so the feedback button is clicked only once the
        // station is set.
        assertTrue(AppHarness.waitUntil(() -> station.station != null, 15000));
        station.binding.feedbackBtn.performClick();
        return MessageFlow.opened(FeedbackActivity.class);
    }

    private static List<JSONObject> feedbacks(JSONObject user) {
        Db db = StubServer.db();
        // Holds the shared Db's lock while reading, as AccountFlow does around createUser, so the
        // read does not overlap other locked access to the same data.
        synchronized (db) {
            return db.mine("feedbacks", user);
        }
    }

    @Test
    public void stationErrorIsReported() {
        JSONObject user = MessageFlow.signIn();
        FeedbackActivity feedback = fromStation();
        assertTrue(feedback.binding.typeError.isChecked());
        assertEquals(View.GONE, feedback.binding.typeHelp.getVisibility());
        assertTrue(feedback.binding.submitBtn.isEnabled());

        // The stored content is only checked to contain this text, so any text the form adds
        // around it does not fail the test.
        feedback.binding.feedbackContent.append("2号枪无法启动");
        feedback.binding.submitBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> feedbacks(user).size() == 1, 10000));
        JSONObject sent = feedbacks(user).get(0);
        assertEquals("error", sent.getString("genre"));
        assertTrue(sent.getString("content"), sent.getString("content").contains("2号枪无法启动"));
        assertTrue(AppHarness.waitUntil(feedback::isFinishing, 10000));
        assertEquals("提交成功", MessageFlow.toast());
    }

    @Test
    public void blankOrSpaceOnlyContentCannotBeSent() {
        MessageFlow.signIn();
        FeedbackActivity feedback = AppHarness.launch(FeedbackActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // Two newlines alone count as blank, and submit must stay disabled.
        feedback.binding.feedbackContent.setText("\n\n");
        assertFalse(feedback.binding.submitBtn.isEnabled());
        // Single typed spaces are dropped.
        feedback.binding.feedbackContent.setText(" ");
        assertEquals("", feedback.binding.feedbackContent.getText().toString());
        feedback.binding.feedbackContent.setText("桩位被占");
        assertTrue(feedback.binding.submitBtn.isEnabled());
        // Without a preset from a station, the genre stays opinion.
        assertEquals("opinion", feedback.genre);
    }
}
