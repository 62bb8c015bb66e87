/*
 * Drives the pile-installation screen under Robolectric against the stub server. Each test signs a
 * store user in with a chosen balance and fills the form through openFilledForm. It then submits
 * and waits for the "payDialog" fragment before reading the new product order from the stub
 * database. Two tests then pay with the balance switch and wait for "payDialogSuccess". The
 * assertions compare three figures: the total the screen works out, the order's payable amount and
 * the balance left on the user's row.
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

import app.charging.pay.PaySuccessDialog;
import app.charging.pay.PileInstallPayDialog;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.ProductOrderDetailActivity;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** A home charging-pile installation: address, contact and cable length, the priced order, paid from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargingPileApplyInstallActivityTest {

    /**
     * With a balance of 2000 the installation costs less than the user holds, so paying leaves
     * money over.
     */
    @Test
    public void installationIsOrderedAndPaidFromTheBalance() {
        JSONObject user = StoreFlow.signIn(2000, 0);
        ChargingPileApplyInstallActivity activity = openFilledForm();
        // The total is read before any tap, so the screen must recompute it from the typed
        // distance alone.
        assertEquals("900.00", activity.binding.totalMoneyTv.getText().toString()); // 30 m × 20 + 300
        activity.binding.submitPayBtn.performClick();

        // The pay dialog shows only after the submit has been answered, so the order is looked up
        // once its tag appears, waiting at most 10 s.
        assertTrue(AppHarness.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("payDialog") != null, 10000));
        // Index 0 is read as the order just placed, the same way ChargingFlow.lastOrder takes the
        // newest row from mine.
        JSONObject order = StubServer.db().mine("product_orders", user).get(0);
        assertEquals(900.0, order.getDoubleValue("payable_amount"), 0.001);
        // The name typed into nameTv travels into the order as the shipping address's addressee.
        assertEquals("张三", order.getJSONObject("shipping_address").getString("addressee"));
        PileInstallPayDialog pay = (PileInstallPayDialog) activity.getFragmentManager().findFragmentByTag("payDialog");
        // The dialog shows the amount as "900元" on the line after its label, not as the form's
        // "900.00".
        assertTrue(ChargingFlow.dialogText(activity).contains("支付费用\n900元"));
        ChargingFlow.tap(pay.binding.paySwitchBtn); // pay from the balance
        ChargingFlow.tap(pay.binding.confirmBtn);

        assertTrue(AppHarness.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("payDialogSuccess") != null, 10000));
        // Status is checked only after the success dialog appears, so the payment has gone through
        // by then.
        assertEquals("paid", order.getString("status"));
        assertEquals("processing", order.getString("aggregated_status")); // paid, waiting for the installer
        // 2000 − 900 = 1100 is left on the user's row in the stub database.
        assertEquals(1100.0, StubServer.db().get("users", user.getString("id")).getDoubleValue("balance"), 0.001);
        PaySuccessDialog done = (PaySuccessDialog) activity.getFragmentManager().findFragmentByTag("payDialogSuccess");
        done.binding.confirmBtn.performClick();
        // Confirming the success dialog opens the order's detail screen; startedScreen only peeks
        // at the intent, so it stays queued.
        assertTrue(StoreFlow.startedScreen(ProductOrderDetailActivity.class));
    }

    /** A balance of exactly the price pays it in full: nothing is left for WeChat Pay. */
    @Test
    public void aBalanceOfExactlyThePricePaysTheInstallation() {
        // The boundary case: the balance equals the 900 total, with nothing to spare.
        JSONObject user = StoreFlow.signIn(900, 0);
        ChargingPileApplyInstallActivity activity = openFilledForm();
        activity.binding.submitPayBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("payDialog") != null, 10000));
        JSONObject order = StubServer.db().mine("product_orders", user).get(0);
        PileInstallPayDialog pay = (PileInstallPayDialog) activity.getFragmentManager().findFragmentByTag("payDialog");
        ChargingFlow.tap(pay.binding.paySwitchBtn); // pay from the balance
        ChargingFlow.tap(pay.binding.confirmBtn);

        assertTrue(AppHarness.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("payDialogSuccess") != null, 10000));
        assertEquals("paid", order.getString("status"));
        // 900 − 900 = 0, so the balance alone covered the bill.
        assertEquals(0.0, StubServer.db().get("users", user.getString("id")).getDoubleValue("balance"), 0.001);
    }

    /** Buying the charger with the installation adds its price to the total, as the order is charged. */
    @Test
    public void buyingTheChargerAddsItsPriceToTheTotal() {
        JSONObject user = StoreFlow.signIn(3000, 0);
        ChargingPileApplyInstallActivity activity = openFilledForm();
        // Ticking the charger row adds its 1500 on top of the 900 installation price.
        activity.binding.buyChargePileRl.performClick();
        assertEquals("2400.00", activity.binding.totalMoneyTv.getText().toString()); // 30 m × 20 + 300 + 1500
        activity.binding.submitPayBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("payDialog") != null, 10000));
        // The server's payable amount matches the 2400 the screen showed, so the charger is billed
        // too.
        assertEquals(2400.0, StubServer.db().mine("product_orders", user).get(0).getDoubleValue("payable_amount"), 0.001);
    }

    /** The screen with an address, a contact and 30 m of cable filled in. */
    private static ChargingPileApplyInstallActivity openFilledForm() {
        // The screen is opened with a plain intent that carries no extras.
        ChargingPileApplyInstallActivity activity = AppHarness.launch(ChargingPileApplyInstallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargingPileApplyInstallActivity.class));
        // Filling waits until the install description has text, the sign that the screen's
        // start-up data has arrived.
        assertTrue(AppHarness.waitUntil(() -> activity.binding.installDescriptionTv.getText().length() > 0, 10000));
        activity.binding.pileAddressTv.setText("珠海市香洲区情侣路1号地库B2");
        activity.binding.nameTv.setText("张三");
        activity.binding.mobileNumberEt.setText("13800000000");
        // The 30 m typed here is the distance behind the 30 × 20 part of every total.
        activity.binding.distanceTv.setText("30");
        return activity;
    }
}
