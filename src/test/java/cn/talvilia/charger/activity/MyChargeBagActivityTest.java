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
        assertTrue(AppHarness.waitUntil(() -> a.activeBags.size() == 1, 5000));
        AppHarness.waitUntil(() -> false, 300);
        for (android.view.View v = a.binding.recyclerView; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            System.err.println("DEBUG up " + v.getClass().getSimpleName() + " h=" + v.getHeight() + " mh=" + v.getMeasuredHeight() + " vis=" + v.getVisibility());
        }
        android.view.ViewGroup lin = (android.view.ViewGroup) ((android.view.View) a.binding.recyclerView.getParent()).getParent();
        for (int i = 0; i < lin.getChildCount(); i++) {
            android.view.View c = lin.getChildAt(i);
            System.err.println("DEBUG sib " + i + " " + c.getClass().getSimpleName() + " h=" + c.getHeight() + " vis=" + c.getVisibility());
        }
        System.err.println("DEBUG rv h=" + a.binding.recyclerView.getHeight() + " w=" + a.binding.recyclerView.getWidth() + " children=" + a.binding.recyclerView.getChildCount()
                + " vis=" + a.binding.recyclerView.getVisibility() + " parentH=" + ((android.view.View) a.binding.recyclerView.getParent()).getHeight()
                + " lm=" + a.binding.recyclerView.getLayoutManager() + " count=" + a.binding.recyclerView.getAdapter().getItemCount()
                + " attached=" + a.binding.recyclerView.isAttachedToWindow() + " layoutReq=" + a.binding.recyclerView.isLayoutRequested());
        assertTrue(AppHarness.waitUntil(() -> a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000));

        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyChargeBagDetailActivity detail = (MyChargeBagDetailActivity) AppHarness.next();
        assertEquals(pkg.getString("id"), detail.getIntent().getStringExtra("ChargeBagId"));
        assertTrue(AppHarness.waitUntil(() -> detail.binding.remainingPowerTv.getText().toString().equals("100.00度"), 5000));

        a.binding.expiredChargeBagBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> a.binding.noEbagHintTv.getText().toString().equals("暂无已失效充电包"), 5000));
    }
}
