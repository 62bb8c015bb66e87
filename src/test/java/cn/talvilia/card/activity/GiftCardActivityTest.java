/*
 * Tests the gift card screen, opened by card id as a scanned code would open it. The first test
 * claims card 802 and follows the flow through the confirm dialog into the charging card list and
 * a card's detail. There it checks the balance, the usable stations and the empty usage tab. The
 * second test loads card 801 and reads the rendered coupon rows to check how a discount coupon's
 * value and unit are shown.
 */
package cn.talvilia.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** Scan ▸ a gift card's QR: claim it; its charging card shows in Me ▸ 充电卡, with its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftCardActivityTest {

    @Test
    public void claimsTheGiftCardAndUsesItsChargingCard() {
        JSONObject user = WalletFixtures.signIn(0);
        GiftCardActivity gift = AppHarness.launch(GiftCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class).putExtra("id", "802"));
        // The claim button is clicked only after the gift type has loaded and the button is
        // enabled.
        assertTrue(AppHarness.waitUntil(() -> gift.giftType != null && gift.binding.getGiftBtn.isEnabled(), 10000));
        gift.binding.getGiftBtn.performClick();
        // The claim is confirmed in the stub database: exactly one charging card now belongs to
        // the user.
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("charging_cards", user).size() == 1, 10000));

        assertTrue(AppHarness.waitUntil(() -> WalletFixtures.dialog(gift) != null, 10000));
        // After the claim, a ConfirmDialog appears whose confirm button leads to the card list.
        ConfirmDialog done = (ConfirmDialog) WalletFixtures.dialog(gift);
        assertEquals("查看充电卡", done.binding.confirmBtn.getText().toString());
        done.binding.confirmBtn.performClick();
        ChargingCardActivity cards = (ChargingCardActivity) AppHarness.next();
        // The list loads asynchronously and should hold one card, the one just claimed.
        assertTrue(AppHarness.waitUntil(() -> cards.adapter.getItemCount() == 1, 10000));

        // RecyclerView creates view holders only after layout, so this wait ensures position 0 has
        // a view to click.
        assertTrue(AppHarness.waitUntil(() -> cards.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        cards.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChargingCardDetailActivity detail = (ChargingCardDetailActivity) AppHarness.next();
        // The detail screen shows a remaining amount of 50 for this card.
        assertTrue(AppHarness.waitUntil(() -> detail.binding.remainAmountText.getText().toString().equals("50"), 10000));
        assertTrue(AppHarness.waitUntil(() -> !detail.displayList.isEmpty(), 10000)); // the stations it can be used at
        com.google.android.material.tabs.TabLayout.Tab records = detail.binding.tabLayout.getTabAt(1);
        assertEquals("使用记录", records.getText().toString());
        // Tab 1 is the usage records; switching to it replaces displayList, which until then held
        // the stations.
        records.view.performClick(); // a new card has none yet
        assertTrue(AppHarness.waitUntil(() -> detail.displayList.isEmpty() && detail.binding.recordEmptyView.getVisibility() == android.view.View.VISIBLE, 10000));
    }

    @Test
    public void aDiscountCouponInTheCardShowsItsRate() {
        WalletFixtures.signIn(0);
        GiftCardActivity gift = AppHarness.launch(GiftCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class).putExtra("id", "801"));
        // Card 801 carries two coupon items.
        assertTrue(AppHarness.waitUntil(() -> gift.items.size() == 2, 10000));
        String shown = "";
        for (int i = 0; i < gift.adapter.getCount(); i++) {
            // Rows are built straight from the adapter with no parent, apart from any list on
            // screen.
            android.view.View row = gift.adapter.getView(i, null, null);
            if ("服务费8折券".equals(((android.widget.TextView) row.findViewById(R.id.coupon_name)).getText().toString())) {
                // The value and the unit sit in separate views, so the shown rate is their
                // concatenation: 8 and 折 give 8折.
                shown = ((android.widget.TextView) row.findViewById(R.id.coupon_value)).getText().toString()
                        + ((android.widget.TextView) row.findViewById(R.id.unit_label_tv)).getText().toString();
            }
        }
        assertEquals("8折", shown);
    }
}
