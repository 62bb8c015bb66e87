/*
 * Drives the product detail screen under Robolectric against the stub server. Each test signs a
 * user in through StoreFlow, launches the screen with a productId extra, waits for the product to
 * load, then checks the bound views. The buying test then taps share and buy and reads back the
 * toast and the intent started next. The sold-out test zeroes a seed product's stock in the
 * server's database before opening it and puts the old value back afterwards.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.core.http.entities.Product;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.StubServer;

/** A product opened from the store: price, pickup points, sharing, buying; a sold-out product offers no buying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductDetailActivityTest {

    private ProductDetailActivity open(String productId) {
        ProductDetailActivity activity = AppHarness.launch(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", productId));
        // The product is fetched after launch, so this waits up to ten seconds for the activity's
        // product field; a load that never finishes stops the test here rather than at a later
        // view assertion.
        assertTrue(AppHarness.waitUntil(() -> activity.product != null, 10000));
        return activity;
    }

    @Test
    public void showsPickupPointsSharesAndBuys() {
        StoreFlow.signIn(0, 0);
        ProductDetailActivity activity = open("404");

        assertEquals("超细纤维洗车巾", activity.binding.titleTv.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.addressLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.moreLocationTv.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.buyBtnLl.getVisibility());
        // a physical good is shipped or picked up, not credited to the account
        assertEquals("", activity.binding.descriptionTv.getText().toString());

        activity.binding.shareBtn.performClick();
        // The test expects the share attempt to end with the failure hint as a toast, and it polls
        // because that toast can appear after performClick has returned.
        assertTrue(AppHarness.waitUntil(() -> activity.getString(R.string.Share_failure_hint).equals(StoreFlow.toast()), 10000));

        activity.binding.buyBtnLl.performClick();
        assertTrue(StoreFlow.startedScreen(CreateOrderActivity.class));
        // StoreFlow.started only peeks at the next started intent, so the same intent that
        // startedScreen checked can still be read here for its parcelled product.
        Product product = StoreFlow.started().getParcelableExtra("product");
        assertEquals("404", product.getId());
    }

    @Test
    public void theScriptedContentLoadsNoPlainHttpResourcesIntoASecurePage() {
        StoreFlow.signIn(0, 0);
        ProductDetailActivity activity = open("404");
        // MIXED_CONTENT_NEVER_ALLOW makes the web view block http resources inside an https page;
        // the setting is read after the product has loaded.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.contentWebview.getSettings().getMixedContentMode());
    }

    @Test
    public void soldOutProductCannotBeBought() {
        StoreFlow.signIn(0, 0);
        JSONObject product = StubServer.db().get("products", "406");
        int stock = product.getIntValue("stock");
        // The stock is changed on the row that db().get returned, and the finally block restores
        // the old value so later tests find product 406 as it was seeded.
        product.put("stock", 0);
        try {
            ProductDetailActivity activity = open("406");

            assertEquals(View.VISIBLE, activity.binding.soldOut.getVisibility());
            assertEquals(View.GONE, activity.binding.buyBtnLl.getVisibility());
        } finally {
            product.put("stock", stock);
        }
    }
}
