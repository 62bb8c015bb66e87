/*
 * Tests the invoice entry screen and the request step, against the stub server.
 * UserReceiptActivity holds two fragments in a pager: personalFragment lists the orders left to
 * invoice, and companyFragment lists past invoices. Tests create orders, titles and invoices
 * through the API, and then read either the screen or the stub's stored invoices. The request test
 * skips the title list: it builds RequestReceiptActivity's intent from API answers, in the shape
 * that the title list passes on.
 */
package cn.talvilia.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** Me ▸ 发票: pick paid orders, a title, request the invoice; see the invoice history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserReceiptActivityTest {

    private static UserReceiptActivity open() {
        return AppHarness.launch(UserReceiptActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserReceiptActivity.class));
    }

    @Test
    public void picksAPaidOrderAndGoesOnToTheTitles() {
        WalletFixtures.signIn(100);
        JSONObject order = WalletFixtures.paidOrder("2011");
        UserReceiptActivity a = open();
        // Waits for the paid order to load, and then for the adapter to fill receivers, before any
        // row is tapped.
        assertTrue(AppHarness.waitUntil(() -> a.personalFragment.orders.size() == 1, 10000));
        // the list has drawn its month header, which follows the ticks of its orders
        assertTrue(AppHarness.waitUntil(() -> !a.personalFragment.orderAdapter.receivers.isEmpty(), 10000));

        // Clicks the view the adapter builds for position 0, and the test expects this to pick the
        // order.
        a.personalFragment.orderAdapter.getView(0, null, null).performClick();
        AppHarness.idle();
        a.personalFragment.binding.nextStep.performClick();
        Activity titles = AppHarness.next();
        assertTrue(titles instanceof ReceiptTitleListActivity);
        // The title list gets the picked orders as a parcelable list under "orders"; its first id
        // must be the paid order's.
        ArrayList<SupportReceiptOrdersData.EntitiesBean> picked = titles.getIntent().getParcelableArrayListExtra("orders");
        assertEquals(order.getString("id"), picked.get(0).getId());
    }

    @Test
    public void requestsTheInvoiceForTheOrdersWithTheTitle() {
        JSONObject user = WalletFixtures.signIn(100);
        WalletFixtures.paidOrder("2011");
        JSONObject title = (JSONObject) WalletFixtures.call("POST", "/api/v3/receipt_titles", "title=张三&receiver_email=zs@example.com&receipt_type=individual");
        // Asks the stub for the invoiceable orders; its "entities" array is parsed into the beans
        // that the intent carries.
        JSONObject orders = (JSONObject) WalletFixtures.call("GET", "/api/v3/invoices/support_receipt_orders", null);
        // as the title list hands them on
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RequestReceiptActivity.class)
                .putParcelableArrayListExtra("orders", new ArrayList<>(JSON.parseArray(orders.getString("entities"), SupportReceiptOrdersData.EntitiesBean.class)))
                .putExtra("receiptTitlesData", JSON.parseObject(title.toJSONString(), ReceiptTitlesData.class));
        RequestReceiptActivity a = AppHarness.launch(RequestReceiptActivity.class, i);
        // The button is enabled as soon as the screen opens, because orders and title arrive in
        // the intent.
        assertTrue(a.binding.openBillBtn.isEnabled());
        a.binding.openBillBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("invoices", user).size() == 1, 10000));
        // The stored invoice must carry the title's name as invoice_title, and the next screen
        // must be ReceiptSuccessSubmissionActivity.
        assertEquals("张三", StubServer.db().mine("invoices", user).get(0).getString("invoice_title"));
        assertTrue(WalletFixtures.awaitNext() instanceof ReceiptSuccessSubmissionActivity);
    }

    @Test
    public void theHistoryTabListsMyInvoices() {
        WalletFixtures.signIn(100);
        JSONObject order = WalletFixtures.paidOrder("2011");
        JSONObject title = (JSONObject) WalletFixtures.call("POST", "/api/v3/receipt_titles", "title=张三&receipt_type=individual");
        WalletFixtures.call("POST", "/api/v3/invoices", "receipt_title_id=" + title.getString("id") + "&order_ids[]=" + order.getString("id"));
        UserReceiptActivity a = open();
        // no order is left to invoice, so the history tab is shown
        assertTrue(AppHarness.waitUntil(() -> !a.personalFragment.firstLoad && a.companyFragment.receipts != null && a.companyFragment.receipts.size() == 1, 10000));
        assertEquals(1, a.binding.viewPagerMain.getCurrentItem());
        // Page 1 is shown, and the orders fragment shows its empty-state layout.
        assertEquals(View.VISIBLE, a.personalFragment.binding.receiptRecordNoneLayout.getVisibility());
    }

    @Test
    public void tappingTheHistoryTabShowsMyInvoices() {
        WalletFixtures.signIn(100);
        // Two paid orders, only one of them invoiced, so one order is left and one invoice is in
        // the history.
        JSONObject invoiced = WalletFixtures.paidOrder("2011");
        WalletFixtures.paidOrder("2011");
        JSONObject title = (JSONObject) WalletFixtures.call("POST", "/api/v3/receipt_titles", "title=张三&receipt_type=individual");
        WalletFixtures.call("POST", "/api/v3/invoices", "receipt_title_id=" + title.getString("id") + "&order_ids[]=" + invoiced.getString("id"));
        UserReceiptActivity a = open();
        // an order is left to invoice, so the orders tab stays in front; the pager takes no swipe
        assertTrue(AppHarness.waitUntil(() -> a.personalFragment.orders.size() == 1 && a.companyFragment.receipts != null && a.companyFragment.receipts.size() == 1, 10000));
        assertEquals(0, a.binding.viewPagerMain.getCurrentItem());

        // The tab tap alone moves the pager to page 1; the title's name must then be in the
        // history's visible text.
        a.binding.tab2Tv.performClick();
        assertEquals(1, a.binding.viewPagerMain.getCurrentItem());
        assertEquals(View.VISIBLE, a.binding.tab2Ll.getVisibility());
        assertTrue(AppHarness.visibleText(a.companyFragment.binding.getRoot()).contains("张三"));
    }
}
