/*
 * Exercises the wallet screens of a signed-in user against the stub server. Each test signs in
 * with 100, opens a screen through AppHarness, clicks its bound views, then checks the screen or
 * the rows the server stored for that user. Top-ups are checked in third_party_trades, withdrawals
 * in withdraw_applications and refunds in refund_requests. The wallet helper waits for the balance
 * text, so its callers can click at once.
 */
package cn.talvilia.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bill.statistics.TransactionRecordsFragment;
import app.dialog.ConfirmDialog;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** Me ▸ balance: the wallet, top-up, transactions, withdrawal and its records, refund of a trade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletActivityTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule chinaTime = WalletFixtures.chinaTime(); // the month asked for is the server's month

    /**
     * Blocks until the balance reads 100.00, which holds only for a user signed in with 100 whose
     * balance has not yet moved, so each caller must sign in that way first.
     */
    private static WalletActivity wallet() {
        WalletActivity a = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        assertTrue(AppHarness.waitUntil(() -> a.binding.userBalance.getText().toString().equals("100.00"), 10000));
        return a;
    }

    @Test
    public void showsTheBalanceAndATopUpStaysUnpaid() {
        JSONObject user = WalletFixtures.signIn(100);
        WalletActivity a = wallet();
        a.binding.topUpLayout.performClick();
        TopUpActivity topUp = (TopUpActivity) AppHarness.next();
        // radioSticky6 takes a typed amount; the 10 written here is the amount expected in the
        // stored trade.
        topUp.binding.radioSticky6.setText("10");
        topUp.binding.alipayLayout.performClick();
        topUp.binding.submit.performClick();
        // the Alipay stand-in leaves the trade unpaid, so the balance stays as it was
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("third_party_trades", user).size() == 1, 10000));
        // get(0) cannot miss, since the wait above saw exactly one trade.
        JSONObject trade = StubServer.db().mine("third_party_trades", user).get(0);
        assertEquals(10.0, trade.getDoubleValue("amount"), 0.001);
        assertEquals("unpaid", trade.getString("status"));
        // user is the server's own record, so this reads the live balance; the withdrawal test
        // sees the same object drop to 70.
        assertEquals(100.0, user.getDoubleValue("balance"), 0.001);
    }

    /** The pay module's top-up screen (ARouter /pay/topUpActivity) opens on its own layout; a payment row ticks its box alone. */
    @Test
    public void payModuleTopUpScreenOpens() {
        WalletFixtures.signIn(100);
        // This is the pay module's TopUpActivity, a different class with the same simple name,
        // launched with an empty Intent; its views are found by id rather than through a binding.
        cn.talvilia.module_pay.activity.TopUpActivity topUp = AppHarness.launch(cn.talvilia.module_pay.activity.TopUpActivity.class, new Intent());
        topUp.findViewById(R.id.alipay_layout).performClick();
        assertTrue(((CheckBox) topUp.findViewById(R.id.alipay_check)).isChecked());
        assertFalse(((CheckBox) topUp.findViewById(R.id.wechat_check)).isChecked());
    }

    /** An amount with decimals typed, then the field touched again (the finger back in it), keeps submit on. */
    @Test
    public void touchingATypedDecimalAmountKeepsIt() {
        WalletFixtures.signIn(100);
        wallet().binding.topUpLayout.performClick();
        TopUpActivity topUp = (TopUpActivity) AppHarness.next();
        topUp.binding.radioSticky6.setText("37.5");
        // MotionEvent.obtain takes downTime 0, eventTime 0, ACTION_DOWN, x 5, y 5 and metaState 0:
        // one press inside the field, with no matching up event.
        topUp.binding.radioSticky6.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("37.5", topUp.binding.radioSticky6.getText().toString());
        assertTrue(topUp.binding.submit.isEnabled());
    }

    @Test
    public void aPresetAmountIsTheAmountOrdered() {
        JSONObject user = WalletFixtures.signIn(100);
        WalletActivity a = wallet();
        a.binding.topUpLayout.performClick();
        TopUpActivity topUp = (TopUpActivity) AppHarness.next();
        topUp.binding.radioSticky2.performClick();
        assertTrue(topUp.binding.radioSticky2.isChecked());
        topUp.binding.radioSticky4.performClick();
        // Clicking a second preset unticks the first, so only one preset is chosen at a time.
        assertFalse(topUp.binding.radioSticky2.isChecked());
        topUp.binding.alipayLayout.performClick();
        topUp.binding.submit.performClick();
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("third_party_trades", user).size() == 1, 10000));
        // 300 is radioSticky4's preset, the last one clicked, so the later click decides the
        // amount.
        assertEquals(300.0, StubServer.db().mine("third_party_trades", user).get(0).getDoubleValue("amount"), 0.001);
    }

    @Test
    public void listsTheTransactionsOfTheMonth() {
        WalletFixtures.signIn(100);
        WalletFixtures.paidOrder("2011");
        WalletActivity a = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        a.binding.paymentLayout.performClick();
        MyBillingTabActivity bills = (MyBillingTabActivity) AppHarness.next();
        // The loop keeps the last matching fragment; records is a final copy of it, because list
        // is reassigned and so cannot be captured by the lambdas below.
        TransactionRecordsFragment list = null;
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionRecordsFragment) {
                list = (TransactionRecordsFragment) f;
            }
        }
        TransactionRecordsFragment records = list;
        // Two records: the top-up of 100 and the charge of the paid order.
        assertTrue(AppHarness.waitUntil(() -> records.records.size() == 2, 10000));

        // 筛选 by amount: 50 to 100 leaves the top-up of 100 and drops the charge
        records.binding.filterBtn.performClick();
        records.binding.startPriceEt.setText("50");
        records.binding.endPriceEt.setText("100");
        records.binding.confirmBtn.performClick();
        // Checking the type as well as the count shows that the row left is the top-up.
        assertTrue(AppHarness.waitUntil(() -> records.records.size() == 1 && "top_up".equals(records.records.get(0).getTransactionType()), 10000));
    }

    @Test
    public void withdrawsAndFollowsTheWithdrawal() {
        JSONObject user = WalletFixtures.signIn(100);
        WalletActivity a = wallet();
        a.binding.textViewWithdraw.performClick();
        WithdrawApplyActivity apply = (WithdrawApplyActivity) AppHarness.next();
        // The typed amount is entered only once the available amount has loaded.
        assertTrue(AppHarness.waitUntil(() -> apply.binding.textViewAvailableWithdrawAmount.getText().toString().contains("100.00"), 10000));
        apply.binding.editTextInputWithdrawAmount.setText("30");
        apply.binding.buttonWithdrawApply.performClick();
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("withdraw_applications", user).size() == 1, 10000));
        // 100 minus the 30 applied for gives 70, taken from the balance as soon as the application
        // is stored.
        assertEquals(70.0, user.getDoubleValue("balance"), 0.001);

        WithDrawDetailActivity detail = (WithDrawDetailActivity) WalletFixtures.awaitNext(); // opened on the answer
        // The detail shows the amount as 30, without the two decimals the balance uses.
        assertTrue(AppHarness.waitUntil(() -> detail.binding.amountTv.getText().toString().equals("30"), 10000));

        a.binding.refundSearchLayout.performClick();
        RefundRecordListActivity records = (RefundRecordListActivity) AppHarness.next();
        // Only at least one record is required, not an exact count.
        assertTrue(AppHarness.waitUntil(() -> records.recordList.size() >= 1, 10000));
    }

    @Test
    public void anUnpaidOrderBlocksTheWithdrawal() {
        JSONObject user = WalletFixtures.signIn(100);
        // The charged order stays unpaid, which is what the server checks before any withdrawal.
        WalletFixtures.chargedOrder("2011");
        // the server refuses it whatever the app knows
        WithdrawApplyActivity apply = AppHarness.launch(WithdrawApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawApplyActivity.class));
        apply.binding.editTextInputWithdrawAmount.setText("30");
        apply.binding.buttonWithdrawApply.performClick();
        assertTrue(AppHarness.waitUntil(() -> WalletFixtures.toast().equals("您有未支付订单，暂不能提现"), 10000));
        // The refusal stores no application.
        assertTrue(StubServer.db().mine("withdraw_applications", user).isEmpty());

        // with the Me tab's data the wallet stops it first and offers the orders
        AppConfigManager.getInstance().setPersonalCenterData(JSON.parseObject(
                WalletFixtures.call("GET", "/api/v3/users/personal_center", null).toString(), PersonalCenterData.class));
        WalletActivity a = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        a.binding.textViewWithdraw.performClick();
        ConfirmDialog dialog = (ConfirmDialog) WalletFixtures.dialog(a);
        assertEquals("无法提现", dialog.binding.dialogTitle.getText().toString());
        // Confirming the dialog leads to TordeRexActivity, where the unpaid order can be dealt
        // with.
        dialog.binding.confirmBtn.performClick();
        Activity next = AppHarness.next();
        assertTrue(next instanceof TordeRexActivity);
    }

    @Test
    public void aRefundOfPartOfAPaidTradeClosesTheForm() {
        JSONObject user = WalletFixtures.signIn(100);
        // The trade is created by a direct call, not through the top-up screen, and is posted as
        // unpaid.
        JSONObject trade = (JSONObject) WalletFixtures.call("POST", "/api/v3/third_party_trades/alipay", "amount=60");
        StubServer.db().find("third_party_trades", trade.getString("trade_number")).put("status", "paid"); // paid outside the stand-in
        // The extras give the form the trade number and the 60 payable that a refund of 25 stays
        // within.
        ApplyRefundActivity a = AppHarness.launch(ApplyRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyRefundActivity.class).putExtra("tradeNumber", trade.getString("trade_number")).putExtra("payableAmount", 60.0));
        a.binding.amountEdit.setText("25");
        a.binding.descriptionEdit.setText("多充了");
        a.binding.submitButton.performClick();

        // A successful submit finishes the form.
        assertTrue(AppHarness.waitUntil(a::isFinishing, 10000));
        JSONObject refund = StubServer.db().mine("refund_requests", user).get(0);
        assertEquals(25.0, refund.getDoubleValue("amount"), 0.001);
        // reason_type is bill_error, although the test picks no reason.
        assertEquals("bill_error", refund.getString("reason_type"));
        assertEquals("多充了", refund.getString("description"));
    }

    @Test
    public void aRefundOfAnUnpaidTradeIsRefused() {
        JSONObject user = WalletFixtures.signIn(100);
        JSONObject trade = (JSONObject) WalletFixtures.call("POST", "/api/v3/third_party_trades/alipay", "amount=20");
        ApplyRefundActivity a = AppHarness.launch(ApplyRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyRefundActivity.class).putExtra("tradeNumber", trade.getString("trade_number")).putExtra("payableAmount", 20.0));
        // No amount is typed; refundAllButton supplies it before submit.
        a.binding.refundAllButton.performClick();
        a.binding.submitButton.performClick();
        assertTrue(AppHarness.waitUntil(() -> WalletFixtures.toast().equals("该交易未支付，无需退款"), 10000));
        // The server's refusal stores no refund request.
        assertTrue(StubServer.db().mine("refund_requests", user).isEmpty());
    }
}
