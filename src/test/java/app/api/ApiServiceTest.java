package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.point.activity.PointsHistoryActivity;
import cn.talvilia.wallet.WalletFixtures;
import io.reactivex.plugins.RxJavaPlugins;
import server.Benefits;
import server.Db;
import server.StubServer;

/** A screen closed while its request is still on the way: the request's end reaches no one, and nothing stops the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApiServiceTest {
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aScreenClosedDuringASlowRequestLeavesNoUndeliverableError() {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>(); // on a phone, RxJava's default here ends the process
        RxJavaPlugins.setErrorHandler(undelivered::add);
        JSONObject user = WalletFixtures.signIn(0);
        Db db = StubServer.db();
        ActivityController<PointsHistoryActivity> screen;
        synchronized (db) { // the stand-in answers under this lock: the history's request waits while the test holds it
            for (int i = 0; i < 20; i++) { // a page of more than 8 KB, read in more than one go (each read checks for an interrupt)
                Benefits.addPoints(db, user, 1, "income", "每日签到" + "。".repeat(150));
            }
            screen = Robolectric.buildActivity(PointsHistoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PointsHistoryActivity.class)).setup();
            assertTrue(AppHarness.waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("stub-server") && t.getState() == Thread.State.BLOCKED), 10000));
            screen.pause().stop().destroy(); // the user leaves the screen mid-request
        }
        AppHarness.waitUntil(() -> !undelivered.isEmpty(), 3000);
        assertEquals(List.of(), undelivered);
        assertTrue(screen.get().records.isEmpty());
    }
}
