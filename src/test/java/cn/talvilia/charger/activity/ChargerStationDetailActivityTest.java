/*
 * Exercises the station page opened by station id. It covers the text and gun counts, the gun list
 * with its AC filter, the full rate list, favourites, group-discount and coupon rows, member
 * prices, pictures, navigation and share, and a page with no recommended products.
 * StationFlow.start sets up the db before each test, and open waits until the station has loaded.
 * Some tests change shared db data and put it back afterwards, because other tests in the same JVM
 * read it. One test drives ChargerGunAdapter directly to check that a recycled row does not keep
 * an earlier gun's remaining time.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ChargerGunAdapter;
import app.dialog.NavigationDialog;
import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.EvChargingGunsBean;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;

/** A station's page: details, guns with their filter, full rates, favourite, navigation and share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargerStationDetailActivityTest {
    private Db db;
    private ChargerStationDetailActivity detail;

    /**
     * detail is reassigned on each call, so a test can open a second station and the later checks
     * read the newest page.
     */
    private void open(String id) {
        detail = AppHarness.launch(ChargerStationDetailActivity.class, new Intent().putExtra("id", id));
        assertTrue(AppHarness.waitUntil(() -> detail.station != null, 15000));
    }

    @Before
    public void setUp() {
        db = StationFlow.start();
    }

    @Test
    public void showsStationAndOpensGunsWithFilterAndFullRates() {
        for (String gun : new String[]{"2011", "2012", "2013"}) {
            ChargingFlow.freeGun(gun); // other tests of this JVM leave charges running at 101
        }
        open("101");
        String text = AppHarness.visibleText(detail.binding.getRoot());
        assertTrue(text.contains("珠海斗门井岸超充站"));
        assertTrue(text.contains("珠海市斗门区井岸镇港霞路88号"));
        assertEquals(View.VISIBLE, detail.binding.gunDcTypeLayout.getVisibility());
        // Once the three guns are freed, two DC guns are available at station 101; gun 2013 is the
        // AC one.
        assertEquals("2", detail.binding.chargerStationDcGunAvailable.getText().toString());

        detail.binding.gunDcTypeLayout.performClick();
        ChargerGunListActivity guns = StationFlow.opened(ChargerGunListActivity.class);
        // The list holds all three guns in initDatas but shows only the two DC ones, because it
        // was opened from the DC row. Checking the AC filter leaves the single AC gun.
        assertTrue(AppHarness.waitUntil(() -> guns.initDatas.size() == 3, 15000));
        assertEquals(2, guns.listDatas.size());
        guns.binding.filterRadioAc.setChecked(true);
        assertEquals(1, guns.listDatas.size());
        assertEquals("ac", guns.listDatas.get(0).getGunType());

        detail.binding.viewAllFeeLl.performClick();
        FullChargerRateActivity rates = StationFlow.opened(FullChargerRateActivity.class);
        // Station 101 charges by the five DC periods of the day.
        assertEquals(5, rates.adapter.getItemCount());
        assertEquals("00:00", rates.rates.get(0).getBeginTime());
    }

    @Test
    public void aRecycledGunRowShowsNoRemainingTimeOfTheGunBefore() {
        // Two charging DC guns are built, the first with 30 minutes left and the second with 0.
        // The row made for the first is passed back as the recycled view for the second, so its
        // remaining-time label must be hidden rather than still showing 30 minutes.
        List<EvChargingGunsBean> guns = new ArrayList<>();
        for (int minutes : new int[]{30, 0}) {
            EvChargingGunsBean gun = new EvChargingGunsBean();
            gun.setGunType("dc");
            gun.setStatus("charging");
            gun.setCurrentSoc(60);
            gun.setRemainingChargeTime(minutes);
            gun.setChargingStandards(new ArrayList<>());
            guns.add(gun);
        }
        // No parent is passed, so the rows are built outside any list.
        ChargerGunAdapter adapter = new ChargerGunAdapter(RuntimeEnvironment.getApplication(), guns);
        View row = adapter.getView(0, null, null);
        adapter.getView(1, row, null);
        assertEquals(View.GONE, row.findViewById(R.id.remain_time_tv).getVisibility());
    }

    @Test
    public void favouriteNeedsLoginThenAddsAndRemovesOnTheServer() {
        open("102");
        detail.binding.stationFavoriteIcon.performClick();
        // Before sign-in, a tap on the icon only shows the login prompt toast.
        assertEquals("请先登录", StationFlow.lastToast());

        JSONObject user = StationFlow.signIn();
        // The page is opened again after sign-in so it loads the station as the signed-in user
        // sees it.
        open("102");
        detail.binding.stationFavoriteIcon.performClick();
        // Both the db row and the page's own flag must change. The first tap adds station 102 as a
        // favourite, and the second removes it with the cancel-success toast.
        assertTrue(AppHarness.waitUntil(() -> db.mine("favourites", user).size() == 1 && detail.station.isFavourite(), 15000));
        assertEquals("102", db.mine("favourites", user).get(0).getString("ev_charging_station_id"));
        assertTrue(detail.station.isFavourite());

        detail.binding.stationFavoriteIcon.performClick();
        assertTrue(AppHarness.waitUntil(() -> db.mine("favourites", user).isEmpty() && !detail.station.isFavourite(), 15000));
        assertEquals(detail.getString(R.string.cancel_success_hint), StationFlow.lastToast());
    }

    @Test
    public void aMembersGroupDiscountShowsItsRate() {
        JSONObject user = StationFlow.signIn();
        cn.talvilia.store.activity.StoreFlow.application(user, "1002", "passed"); // pays 90% of the total price
        open("101");
        // The click handler is called directly with the root view. The first row of the panel then
        // shows the 90% rate as 9折.
        detail.onGroupDiscountClick(detail.binding.getRoot());
        android.widget.ListView list = detail.binding.dialogListView;
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("9折优惠", ((android.widget.TextView) row.findViewById(R.id.discount_tv)).getText().toString());
    }

    /** The 服务费8折券 (a definition paying 80 %) reads 8折 in the station's coupon list. */
    @Test
    public void anEightyPercentCouponReadsEightZhe() {
        JSONObject user = StationFlow.signIn();
        server.Benefits.grantCoupon(db, user, "702", "test");
        open("101");
        View coupons = detail.binding.couponsRl; // below the fold: the page scrolls to it
        // Passing true scrolls at once, without animation, so the tap below hits the row's final
        // position.
        coupons.requestRectangleOnScreen(new android.graphics.Rect(0, 0, coupons.getWidth(), coupons.getHeight()), true);
        ChargingFlow.tap(coupons);
        android.widget.ListView list = detail.binding.dialogListView;
        View row = list.getAdapter().getView(0, null, list);
        // Coupon 702 pays 80%, which the row shows as the value 8 with the unit 折 rather than as
        // an amount of money.
        assertEquals("8", ((android.widget.TextView) row.findViewById(R.id.coupon_value)).getText().toString());
        assertEquals("折", ((android.widget.TextView) row.findViewById(R.id.unit_label_tv)).getText().toString());
    }

    /** 会员价 shows in the price card and the bottom bar only at a station that has member prices. */
    @Test
    public void memberPriceShowsOnlyWhereTheStationHasOne() {
        open("101"); // member_price_type vip
        // Station 101 shows both member rows and station 103 hides both. open replaces detail, so
        // the second pair of checks reads station 103's page.
        assertEquals(View.VISIBLE, detail.binding.memberLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.bottomMemberLayout.getVisibility());
        open("103"); // none
        assertEquals(View.GONE, detail.binding.memberLayout.getVisibility());
        assertEquals(View.GONE, detail.binding.bottomMemberLayout.getVisibility());
    }

    /** The station's pictures come from the server; a tap shows the picture full screen, as served (96 x 64). */
    @Test
    public void stationPicturesShowAndOpenFullScreen() {
        open("101");
        RecyclerView pictures = detail.binding.bannerImage;
        // The station has two pictures; the wait ends when both rows are bound.
        assertTrue(AppHarness.waitUntil(() -> pictures.getChildCount() == 2, 15000));
        ImageView first = pictures.getChildAt(0).findViewById(R.id.image);
        // Loaded, it is the picture cut to the row's 120 x 80 dp, no longer the 48 px placeholder.
        assertTrue(AppHarness.waitUntil(() -> first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth() == first.getWidth(), 15000));

        // Tapping the second picture opens the pager at it, so the indicator reads 2/2 and the
        // pager's last child holds that picture.
        pictures.getChildAt(1).performClick();
        ImagePagerActivity pager = StationFlow.opened(ImagePagerActivity.class);
        assertEquals("2/2", pager.indicator.getText().toString());
        ImageView shown = pager.pager.getChildAt(pager.pager.getChildCount() - 1).findViewById(R.id.image);
        assertTrue(AppHarness.waitUntil(() -> shown.getDrawable() instanceof BitmapDrawable, 15000));
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Cross products are compared instead of dividing, so the 96 x 64 ratio is checked without
        // rounding. A 96 x 64 bitmap gives 96 * 64 on both sides, and so does a same-ratio size
        // such as 192 x 128.
        assertEquals(96 * bitmap.getHeight(), 64 * bitmap.getWidth());
    }

    @Test
    public void navigationHandsTheStationToTheMapAppAndShareReportsTheMissingApp() {
        open("103");
        // Installing a package with the map app's name makes the navigation dialog offer that app.
        // Its button then starts an activity with an amapuri link that carries the station's
        // latitude and name.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);

        detail.binding.navigatRightLl.performClick();
        NavigationDialog dialog = (NavigationDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.binding.gaodeBtn.performClick();
        Intent nav = shadowOf(detail).getNextStartedActivity();
        assertEquals("amapuri", nav.getData().getScheme());
        assertEquals("22.263", nav.getData().getQueryParameter("dlat"));
        assertEquals("中山坦洲快充站", nav.getData().getQueryParameter("dname"));

        // The share tap is expected to end in the failure toast once pending work has run.
        detail.binding.stationShareIcon.performClick();
        AppHarness.idle();
        assertEquals(detail.getString(R.string.Share_failure_hint), StationFlow.lastToast());
    }

    /** With no product to recommend, the page gives the comments the room below them (it stopped the app before). */
    @Test
    public void opensWhenNoProductIsRecommended() {
        java.util.List<JSONObject> recommended = new java.util.ArrayList<>();
        // Each recommended product is unflagged and remembered, so station 104 has nothing to
        // recommend. The finally block flags the same products again.
        for (JSONObject p : db.t("products").values()) {
            if (p.getBooleanValue("recommend")) {
                recommended.add(p);
                p.put("recommend", false);
            }
        }
        try {
            open("104");
            // The recommend block must become hidden, and after a layout pass the comment block
            // must get a positive bottom margin.
            assertTrue(AppHarness.waitUntil(() -> detail.binding.productRecommendLayout.getVisibility() == View.GONE, 10000));
            // a layout pass runs the margin listener
            assertTrue(AppHarness.waitUntil(() -> ((android.view.ViewGroup.MarginLayoutParams) detail.binding.commentLayout.getLayoutParams()).bottomMargin > 0, 10000));
        } finally {
            recommended.forEach(p -> p.put("recommend", true)); // the server stand-in serves the other tests of this JVM
        }
    }
}
