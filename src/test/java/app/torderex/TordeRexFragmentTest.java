/*
 * Robolectric tests for the charging orders list shown by TordeRexActivity's records fragment.
 * Each test signs in through WalletFixtures and seeds a paid order on a gun id. It then launches
 * the activity via open(intent()) and polls the rendered window or the fragment's state with
 * AppHarness.waitUntil before it acts. Taps go through views built by the list's adapter, and the
 * screen that opened next is read from AppHarness.next(). Some tests free a gun first because
 * charges started by other tests in the same JVM may still hold it.
 */
package app.torderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.charger.activity.SubscribeOfficialAccountActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** The charging orders list (Me ▸ 充电记录, the Orders tab's list in its activity host). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TordeRexFragmentTest {

    /**
     * Launches through AppHarness, which the tests also poll and ask for the next started screen.
     */
    private static TordeRexActivity open(Intent intent) {
        return AppHarness.launch(TordeRexActivity.class, intent);
    }

    /**
     * An explicit intent with no extras; the month-bill test adds year and month to it.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), TordeRexActivity.class);
    }

    @Test
    public void listsMyOrdersAndOpensTheDetail() {
        WalletFixtures.signIn(100);
        // The returned order's trade_number is the value the detail screen must receive.
        JSONObject order = WalletFixtures.paidOrder("2011");
        TordeRexActivity a = open(intent());
        // The station name appears only once the order list has loaded and bound, so afterward the
        // adapter has a row 0 to build.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(a.getWindow().getDecorView()).contains("珠海斗门井岸超充站"), 10000));

        ListView list = a.recordsFragment.binding.recyclerView;
        // Builds row 0's view from the adapter and clicks it at position 0, the first order, which
        // should start the detail screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = AppHarness.next();
        assertTrue(detail instanceof ChargingRecordDetailActivity);
        // The detail screen is keyed by trade_number, passed as an intent extra.
        assertEquals(order.getString("trade_number"), detail.getIntent().getStringExtra("trade_number"));
    }

    @Test
    public void showsTheMonthBillWithItsTotal() {
        WalletFixtures.signIn(100);
        ChargingFlow.freeGun("2013"); // other tests of this JVM leave charges running
        WalletFixtures.paidOrder("2013");
        // Uses the server database's time zone, so the year and month sent match the server's
        // calendar rather than the device's.
        Calendar now = Calendar.getInstance(server.Db.ZONE);
        // Calendar.MONTH is zero-based, so the +1 turns March (2) into the month number 3 the
        // screen takes; the same +1 builds the title checked below.
        TordeRexActivity a = open(intent().putExtra("year", now.get(Calendar.YEAR)).putExtra("month", now.get(Calendar.MONTH) + 1));
        // With one paid order in the chosen month, the summary reads 共有订单1笔 followed by the total.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(a.getWindow().getDecorView()).contains("共有订单1笔，合计"), 10000));
        assertTrue(AppHarness.visibleText(a.getWindow().getDecorView()).contains((now.get(Calendar.MONTH) + 1) + "月账单"));
    }

    @Test
    public void asksParkingReliefWithAChosenCarAndOpensTheAccountPageWhenRefused() {
        WalletFixtures.signIn(100);
        // Registers a car, so the plate dialog has a row 0 to pick.
        WalletFixtures.call("POST", "/api/v3/cars", "plate_number=粤C12345&brand=比亚迪");
        ChargingFlow.freeGun("2021"); // other tests of this JVM leave charges running
        JSONObject order = WalletFixtures.paidOrder("2021");
        TordeRexActivity a = open(intent());
        TordeRexFragment f = a.recordsFragment;
        // Waits on the fragment's records rather than on the screen text, because the button click
        // below needs a bound row.
        assertTrue(AppHarness.waitUntil(() -> f.records.size() == 1, 10000));

        // the row's 停车减免 button, then the car in the plate dialog, then confirm
        ListView list = f.binding.recyclerView;
        list.getAdapter().getView(0, null, list).findViewById(R.id.parking_free_btn).performClick();
        // The dialog's binding is null until its view is created, so picking a row before this
        // would fail.
        assertTrue(AppHarness.waitUntil(() -> f.plateDialog.binding != null, 10000));
        f.plateDialog.binding.listView.performItemClick(null, 0, 0);
        f.plateDialog.binding.confirmBtn.performClick();
        // Success is read from the stub server's own order record through its _parking_relief_done
        // flag, not from the UI.
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().get("orders", order.getString("id")).getBooleanValue("_parking_relief_done"), 10000));

        // a second request is refused by the server: the official-account page opens
        f.authenticateCar("粤C12345");
        // AppHarness.next() is polled inside the wait, because the refusal and the screen start
        // arrive asynchronously.
        assertTrue(AppHarness.waitUntil(() -> {
            Activity next = AppHarness.next();
            return next instanceof SubscribeOfficialAccountActivity;
        }, 10000));
    }

    @Test
    public void tappingTheEndOfListFooterOpensNothing() {
        WalletFixtures.signIn(100);
        WalletFixtures.paidOrder("2011");
        TordeRexActivity a = open(intent());
        TordeRexFragment f = a.recordsFragment;
        // The footer is checked as visible before the tap, so the test clicks a rendered footer
        // row.
        assertTrue(AppHarness.waitUntil(() -> f.records.size() > 0 && f.footerView.getVisibility() == android.view.View.VISIBLE, 10000));

        // the footer "我是有底线的" is the row after the last order
        ListView list = f.binding.recyclerView;
        // With n orders the rows are 0..n-1, so position n is the footer; for one order it is
        // position 1.
        int footer = f.records.size();
        list.performItemClick(f.footerView, footer, 0);
        // Runs pending main-thread work, so any start the click posted would already have happened
        // before the check.
        AppHarness.idle();
        // A null from next() means that no screen was started.
        assertEquals(null, AppHarness.next());
    }
}
