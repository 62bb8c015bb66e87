package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.rx.SessionManager;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** 报修记录 (a page the server links to): the user's repair reports, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairRecordActivityTest {

    @Test
    public void theSeedUsersReportsAreListedAndOpen() {
        AppHarness.startServer();
        cn.talvilia.common.AppConfigManager.getInstance().initLibraries(); // as after the privacy consent of the first start
        Db db = StubServer.db();
        JSONObject tokens;
        synchronized (db) { // the seed's user, who reported two faulty chargers
            tokens = db.issueTokens(db.userByPhone("13800138000"));
        }
        SessionManager.getInstance().clearSession(); // signed in as LoginActivity leaves it
        SessionManager.getInstance().saveRefreshToken(tokens.getString("refresh_token"));
        SessionManager.getInstance().saveAccessToken(tokens.getString("access_token"));
        RepairRecordActivity list = AppHarness.launch(RepairRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairRecordActivity.class));
        assertTrue(AppHarness.waitUntil(() -> list.records.size() == 2, 10000));

        String[][] shown = {{"BX202403180002", "中山坦洲快充站", "运维人员将于今日上门检修"}, {"BX202401050001", "珠海斗门井岸超充站", "已更换枪头，恢复使用"}};
        for (int i = 0; i < 2; i++) {
            android.view.View row = list.adapter.getView(i, null, list.listView);
            assertTrue(AppHarness.visibleText(row).contains(shown[i][0] + "\n"));
            row.performClick();
            RepairRecordDetailActivity detail = (RepairRecordDetailActivity) cn.talvilia.wallet.WalletFixtures.awaitNext();
            assertEquals(shown[i][1], detail.binding.stationNameText.getText().toString());
            assertEquals(shown[i][2], detail.binding.transitionDescText.getText().toString()); // the step it is at
        }
    }
}
