/*
 * A Robolectric test of the charging-package list. A fresh user is granted one package. The test
 * checks that it appears under the active tab and that tapping its row opens the detail screen for
 * that package's id, where the remaining energy shows 100.00度. It then switches to the used-up
 * tab, which shows its empty hint.
 */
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

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;
import server.Benefits;
import server.StubServer;

/** Me ▸ 充电包: my charging packages, one's detail, and the tab of used-up ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyChargeBagActivityTest {

    @Test
    public void listsMyPackageAndOpensItsDetail() {
        JSONObject user = WalletFixtures.signIn(0);
        JSONObject pkg = Benefits.grantPackage(StubServer.db(), user, "601", "粤C12345", null);
        MyChargeBagActivity a = AppHarness.launch(MyChargeBagActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyChargeBagActivity.class));
        // Two waits are needed: the data arrives first, and only after layout does the
        // RecyclerView hold a view holder for row 0 to click.
        assertTrue(AppHarness.waitUntil(() -> a.activeBags.size() == 1, 10000));
        assertTrue(AppHarness.waitUntil(() -> a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));

        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // next() yields the activity the row click started, which must be the package's detail
        // screen.
        MyChargeBagDetailActivity detail = (MyChargeBagDetailActivity) AppHarness.next();
        assertEquals(pkg.getString("id"), detail.getIntent().getStringExtra("ChargeBagId"));
        assertTrue(AppHarness.waitUntil(() -> detail.binding.remainingPowerTv.getText().toString().equals("100.00度"), 10000));

        a.binding.expiredChargeBagBtn.performClick();
        // The new package is still active, so the used-up tab has nothing and shows its empty
        // hint.
        assertTrue(AppHarness.waitUntil(() -> a.binding.noEbagHintTv.getText().toString().equals("暂无已失效充电包"), 10000));
    }
}
