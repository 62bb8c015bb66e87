/*
 * Tests the store tab of MainActivity: the tag tabs, the products of a tag, paging and a product
 * opened from the list. Some tests detach and attach the fragment again to check that a rebuilt
 * view is neither set up twice nor left unable to load. openTagOf25 adds 22 copies of product 404
 * to the server's product table so the third tag needs two pages, and dropTagOf25 removes them in
 * finally so later tests in the same JVM see the seed data. Loading more is driven through
 * refreshViewLayout.autoLoadMore and judged by the size of the fragment's products list.
 */
package app.shop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.ProductDetailActivity;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** Main▸Store: the product tags, the products of a tag, and a product opened from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopFragmentTest {

    @Test
    public void storeTabListsProductsByTagAndOpensOne() {
        // The user has 120 points, which the store header must show.
        StoreFlow.signIn(0, 120);
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        // Bottom tab tagged "1" is the store.
        main.findViewById(R.id.bottom_layout).findViewWithTag("1").performClick();
        ShopFragment shop = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) {
                shop = (ShopFragment) f;
            }
        }
        ShopFragment store = shop;
        // Three tags load, and the first tag holds one product.
        assertTrue(AppHarness.waitUntil(() -> store.binding.tableLayout.getTabCount() == 3 && store.products.size() == 1, 10000));
        assertEquals("100度充电包", store.products.get(0).getTitle());
        assertTrue(store.binding.accountPoints.getText().toString().contains("120"));

        // The third tag holds three products, with product 404 in the first row.
        store.binding.tableLayout.getTabAt(2).select();
        assertTrue(AppHarness.waitUntil(() -> store.products.size() == 3, 10000));
        StoreFlow.tapRecyclerRow(store.binding.recyclerView, 0);
        assertTrue(StoreFlow.startedScreen(ProductDetailActivity.class));
        assertEquals("404", StoreFlow.started().getStringExtra("productId"));
    }

    @Test
    public void aRecreatedViewIsNotSetUpAgain() {
        StoreFlow.signIn(0, 0);
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        ShopFragment store = main.storeFragment;
        // The pager's adapter detaches a page that leaves the kept range and attaches it again on return.
        main.getSupportFragmentManager().beginTransaction().detach(store).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(store).commitNow();
        // A second set-up would add a second decoration and make this 2.
        assertEquals(1, store.binding.recyclerView.getItemDecorationCount());
    }

    @Test
    public void aRecreatedViewStillLoadsTheProductsOfATag() {
        StoreFlow.signIn(0, 0);
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.bottom_layout).findViewWithTag("1").performClick();
        ShopFragment store = main.storeFragment;
        assertTrue(AppHarness.waitUntil(() -> store.binding.tableLayout.getTabCount() == 3 && store.products.size() == 1, 10000));
        main.getSupportFragmentManager().beginTransaction().detach(store).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(store).commitNow();
        store.binding.tableLayout.getTabAt(2).select();
        assertTrue(AppHarness.waitUntil(() -> store.products.size() == 3, 10000));
    }

    /** The store tab showing the first page of 周边好物, which holds 25 products (the seed's 3 and 22 more). */
    private ShopFragment openTagOf25() {
        StoreFlow.signIn(0, 0);
        // The server answers requests under this same lock, so no request sees the table half
        // filled.
        synchronized (StubServer.db()) {
            for (int i = 0; i < 22; i++) {
                // Each copy is a clone of product 404 with a new id, "900" to "9021"; the clone's
                // id is changed, not 404's.
                JSONObject p = (JSONObject) StubServer.db().get("products", "404").clone();
                p.put("id", "90" + i);
                StubServer.db().t("products").put("90" + i, p);
            }
        }
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.bottom_layout).findViewWithTag("1").performClick();
        ShopFragment shop = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shop = f instanceof ShopFragment ? (ShopFragment) f : shop;
        }
        ShopFragment store = shop;
        assertTrue(AppHarness.waitUntil(() -> store.binding.tableLayout.getTabCount() == 3, 10000));
        store.binding.tableLayout.getTabAt(2).select();
        // The first page holds 20 of the 25 products.
        assertTrue(AppHarness.waitUntil(() -> store.products.size() == 20, 10000));
        return store;
    }

    /**
     * Undoes openTagOf25's additions; called from finally so a failed test still cleans up.
     */
    private static void dropTagOf25() {
        synchronized (StubServer.db()) {
            for (int i = 0; i < 22; i++) {
                StubServer.db().t("products").remove("90" + i);
            }
        }
    }

    @Test
    public void aShortPageEndsLoadingMore() {
        try {
            ShopFragment store = openTagOf25();
            // True means loading more started; the second page brings 5 products.
            assertTrue(store.binding.refreshViewLayout.autoLoadMore());
            assertTrue(AppHarness.waitUntil(() -> store.products.size() == 25, 10000));
            // A page shorter than 20 ends paging, so loading more no longer starts.
            assertFalse(store.binding.refreshViewLayout.autoLoadMore());
        } finally {
            dropTagOf25();
        }
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        JSONObject provider = null;
        try {
            ShopFragment store = openTagOf25();
            // The provider is removed after the first page has loaded, so only the next page
            // fails.
            provider = StubServer.db().t("service_providers").remove("1"); // the server fails the product list without it
            assertTrue(store.binding.refreshViewLayout.autoLoadMore());
            // The failed request must end the loading state.
            assertTrue(AppHarness.waitUntil(() -> !store.binding.refreshViewLayout.isLoading(), 10000));
            StubServer.db().t("service_providers").put("1", provider);
            // Loading more starts again, so the failed page did not end paging, and this time all
            // 25 arrive.
            assertTrue(store.binding.refreshViewLayout.autoLoadMore());
            assertTrue(AppHarness.waitUntil(() -> store.products.size() == 25, 10000));
        } finally {
            if (provider != null) {
                StubServer.db().t("service_providers").put("1", provider);
            }
            dropTagOf25();
        }
    }
}
