/*
 * Robolectric tests of the charging-package detail screen and the station list it leads to. The
 * first test pays a finished charge on gun 2011 with a fresh package. It expects the detail
 * screen, opened by the package id, to list that one use with the energy it consumed and to show
 * the package as usable at some stations. It then expects the station link to open two stations.
 * The second opens that station list directly and types two characters one at a time into the
 * search. It checks that the keyword follows the typing and the soft keyboard stays visible.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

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

/** A charging package's detail: the charge it paid for, and the stations it can be used at. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyChargeBagDetailActivityTest {

    @Test
    public void listsItsUsageAndOpensItsStations() {
        JSONObject user = WalletFixtures.signIn(100);
        JSONObject pkg = Benefits.grantPackage(StubServer.db(), user, "601", "粤C12345", null);
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        JSONObject order = WalletFixtures.chargedOrder("2011");
        // Paying the order with charging_package_id set makes the server draw this charge from the
        // package instead of from the balance.
        WalletFixtures.call("POST", "/api/v3/orders/" + order.getString("id") + "/payment",
                "id=" + order.getString("id") + "&charging_package_id=" + pkg.getString("id"));
        // Read after the payment; the assertion holds only if the payment recorded consumed energy
        // on this package object.
        double used = pkg.getDoubleValue("consumed_power");
        assertTrue(used > 0);

        // as the package list opens a row
        MyChargeBagDetailActivity detail = AppHarness.launch(MyChargeBagDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyChargeBagDetailActivity.class).putExtra("ChargeBagId", pkg.getString("id")));
        assertTrue(AppHarness.waitUntil(() -> detail.usedRecords.size() == 1
                && detail.binding.usedRecordsRv.findViewHolderForAdapterPosition(0) != null, 10000));
        // The row shows the used energy as "-" plus the double's Java text plus 度, for example
        // 12.5 giving -12.5度.
        assertTrue(AppHarness.visibleText(detail.binding.usedRecordsRv).contains("-" + used + "度"));
        assertEquals("部分电站 >", detail.binding.applyStationText.getText().toString());
        assertEquals("可使用", detail.binding.statusTv.getText().toString());

        detail.binding.goApplyStationLl.performClick();
        AvailableStationActivity stations = (AvailableStationActivity) AppHarness.next();
        // The station list learns that it is listing a package's stations from the type extra
        // package_bage.
        assertEquals("package_bage", stations.getIntent().getStringExtra("type"));
        assertTrue(AppHarness.waitUntil(() -> stations.stations.size() == 2, 10000));
    }

    @Test
    public void typingInTheStationSearchKeepsTheKeyboardOpen() {
        JSONObject user = WalletFixtures.signIn(100);
        JSONObject pkg = Benefits.grantPackage(StubServer.db(), user, "601", "粤C12345", null);
        // Launched with the same type and the package id that the detail screen's link would pass.
        AvailableStationActivity stations = AppHarness.launch(AvailableStationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvailableStationActivity.class)
                        .putExtra("type", "package_bage").putExtra("packageBageId", pkg.getString("id")));
        assertTrue(AppHarness.waitUntil(() -> stations.stations.size() == 2, 10000));
        String name = stations.stations.get(0).getName();
        InputMethodManager imm = (InputMethodManager) stations.getSystemService(Context.INPUT_METHOD_SERVICE);
        stations.binding.searchEdit.requestFocus();
        imm.showSoftInput(stations.binding.searchEdit, 0);
        // Appending one character at a time makes each edit a separate text change, as real typing
        // does.
        stations.binding.searchEdit.append(name.substring(0, 1));
        stations.binding.searchEdit.append(name.substring(1, 2));
        // keyword follows every edit, so after two appends it holds the first two characters of
        // the name.
        assertEquals(name.substring(0, 2), stations.keyword);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
