/*
 * Hosts the app's main screen: a four-page ViewPager for home, store, orders and personal center,
 * driven by a custom bottom bar, plus a scan button that opens the camera scanner. Taps, swipes,
 * restored state and incoming intents all go through selectTab, which puts the orders page behind
 * login and repaints the bar. The activity also keeps pendingOrders, the in-progress charging
 * sessions, in step with the server order list, the home banner pages and per-order socket
 * subscriptions. Socket messages either patch a session in place or trigger a refetch through
 * onCountChanged. onResume and onPause pair up to attach and detach the location and order-socket
 * listeners.
 */
package cn.talvilia.common.activity;

import app.base.LoginRouter;
import app.api.charging.BaseChargingApi;
import app.adapter.FragmentTabAdapter;
import charging.ChargingSession;
import app.databinding.MainTabBinding;
import app.dialog.IndexFragment;
import app.dialog.PersonalCenterFragment;
import app.dialog.BannerActivitiesDialog;
import app.torderex.TordeRexFragment;
import app.log.Logger;
import location.LocationHelper;
import location.LocationListener;
import app.socket.OrderSocketManager;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import app.presenter.ChargingHomePresenter;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.shop.view.ShopFragment;
import app.update.UpdateManager;
import app.util.DateUtil;
import app.util.LocationUtils;
import app.util.PageNavigator;
import app.websocket.WebSocketManager;
import app.websocket.WsStatus;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import cn.talvilia.charger.activity.ChargeStationSearchActivity;
import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.AppConfigManager;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.amap.api.location.AMapLocation;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 主界面activity
 */
public class MainActivity extends BaseMVPActivity<ChargingHomePresenter> implements Serializable, BaseChargingApi.BaseChargingView, ViewPager.OnPageChangeListener, LocationListener, OrderSocketManager.OrderSocketListener {

    /**
     * Set in onCreate; the bar and pager methods use it without a null check, except
     * handleViewPagerIntent.
     */
    public MainTabBinding binding;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing; each banner load replaces it
     * with a new instance.
     */
    public BannerActivitiesDialog advertisementDialog;


    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * The four page fragments are created with the activity and handed to the pager in onCreate in
     * the order 0 to 3, so their positions match the tab numbers in selectTab; the activity calls
     * into them directly.
     */
    public IndexFragment homeFragment = new IndexFragment();
    public ShopFragment storeFragment = new ShopFragment();
    public PersonalCenterFragment personalCenterFragment = new PersonalCenterFragment();
    public TordeRexFragment chargingFragment = new TordeRexFragment();
    /**
     * Request code used to start the login screen from selectTab; onActivityResult matches on it
     * before looking at result codes.
     */
    public int loginRequestCode = 999;

    /**
     * Index of the selected page, saved and restored under the view_pager_index key.
     */
    public int currentTab = 0;

    /**
     * Static helpers let anonymous callbacks, such as the location permission result, reach this
     * instance's members.
     */
    public static IndexFragment getHomeFragment(MainActivity instance) {
        return instance.homeFragment;
    }

    public static void refreshBanner(MainActivity instance) {
        instance.loadAdvertisements();
    }

    /**
     * 选中主界面底部tab
     *
     * @param position
     */
    public void selectTab(int position) {
        currentTab = position;
        // The orders page (2) needs a session; without one the login screen opens and the pager
        // and bar stay as they were, and onActivityResult selects tab 2 once login succeeds.
        if (position == 2 && !SessionManager.getInstance().isLoggedIn()) {
            LoginRouter.startActivityForResult(
                    this,
                    new Intent(this, LoginActivity.class),
                    loginRequestCode
            );
            return;
        }

        // Every icon is first reset to its inactive look, then only the chosen one is highlighted;
        // the alternate theme swaps both the icon set and the active text colour.
        resetBottomBar();
        // Calling this from onPageSelected does not loop, since ViewPager reports a selection only
        // when the current item changes.
        binding.viewPagerMain.setCurrentItem(position,false);
        switch (position) {
            case 0:
                binding.indexIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_home_page_highlighted_y:R.mipmap.bottom_bar_home_page_highlighted);
                binding.indexTv.setTextColor(this.getColor(DateUtil.isAlternateTheme()?R.color.color_FF633A:R.color.bottom_bar_active_color));
                // Only the home and store icons carry a Boolean tag for the highlighted state;
                // resetBottomBar sets them back to false.
                binding.indexIv.setTag(true);
                break;
            case 1:
                binding.mapIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_store_hightlighted_y:R.mipmap.bottom_bar_store_hightlighted);
                binding.mapTv.setTextColor(this.getColor(DateUtil.isAlternateTheme()?R.color.color_FF633A:R.color.bottom_bar_active_color));
                binding.mapIv.setTag(true);
                // Pages 1 to 3 switch the status bar to light mode; page 0 leaves it as
                // setStatusBar set it.
                StatusBarUtil.setLightMode(this);
                break;
            case 2:
                binding.orderIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_order_hightlighted_y:R.mipmap.bottom_bar_order_hightlighted);
                binding.orderTv.setTextColor(this.getColor(DateUtil.isAlternateTheme()?R.color.color_FF633A:R.color.bottom_bar_active_color));
                StatusBarUtil.setLightMode(this);
                break;
            case 3:
                binding.meIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_personal_center_highlighted_y:R.mipmap.bottom_bar_personal_center_highlighted);
                binding.meTv.setTextColor(this.getColor(DateUtil.isAlternateTheme()?R.color.color_FF633A:R.color.bottom_bar_active_color));
                StatusBarUtil.setLightMode(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes take the same path as taps, so the bottom bar follows the visible page.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 重置底部tab
     */
    public final void resetBottomBar() {
        // 首页
        binding.indexIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_home_page_y:R.mipmap.bottom_bar_home_page);
        // Inactive text uses one colour in both themes; only the icons depend on the theme.
        binding.indexTv.setTextColor(this.getColor(R.color.bottom_bar_inactive_color));
        binding.indexIv.setTag(false);
        // 商城
        binding.mapIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_store_y:R.mipmap.bottom_bar_store);
        binding.mapTv.setTextColor(this.getColor(R.color.bottom_bar_inactive_color));
        binding.mapIv.setTag(false);
        // 订单
        binding.orderIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_order_y:R.mipmap.bottom_bar_order);
        binding.orderTv.setTextColor(this.getColor(R.color.bottom_bar_inactive_color));
        // 我
        binding.meIv.setBackgroundResource(DateUtil.isAlternateTheme()?R.mipmap.bottom_bar_personal_center_y:R.mipmap.bottom_bar_personal_center);
        binding.meTv.setTextColor(this.getColor(R.color.bottom_bar_inactive_color));
    }

    /**
     * 点击底部tab
     * @param view
     */
    public void onSelectButton(View view) {
        // Each bar button's tag holds its position as a number string, and a non-numeric tag makes
        // parseInt throw; positions 0 to 3 are pages and 4 is the scanner.
        final int position = Integer.parseInt(view.getTag().toString());
        if (position == 4) {
            String[] permissions = {Manifest.permission.CAMERA};
            // Camera access is checked first; when it is missing, the scanner opens only from the
            // grant callback, so a refusal leaves the user on the current page.
            if (hasPermissions(permissions)) {
                LoginRouter.startActivity(this,new Intent(this, ScanActivity.class));
            } else {
                com.zyq.easypermission.EasyPermission.build().mPerms(permissions)
                        .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", getString(R.string.camera_permissions_hint)))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                LoginRouter.startActivity(MainActivity.this,new Intent(MainActivity.this, ScanActivity.class));
                            }
                        }).requestPermission();
            }
        } else {
            selectTab(position);
        }
    }


    public final boolean hasPermissions(String[] permissions) {
        return com.zyq.easypermission.EasyPermission.build().hasPermission(permissions);
    }

    /**
     * Entries are matched to server orders by trade number; updateOrderList adds and removes them
     * together with the home banner pages, and the socket subscriptions follow this list.
     */
    public List<ChargingSession> pendingOrders = new ArrayList<>();//充电中的订单

    @Override
    public void available() {
        // Runs when the network comes back: reconnects the socket, refreshes home if needed and
        // reloads the personal center data.
        super.available();
        Logger.info("Socket requestConnect from MainActivity-----netWorkAvailable()");
        WebSocketManager.getInstance().checkConnection();
        homeFragment.refreshIfNeeded();
        loadPersonalCenter();
    }

    @Override
    public void onConnectionStatusChanged(WsStatus status) {
        // Any connection status change refetches the order list, so sessions that ended while the
        // socket was down get dropped.
        onCountChanged(0);
    }


    public final void loadAdvertisements() {
        // Advertisements are fetched only while prompts are allowed for the session; the result
        // goes to showAdvertisementBanner.
        if (SessionManager.getInstance().shouldShowPrompts()) {
            presenter.fetchAdvertisements(result -> showAdvertisementBanner(result));
        }
    }

    public final void showAdvertisementBanner(Object data) {
        if (data == null) {
            return;
        }
        AdvertisementsEntity bannerAdvertisements = (AdvertisementsEntity) data;
        // A null result or an empty image list shows nothing; otherwise a fresh dialog gets the
        // entity as a parcelable argument.
        if (bannerAdvertisements.getOnlyImageEntities().size() <= 0) return;
        advertisementDialog = new BannerActivitiesDialog();
        Bundle args = new Bundle();
        args.putParcelable("bannerAdvertisements", bannerAdvertisements);
        advertisementDialog.setArguments(args);
        advertisementDialog.show(getSupportFragmentManager(), "main");
    }

    /**
     * 处理推送通知点击，跳转到 android_page 指定的页面
     *
     * @param title
     * @param content
     * @param extraMap
     */
    public final void handleNotification(String title, String content, Map<String, String> extraMap) {
        // Collects the extras into key=value pairs joined by '#', leaving out the push message id
        // and every key containing _page. Example: extras {android_page=P, a=1, b=2} give
        // "a=1#b=2", with pair order following the map's key order, and the target becomes
        // "P?a=1#b=2".
        StringBuffer params = new StringBuffer();
        for (String key : extraMap.keySet()) {
            if (!key.equals("_ALIYUN_NOTIFICATION_MSG_ID_") && !key.contains("_page")) {
                if (params.length() != 0) {
                    params.append("#");
                }
                params.append(key).append("=").append(extraMap.get(key));
            }
        }
        //进行精确跳转
        String android_page = extraMap.get("android_page");
        // Without android_page the notification opens nothing; with it but no other extras, the
        // target ends in a bare "?".
        if (android_page == null) {
            return;
        }
        AppPageBean pageBean = new AppPageBean();
        pageBean.setAndroidPage(android_page + "?" + params.toString());
        PageNavigator.launchPageTarget(MainActivity.this, PageNavigator.toPageTarget(pageBean));

    }

    public final void updateOrderList(Object data) {
        // Reconciles pendingOrders with the fetched results by trade number. Example: pending [A,
        // B] and results [B, C] drop A and its banner page, keep B with its live figures, and add
        // C with its gun id.
        List<String> newTradeNumberList = new ArrayList<>();
        // Hashtable rejects null keys and values, so every result needs a trade number and a
        // charge record with a gun id.
        Map<String, String> gunIdMap = new Hashtable<>();
        for (TordeRexData.ResultsBean item : ((TordeRexData) data).getResults()) {
            newTradeNumberList.add(item.getTradeNumber());
            gunIdMap.put(item.getTradeNumber(), item.getChargeRecord().getEvChargingGunId());
        }
        // The iterator's remove is used because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<ChargingSession> iterator = pendingOrders.iterator();
        while (iterator.hasNext()) {
            ChargingSession model = iterator.next();
            if (!newTradeNumberList.contains(model.getTradeNumber())) {
                iterator.remove();
                homeFragment.bannerAdapter.requestRemove(model.getTradeNumber());
            }
        }
        //delete the duplicated old order
        List<String> oldOrderNumberList = new ArrayList<>();
        for (ChargingSession item : pendingOrders) {
            oldOrderNumberList.add(item.getTradeNumber());
        }
        // After this loop newTradeNumberList holds only orders not yet tracked, so existing
        // sessions keep the status fields already filled in by socket updates.
        for (String tradeNumber : oldOrderNumberList) {
            newTradeNumberList.remove(tradeNumber);
        }
        if (newTradeNumberList.size() > 0) {
            for (String tradeNumber : newTradeNumberList) {
                ChargingSession model = new ChargingSession();
                model.setTradeNumber(tradeNumber);
                model.setGunId(gunIdMap.get(tradeNumber));
                pendingOrders.add(model);
                homeFragment.bannerAdapter.requestAdd(model);
            }
        }
        // When no session remains, all banner pages are cleared on top of the single removals
        // above.
        if (pendingOrders.size() == 0) {
            homeFragment.bannerAdapter.clearPages();
        }
        // Subscriptions are renewed for the whole current list, including orders that were already
        // tracked.
        registerOrderListeners();
        homeFragment.setTipVisible(pendingOrders.size() > 0);
    }

    public final void onPersonalCenterLoaded(PersonalCenterData personalCenterData) {
        // Stored in AppConfigManager, then applied to this screen's badges and order list, and
        // only then is the personal center page asked to refresh.
        AppConfigManager.getInstance().setPersonalCenterData(personalCenterData);
        applyPersonalCenter(personalCenterData);
        personalCenterFragment.refreshUserInfo();
    }

    public final void onUnreadCountLoaded(Object data) {
        Integer unreadCount = (Integer) data;
        // -1 means no usable count and leaves both badges unchanged; any other value, 0 included,
        // is shown on home and on the personal center.
        if (unreadCount != -1) {
            homeFragment.setMessageCount(unreadCount);
            personalCenterFragment.setBadgeCount(unreadCount);
        }

    }

    /**
     * 根据 intent 中的 view_pager_index 切换页面
     */
    public final void handleViewPagerIntent() {
        // -1 is the default when the intent carries no page index; the binding check covers a call
        // made before onCreate sets the layout.
        int viewPageIndex = getIntent().getIntExtra("view_pager_index", -1);
        if (binding != null && viewPageIndex != -1) {
            currentTab = viewPageIndex;
            binding.viewPagerMain.setCurrentItem(currentTab,false);
            // selectTab then repaints the bottom bar for the new page.
            selectTab(currentTab);

        }
    }

    public final void loadPersonalCenter() {
        // When logged out, only the unpaid-order dot is hidden; no other personal center state
        // changes.
        if (SessionManager.getInstance().isLoggedIn()) {
            presenter.fetchPersonalCenter(data -> onPersonalCenterLoaded((PersonalCenterData) data));
        } else {
            binding.orderIvRed.setVisibility(View.GONE);
        }

    }

    public final void loadUnreadMessages() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            homeFragment.setMessageCount(0);
            return;
        }
        // When logged out, the home message count is set to 0 with no request; when logged in, the
        // unread total is fetched from this path.
        presenter.fetchTotalCount("/api/messages/unread", result -> onUnreadCountLoaded(result));
    }

    public void checkLocationPermission() {
        // Three outcomes: location service off shows the tip; permissions granted hide the tip and
        // start locating; permissions missing show the tip and ask for them only while prompts are
        // allowed.
        if (!LocationUtils.isLocationEnabled(this)) {
            homeFragment.setLocationTipVisible(true);
        } else {
            if (hasPermissions(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)) {
                homeFragment.setLocationTipVisible(false);
                LocationHelper.getInstance().startLocation();
            } else {
                homeFragment.setLocationTipVisible(true);
                if (SessionManager.getInstance().shouldShowPrompts()) {
                    requestLocationPermission();
                }
            }
        }

    }

    public void requestLocationPermission() {
        com.zyq.easypermission.EasyPermission.build()
                .mPerms(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)
                .mAlertInfo(new PermissionAlertInfo("定位权限说明", getString(R.string.location_permissions_hint)))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        LocationHelper.getInstance().startLocation();
                        // Uses the static helper because this runs inside an anonymous class.
                        getHomeFragment(MainActivity.this).setLocationTipVisible(false);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, @NonNull List<String> rejectedPermissions) {
                        super.onPermissionsDismiss(requestCode, rejectedPermissions);
                        // A refusal is recorded in SessionManager.
                        SessionManager.getInstance().setLocationPowerDismissed(true);
                    }
                }).requestPermission();
    }

    public final void registerOrderListeners() {
        for (ChargingSession item : pendingOrders) {
            // Subscriptions are keyed by trade number; onPause removes them through
            // unregisterOrderListeners and onResume makes them again.
            OrderSocketManager.getInstance().subscribe(item.getTradeNumber());
        }
    }

    public final void unregisterOrderListeners() {
        for (ChargingSession item : pendingOrders) {
            OrderSocketManager.getInstance().unsubscribe(item.getTradeNumber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login request is matched by request code; the other cases are matched by result code
        // alone, whichever screen returned them.
        if (requestCode == loginRequestCode) {
            if (SessionManager.getInstance().isLoggedIn()) {
                selectTab(2);
            }
        } else if (resultCode == ChargeStationSearchActivity.RESULT_PLACE) {
            // These branches read data without a null check, so the returning screen must supply
            // an Intent; missing coordinates default to -1.
            double lat = data.getDoubleExtra("lat", -1);
            double lng = data.getDoubleExtra("lng", -1);
            String searchKey = data.getStringExtra("searchKey");
            homeFragment.setSearchParams(searchKey, lat, lng);
        } else if (resultCode == 1400) {
            String plateNumber = data.getStringExtra("plateNumber");
            chargingFragment.authenticateCar(plateNumber);
        } else if (resultCode == 1402) {
            personalCenterFragment.showVipExpiry();
        }
    }

    public final void applyPersonalCenter(PersonalCenterData personalCenterData) {
        if (personalCenterData != null) {
            // Starts a fresh order list fetch whatever the count, so pendingOrders is rebuilt from
            // the server.
            onCountChanged(personalCenterData.getInProgressOrdersCount());
            // The red dot on the orders icon shows while at least one order is unpaid.
            if (personalCenterData.getUnpaidOrdersCount() > 0) {
                binding.orderIvRed.setVisibility(View.VISIBLE);
            } else {
                binding.orderIvRed.setVisibility(View.GONE);
            }
            // A zero count empties pendingOrders at once and hides the tip, without waiting for
            // the fetch started above.
            if (personalCenterData.getInProgressOrdersCount() == 0) {
                pendingOrders.clear();
                homeFragment.setTipVisible(false);
            }
            homeFragment.setOrderTradeNumber(personalCenterData.getIdleFeeBillOrderTradeNumber());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved page index is read before the pager is built so the first setCurrentItem
            // uses it.
            currentTab = savedInstanceState.getInt("view_pager_index", 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tab);
        presenter = new ChargingHomePresenter<>();
        // The presenter is attached before anything below can trigger a fetch through it.
        presenter.attachView(this);
        AppConfigManager.getInstance().initLibraries();
        // List order fixes each fragment's page index and must match the tab numbers in selectTab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(storeFragment);
        fragments.add(chargingFragment);
        fragments.add(personalCenterFragment);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPagerMain.setAdapter(pagerAdapter);
        binding.viewPagerMain.setCurrentItem(currentTab,false);
        binding.viewPagerMain.addOnPageChangeListener(this);
        // With four pages, a limit of 4 keeps pages loaded once created instead of dropping them
        // when they leave the screen.
        this.binding.viewPagerMain.setOffscreenPageLimit(4);
        UpdateManager.checkUpdate(MainActivity.this, new ResultCallback<Boolean>() {
            @Override
            public void accept(Boolean updateBanner) {
                // A true answer from the update check reloads the advertisement banner.
                if (updateBanner) {
                    refreshBanner(MainActivity.this);
                }
            }
        });
        LocationHelper.getInstance().setListener(this);
        AppConfigManager.getInstance().loadSupportedCities();
        // Runs the login check and paints the bar for the restored page.
        selectTab(currentTab);
        if (SessionManager.getInstance().isLoggedIn()) {
            WebSocketManager.getInstance().checkConnection();
        }
        // Hands the launch intent to the push library, which calls handleNotification when the
        // launch came from a notification click.
        new PopupNotifyClick((title, content, extMap) -> {
            handleNotification(title, content, extMap);
        }).onCreate(this, getIntent());
        if (DateUtil.isAlternateTheme()){
            binding.scanGifView.setImageResource(R.mipmap.bottom_bar_sacn_charging_y);
        }else {
            binding.scanGifView.setImageResource(R.mipmap.bottom_bar_sacn_charging);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener keeps the location helper singleton from holding this destroyed
        // activity.
        LocationHelper.getInstance().setListener(null);
        // Only a visible dialog is dismissed.
        if (advertisementDialog != null && advertisementDialog.isVisible()) {
            advertisementDialog.dismiss();
            advertisementDialog = null;
        }
        // The update check lets go of this screen: a version answer that comes later shows nothing.
        if (UpdateManager.activity == this) {
            UpdateManager.activity = null;
            UpdateManager.bannerCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. Example: a press at 10000 ms shows the toast and
            // stores 10000; a second press at 11500 ms is 1500 ms later, so every tracked activity
            // is finished and the home screen is launched; a second press at 12500 ms would show
            // the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, R.string.exit_application_prompt, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().finishAll();
                System.gc();
                finish();
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            }

            // The back key is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 定位变化时，首页尚未加载站点则重新加载
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Reloads stations on a location update only while home has none loaded.
        if (!homeFragment.hasLoadedStations()) {
            homeFragment.reloadStations();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleViewPagerIntent reads getIntent; without it the page
        // index would come from the intent that first launched the activity.
        setIntent(intent);
        handleViewPagerIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners and subscriptions are removed while the screen is not in front; onResume
        // restores them.
        LocationHelper.getInstance().setListener(null);
        OrderSocketManager.getInstance().setListener(null);
        unregisterOrderListeners();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Uses the same key onSaveInstanceState writes, so the pager returns to the page last
        // shown.
        currentTab = savedInstanceState.getInt("view_pager_index", 0);
        binding.viewPagerMain.setCurrentItem(currentTab,false);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The location listener is attached before checkLocationPermission, which may start
        // locating at once.
        LocationHelper.getInstance().setListener(this);//订阅定位
        setStatusBar();//设置沉浸式状态栏
        checkLocationPermission();
        loadUnreadMessages();
        loadPersonalCenter();
        // When logged in, the charging and store pages refresh; when logged out, tracked sessions,
        // the tip and the banner pages are cleared.
        if (SessionManager.getInstance().isLoggedIn()) {
            chargingFragment.refresh();
            storeFragment.refreshPoints();
        } else {
            pendingOrders.clear();
            homeFragment.setTipVisible(false);
            if (homeFragment.bannerAdapter != null) {
                homeFragment.bannerAdapter.clearPages();
            }
        }
        // The listener is set before subscribing, so messages for the subscribed orders reach
        // onSocketMessage.
        OrderSocketManager.getInstance().setListener(this);
        registerOrderListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("view_pager_index", currentTab);
        super.onSaveInstanceState(outState);
    }

    /**
     * 更新充电状态记录
     *
     * @param data
     */
    public final void updateChargingStatus(ChargingStatusEntity data) {
        // Finds the session with the same trade number, copies the live figures into it and asks
        // the banner to redraw that page; an unknown trade number changes nothing.
        for (int i = 0; i < pendingOrders.size(); i++) {
            ChargingSession model = pendingOrders.get(i);
            if (model.getTradeNumber().equals(data.getTradeNumber())) {
                model.setAmount(data.getAmount());
                model.setChargedPower(data.getChargedPower());
                model.setChargedSeconds(data.getChargedSeconds());
                model.setRemainingTime(data.getRemainingTime());
                model.setPower(data.getPower());
                model.setSoc(data.getSoc());
                model.setPileName(data.getPileName());
                model.setGunType(data.getGunType());
                homeFragment.bannerAdapter.requestUpdate(model);
                break;
            }
        }
    }


    @Override
    public void onSocketMessage(String msg) {
        // Expects a JSON object with msg_type and data fields, and only order_charging messages
        // are handled; a missing msg_type makes equals throw.
        JSONObject jsonObject = JSON.parseObject(msg);
        String msgType = jsonObject.getString("msg_type");
        String data = jsonObject.getString("data");
        if (msgType.equals("order_charging")) {
            ChargingStatusEntity event = JSON.parseObject(data, ChargingStatusEntity.class);
            // Updates are ignored while no session is tracked.
            if (pendingOrders.size() == 0) {
                return;
            }
            // in_progress patches the session in place; each of the four end statuses refetches
            // the order list so the finished order is dropped; any other status is ignored.
            switch (event.getStatus()) {
                case "in_progress":
                    updateChargingStatus(event);
                    break;
                case "unpaid":
                case "paid":
                case "closed":
                case "canceled":
                    onCountChanged(0);
                    break;
            }
        }
    }

    /**
     * 充电中状态显示
     *
     * @param completeInfo
     */
    @Override
    public void onCountChanged(int completeInfo) {

        // Whatever the count, this refetches the order list and passes it to updateOrderList; the
        // socket, connection and personal center paths all call it.
        presenter.fetchTordeRex(o -> updateOrderList(o));
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent with dark icons; onResume calls this, and selectTab
        // sets light mode again for pages 1 to 3.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }
}
