/*
 * Launches two screens directly with the extras a caller would pass and checks what they return
 * through setResult. ChargerWayActivity turns a typed amount into a by-amount result capped at the
 * account extra. ChargingBagAvailableListActivity lists the user's packages for a finished order
 * and returns the chosen package's id.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Benefits;
import server.StubServer;

/** How a charge ends, and which package pays for it: screens no code of the app opens, launched as a caller would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargerWayActivityTest {

    @Test
    public void presetAmountIsHandedBackCappedAtTheBalance() {
        ChargingFlow.signIn(100);
        // The screen starts in full mode with an account of 50, below the signed-in balance of
        // 100.
        Intent intent = ChargingFlow.intent(ChargerWayActivity.class).putExtra("way", ChargerWayActivity.MODE_FULL).putExtra("account", 50);
        ChargerWayActivity activity = AppHarness.launch(ChargerWayActivity.class, intent);

        activity.binding.amountLayout.performClick();
        activity.binding.confirmButton.performClick();
        // Confirming with the amount field empty only shows a toast and returns no result.
        assertEquals("请输入预设金额", ChargingFlow.toastText());
        activity.binding.amountEdit.setText("80");
        activity.binding.confirmButton.performClick();

        assertEquals(ChargerWayActivity.REQUEST_CODE_WAY, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(ChargerWayActivity.MODE_BY_AMOUNT, result.getIntExtra("way", 0));
        // The 80 typed against an account of 50 comes back as 50, and the mode switches to
        // by-amount. REQUEST_CODE_WAY itself is used as the result code.
        assertEquals(50, result.getIntExtra("value", 0));
    }

    @Test
    public void packageForThePileIsChosenFromTheOrdersPackages() {
        JSONObject user = ChargingFlow.signIn(100);
        // Package 601 is granted before the charge on gun 2021 is finished, so it is the package
        // the list must show for that order.
        JSONObject pkg = Benefits.grantPackage(StubServer.db(), user, "601", null, null);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 3);
        ChargingBagAvailableListActivity activity = AppHarness.launch(ChargingBagAvailableListActivity.class,
                ChargingFlow.intent(ChargingBagAvailableListActivity.class, "id", order.getString("id")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(AppHarness.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000));
        assertTrue(AppHarness.visibleText(list).contains("100度充电包"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.confirm_button).performClick();

        // Selecting the first row and confirming returns result code 1004, with the granted
        // package's id as chargingPackageId.
        assertEquals(1004, shadowOf(activity).getResultCode());
        assertEquals(pkg.getString("id"), shadowOf(activity).getResultIntent().getStringExtra("chargingPackageId"));
    }
}
