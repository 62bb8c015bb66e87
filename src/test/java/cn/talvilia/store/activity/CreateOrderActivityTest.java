/*
 * Tests the order form reached from a product's 购买 button. open launches ProductDetailActivity,
 * waits for its product, taps buy and waits for the total price to show. Each test then places or
 * blocks an order and checks the signed-in user's product_orders on the stub server. The cases are
 * a pickup-only order of two, a points order paid on PayOrderActivity, a typed quantity of 0, and
 * an express order with no address.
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

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.StubServer;

/** ProductDetail▸购买: quantity, delivery or pickup, then the order is placed and its payment opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateOrderActivityTest {

    /** The order form as ProductDetailActivity opens it, with the product it loaded. */
    private CreateOrderActivity open(String productId) {
        ProductDetailActivity detail = AppHarness.launch(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", productId));
        // The buy tap needs the loaded product, so the test waits for it first.
        assertTrue(AppHarness.waitUntil(() -> detail.product != null, 10000));
        detail.binding.buyBtnLl.performClick();
        CreateOrderActivity activity = (CreateOrderActivity) AppHarness.next();
        // A non-empty total marks the form as loaded.
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) activity.findViewById(R.id.total_price)).getText().length() > 0, 10000));
        return activity;
    }

    @Test
    public void pickupOrderOfTwoIsPlacedAndOpensPayment() {
        JSONObject user = StoreFlow.signIn(0, 0);
        JSONObject product = StubServer.db().get("products", "404");
        // The original value is kept so the shared product row can be put back for other tests.
        Object deliveryTypes = product.get("delivery_types");
        product.put("delivery_types", com.alibaba.fastjson.JSON.parseArray("[\"pickup\"]")); // a product sold for pickup only
        CreateOrderActivity activity;
        try {
            activity = open("404");
        } finally {
            // Restored once open returns, after the form has loaded the pickup-only product, so
            // later tests see 404 unchanged.
            product.put("delivery_types", deliveryTypes);
        }
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) activity.findViewById(R.id.pickup_title)).getText().length() > 0, 10000));

        ((cn.talvilia.view.AmountView) activity.findViewById(R.id.amount_view)).increaseButton.performClick();
        activity.findViewById(R.id.submit_btn_ll).performClick();
        // Placing the order must start PayOrderActivity carrying the new order's id, as checked
        // below.
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(PayOrderActivity.class), 10000));
        JSONObject order = StubServer.db().mine("product_orders", user).get(0);
        assertEquals(2, order.getIntValue("buys_count"));
        assertEquals("pickup", order.getString("shipping_method"));
        assertEquals(order.getString("id"), StoreFlow.started().getStringExtra("orderId"));
    }

    @Test
    public void pointsOnlyOrderIsPaidOnThePayScreen() {
        JSONObject user = StoreFlow.signIn(0, 300);
        CreateOrderActivity activity = open("407"); // 2元 + 200积分
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) activity.findViewById(R.id.pickup_title)).getText().length() > 0, 10000));

        activity.findViewById(R.id.submit_btn_ll).performClick();
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(PayOrderActivity.class), 10000));
        PayOrderActivity pay = (PayOrderActivity) AppHarness.next();
        // payable holds until the pay screen can take a payment.
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.payable(pay), 10000));
        assertEquals("200积分", pay.binding.payUserPointsTv.getText().toString());
        pay.binding.payMoneyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(BuySuccessActivity.class), 10000));
        assertEquals("unclaimed", StubServer.db().mine("product_orders", user).get(0).getString("aggregated_status"));
        // 300 points minus the product's 200 leaves 100 on the server's user row.
        assertEquals(100, StubServer.db().get("users", user.getString("id")).getIntValue("points"));
    }

    @Test
    public void aTypedQuantityOfZeroFallsBackToOne() {
        StoreFlow.signIn(0, 0);
        CreateOrderActivity activity = open("404");
        cn.talvilia.view.AmountView amount = activity.findViewById(R.id.amount_view);

        amount.amountEditText.setText("0");
        // The typed 0 is replaced by 1, and the count line follows with 1 item.
        assertEquals("1", amount.amountEditText.getText().toString());
        assertEquals("共1件商品，小计", ((android.widget.TextView) activity.findViewById(R.id.count_tv)).getText().toString());
    }

    @Test
    public void expressOrderWithoutAddressIsHeldBack() {
        JSONObject user = StoreFlow.signIn(0, 0);
        CreateOrderActivity activity = open("404");
        // A visible add-address block and a hidden address display mean no address is set.
        assertTrue(AppHarness.waitUntil(() -> activity.findViewById(R.id.add_express_delivery_layout).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.show_express_delivery_layout).getVisibility() == View.GONE, 10000));

        activity.findViewById(R.id.submit_btn_ll).performClick();
        // The toast is read at once, and no order may reach the server.
        assertEquals("请检查收货地址", StoreFlow.toast());
        assertTrue(StubServer.db().mine("product_orders", user).isEmpty());
    }
}
