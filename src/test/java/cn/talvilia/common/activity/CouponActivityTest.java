/*
 * Covers two flows over coupons granted on the stub server to a wallet user. In the first, the
 * new-coupon card's check button leads to the coupon list, which must show one row with its
 * threshold name and the 去使用 label; that row leads on to the station list, typed coupons, with
 * four stations. In the second, one of two granted coupons is backdated so it has expired. The
 * default tab must show one coupon, and the third tab, 已过期, must show 服务费8折券, whose explain button
 * reveals its usage rule.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.AvailableStationActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.Benefits;
import server.Db;
import server.StubServer;

/** Me ▸ 优惠券 (also the "new coupon" card a push opens): my coupons and the stations where one applies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponActivityTest {

    @Test
    public void theNewCouponCardLeadsToMyCouponsAndWhereTheyApply() {
        // the coupon a sign-up brings
        Benefits.grantCoupon(StubServer.db(), WalletFixtures.signIn(0), "701", "signup");
        CouponCardActivity card = AppHarness.launch(CouponCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponCardActivity.class));
        card.binding.checkBtn.performClick();
        CouponActivity coupons = (CouponActivity) AppHarness.next();
        // The list is filled from the server after launch, so the field may still be null at first
        // and is tested before its size.
        assertTrue(AppHarness.waitUntil(() -> coupons.coupons != null && coupons.coupons.size() == 1, 10000));
        // The adapter builds the row without attaching it to a parent, which is enough to read its
        // bound texts and click its buttons.
        android.view.View row = coupons.listView.getAdapter().getView(0, null, coupons.listView);
        assertEquals("满20元可用", ((android.widget.TextView) row.findViewById(R.id.coupon_name)).getText().toString());
        assertEquals("去使用", ((android.widget.TextView) row.findViewById(R.id.use_label_tv)).getText().toString());

        row.findViewById(R.id.use_btn_ll).performClick();
        AvailableStationActivity stations = (AvailableStationActivity) AppHarness.next();
        assertEquals("coupons", stations.getIntent().getStringExtra("type"));
        assertTrue(AppHarness.waitUntil(() -> stations.stations.size() == 4, 10000));
    }

    @Test
    public void theExpiredTabListsTheCouponWhoseDaysHavePassed() {
        JSONObject user = WalletFixtures.signIn(0);
        Benefits.grantCoupon(StubServer.db(), user, "701", "signup");
        // end_time on the granted record is set one second in the past, which must move this
        // coupon out of the default list and into the expired tab.
        Benefits.grantCoupon(StubServer.db(), user, "702", "signup").put("end_time", Db.iso(System.currentTimeMillis() - 1000));
        CouponActivity coupons = AppHarness.launch(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        assertTrue(AppHarness.waitUntil(() -> coupons.coupons.size() == 1, 10000));

        // Index 2 is the third tab, and the text check below confirms it is the expired one.
        TabLayout.Tab expired = coupons.binding.tableLayout.getTabAt(2);
        assertEquals("已过期", expired.getText().toString());
        expired.view.performClick();
        // The size is 1 both before and after the switch, so the name is checked as well to tell
        // the expired coupon from the valid one.
        assertTrue(AppHarness.waitUntil(() -> coupons.coupons.size() == 1
                && "服务费8折券".equals(coupons.coupons.get(0).getCouponDefinition().getName()), 10000));
        View row = coupons.listView.getAdapter().getView(0, null, coupons.listView);
        assertEquals("已过期", ((TextView) row.findViewById(R.id.use_label_tv)).getText().toString());
        row.findViewById(R.id.use_explain_btn).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.explain_tv).getVisibility());
        assertEquals("仅限自营站使用", ((TextView) row.findViewById(R.id.explain_tv)).getText().toString());
    }
}
