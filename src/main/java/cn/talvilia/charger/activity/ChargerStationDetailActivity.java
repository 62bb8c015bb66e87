/*
 * Shows one charging station's details, photos, gun counts, prices, discounts, nearby facilities,
 * road books, comments and recommended products, using a ChargerStationPresenter that answers
 * through success and error callbacks. onCreate takes the station id from a deep link or an extra,
 * and initViews binds the scroll and click handlers before requesting the station. The success
 * callback stores it in the shared station field, and refreshStationViews fills each section from
 * it. Later refetches after login or the package store replace that field but redraw at most the
 * discount rows. Scroll position and tab taps keep four tabs in step with the sections.
 */
package cn.talvilia.charger.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChargingPackageAdapter2;
import app.adapter.ImageAdapter;
import app.adapter.StationCommentAdapter;

import app.base.LoginRouter;

import app.api.charging.BaseChargingApi;

import cn.talvilia.common.activity.FeedbackActivity;
import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.common.activity.WebAppActivity;
import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargerStationDetailEntity;
import cn.talvilia.core.http.entities.ChargerStationRoadBokEntity;
import cn.talvilia.core.http.entities.CommentTagSummaryEntity;
import cn.talvilia.core.http.entities.GroupDiscountsBean;
import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.store.activity.CreateOrderActivity;
import cn.talvilia.store.activity.ProductDetailActivity;
import cn.talvilia.store.activity.StationChargerBagStoreActivity;
import cn.talvilia.view.CustomView;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.view.ObservableScrollView;

import com.amap.api.maps.model.LatLng;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import app.adapter.CouponsAdapter;

import app.databinding.ActivityChargeStationDetailBinding;

import app.dialog.ShareDialogFragment;

import group.ui.GroupDiscountAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import location.LocationHelper;

import app.log.Logger;

import app.charging.presenter.ChargerStationPresenter;

import adapters.RecommendProductAdapter;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import app.dialog.RoadBookDialog;

import app.rx.SessionManager;

import app.util.AdBannerHelper;
import app.util.ChargePriceUtils;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.GridSpacingItemDecoration;
import app.util.MapNavigator;
import app.util.MapUtils;
import app.util.ParkingMiniProgramHelper;
import app.util.PlaceholderText;
import app.util.ShareHelper;
import app.util.ToastUtils;
import app.util.ViewAnimUtils;

/**
 * State lives in public fields that the callbacks and the static forwarders near the bottom read
 * and write; station stays null until the first detail request succeeds, and several handlers
 * return early while it is null.
 */
public class ChargerStationDetailActivity extends BaseMVPActivity<ChargerStationPresenter>  implements BaseChargingApi.BaseChargingView {
    /**
     * Request code whose result reloads the station after login; resultCode is never read, so
     * reloadAfterLogin checks the session itself.
     */
    public static final int REQUEST_LOGIN_REFRESH = 1100;
    /**
     * Request code for the login started by checkLoginForGun; on return the id saved in
     * pendingGunId is retried.
     */
    public static final int REQUEST_LOGIN_GUN = 1103;
    /**
     * Request code for the gun list page; onActivityResult takes no action for it and does not
     * pass it on to the share handler.
     */
    public static final int REQUEST_GUN_LIST = 1104;
    public ActivityChargeStationDetailBinding binding;
    /**
     * Zero matches no tab, so the first selectTab call with a value from 1 to 4 always redraws the
     * tabs.
     */
    public int selectedTab = 0;
    public String stationId;
    /**
     * Set from the station's latitude and longitude in refreshStationViews and read later by
     * openNavigation at tap time.
     */
    public LatLng latLng;
    public ChargerStationDetailEntity station;
    /**
     * Created together with roadBookDialog on first use and reused, so each showRoadBook call
     * overwrites its single entry.
     */
    public Bundle roadBookArgs;
    public RoadBookDialog roadBookDialog;
    /**
     * Stays null until a road book response arrives; while it is null, findRoadBook returns null
     * and no facility gets a road book tag.
     */
    public ChargerStationRoadBokEntity roadBook;


    public ImageAdapter pictureAdapter;
    /**
     * The same list object is handed to the comment adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    public List<ChargerStationDetailEntity.StationCommentsBean> stationComments = new ArrayList<>();
    public StationCommentAdapter mAdapter;
    public ShareHelper shareHelper;

    /**
     * Kept so onDestroy can remove the global layout listener that showRecommendEmpty registers.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Loaded once in onCreate and applied to the two total price texts.
     */
    public Typeface typeface;
    /**
     * Last reported scroll direction; comparing against it makes the bottom bar animate only when
     * the direction actually changes.
     */
    public ObservableScrollView.ScrollOrientation scrollOrientation;
    /**
     * Order here is display order: the entry at index i fills the views numbered i + 1.
     */
    public List<ServiceFacility> facilities = new ArrayList<>();

    /**
     * Gun id waiting for login to finish; an empty string means there is nothing to retry.
     */
    public String pendingGunId = "";
    /**
     * Shared with pictureAdapter, which reads from this same list.
     */
    public List<String> pictureUrls = new ArrayList<>();
    /**
     * Shared with productAdapter; list view click positions index straight into it.
     */
    public List<ProductBean> products = new ArrayList<>();
    public RecommendProductAdapter productAdapter;

    @Override
    public void setStatusBar() {
        // Lets content draw behind the navigation bar, which is why initViews lengthens the bottom
        // bar by that bar's height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the generated binding through which every view below is
        // reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_station_detail);
        binding.setTitle(getString(R.string.charge_station_detail_title_hint));

        // The presenter must be attached before initViews, because loadStationExtras sends the
        // first requests through it.
        presenter = new ChargerStationPresenter();
        presenter.attachView(this);

        // A deep link carries the id as a query parameter, an in-app start as the "id" extra;
        // either one leaves stationId null when the value is absent.
        Uri uri = getIntent().getData();
        if (uri == null) {
            // 应用内跳转
            stationId = getIntent().getStringExtra("id");
        } else {
            //从本地应用外跳转
            stationId = uri.getQueryParameter("id");
        }

        shareHelper = new ShareHelper(this);
        // Set before initViews starts any request, so updatePriceInfo always has a typeface to
        // apply.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/AlibabaSans-Medium.otf");
        initViews();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No branch checks resultCode; each handler decides from its own state, such as the
        // session or pendingGunId.
        if (requestCode == REQUEST_LOGIN_REFRESH) {//登陆返回当前页面刷新页面
            reloadAfterLogin();
        } else if (requestCode == REQUEST_LOGIN_GUN) {//登陆返回 降锁
            Logger.log("登陆返回降锁");
            // Retries only when a gun id was saved before the login screen opened, then clears it
            // so the retry happens once.
            if (pendingGunId != null && !pendingGunId.isEmpty()) {
                checkLoginForGun(pendingGunId);
                pendingGunId = "";
            }
        } else if (requestCode == REQUEST_GUN_LIST) {

        } else if (requestCode == 1111) {
            reloadStation();
        } else {
            // Any other code is handed to the share library so that share flows can finish.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    // 刷新充电桩状态data
    private void reloadStation() {
        // Refetches the station after the package store or its login and replaces the field, but
        // redraws only the discount rows; errors are ignored.
        presenter.getStationDetail(stationId, station -> {
            this.station = station;
            updateServiceVisibility();
        }, ChargerStationDetailActivity::ignoreCommentError);
    }

    public final void reloadAfterLogin() {
        // Coming back from login without signing in leaves the page as it is.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // onStationReloadedWithCoupons redraws the discount rows and opens the coupon dialog when
        // the fresh data has coupons.
        presenter.getStationDetail(stationId, this::onStationReloadedWithCoupons, ChargerStationDetailActivity::ignoreCouponError);
    }


    // 充电包商店
    private void openChargerBagStore() {
        if (SessionManager.getInstance().isLoggedIn()) {
            // When logged in, the store opens only for stations that support charging packages;
            // for other stations the tap does nothing.
            if (station.isIsChargingPackageSupported()) {
                Intent intent = new Intent(ChargerStationDetailActivity.this, StationChargerBagStoreActivity.class);
                intent.putExtra("from", getClass().getName());
                intent.putExtra("stationId", station.getId());
                LoginRouter.startActivityForResult(this, intent, 1111);
            }
        } else {
            // Logged-out users go to login with the same request code 1111, so coming back still
            // triggers reloadStation.
            Intent intent = new Intent(ChargerStationDetailActivity.this, LoginActivity.class);
            LoginRouter.startActivityForResult(this, intent, 1111);
        }

    }

    // 是否拥有充电包
    private boolean hasUserChargingPackagesOwn() {
        // Reads the last fetched station, so the answer only changes after another
        // getStationDetail stores new data.
        return station.getUserChargingPackages() != null && station.getUserChargingPackages().size() > 0;
    }

    private void initViews() {
        // Listeners are bound before the station request, so taps and scrolling work while data
        // loads; several handlers check station for null first.
        setupScrollListener();
        initListener();
        loadStationExtras();
        // 对底部虚拟按键进行适配
        int virtualBarHeight = DensityUtils.getNavigationBarHeight(this);
        // The bottom bar grows only when a navigation bar exists, since translucent navigation
        // lets content reach under it. Example: a 126 px bar adds 116 px to the height.
        if (virtualBarHeight > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bottomRl.getLayoutParams();
            layoutParams.height += virtualBarHeight - 10;
        }
        // 对头部预留状态栏高度
        RelativeLayout.LayoutParams headerRlLayoutParams = (RelativeLayout.LayoutParams) binding.headerRl.getLayoutParams();
        // Pushes the header below the status bar by that bar's height in pixels.
        headerRlLayoutParams.topMargin = DensityUtils.getStatusBarHeight(this);

        // Tapping an item's action fetches the full product and then opens order creation; fetch
        // errors are dropped.
        productAdapter = new RecommendProductAdapter(this, products, item -> {
            presenter.getProduct(item, product -> openProductOrder(product), ChargerStationDetailActivity::ignoreProductError);
        });
        binding.listView.setAdapter(productAdapter);
        // position indexes products directly, so the list view must show products in the same
        // order and with no extra rows.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("productId", products.get(position).getId());
            LoginRouter.startActivityWithParams(ChargerStationDetailActivity.this, new Intent(ChargerStationDetailActivity.this, ProductDetailActivity.class), bundle);
        });

    }

    private void loadStationExtras() {
        // The success callback stores the station and fills the page; failure only shows the
        // spacer.
        presenter.getStationDetail(stationId, this::onStationLoaded, this::onStationLoadFailed);
        binding.stationFavoriteIcon.setOnClickListener(v -> onFavouriteClick(v));
        // Recommended products are requested only while the session reports an expired token;
        // otherwise the section keeps its layout default.
        if (SessionManager.getInstance().isTokenExpired()) {
            binding.productRecommendLayout.setVisibility(View.VISIBLE);
            presenter.getProductList("/api/v3/products/recommend", productList -> {
                // Appends to the shared list, so the adapter and the list view click positions
                // stay in step.
                products.addAll(productList.getResults());
                productAdapter.notifyDataSetChanged();
                // An empty result, like an error, hides the section and makes room for the
                // comments through showRecommendEmpty.
                if (products.size() == 0) showRecommendEmpty();
            }, throwable -> showRecommendEmpty());
        }
    }

    public final void showRecommendEmpty() {
        binding.productRecommendLayout.setVisibility(View.GONE);
        // The listener runs on every layout pass of the comment section, so adjustBottomMargin
        // recomputes the margin after each relayout until onDestroy removes it.
        layoutListener = this::adjustBottomMargin;
        binding.commentLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final void refreshStationViews() {
        // Does nothing before the first load; every step below dereferences station.
        if (station == null) return;
        updateFavouriteIcon(station.isFavourite());
        showPictures(station.getPictures());
        // Each gun type fills its row only when its total is above zero; otherwise the row keeps
        // its layout default.
        showGunInfo(binding.gunDcTypeLayout, binding.chargerStationDcGunAvailable, binding.chargerStationDcGunTotal, binding.dcMaxPower,
                station.getDcAvailableGunsCount(), station.getDcGunsCount(), station.getDcMaxPower());
        showGunInfo(binding.gunAcTypeLayout, binding.chargerStationAcGunAvailable, binding.chargerStationAcGunTotal, binding.acMaxPower,
                station.getAcAvailableGunsCount(), station.getAcGunsCount(), station.getAcMaxPower());
        // Example: a count of 2 shows the row with the text "2个即将充满"; zero hides it.
        binding.dcGunWillBeFilledCountLayout.setVisibility(station.getDcGunWillBeFilledCount() > 0 ? View.VISIBLE : View.GONE);
        binding.dcGunWillBeFilledCountText.setText(station.getDcGunWillBeFilledCount() + "个即将充满");

        // Reads the total text that showGunInfo just wrote and appends the European standard note,
        // so this must run after it.
        if (station.getDcChargingStandards().contains("european_standard")) {
            String chargerStationDcGunTotal = binding.chargerStationDcGunTotal.getText().toString();
            binding.chargerStationDcGunTotal.setText(chargerStationDcGunTotal + " (支持欧标)");
        }

        if (station.getAcChargingStandards().contains("european_standard")) {
            String chargerStationAcGunTotal = binding.chargerStationAcGunTotal.getText().toString();
            binding.chargerStationAcGunTotal.setText(chargerStationAcGunTotal + " (支持欧标)");
        }

        // Must follow both showGunInfo calls: the outer gun section shows if either row became
        // visible.
        binding.gunInfoLayout.setVisibility(binding.gunDcTypeLayout.getVisibility() == View.VISIBLE || binding.gunAcTypeLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        Drawable drawable;
        // Picks the name label by station type: own and cooperating stations use a 26 dp wide
        // label, any other type gets a 36 dp third-party label, third-party row backgrounds and a
        // hidden scan button, which the isSupportCharging check further down sets again.
        if ("ChargeStation".equals(station.getStationableType())) {
            drawable = getDrawable(R.drawable.charger_detail_self_support);
            drawable.setBounds(0, 0, DensityUtils.dp2px(this, 26), DensityUtils.dp2px(this, 16));
        } else if ("EvcsStation".equals(station.getStationableType())) {
            drawable = getDrawable(R.drawable.charger_detail_station_lable_cooperation);
            drawable.setBounds(0, 0, DensityUtils.dp2px(this, 26), DensityUtils.dp2px(this, 16));
        } else {
            drawable = getDrawable(R.drawable.charger_detail_station_lable_third_party);
            drawable.setBounds(0, 0, DensityUtils.dp2px(this, 36), DensityUtils.dp2px(this, 16));
            binding.gunDcTypeLayout.setBackgroundResource(R.mipmap.charger_station_dc_bg_third_part);
            binding.gunAcTypeLayout.setBackgroundResource(R.mipmap.charger_station_ac_bg_third_part);
            binding.scanChargerBtn.setVisibility(View.GONE);
        }
        binding.stationNameTv.setText(PlaceholderText.createPlaceholderText(station.getName(), drawable));

        updateRatingBar();
        // Coordinates arrive as strings; Double.parseDouble throws if either is null or not
        // numeric, which stops the rest of this method.
        latLng = new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));
        // setupNavigation must follow the latLng assignment, because openNavigation reads that
        // field.
        updateDistance(latLng);
        setupNavigation(station.getName());
        // Null parts concatenate as the text "null", which replace strips. Example: province null
        // and city "A" give "nullA…", shown as "A…".
        String address = (station.getProvince() + station.getCity() + station.getDistrict() + station.getAddress()).replace("null", "");
        binding.addressTv.setText(address);

        String serviceHours = station.getServiceHours();
        // Null or empty hours show "暂无数据"; below, a null or empty parking fee shows "暂无信息".
        binding.openTimeTv.setText(serviceHours == null || serviceHours.length() == 0 ? "暂无数据" : serviceHours);
        binding.pStopInfoTv.setText(station.getParkingFee() == null || station.getParkingFee().isEmpty() ? "暂无信息" : station.getParkingFee());
        binding.operatorTv.setText("");

        // Hiding the number when absent also means callService, bound to this view, cannot be
        // tapped with a null number.
        if (station.getServiceTel() == null) {
            binding.contactNumberTv.setVisibility(View.GONE);
        } else {
            binding.contactNumberTv.setVisibility(View.VISIBLE);
            binding.contactNumberTv.setText(station.getServiceTel());
        }
        // A null list passes straight through; updateComments then shows only the empty
        // placeholder.
        updateComments(station.getStationComments());
        updatePriceInfo();
        updateServiceVisibility();

        // With road books, facilities are drawn in onRoadBookLoaded once the road book data is
        // there, so their tags can be attached; without them, facilities are drawn at once.
        binding.roadBookLayout.setVisibility(station.isExistRoadBooks() ? View.VISIBLE : View.GONE);
        if (station.isExistRoadBooks()) {
            presenter.getRoadBook(stationId, data -> onRoadBookLoaded(data));
        } else {
            updateFacilities();
        }
        binding.scanChargerBtn.setVisibility(station.isSupportCharging() ? View.VISIBLE : View.GONE);
        String description = station.getDescription();
        // The description row and its marquee start only for non-empty text; otherwise the row
        // keeps its layout default.
        if (description != null && description.length() > 0) {
            binding.descriptionLayout.setVisibility(View.VISIBLE);
            binding.description.setText(description);
            binding.description.startScroll();
        }
        if (station.getInsuranceCompanyName() != null) {
            binding.insuranceLayout.setVisibility(View.VISIBLE);
            // Uses the row's current text as the format pattern, so it relies on the layout's
            // placeholder still being in place.
            binding.insurance.setText(String.format(binding.insurance.getText().toString(), station.getInsuranceCompanyName()));
        }
        if (station.getIdleFee() != null) {
            // Idle fee rows appear only when the fee exists and its description, built with an
            // empty argument, is non-empty.
            String idleFeeDescription = station.getIdleFee().getDescription("");
            if (!idleFeeDescription.isEmpty()) {
                binding.idleFeeLine.setVisibility(View.VISIBLE);
                binding.idleFeeLayout.setVisibility(View.VISIBLE);
                binding.idleParkInfoTv.setVisibility(View.VISIBLE);
                binding.idleParkInfoTv.setText(idleFeeDescription);
            }
        }
        // The ad request starts last; setupBanner itself hides the banner if station is still
        // null.
        setupBanner();
    }

    private void showAdvertisement(AdvertisementsEntity advertisement) {//充电站广告
        // Narrows the ads to those for this station's id before building the banner.
        AdBannerHelper.setupBanner(this, advertisement.getOnlyImageEntities(station.getId()), binding.advertisementIv);
    }

    private void hideBanner(Throwable throwable) {
        // Any ad error just hides the banner.
        binding.advertisementIv.setVisibility(View.GONE);
    }

    private void setupBanner() {
        if (station == null) {
            binding.advertisementIv.setVisibility(View.GONE);
            return;
        }
        DensityUtils.setViewSize(binding.advertisementIv, 355, 75, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);
        //圆角图片
        RequestOptions options = new RequestOptions();
        options.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dp2px(this, 10)));
        // On success showAdvertisement fills the banner; on error hideBanner hides it.
        presenter.getAdvertisements(this::showAdvertisement, this::hideBanner);
    }

    public final void onRoadBookLoaded(ChargerStationRoadBokEntity roadBookEntity) {
        // Both paths redraw the facilities; a null response keeps whatever roadBook held before.
        if (roadBookEntity == null) {
            updateFacilities();
            return;
        }
        roadBook = roadBookEntity;
        updateFacilities();
    }

    public final void onRoadBookFacilityClick(ChargerStationRoadBokEntity.RoadBooksBean roadBooksBean, ServiceFacility facility, View view) {
        // Overwrites the road book's name with the facility's name before showing it, so the
        // dialog receives the facility label.
        roadBooksBean.setName(facility.getName());
        showRoadBook(roadBooksBean);
    }



    public static void ignoreProductError(Throwable throwable) {

    }

    public final void showRoadBook(ChargerStationRoadBokEntity.RoadBooksBean roadBooksBean) {
        if (roadBooksBean == null) return;
        // The dialog and its bundle are created on first use and reused; each call replaces the
        // single "roadBooksBean" entry.
        if (roadBookDialog == null) {
            roadBookDialog = new RoadBookDialog();
            roadBookArgs = new Bundle();
        }
        roadBookArgs.putParcelable("roadBooksBean", roadBooksBean);
        roadBookDialog.setArguments(roadBookArgs);
        roadBookDialog.show(getFragmentManager(), ("show_road_book"));
    }

    public final void updateFacilities() {
        // A station without peripheral facilities leaves the service section untouched.
        List<String> list = station.getPeripheralFacilities();
        if (list == null || list.size() == 0) {
            return;
        }
        // Rebuilds the four facilities with selected ones moved to the front, so view slot 1 holds
        // a selected facility whenever any exists.
        initFacilities(list);
        boolean hasService = false;
        for (int i = 0; i < facilities.size(); i++) {
            ServiceFacility facility = facilities.get(i);
            int viewNumber = i + 1;
            // the layout holds numbered views: service<N>iv, service<N>tv, service<N>layout and has<N>image
            int iconId = getResources().getIdentifier("service" + viewNumber + "iv", "id", getPackageName());
            int labelId = getResources().getIdentifier("service" + viewNumber + "tv", "id", getPackageName());
            int serviceBgId = getResources().getIdentifier("service" + viewNumber + "layout", "id", getPackageName());
            int serviceTagId = getResources().getIdentifier("has" + viewNumber + "image", "id", getPackageName());

            ImageView iconImageView = findViewById(iconId);
            TextView labelTextView = findViewById(labelId);
            View serviceTagView = findViewById(serviceTagId);
            View serviceBgView = findViewById(serviceBgId);

            // Unselected facilities keep their slot space but hide the background with INVISIBLE,
            // so the row does not reflow.
            boolean facilitySelected = ServiceFacility.isFacilitySelected(facility);
            if (facilitySelected) {
                serviceBgView.setVisibility(View.VISIBLE);
            } else {
                serviceBgView.setVisibility(View.INVISIBLE);
            }
            iconImageView.setBackgroundResource( ServiceFacility.getIconRes(facility));
            labelTextView.setTextColor(getColor(R.color.color_666666));
            labelTextView.setText(ServiceFacility.getDisplayName(facility));
            // A facility with a matching road book gets a tag marker and opens that road book on
            // tap; without one, no click listener is set here.
            ChargerStationRoadBokEntity.RoadBooksBean roadBooksBean = findRoadBook(facility.getKey());
            if (roadBooksBean != null) {
                serviceTagView.setVisibility(View.VISIBLE);
                serviceBgView.setOnClickListener(v -> onRoadBookFacilityClick(roadBooksBean, facility, v));
            }
            hasService = true;
        }

        if (hasService) {
            binding.chargerStationServiceLayout.setVisibility(View.VISIBLE);
            binding.chargerStationServiceEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.chargerStationServiceLayout.setVisibility(View.GONE);
            binding.chargerStationServiceEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initFacilities(List<String> list) {
        // Starts from a fresh list of four entries each time, so selection flags from an earlier
        // call never carry over.
        facilities.clear();
        facilities.add(new ServiceFacility("toilet", "卫生间", R.mipmap.toilet));
        facilities.add(new ServiceFacility("convenience_store", "便利店", R.mipmap.convenience_store));
        facilities.add(new ServiceFacility("simple_meals", "简餐", R.mipmap.simple_meals));
        facilities.add(new ServiceFacility("lounge", "休息室", R.mipmap.lounge));
        if (list == null) return;
        // Drops two keys that have no slot here, removing them from the list passed in.
        list.remove("service_center");
        list.remove("hotel");
        if (list.size() > 0) {
            // Moving entry i to index 0 shifts the earlier entries up by one, so index i + 1 is
            // still the next unvisited entry. Example: with store and lounge selected, [toilet,
            // store, meals, lounge] becomes [store, toilet, meals, lounge], then [lounge, store,
            // toilet, meals].
            for (int i = 0; i < facilities.size(); i++) {
                ServiceFacility service = facilities.get(i);
                if (list.contains(service.getKey())) {
                    service.setSelected(true);
                    facilities.add(0, facilities.remove(i));
                }
            }
        }
    }

    public final ChargerStationRoadBokEntity.RoadBooksBean findRoadBook(String serviceId) {
        List<ChargerStationRoadBokEntity.RoadBooksBean> roadBooks;
        // Returns the first road book whose item equals the facility key; getRoadBooks must not
        // return null once roadBook is set.
        if (roadBook == null) return null;
        roadBooks = roadBook.getRoadBooks();
        for (ChargerStationRoadBokEntity.RoadBooksBean roadBooksBean : roadBooks) {
            if (serviceId.equals(roadBooksBean.getRoadBookItem())) {
                return roadBooksBean;
            }
        }
        return null;
    }



    private void updateServiceVisibility() {//充电优惠券
        List<GroupDiscountsBean> groupDiscounts = station.getGroupDiscounts();
        boolean hasGroups = groupDiscounts != null && groupDiscounts.size() != 0;
        boolean supportChargerBag = station.isIsChargingPackageSupported();

        // Group discounts count only for logged-in users, so the same data shows them after login
        // but not before.
        boolean hasGroupDiscount = SessionManager.getInstance().isLoggedIn() && hasGroups;
        boolean hasCoupons = station.getCoupons() != null && station.getCoupons().size() > 0;
        //开始控制界面显示

        if (station.getServiceGroupQrcodeUrl() != null) {
            if (supportChargerBag || hasGroupDiscount || hasCoupons) {
                binding.thirdLineLl.setVisibility(View.VISIBLE);
            }
            binding.qrGroupLl.setVisibility(View.VISIBLE);
        }

        // The empty placeholder appears only when coupons, charging packages, group discounts and
        // the QR group are all absent.
        if (!supportChargerBag && !hasGroupDiscount && !hasCoupons && station.getServiceGroupQrcodeUrl() == null) {
            binding.discountEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.discountEmptyLayout.setVisibility(View.GONE);
        }
        binding.couponsRl.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        binding.supportEBagLl.setVisibility(supportChargerBag ? View.VISIBLE : View.GONE);
        binding.groupRl.setVisibility(hasGroupDiscount ? View.VISIBLE : View.GONE);
        // Dividers sit between visible rows: the first after coupons when another row follows, the
        // second between the package and group rows. Example: coupons plus group discounts show
        // the first divider and hide the second.
        binding.firstLineLl.setVisibility(hasCoupons && (hasGroupDiscount || supportChargerBag) ? View.VISIBLE : View.GONE);
        binding.secondLineLl.setVisibility((supportChargerBag && hasGroupDiscount) ? View.VISIBLE : View.GONE);
    }

    public static void ignoreCommentError(Throwable err) {

    }

    private void updatePriceInfo() {
        // No station or no price periods leaves the price views as they are.
        if (station == null || station.getPricesInfo() == null || station.getPricesInfo().size() == 0) {
            return;
        }
        // If findCurrentPrice returns null, nothing below runs.
        PricesInfoBean pricesInfoBean = ChargePriceUtils.findCurrentPrice(station.getPricesInfo());
        if (pricesInfoBean != null) {
            binding.feeTimeTv.setText(pricesInfoBean.getBeginTime() + "-" + pricesInfoBean.getEndTime());

            // The shown total is charge price plus service price, formatted with rounding up; the
            // two parts are shown with four decimals. Example: 0.5 + 0.25 gives a total of 0.75
            // before formatting.
            double sumPrice = pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice();
            binding.currentPriceTv.setTypeface(typeface);
            binding.currentPriceTv.setText(CouponFormatter.formatRoundedUp(sumPrice));
            binding.priceTv.setTypeface(typeface);
            binding.priceTv.setText(CouponFormatter.formatRoundedUp(sumPrice));
            binding.ePriceTv.setText(CouponFormatter.format4(pricesInfoBean.getChargePrice()) + "元/度");
            binding.servicePriceTv.setText(CouponFormatter.format4(pricesInfoBean.getServicePrice()) + "元/度");

            // Member day swaps the badge, background and price colours; the style is set even when
            // no member price exists.
            if (station.isMemberDay()) {
                binding.memberMark.setVisibility(View.GONE);
                binding.memberDayMark.setVisibility(View.VISIBLE);
                binding.memberLayout.setBackgroundResource(R.mipmap.member_day_price_bg);
                binding.memberPriceTv.setTextColor(getColor(R.color.color_FF633A));
                binding.memberPriceUnitTv.setTextColor(getColor(R.color.color_FF633A));
            } else {
                binding.memberMark.setVisibility(View.VISIBLE);
                binding.memberDayMark.setVisibility(View.GONE);
                binding.memberLayout.setBackgroundResource(R.mipmap.member_price_bg);
                binding.memberPriceTv.setTextColor(getColor(R.color.color_474859));
                binding.memberPriceUnitTv.setTextColor(getColor(R.color.color_474859));
            }

            // Member and community prices are shown here only when present and are not hidden when
            // absent.
            if (pricesInfoBean.getMemberTotalPrice() != null) {
                binding.memberLayout.setVisibility(View.VISIBLE);
                binding.memberPriceTv.setText(CouponFormatter.formatRoundedUp(pricesInfoBean.getMemberTotalPrice()));
                binding.bottomMemberLayout.setVisibility(View.VISIBLE);
                binding.bottomMemberPriceTv.setText(CouponFormatter.formatRoundedUp(pricesInfoBean.getMemberTotalPrice()));
            }

            if (pricesInfoBean.getCommunityGroupPrice() != null) {
                binding.communityLayout.setVisibility(View.VISIBLE);
                binding.communityPriceTv.setText(CouponFormatter.formatRoundedUp(pricesInfoBean.getCommunityGroupPrice()));
                binding.bottomCommunityLayout.setVisibility(View.VISIBLE);
                binding.bottomCommunityPriceTv.setText(CouponFormatter.formatRoundedUp(pricesInfoBean.getCommunityGroupPrice()));
            }

            //获取下一时段电价信息
            ChargePriceUtils.PeriodInfo nextPeriod = ChargePriceUtils.getNextPeriod(station.getPricesInfo());
            if (nextPeriod != null) {
                // Truncates the next period's price to two decimals, for example 1.2389 becomes
                // 1.23, then compares it in whole cents with the current period's charge price
                // truncated the same way.
                float floorPrice = (int) (nextPeriod.price * 100) / 100f;
                int floorPriceInt = (int) (floorPrice * 100);
                //当下个时段电价与当前时段电价相同时，不显示
                if (floorPriceInt == (int) (pricesInfoBean.getChargePrice() * 100)) {
                    // Returning here also skips the lowest-price mark below, leaving it as it was.
                    return;
                }
                binding.nextTimePriceDescription.setText("下一时段 " + CouponFormatter.format2((double) floorPrice) + "元/度");
            }
            if (pricesInfoBean.isLowest()) {
                binding.lowestMark.setVisibility(View.VISIBLE);
            } else {
                binding.lowestMark.setVisibility(View.GONE);
            }
        }
    }

    public static void ignoreFavouriteError(Throwable throwable) {
    }

    public final void updateFavouriteIcon(boolean favourite) {
        binding.stationFavoriteIcon.setImageResource(favourite ? R.mipmap.function_station_favorite_highlighted : R.mipmap.function_station_favorite);
    }

    public final void onStationLoaded(ChargerStationDetailEntity station) {
        this.station = station;
        refreshStationViews();
        // More than two comments hide the spacer; zero to two, or a missing list, show it.
        if (station.getStationComments() != null && station.getStationComments().size() > 2) {
            binding.space.setVisibility(View.GONE);
        } else {
            binding.space.setVisibility(View.VISIBLE);
        }
    }

    public final void onStationReloadedWithCoupons(ChargerStationDetailEntity station) {
        this.station = station;
        updateServiceVisibility();
        // After login, available coupons open their dialog without a tap.
        if (station.getCoupons() != null && station.getCoupons().size() > 0) {
            showCouponDialog(1);
        }
    }

    private void showCouponDialog(int type) {
        // Type 1 lists coupons, 3 the user's charging packages and any other value group
        // discounts; each call builds a fresh adapter from the current station.
        binding.maskLayer.setVisibility(View.VISIBLE);
        binding.dialogListView.setVisibility(View.VISIBLE);
        if (type == 1) {//显示可用优惠券
            binding.dialogTitleTv.setText("可用优惠券");
            binding.dialogListView.setAdapter(new CouponsAdapter(this, station.getCoupons()));
        } else if (type == 3) {
            binding.dialogTitleTv.setText("可用充电包");
            binding.dialogListView.setAdapter(new ChargingPackageAdapter2(this, station.getUserChargingPackages()));
        } else {
            binding.dialogTitleTv.setText("可用集团");
            binding.dialogListView.setAdapter(new GroupDiscountAdapter(this, station.getGroupDiscounts()));
        }
        binding.dialogListLl.setVisibility(View.VISIBLE);
    }

    public final void onStationLoadFailed(Throwable throwable) {
        // Failure only restores the spacer; the rest of the page keeps its layout defaults.
        binding.space.setVisibility(View.VISIBLE);
    }

    public static void ignoreCouponError(Throwable throwable) {
    }

    public final void onFavouriteClick(View view) {
        // Login is checked before station, so a logged-out tap always shows the toast.
        if (!SessionManager.getInstance().isLoggedIn()) {
            ToastUtils.showMessage("请先登录");
            return;
        }
        if (station == null) return;
        if (station.isFavourite()) {
            // Removal passes no error callback, unlike adding.
            presenter.removeFavourite(stationId, this::onFavouriteCancelled);
        } else {
            presenter.addFavourite(stationId, this::onFavouriteAdded, ChargerStationDetailActivity::ignoreFavouriteError);
        }
    }

    public final void onFavouriteCancelled(Boolean success) {
        // A successful removal clears the flag and a failed one leaves it set, so the icon follows
        // the server's answer.
        ToastUtils.showMessage(getString(success ? R.string.cancel_success_hint : R.string.cancel_fail_hint));
        station.setFavourite(!success);
        updateFavouriteIcon(station.isFavourite());
    }

    public final void onFavouriteAdded(Boolean success) {
        ToastUtils.showMessage(getString(success ? R.string.favourites_success_hint : R.string.favourites_fail_hint));
        // The flag becomes true only on success.
        station.setFavourite(success);
        updateFavouriteIcon(station.isFavourite());
    }

    //站点评论
    public final void updateComments(List<ChargerStationDetailEntity.StationCommentsBean> comments) {
        // A null list shows the empty placeholder and leaves the earlier comments and the other
        // rows untouched.
        if (comments == null) {
            binding.stationCommentEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        stationComments.clear();
        stationComments.addAll(comments);

        // The first non-null call creates the adapter, which also adds the tag rows, so tags are
        // added only once per screen.
        if (mAdapter == null) {
            initCommentList();
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.listViewStationCommentPreview.setVisibility(stationComments.size() == 0 ? View.GONE : View.VISIBLE);
        binding.stationCommentEmptyLayout.setVisibility(stationComments.size() == 0 ? View.VISIBLE : View.GONE);
        binding.stationCommentMoreLayout.setVisibility(stationComments.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void initCommentList() {
        mAdapter = new StationCommentAdapter(this, R.layout.station_comment_list_item, stationComments);
        RecyclerView commentListView = binding.listViewStationCommentPreview;
        // Vertical scrolling is turned off so the outer scroll view handles all scrolling.
        commentListView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentListView.setAdapter(mAdapter);
        addCommentTags();
    }

    public final void addCommentTags() {
        List<CommentTagSummaryEntity> entities = station.getTagSummary();
        if (entities == null || entities.size() == 0) {
            binding.commentTagLayout.setVisibility(View.GONE);
            return;
        }
        binding.commentTagLayout.setVisibility(View.VISIBLE);
        // Fills rows of three tags and stops after six. Example: five tags give two rows, [0, 1,
        // 2] and [3, 4], with the second row's right slot left at its layout default.
        for (int i = 0; i < entities.size() && i < 6; i = i + 3) {
            CommentTagSummaryEntity leftTag = entities.get(i);
            // Inflated without a parent, so the item root's layout attributes are not applied when
            // addView attaches it.
            View tagView = LayoutInflater.from(this).inflate(R.layout.comment_tags_item, null);
            View leftLayout = tagView.findViewById(R.id.comment_left_layout);
            TextView leftText = tagView.findViewById(R.id.comment_tag_left_text);
            leftLayout.setVisibility(View.VISIBLE);
            leftText.setText(leftTag.getName() + " " + leftTag.getCount());

            if (i + 1 < entities.size()) {
                CommentTagSummaryEntity centerTag = entities.get(i + 1);
                View centerLayout = tagView.findViewById(R.id.comment_center_layout);
                TextView centerText = tagView.findViewById(R.id.comment_tag_center_text);
                centerLayout.setVisibility(View.VISIBLE);
                centerText.setText(centerTag.getName() + " " + centerTag.getCount());
            }

            if (i + 2 < entities.size()) {
                CommentTagSummaryEntity rightTag = entities.get(i + 2);
                View rightLayout = tagView.findViewById(R.id.comment_right_layout);
                TextView rightText = tagView.findViewById(R.id.comment_tag_right_text);
                rightLayout.setVisibility(View.VISIBLE);
                rightText.setText(rightTag.getName() + " " + rightTag.getCount());
            }
            binding.commentTagLayout.addView(tagView);
        }
    }

    public final void onGunListClicked(String gunType) {
        if (station == null) return;
        Intent intent = new Intent(ChargerStationDetailActivity.this, ChargerGunListActivity.class);
        intent.putExtra("serialNumber", stationId);
        intent.putExtra("DcAvailableGunsCount", station.getDcAvailableGunsCount());
        intent.putExtra("DcGunsCount", station.getDcGunsCount());
        intent.putExtra("AcAvailableGunsCount", station.getAcAvailableGunsCount());
        intent.putExtra("AcGunsCount", station.getAcGunsCount());
        intent.putExtra("gunType", gunType);
        // Only the two own station types leave out the thirdPart flag.
        if (!"ChargeStation".equals(station.getStationableType()) && !"EvcsStation".equals(station.getStationableType()))
            intent.putExtra("thirdPart", true);
        // The result comes back as REQUEST_GUN_LIST, which onActivityResult ignores.
        LoginRouter.startActivityForResult(this, intent, REQUEST_GUN_LIST);
    }

    /**
     * One facility slot: key is compared with the station's peripheral facility strings, and
     * selected marks that the station offers it.
     */
    public class ServiceFacility {
        public int iconRes;
        public String key;
        public String name;
        public boolean selected = false;

        public ServiceFacility(String key, String name, int enableIconId) {
            this.key = key;
            this.name = name;
            this.iconRes = enableIconId;
        }

        public String getKey() {
            return key;
        }

        public static int getIconRes(ServiceFacility service) {
            return service.iconRes;
        }

        public  static boolean isFacilitySelected(ServiceFacility service) {
            return service.selected;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public static String getDisplayName(ServiceFacility service) {
            return service.name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public final void updateDistance(LatLng latLng) {
        // A missing extra defaults to 0, which counts as no distance given.
        double distance = getIntent().getDoubleExtra("distance", 0);
        LatLng myLocation = LocationHelper.getInstance().getLastLocation();
        // With no distance extra, the distance is measured from the last known location; a
        // positive extra is multiplied by 1000 first, e.g. 2.5 becomes 2500, before formatting;
        // otherwise the text reads "未知距离".
        if (latLng != null && distance * 100 == 0) {
            float calculatedDistance = MapUtils.calculateDistance(myLocation, new LatLng(latLng.latitude, latLng.longitude));
            binding.distanceTv.setText(MapUtils.formatDistance(this, calculatedDistance));
        } else if (distance * 100 > 0) {
            distance = distance * 1000;
            binding.distanceTv.setText(MapUtils.formatDistance(this, distance));
        } else {
            binding.distanceTv.setText("未知距离");
        }
    }

    public final void updateRatingBar() {
        CustomView starView = binding.customView;
        // The stars are for display only and take no taps.
        starView.setClickable(false);
        starView.setStarEmptyDrawable(getDrawable(R.mipmap.review_star_ineffective));
        starView.setStarFillDrawable(getDrawable(R.mipmap.review_star_effective));
        starView.setStar(station.getAvgStars());
        binding.customCount.setText(station.getStationCommentsCount() + getString(R.string.evaluate_count_hint));
        // The tab's current text serves as the format pattern, so the layout's placeholder must
        // still be there when this runs.
        String tabText = binding.tab4Tv.getText().toString();
        String format = String.format(tabText, station.getStationCommentsCount());
        binding.tab4Tv.setText(format);
        binding.customViewCount.setText(String.valueOf(station.getAvgStars()));
    }

    public final void updateTabByScrollPosition(View scrollView) {
        if (scrollView == null) return;
        int y = scrollView.getScrollY();
        // Checks the lowest section first so the deepest section scrolled past wins; above the
        // first section the selection stays unchanged.
        if (y >= binding.commentLayout.getTop() - DensityUtils.dip2px(this, 13)) {
            selectTab(4);
        } else if (y >= binding.discountLayoutLl.getTop() - DensityUtils.dip2px(this, 10)) {
            selectTab(3);
        } else if (y >= binding.besideServiceLl.getTop() - DensityUtils.dip2px(this, 10)) {
            selectTab(2);
        } else if (y >= binding.tab1Ll.getTop()) {
            selectTab(1);
        }
    }

    public final void selectTab(int tab) {
        // Repeated calls for the current tab skip the redraw; otherwise all four tabs reset to
        // normal before one is highlighted, and values outside 1 to 4 leave all four normal.
        if (selectedTab == tab) return;
        selectedTab = tab;
        binding.tab1Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab1Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tab2Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tab3Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tab4Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab4Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.tab1Cursor.setVisibility(View.INVISIBLE);
        binding.tab2Cursor.setVisibility(View.INVISIBLE);
        binding.tab3Cursor.setVisibility(View.INVISIBLE);
        binding.tab4Cursor.setVisibility(View.INVISIBLE);
        if (tab == 1) {
            binding.tab1Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab1Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tab1Cursor.setVisibility(View.VISIBLE);
        } else if (tab == 2) {
            binding.tab2Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tab2Cursor.setVisibility(View.VISIBLE);
        } else if (tab == 3) {
            binding.tab3Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tab3Cursor.setVisibility(View.VISIBLE);
        }
        if (tab == 4) {
            binding.tab4Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab4Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tab4Cursor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarders let the anonymous listeners in initListener reach these methods with the
     * activity passed in explicitly.
     */
    public static void openChargingPackageStore(ChargerStationDetailActivity activity) {
        activity.openChargerBagStore();
    }

    public static boolean hasUserChargingPackages(ChargerStationDetailActivity activity) {
        return activity.hasUserChargingPackagesOwn();
    }

    public static void showGunList(ChargerStationDetailActivity activity, String gunType) {
        activity.onGunListClicked(gunType);
    }


    public final void setupNavigation(String stationName) {//导航
        // The name is captured by the listener, while the coordinates come from latLng at tap
        // time.
        binding.navigatRightLl.setOnClickListener((v -> openNavigation(stationName, v)));
    }

    public final void openNavigation(String stationName, View view) {
        MapNavigator.showNavigationDialog(latLng, stationName, ChargerStationDetailActivity.this);//地图导航
    }

    public final void scrollToStation(View view) {
        // Scrolling back to the first section brings the hidden bottom bar back and records
        // SCROLL_DOWN, so the scroll listener does not slide it in a second time.
        binding.myScrollview.smoothScrollTo(0, binding.tab1Ll.getTop() - DensityUtils.dip2px(this, 10));
        if (binding.bottomRl.getVisibility() == View.INVISIBLE) {
            ViewAnimUtils.slideIn(binding.bottomRl);
            scrollOrientation = ObservableScrollView.ScrollOrientation.SCROLL_DOWN;
        }
    }

    public final void scrollToChargers(View view) {
        // Targets the service section, which updateTabByScrollPosition maps to tab 2.
        binding.myScrollview.smoothScrollTo(0, binding.besideServiceLl.getTop() - DensityUtils.dip2px(this, 10));

    }

    public final void scrollToComments(View view) {
        // Targets the discount section, which updateTabByScrollPosition maps to tab 3.
        binding.myScrollview.smoothScrollTo(0, binding.discountLayoutLl.getTop() - DensityUtils.dip2px(this, 10));

    }

    /**
     * Redraw comment layout(Avoid too much empty)
     */
    public final void adjustBottomMargin() {
        // Space is the screen minus the status bar and a 52 dp band; when the comment section is
        // shorter, the margin fills the gap, adds 72 dp less 10 dp and the navigation bar height,
        // and subtracts the description height. Example: 1764 px of space and a 1000 px section
        // start from 764 px.
        int scrollingAreaHeight = DensityUtils.getScreenHeight(this) - DensityUtils.getStatusBarHeight(this) - DensityUtils.dp2px(this, 52);
        int contentHeight = binding.commentLayout.getHeight();
        if (contentHeight < scrollingAreaHeight) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.commentLayout.getLayoutParams();
            lp.bottomMargin = scrollingAreaHeight - contentHeight - DensityUtils.dp2px(this, 10)
                    + DensityUtils.dp2px(this, 72)
                    - binding.descriptionLayout.getHeight()
                    + DensityUtils.getNavigationBarHeight(this);
        }
    }

    public final void scrollToRoadBook(View v) {
        // Targets the comment section, which updateTabByScrollPosition maps to tab 4.
        binding.myScrollview.smoothScrollTo(0, binding.commentLayout.getTop() - DensityUtils.dip2px(this, 10));
    }

    public final void showPictures(List<ChargerStationDetailEntity.PicturesBean> pics) {
        // A null or empty picture list leaves the picture strip as it is.
        if (pics == null || pics.size() == 0) {
            return;
        }

        // Refills the list shared with the adapter in place.
        pictureUrls.clear();
        if (pics.size() > 0) {//获取充电站图片
            for (ChargerStationDetailEntity.PicturesBean picture :
                    pics) {
                pictureUrls.add(picture.getMediumUrl());
            }
        }
        RecyclerView pictureListView = binding.bannerImage;
        pictureListView.setVisibility(View.VISIBLE);
        // Adapter, layout manager, spacing and click listener are set up once; later calls only
        // refill pictureUrls.
        if (pictureAdapter == null) {//充电站图片列表
            pictureAdapter = new ImageAdapter(this, R.layout.charger_station_picture_item_layout, pictureUrls);
            pictureListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            pictureListView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(this, 10)));
            pictureListView.setAdapter(pictureAdapter);
            pictureAdapter.setOnItemClickListener((dataList, position) -> {
                openImagePreview(dataList, position);
            });
        }
    }


    public final void openImagePreview(List dataList, int position) {
        // Copies into a String array, so every entry must be a String or toArray throws
        // ArrayStoreException.
        String[] photos = new String[dataList.size()];
        photos = (String[]) dataList.toArray(photos);
        openImagePager(position, photos);
    }

    public final void openImagePager(int index, String[] photos) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", photos);
        intent.putExtra("image_index", index);
        startActivity(intent);
    }




    public final void callService(View v) {
        if (station == null) return;

        // Numbers containing "暂无" are treated as placeholders and not dialled; getServiceTel must
        // be non-null here, and the view bound to this handler is hidden when it is null.
        if (!station.getServiceTel().contains("暂无"))
            callNumber(station.getServiceTel(), getString(R.string.dial_service_phone_title_hint), station.getServiceTel());//拨打电话
    }


    public final void onShareClick(View view) {
        shareStation();
    }

    public final void onCommentCountClick(View view) {//评论数量
        // Both the count and the review link open the list without jumping to the compose page;
        // sendCommentBtn passes true instead.
        openCommentList(false);
    }

    public final void onReviewClick(View view) {
        openCommentList(false);
    }

    public final void closeCouponDialog(View view) {//关闭优惠券
        binding.maskLayer.setVisibility(View.GONE);
        binding.dialogListLl.setVisibility(View.GONE);
    }

    public final void onCouponClick(View view) {//优惠券
        // Assumes station is loaded; the coupon row is only made visible by
        // updateServiceVisibility after a load.
        if (station.getCoupons() != null && station.getCoupons().size() > 0) {
            showCouponDialog(1);
        }
    }

    public final void onGroupDiscountClick(View view) {//集团优惠券
        if (station.getGroupDiscounts() != null && station.getGroupDiscounts().size() > 0) {
            showCouponDialog(2);
        }
    }

    public final void onRateClick(View view) {
        // The full rate page receives every price period and whether today uses member-day
        // pricing.
        if (station != null && station.getPricesInfo() != null) {
            Intent intent = new Intent(this, FullChargerRateActivity.class);
            BillingRulesData billingRulesData = new BillingRulesData();
            billingRulesData.setBillingRule(station.getPricesInfo());
            billingRulesData.setMemberPriceType(station.isMemberDay() ? "member_day_price" : "normal_day_price");
            intent.putExtra("billingRules", billingRulesData);
            startActivity(intent);
        }
    }


    public final void openCommentList(boolean isGoCommentPage) {
        Intent intent = new Intent(ChargerStationDetailActivity.this, CommentListActivityWithReply.class);
        intent.putExtra("id", stationId);
        intent.putExtra("GoCommentPage", isGoCommentPage);
        startActivity(intent);
    }

    public final void shareStation() {
        if (station == null) {
            return;
        }

        // Falls back to a bundled picture when the station has none; otherwise the first picture's
        // medium URL is shared, with a mini program path carrying the station id.
        UMImage umImage = new UMImage(this, R.mipmap.picture);
        if (station.getPictures() != null && station.getPictures().size() > 0) {
            umImage = new UMImage(this, station.getPictures().get(0).getMediumUrl());
        }
        shareHelper.shareMiniProgram(
                "https://www.charge-station.example",
                umImage,
                station.getName(),
                "",
                "/pages/publicPage/index?type=stationDetail&id=" + station.getId(),
                new ShareDialogFragment().shareListener
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a visible road book dialog and removes the layout listener registered by
        // showRecommendEmpty.
        if (roadBookDialog != null && roadBookDialog.isVisible()) {
            roadBookDialog.dismiss();
        }
        if (layoutListener != null) {
            binding.commentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * 枪列表显示
     */
    public final void showGunInfo(RelativeLayout gunTypeLayout, TextView chargerStationGunAvailable, TextView chargerStationGunTotal, TextView maxPower,
                             int gunAvailable, int gunTotal, int gunMaxPower) {
        // A total of zero or less leaves the row's visibility and texts untouched. Example: 8
        // guns, 3 free and 120 kW show "120kW", the formatted total for 8, and "3".
        if (gunTotal <= 0) return;
        maxPower.setText(gunMaxPower + "kW");
        gunTypeLayout.setVisibility(View.VISIBLE);
        chargerStationGunTotal.setText(String.format(getString(R.string.charger_station_gun_count_text), gunTotal));
        chargerStationGunAvailable.setText(String.valueOf(gunAvailable));
    }

    public final void onGunStatusFailed(Throwable throwable) {
        // Both outcomes call pauseBriefly and then hide the progress row that checkLoginForGun
        // showed.
        presenter.pauseBriefly();
        binding.lockDownProgressLl.setVisibility(View.GONE);
    }
    public final void onLockDownResult(Boolean result) {
        presenter.pauseBriefly();
        binding.lockDownProgressLl.setVisibility(View.GONE);
    }

    public final void onGroupServiceQrClick(View v) {
        // The QR row is made visible only when this URL is non-null.
        ParkingMiniProgramHelper.launchParkingMiniProgram(this, station.getServiceGroupQrcodeUrl());
    }

    public final void onFeedbackIconClick(View v) {
        if (station == null) return;
        Bundle bundle = new Bundle();
        // Opens feedback with the type "error" and the station name, through startIfLoggedIn.
        bundle.putString("selectType", "error");
        bundle.putString("from", station.getName());
        Intent intent = new Intent(ChargerStationDetailActivity.this, FeedbackActivity.class);
        LoginRouter.startIfLoggedIn(this, intent, bundle);
    }

    public final void openProductOrder(Product product) {
        Intent intent = new Intent(ChargerStationDetailActivity.this, CreateOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        LoginRouter.startIfLoggedIn(this, intent, bundle);
    }

    public final void setupScrollListener() {
        binding.myScrollview.setScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollOrientationChanged(ObservableScrollView.ScrollOrientation orientation) {
                // Repeated reports of the same direction are ignored; scrolling up hides the
                // bottom bar and any other direction shows it.
                if (scrollOrientation == orientation) return;
                scrollOrientation = orientation;
                if (orientation == ObservableScrollView.ScrollOrientation.SCROLL_UP) {
                    ViewAnimUtils.slideOut(binding.bottomRl);
                } else {
                    ViewAnimUtils.slideIn(binding.bottomRl);
                }
            }

            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                // Every scroll step re-evaluates which tab is highlighted.
                updateTabByScrollPosition(scrollView);
            }
        });
    }

    public final void onRoadBookClick(View v) {
        Bundle bundle = new Bundle();
        // Needs a loaded station with a non-null picture list; refreshStationViews shows this row
        // only for stations with road books.
        bundle.putString("stationName", station.getName());
        if (station.getPictures().size() > 0) {
            bundle.putString("station_picture",station.getPictures().get(0).getMediumUrl());
        }
        // The web page address is built from stationId.
        bundle.putString("url", String.format("https://webapp.charge-station.example/ev_charging_stations/%s/road_book", stationId));
        LoginRouter.startActivityWithParams(this, new Intent(this, WebAppActivity.class), bundle);
    }

    public final void onScanClick(View v) {
        // ScanActivity needs the camera. PermissionAlertInfo carries the explanation text, and
        // ScanPermissionCallback opens the scanner on a later grant.
        final String[] PERMISSIONS = {
                Manifest.permission.CAMERA};
        if (com.zyq.easypermission.EasyPermission.build().hasPermission(PERMISSIONS)) {
            LoginRouter.startActivity(this, new Intent(ChargerStationDetailActivity.this, ScanActivity.class));
        } else {
            com.zyq.easypermission.EasyPermission.build().mPerms(PERMISSIONS)
                    .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", getString(R.string.camera_permissions_hint))).mResult(new ScanPermissionCallback(this)).requestPermission();
        }
    }

    public final void initListener() {
        // Tab 1 scrolls to the first section, tab 2 to services, tab 3 to discounts and tab 4 to
        // comments, matching updateTabByScrollPosition.
        binding.tab1Tv.setOnClickListener(v -> {
            scrollToStation(v);
        });

        binding.tab2Tv.setOnClickListener(v -> {
            scrollToChargers(v);
        });

        binding.tab3Tv.setOnClickListener(v -> {
            scrollToComments(v);
        });

        binding.tab4Tv.setOnClickListener(v -> {
            scrollToRoadBook(v);
        });

        binding.contactNumberTv.setOnClickListener(v -> {
            callService(v);
        });

        binding.stationShareIcon.setOnClickListener(v -> {
           onShareClick(v);
        });

        binding.stationCommentMoreLayout.setOnClickListener(v -> {
            onCommentCountClick(v);
        });

        binding.customCount.setOnClickListener(v -> {
            onReviewClick(v);
        });
        binding.closeBtn.setOnClickListener(v -> {
            closeCouponDialog(v);
        });

        binding.couponsRl.setOnClickListener(v -> {
            onCouponClick(v);
        });

        // Owners see their packages at once; otherwise the station is refetched, replacing the
        // field without a redraw, and the fresh data decides between the package dialog and the
        // store.
        binding.supportEBagLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (hasUserChargingPackages(ChargerStationDetailActivity.this)) {
                    showCouponDialog(3);
                    return;
                }
                presenter.getStationDetail(stationId, stationDetailEntity -> {
                    station = stationDetailEntity;
                    if (hasUserChargingPackages(ChargerStationDetailActivity.this)) {
                        showCouponDialog(3);
                    } else {//充电包商店
                        openChargingPackageStore(ChargerStationDetailActivity.this);
                    }

                }, err -> {
                    // A failed refetch only shows a network toast.
                    ToastUtils.showMessage("网络异常，请稍后再试试");
                });
            }
        });

        binding.groupRl.setOnClickListener(v -> {
            onGroupDiscountClick(v);
        });

        // The gun rows pass "DC" or "AC" as gunType to the gun list page.
        binding.gunDcTypeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showGunList(ChargerStationDetailActivity.this, "DC");
            }
        });

        binding.gunAcTypeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showGunList(ChargerStationDetailActivity.this, "AC");
            }
        });

        binding.viewAllFeeLl.setOnClickListener(v -> {
            onRateClick(v);
        });

        binding.scanChargerBtn.setOnClickListener(v -> {
            onScanClick(v);
        });

        binding.roadBookLayout.setOnClickListener(v -> {
            onRoadBookClick(v);
        });

        binding.feedbackBtn.setOnClickListener(v -> {
            onFeedbackIconClick(v);
        });

        // Opens the comment list with GoCommentPage set to true.
        binding.sendCommentBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openCommentList(true);
            }
        });

        binding.qrGroupLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onGroupServiceQrClick(v);
            }
        });
    }

    public void checkLoginForGun(String serialNumber) {
        // Logged out: the id is saved and login opens with REQUEST_LOGIN_GUN. Logged in: the
        // progress row shows and reportFault runs, and both of its callbacks hide the row again.
        if (!SessionManager.getInstance().isLoggedIn()) {//登陆状态检测
            pendingGunId = serialNumber;

            LoginRouter.startActivityForResult(this, new Intent(this, LoginActivity.class), REQUEST_LOGIN_GUN);
        } else {
            binding.lockDownProgressLl.setVisibility(View.VISIBLE);
            presenter.reportFault(serialNumber, this::onLockDownResult, this::onGunStatusFailed);
        }
    }
}
