/*
 * Drives the shop order detail screen against the stub server. Each test signs a user in with a
 * balance and points, places an order for a seed product through StoreFlow.order and pays it with
 * a direct POST. Only then does it open the screen by the order's id and wait for the order to
 * load. Later steps tap buttons and confirm dialogs, then poll the order row in the server's
 * database or the bound views, since both change only after network answers arrive. applyForReturn
 * is shared by the two refund tests and takes the return form through to its confirmation.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.TakeCodeDialog;
import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** A shop order's page: the pickup code used at the pickup point; a shipped parcel traced, received and bought again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductOrderDetailActivityTest {

    /**
     * Only the order's id travels in the intent; the screen loads the rest itself, which is why
     * the helper waits on its order field.
     */
    private ProductOrderDetailActivity open(JSONObject order) {
        ProductOrderDetailActivity activity = AppHarness.launch(ProductOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductOrderDetailActivity.class).putExtra("orderId", order.getString("id")));
        assertTrue(AppHarness.waitUntil(() -> activity.order != null, 10000));
        return activity;
    }

    @Test
    public void pickupCodeIsShownAndUsed() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        // The order is placed for pickup at location 101 with no shipping address, so it is
        // completed with the pickup code, not by a delivery.
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101");
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        ProductOrderDetailActivity activity = open(order);
        assertEquals(View.VISIBLE, activity.binding.confirmGetGoodsBtn.getVisibility());

        activity.binding.confirmGetGoodsBtn.performClick();
        AppHarness.idle();
        // The main looper is idled first because the fragment is committed asynchronously; the
        // dialog is then found by its fragment tag.
        TakeCodeDialog code = (TakeCodeDialog) activity.getFragmentManager().findFragmentByTag("show_take_code");
        assertTrue(AppHarness.visibleText(code.binding.getRoot()).contains("核销"));
        code.binding.checkedButton.performClick();
        AppHarness.idle();
        // Tapping the code dialog's checked button brings up a confirm dialog. After that dialog
        // is confirmed, the test waits first for the order row to reach complete and then for the
        // screen's remark to change.
        StoreFlow.confirmDialog(activity);
        assertTrue(AppHarness.waitUntil(() -> "complete".equals(order.getString("aggregated_status")), 10000));
        assertTrue(AppHarness.waitUntil(() -> "订单已完成核销".equals(activity.binding.orderStatusRemark.getText().toString()), 10000));
    }

    @Test
    public void anOrderPaidPartlyWithPointsShowsTheMoneyPaidAndOffersItBack() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 150);
        // Two items at 19.9 come to 39.8. With 150 points held, all 150 are applied, worth 1.5,
        // which leaves 38.3 in money. That figure is both the total shown and the refund cap in
        // the hint.
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101", "products_count", "2");
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        ProductOrderDetailActivity activity = open(order);
        // 2 × 19.9 less 150积分 (1.5元)
        assertEquals("38.3", activity.binding.totalPriceTv.getText().toString());
        assertEquals("150", activity.binding.totalPointsTv.getText().toString());

        applyForReturn(activity, "最多可退38.3元");
    }

    @Test
    public void anOrderPaidWithPointsAloneIsReturnedForItsPoints() throws Exception {
        // The user holds no money and 300 points; the order's points part is 200, which is what
        // totalPointsTv shows.
        JSONObject user = StoreFlow.signIn(0, 300);
        JSONObject order = StoreFlow.order(user, "407", "pickup_location_id", "101"); // 2元 + 200积分
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        ProductOrderDetailActivity activity = open(order);
        assertEquals("200", activity.binding.totalPointsTv.getText().toString());

        // The form offers no money back, yet the application saved on the server records the 200
        // points. mine() returns it as the first of the user's return applications.
        applyForReturn(activity, "最多可退0元");
        assertEquals(200, StubServer.db().mine("product_return_applications", user).get(0).getIntValue("applied_points"));
    }

    @Test
    public void thePurchaseMessageOpensThePaidExpressOrder() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        JSONObject address = StoreFlow.post("/api/v3/shipping_addresses", "province_id", "440000", "city_id", "440400",
                "district_id", "440402", "address", "情侣路1号", "addressee", "张三", "phone", "13800000000");
        JSONObject order = StoreFlow.order(user, "404", "shipping_address_id", address.getString("id"));
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        JSONObject message = null;
        // Only the first message titled 购买成功 is kept and later ones are ignored; if none exists,
        // message stays null and getString below throws a NullPointerException.
        for (JSONObject m : StubServer.db().mine("messages", user)) {
            message = message == null && "购买成功".equals(m.getString("title")) ? m : message;
        }
        cn.talvilia.common.activity.MessageDetailActivity note = AppHarness.launch(cn.talvilia.common.activity.MessageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.talvilia.common.activity.MessageDetailActivity.class).putExtra("id", message.getString("id")));
        // The message screen loads its message by id, and the link row is shown only once it has
        // loaded, so the test waits before tapping the link.
        assertTrue(AppHarness.waitUntil(() -> note.binding.linkLayout.getVisibility() == View.VISIBLE, 10000));
        note.binding.linkBtn.performClick();
        // AppHarness.next gives the activity the link started, so this detail screen is reached
        // through the message rather than launched directly.
        ProductOrderDetailActivity activity = (ProductOrderDetailActivity) AppHarness.next();
        assertTrue(AppHarness.waitUntil(() -> activity.order != null, 10000));
        assertEquals("处理中", activity.binding.orderStatusText.getText().toString());
        // For an express order the screen shows the address of service provider 1 from the
        // server's database, after the 商家地址: label.
        assertEquals("商家地址:" + StubServer.db().get("service_providers", "1").getString("address"), activity.binding.providerAddressTv.getText().toString());
    }

    @Test
    public void shippedParcelIsTracedReceivedAndBoughtAgain() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        JSONObject address = StoreFlow.post("/api/v3/shipping_addresses", "province_id", "440000", "city_id", "440400",
                "district_id", "440402", "address", "情侣路1号", "addressee", "张三", "phone", "13800000000");
        JSONObject order = StoreFlow.order(user, "404", "shipping_address_id", address.getString("id"));
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        // Both puts are made while holding the database's monitor, the same object
        // StoreFlow.application locks for its insert. The order becomes shipped with a logistics
        // record that has one trace.
        synchronized (StubServer.db()) { // the back office ships it
            order.put("aggregated_status", "shipped");
            order.put("logistics_record", Db.obj("id", "9", "company", "顺丰速运", "tracking_number", "SF1001", "created_at", Db.now(),
                    "logistics_record_traces", com.alibaba.fastjson.JSON.parseArray("[{\"accept_station\":\"已揽收\",\"accept_time\":\"2024-01-01 10:00\"}]")));
        }
        ProductOrderDetailActivity activity = open(order);
        // For a shipped order the remark line joins the company and the tracking number with a
        // colon.
        assertEquals("顺丰速运:SF1001", activity.binding.orderStatusRemark.getText().toString());

        activity.binding.scanCodeLl.performClick();
        assertTrue(StoreFlow.startedScreen(LogisticsRecordTracesActivity.class));
        // The logistics record is parcelled into the traces screen's intent; matching its tracking
        // number shows that the order's own record was passed.
        ProductOrderBean.LogisticsRecordBean record = StoreFlow.started().getParcelableExtra("logistics_record");
        assertEquals("SF1001", record.getTrackingNumber());

        activity.binding.confirmGetGoodsBtn.performClick();
        StoreFlow.confirmDialog(activity);
        // The buy-again button appears only after the screen has loaded the order again, now
        // complete, so all three conditions are awaited together, with 15 seconds allowed.
        assertTrue(AppHarness.waitUntil(() -> "complete".equals(order.getString("aggregated_status"))
                && activity.isLoadComplete && activity.binding.buyAgainBtn.getVisibility() == View.VISIBLE, 15000));
        activity.binding.buyAgainBtn.performClick();
        assertTrue(StoreFlow.startedScreen(ProductDetailActivity.class));
    }

    /** 申请退款 from the detail, offering {@code hint}: a reason picked and the application accepted. */
    private static void applyForReturn(ProductOrderDetailActivity activity, String hint) {
        // The refund button appears only after the paid order has loaded, so the test waits for it
        // before tapping.
        assertTrue(AppHarness.waitUntil(() -> activity.binding.applyAmountBtn.getVisibility() == View.VISIBLE, 10000));
        activity.binding.applyAmountBtn.performClick();
        ApplyProductReturnActivity apply = (ApplyProductReturnActivity) AppHarness.next();
        assertEquals(hint, apply.binding.returnAccountHint.getText().toString());
        apply.binding.applyReasonBtn.performClick();
        // The reason is picked by performItemClick at position 2 with a null view; the description
        // typed next goes into the same application.
        apply.binding.dialogListView.performItemClick(null, 2, 2);
        apply.binding.descriptionEt.setText("边缘开线");
        apply.binding.submitApplyBtn.performClick();
        // Success is read from the text of the dialog the form shows, through
        // ChargingFlow.dialogText, not from the server's database.
        assertTrue(AppHarness.waitUntil(() -> cn.talvilia.charger.activity.ChargingFlow.dialogText(apply).contains("已提交退款申请"), 10000));
    }
}
