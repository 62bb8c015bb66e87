/*
 * Shows charging stations on an AMap map and switches between three views by zoom: province
 * markers below zoom 7, city markers from 7 up to 10, and clustered station markers at 10 and
 * above, fetched through the presenter around the camera target. Map load starts the flow: it
 * builds the cluster manager, makes the first station request and loads region markers from
 * bundled JSON assets. After that, camera-finish events swap marker sets and decide when to
 * refetch. Tapping a station marker fills an info card, while filters, the self-supported switch
 * and search results change what the next request asks for or where the camera goes. An optional
 * GIF banner is fetched off the UI thread and handed back through a Handler.
 */
package cn.talvilia.charger.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.FilterManager;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.FullChargeStationData;
import cn.talvilia.core.http.entities.ProvincesBean;
import cn.talvilia.core.http.entities.SearchBean;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import app.databinding.ChargeStationMapBinding;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.presenter.ChargeStationPresenter;
import app.dialog.ChargeFilterDialog;
import app.map.ClusterClickListener;
import cluster.ClusterManager;
import cluster.ClusterRenderer;
import app.map.StationCluster;
import app.util.AdBannerHelper;
import app.util.BigDecimalUtils;
import app.util.CompassListener;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.MapNavigator;
import app.util.MapUtils;
import app.util.PageNavigator;
import app.util.ParkingMiniProgramHelper;
import app.util.ZipUtils;

import location.LocationHelper;

import pl.droidsonroids.gif.GifDrawable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Acts as the presenter's view and as the map, touch and cluster listener and icon renderer at
 * once, so the map, the cluster manager and the presenter all call back into this one instance.
 */
public class ChargeStationMapActivity extends BaseMVPActivity<ChargeStationPresenter> implements BaseChargingApi.BaseChargingView, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, ClusterClickListener<FullChargeStationData>, ClusterRenderer {
    /**
     * The search screen reports back with result code RESULT_PLACE, which is the only code
     * onActivityResult acts on.
     */
    public static final int REQUEST_SEARCH_CODE = 10006;

    // Location circle colors
    public static final int LOCATION_STROKE_COLOR = Color.argb(0, 3, 145, 255);
    /**
     * The stroke color above has alpha 0, so the accuracy circle gets no visible outline; the fill
     * has alpha 30 of 255, a faint tint.
     */
    public static final int LOCATION_FILL_COLOR = Color.argb(30, 0, 130, 255);

    public ChargeStationMapBinding binding;
    public MapView mapView;
    public AMap aMap;
    /**
     * Null until onMapLoaded creates it, so every path that uses it relies on the map having
     * loaded first.
     */
    public ClusterManager clusterManager;
    /**
     * Cluster radius in dp; initClusterManager converts it to pixels before handing it to the
     * manager.
     */
    public int clusterRadius = 15;

    /**
     * Compass listener created in initMap, restarted in onResume, stopped in onPause and released
     * in onDestroy.
     */
    public CompassListener locationHelper;

    /**
     * The marker and station tapped last, kept so the next tap can restore this marker's normal
     * icon before highlighting another.
     */
    public Marker selectedMarker;
    public StationData selectedStation;

    public ChargeFilterDialog filterDialog;

    /**
     * Finger position at ACTION_DOWN and ACTION_UP, compared in onTouch to tell a drag from a tap.
     */
    public float touchDownX;
    public float touchDownY;
    public float touchUpX;
    public float touchUpY;

    /**
     * Zoom as of the last finished camera move; onTouch and toggleZoomLevel read it, so during an
     * animation it still holds the old value.
     */
    public float currentZoom;

    /**
     * Parsed from the provinces.json and city.json assets in loadRegionData.
     */
    public List<ProvincesBean> provinces = new ArrayList<>();
    public List<ProvincesBean> cities = new ArrayList<>();
    /**
     * Last my-location type number applied by highlightLocationButton or resetLocationButton, so
     * highlighting skips the style call when that type is already in place.
     */
    public int locationMode;

    /**
     * Zoom bands: below provinceZoomThreshold province markers show, below cityZoomThreshold city
     * markers, otherwise stations. targetZoom records which way toggleZoomLevel moves next inside
     * the city band.
     */
    public int cityZoomThreshold = 10;
    public int provinceZoomThreshold = 7;
    public int targetZoom = 15;

    /**
     * When true, station requests add source_type=ecmp; it starts from the app config and then
     * follows the self-supported check box.
     */
    public boolean ecmpOnly = AppConfigManager.getInstance().isInSupportedCity();

    /**
     * Zoom and target of the camera at the last street-level refetch. The huge starting zoom makes
     * the first camera finish at zoom 10 or more count as a zoom-out, so that finish always
     * fetches.
     */
    public float lastCameraZoom = 1000000;
    public LatLng lastCameraTarget = null;

    public Typeface typeface;

    // 省、市级别的区域标记
    public List<MarkerOptions> provinceMarkerOptions = new ArrayList<>();
    /**
     * Options are built once from the assets; each Marker list holds only the markers currently on
     * the map and is empty while that level is hidden.
     */
    public List<Marker> provinceMarkers = new ArrayList<>();
    public List<MarkerOptions> cityMarkerOptions = new ArrayList<>();
    public List<Marker> cityMarkers = new ArrayList<>();

    /**
     * First image advertisement from the last response; the GIF click reports its id and opens its
     * page, and does nothing while it is null.
     */
    public AdvertisementsEntity.AdvertisementsRowEntity advertisement = null;

    public Marker searchMarker = null;

    /**
     * Set once a search result is applied; onMapLoaded then keeps the camera on the searched place
     * instead of the user's location.
     */
    public boolean hasSearchLocation = false;

    /**
     * Searched point and text. goBack returns them, and the nearby button prefers the point over
     * the device location. moveToMyLocation clears both, and toggleZoomLevel clears the point.
     */
    public LatLng searchLocation = null;
    public String searchKey = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_station_map);
        
        // 初始化Presenter
        presenter = new ChargeStationPresenter();
        // The presenter has to be attached before loadAdvertisement runs below, since that call
        // goes straight through it.
        presenter.attachView(this);

        mapView = binding.mapView;
        // MapView must receive onCreate with the saved state before initMap asks it for the AMap
        // instance.
        mapView.onCreate(savedInstanceState);

        initMap();

        updateFilterIcon();

        // The filter dialog is built on first tap and reused. Confirming refetches stations, and
        // dismissing refreshes the filter icon to show whether any filter is active.
        binding.mapFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (filterDialog == null) {
                    filterDialog = new ChargeFilterDialog();
                    filterDialog.setOnFiltrateDataChangeListener(new ChargeFilterDialog.FilterChangeListener() {
                        @Override
                        public void onFilterConfirmed() {
                            requestStations();
                        }

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            updateFilterIcon();
                        }
                    });
                }
                filterDialog.show(getFragmentManager(), "");
            }
        });
        binding.mapLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToMyLocation();
            }
        });
        binding.mapLocation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToMyLocation();
            }
        });

        // The traffic layer follows the check box directly.
        binding.trafficCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            aMap.setTrafficEnabled(isChecked);
        });

        binding.mapRegionIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleZoomLevel();
            }
        });
        binding.mapRegionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleZoomLevel();
            }
        });

        // The box is checked before its listener is attached, so this initial check does not
        // trigger a station request.
        if (ecmpOnly) {
            binding.selfSupportedBox.setChecked(true);
        }

        // Toggling the box flips ecmpOnly and refetches around the current camera.
        binding.selfSupportedBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ecmpOnly = isChecked;

                // 重新请求站点
                requestStations();
            }
        });

        // 地图指南
        binding.iconGuide.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.maskLayer.setVisibility(View.VISIBLE);
                binding.iconGuideInfoLl.setVisibility(View.VISIBLE);
                binding.closeBtn.setVisibility(View.VISIBLE);
                binding.iconGuide.setBackgroundResource(R.mipmap.guide_icon);
            }
        });

        binding.closeBtn.setOnClickListener(this::hideGuide);

        // 跳转到搜索页面
        binding.goSearchBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                // Launched for a result; onActivityResult receives the chosen place.
                Intent intent = new Intent(ChargeStationMapActivity.this, ChargeStationSearchActivity.class);
                LoginRouter.startActivityForResult(ChargeStationMapActivity.this, intent, REQUEST_SEARCH_CODE);
            }
        });

        // 删除搜索记录，回到当前位置
        binding.deleteBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 删除搜索记录
                moveToMyLocation();
                binding.searchKeyLayout.setVisibility(View.GONE);
            }
        });

        // 加载广告
        loadAdvertisement();

        binding.gifView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (advertisement == null) {
                    return;
                }

                AdBannerHelper.recordAdClick(advertisement.getId());
                PageNavigator.openPage(ChargeStationMapActivity.this, advertisement.getAppPage());
            }
        });

        binding.closeGifviewBtn.setOnClickListener(this::hideGifOverlay);

        // 处理启动时带入的搜索结果
        handleSearchResult(getIntent());

        binding.nearBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 跳转到附近充电站页面
                Intent intent = new Intent(ChargeStationMapActivity.this, NearbyChargingStationActivity.class);

                // The nearby screen gets the searched point if there is one, else the last device
                // location; with neither, the tap does nothing.
                if (searchLocation != null) {
                    intent.putExtra("lat", searchLocation.latitude);
                    intent.putExtra("lng", searchLocation.longitude);
                } else if (LocationHelper.getInstance().getLatLng() != null) {
                    intent.putExtra("lat", LocationHelper.getInstance().getLatLng().latitude);
                    intent.putExtra("lng", LocationHelper.getInstance().getLatLng().longitude);
                } else {
                    return;
                }

                LoginRouter.startActivity(ChargeStationMapActivity.this, intent);
            }
        });

        // Used for the price text on the info card.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/AlibabaSans-Heavy.otf");
    }

    public final void hideGifOverlay(View view) {
        binding.gifViewRl.setVisibility(View.GONE);
    }

    /**
     * Reverses what the guide button shows: hides the mask, guide panel and close button and swaps
     * the guide icon back.
     */
    private void hideGuide(View view) {
        binding.maskLayer.setVisibility(View.GONE);
        binding.iconGuideInfoLl.setVisibility(View.GONE);
        binding.closeBtn.setVisibility(View.GONE);
        binding.iconGuide.setBackgroundResource(R.mipmap.guide_icon_grap);
    }

    /**
     * Asks the presenter for advertisements; the callback continues in showAdvertisement.
     */
    public final void loadAdvertisement() {
        presenter.getAdvertisements(entity -> {
            showAdvertisement(entity);
        });
    }

    /**
     * Picks the first image-only row; a null entity, or a null or empty list, leaves the banner
     * hidden. The row is kept even when its media URL is empty, though no image is then fetched.
     */
    public final void showAdvertisement(AdvertisementsEntity entity) {
        if (entity != null) {
            List<AdvertisementsEntity.AdvertisementsRowEntity> list = entity.getOnlyImageEntities();

            if (list != null && list.size() > 0) {
                advertisement = list.get(0);
                String gifImageUrl = advertisement.getMediaAttachment();

                if (gifImageUrl != null && !gifImageUrl.isEmpty()) {
                    // 通过gifImageUrl加载gif
                    loadGifFromUrl(gifImageUrl);
                }
            }
        }
    }

    /**
     * Fetches the raw GIF bytes through the presenter with an OkHttp Callback. Failures and any
     * status other than 200 are ignored, which leaves the overlay hidden.
     */
    public final void loadGifFromUrl(String gifImageUrl) {
        presenter.subscribeStations(gifImageUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    byte[] imageBytes = response.body().bytes();

                    // The callback may run off the main thread, so the bytes travel as message 1
                    // to handler, which is the only place that touches the views.
                    Message message = handler.obtainMessage(1);
                    message.obj = imageBytes;
                    handler.sendMessage(message);
                }
            }
        });
    }


    /**
     * Created with no Looper argument while the activity is constructed, so it is bound to that
     * thread's looper and runs the view updates there. Only message 1 carrying a byte array is
     * handled, and a decode failure leaves the overlay hidden.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // 显示图片到ImageView
                    if (message.obj instanceof byte[]) {
                        byte[] imageBytes = (byte[]) message.obj;
                        try {
                            GifDrawable gifDrawable = new GifDrawable(imageBytes);

                            binding.gifView.setImageDrawable(gifDrawable);
                            binding.gifViewRl.setVisibility(View.VISIBLE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * MapView needs each lifecycle call forwarded; the compass resumes only if it still exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        if (locationHelper != null) {
            locationHelper.startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        locationHelper.stopListening();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the cluster manager and drops the compass and its marker so that neither outlives
     * the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        if (clusterManager != null) {
            clusterManager.destroy();
        }

        if (locationHelper != null) {
            locationHelper.stopListening();
            locationHelper.setMarker(null);
            locationHelper = null;
        }
    }

    /**
     * Fills and shows the card for one station. The type string picks the badge: ChargeStation and
     * EvcsStation show available gun counts, and any other type hides them and prefixes totals
     * with a total label. The DC and AC rows appear only when that gun count is above zero. The
     * click handlers are replaced on every call so they capture this station.
     */
    public final void showInfoCard(StationData station) {
        binding.chargeStationInfoCard.setVisibility(View.VISIBLE);

        if ("ChargeStation".equals(station.getStationableType())) {
            binding.supportTypeIv.setImageResource(R.drawable.charger_detail_self_support);

            binding.acGunDivide.setVisibility(View.VISIBLE);
            binding.dcGunDivide.setVisibility(View.VISIBLE);
        } else if ("EvcsStation".equals(station.getStationableType())) {
            binding.supportTypeIv.setImageResource(R.drawable.charger_detail_station_lable_cooperation);

            binding.acGunDivide.setVisibility(View.VISIBLE);
            binding.dcGunDivide.setVisibility(View.VISIBLE);
        } else {
            binding.supportTypeIv.setImageResource(R.drawable.charger_detail_station_lable_third_party);

            binding.dcGunDivide.setVisibility(View.GONE);
            binding.dcAvailableCountTv.setVisibility(View.GONE);
            binding.acGunDivide.setVisibility(View.GONE);
            binding.acAvailableCountTv.setVisibility(View.GONE);
        }

        binding.stationNameTv.setText(station.getName());

        if (station.getDcGunsCount() > 0) {
            binding.dcAvailableCountTv.setVisibility(isNotChargeStation(station) ? View.GONE : View.VISIBLE);
            binding.dcGunDivide.setVisibility(isNotChargeStation(station) ? View.GONE : View.VISIBLE);
            binding.dcAvailableCountTv.setText(String.format(getString(R.string.charger_gun_available_count_hint), station.getDcAvailableGunsCount()));
            binding.dcTotalCountTv.setText((isNotChargeStation(station) ? "总 " : "") + station.getDcGunsCount());
        }

        binding.dcGunLayout.setVisibility(station.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        binding.dcGunIcon.setVisibility(station.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);

        if (station.getAcGunsCount() > 0) {
            binding.acAvailableCountTv.setVisibility(isNotChargeStation(station) ? View.GONE : View.VISIBLE);
            binding.dcGunDivide.setVisibility(isNotChargeStation(station) ? View.GONE : View.VISIBLE);
            binding.acAvailableCountTv.setText(String.format(getString(R.string.charger_gun_available_count_hint), station.getAcAvailableGunsCount()));
            binding.acTotalCountTv.setText((isNotChargeStation(station) ? "总 " : "") + station.getAcGunsCount());
        }

        binding.acGunLayout.setVisibility(station.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        binding.acGunIcon.setVisibility(station.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);

        // 现价
        binding.nowPriceTv.setTypeface(typeface);
        // Prices are compared in hundredths: any price under 0.01, such as 0.004 (0.4 truncated to
        // 0), shows as two dashes instead of a number.
        if ((int)(station.getCurrentTotalPrice() * 100) == 0) {
            binding.nowPriceTv.setText("--");
        } else {
            binding.nowPriceTv.setText(CouponFormatter.format2(station.getCurrentTotalPrice()));
        }

        // 会员价
        binding.memberCommunityLayout.setVisibility(View.GONE);
        binding.memberDayTv.setVisibility(View.GONE);

        // On member day the member price gets its own line and the community price, if any, a
        // second line. Otherwise both prices join into one comma-separated line, which stays
        // hidden when neither price exists.
        if (station.isMemberDay()) {
            // 会员日
            binding.memberDayTv.setVisibility(View.VISIBLE);
            binding.memberDayTv.setText("会员日享" + CouponFormatter.formatRoundedUp(station.getCurrentMemberPrice()) + "元/度");

            if (station.getCommunityGroupPrice() != null) {
                binding.memberCommunityLayout.setVisibility(View.VISIBLE);
                binding.memberCommunityTv.setText("社群享" + CouponFormatter.formatRoundedUp(station.getCommunityGroupPrice()) + "元/度");
            } else {
                binding.memberCommunityLayout.setVisibility(View.GONE);
            }
        } else {
            binding.memberDayTv.setVisibility(View.GONE);

            StringBuffer strBuf = new StringBuffer();
            
            // 会员价
            if (station.getCurrentMemberPrice() != null) {
                strBuf.append("会员享" + CouponFormatter.formatRoundedUp(station.getCurrentMemberPrice()) + "元/度");
            }

            // 社群价
            if (station.getCommunityGroupPrice() != null) {
                if (strBuf.length() > 0) {
                    strBuf.append(", ");
                }

                strBuf.append("社群享" + CouponFormatter.formatRoundedUp(station.getCommunityGroupPrice()) + "元/度");
            }

            if (strBuf.length() > 0) {
                binding.memberCommunityLayout.setVisibility(View.VISIBLE);
                binding.memberCommunityTv.setText(strBuf.toString());
            }
        }

        binding.openTimeTv.setVisibility(View.GONE);
        // Hours show only when they are non-null and non-empty.
        if (station.getServiceHours() != null && !station.getServiceHours().isEmpty()) {
            binding.openTimeTv.setVisibility(View.VISIBLE);
            binding.openTimeTv.setText(station.getServiceHours());
        }

        // 洗手间
        binding.wcVline.setVisibility(View.VISIBLE);
        binding.wcTv.setVisibility(View.VISIBLE);

        // 是否有洗手间
        if (hasToilet(station.getPeripheralFacilities())) {
            binding.wcTv.setText("洗手间");
        } else {
            binding.wcVline.setVisibility(View.GONE);
            binding.wcTv.setVisibility(View.GONE);
        }

        // 欧标
        if (station.getChargingStandards().contains("european_standard")) {
            binding.europeanTypeTv.setVisibility(View.VISIBLE);
            binding.europeanTypeVline.setVisibility(View.VISIBLE);
        } else {
            binding.europeanTypeTv.setVisibility(View.GONE);
            binding.europeanTypeVline.setVisibility(View.GONE);
        }

        // 停车类型
        binding.parkingTypeTv.setVisibility(View.VISIBLE);
        binding.parkingTypeVline.setVisibility(View.VISIBLE);

        // 停车类型
        if (station.getParkingType() != null) {
            binding.parkingTypeTv.setText(ParkingMiniProgramHelper.getParkingTypeLabel(station.getParkingType()));
        } else {
            binding.parkingTypeVline.setVisibility(View.GONE);
            binding.parkingTypeTv.setVisibility(View.GONE);
        }

        // Distance needs a device location; without one a placeholder text is shown.
        LatLng latLng = LocationHelper.getInstance().getLatLng();

        if (latLng != null) {
            LatLng targetLatLng = new LatLng(station.getLatitude(), station.getLongitude());
            float distance = MapUtils.calculateDistance(latLng, targetLatLng);
            // Metres are divided by 1000 into kilometres for display. From 1000 m up the value is
            // cast to int, so 2750 m shows as 2, while 850 m keeps the decimal 0.85.
            double kilometre = BigDecimalUtils.divide(distance, 1000, 2);
            binding.distanceTv.setText(kilometre + getString(R.string.kilometre));

            if (distance >= 1000) {
                binding.distanceTv.setText((int) kilometre + getString(R.string.kilometre));
            }
        } else {
            binding.distanceTv.setText(getString(R.string.distance_unknown));
        }

        // 设置点击事件
        binding.navigateRl.setOnClickListener((view) -> {
            navigateToStation(station, view);
        });

        // Opening details passes the station id and the station's own distance field, then hides
        // the card.
        binding.chargeStationCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", station.getId());
                bundle.putDouble("distance", station.getDistance());

                Intent intent = new Intent(ChargeStationMapActivity.this, ChargerStationDetailActivity.class);
                LoginRouter.startActivityWithParams(ChargeStationMapActivity.this, intent, bundle);

                hideInfoCard();
            }
        });
    }

    public final void navigateToStation( StationData station, View view) {
        MapNavigator.showNavigationDialog(
            new LatLng(station.getLatitude(), station.getLongitude()),
            station.getName(),
            this
        );
    }

    /**
     * Does nothing when the card is already hidden.
     */
    public final void hideInfoCard() {
        if (binding.chargeStationInfoCard.getVisibility() == View.VISIBLE) {
            binding.chargeStationInfoCard.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the search state and restores the default location style before moving. With no known
     * location the camera stays put and the button is not highlighted.
     */
    public final void moveToMyLocation() {
        LocationHelper.getInstance().refresh();
        LatLng myLocation = LocationHelper.getInstance().getLatLng();

        applyLocationStyle();
        searchLocation = null;
        searchKey = "";
        binding.searchKeyLayout.setVisibility(View.GONE);

        if (myLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15f));
            highlightLocationButton();
        }
    }

    /**
     * The radius in dp is converted to pixels; this activity renders the icons and receives both
     * item and cluster clicks.
     */
    public final void initClusterManager() {
        clusterManager = new ClusterManager(aMap, DensityUtils.dpToPx(this, clusterRadius), this);
        clusterManager.setItemClickListener(this);
        clusterManager.setClusterClickListener(this);
    }

    /**
     * Hides the built-in location dot and button while keeping the location layer on, registers
     * this activity for camera, touch, click and load events, and starts the compass.
     */
    public final void initMap() {
        // 初始化地图
        aMap = MapUtils.initMap(mapView);
        
        // 设置地图样式
        MyLocationStyle myLocationStyle = MapUtils.createLocationStyle();
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);

        // init compass
        locationHelper = new CompassListener(this);
        locationHelper.startListening();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        hideInfoCard();
    }

    /**
     * Runs once the map is drawn. Only here is the cluster manager created, the first station
     * request sent and the region markers built, so all of these depend on a loaded map. The
     * camera goes to the user's location unless a search result arrived first.
     */
    @Override
    public void onMapLoaded() {
        // 获取最新定位
        LocationHelper.getInstance().refresh();

        LatLng myLocation = LocationHelper.getInstance().getLatLng();

        if (myLocation != null && !hasSearchLocation) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15f));
            highlightLocationButton();
        } else {
            binding.mapLocation.setBackgroundResource(R.mipmap.map_location);
            binding.mapLocation1.setBackgroundResource(R.mipmap.map_location);
        }

        // The cluster manager must exist before requestStations, whose answer is added to it.
        initClusterManager();
        requestStations();
        loadRegionData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent.
        setIntent(intent);
        handleSearchResult(getIntent());
    }

    /**
     * On release, a move of over 20 raw pixels on either axis counts as a drag: it hides the card
     * and drops the location highlight. A move of over 20 dp, as converted by dpToPx, at zoom
     * above 10 also refreshes the clusters, so a short drag can hide the card without redrawing
     * clusters.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP:
                touchUpX = motionEvent.getX();
                touchUpY = motionEvent.getY();

                if (Math.abs(touchUpX - touchDownX) > 20 || Math.abs(touchUpY - touchDownY) > 20) {
                    hideInfoCard();

                    resetLocationButton();
                }

                if ((Math.abs(touchUpX - touchDownX) > DensityUtils.dpToPx(this, 20) || Math.abs(touchUpY - touchDownY) > DensityUtils.dpToPx(this, 20)) && currentZoom > 10) {
                    clusterManager.refresh();
                }

                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Chooses the layer by the finished zoom. Below 7, city markers are replaced by province
     * markers; from 7 to under 10, province markers are replaced by city markers; at 10 or more,
     * both region layers are removed and stations may be refetched. currentZoom is updated last,
     * in every band.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;

        if (zoom < provinceZoomThreshold) {
            swapMarkers(cityMarkers, provinceMarkers, provinceMarkerOptions);
            binding.mapRegionIcon.setImageResource(R.mipmap.map_region_province);
        } else if (zoom < cityZoomThreshold) {
            swapMarkers(provinceMarkers, cityMarkers, cityMarkerOptions);
            binding.mapRegionIcon.setImageResource(R.mipmap.map_region_city);
        } else {
            binding.mapRegionIcon.setImageResource(R.mipmap.map_world);
            clusterManager.setStationsVisible(false);

            if (provinceMarkers.size() > 0) {
                for (Marker marker : provinceMarkers) {
                    marker.remove();
                }

                provinceMarkers.clear();
            }

            if (cityMarkers.size() > 0) {
                for (Marker marker : cityMarkers) {
                    marker.remove();
                }

                cityMarkers.clear();
            }

            // Refetch rule at street level: fetch when the zoom dropped since the last fetch or
            // the target moved 3 km or more. The default of 5 makes a fetch happen when there is
            // no previous target. Example: after a fetch at zoom 15, panning 2 km at 15 or zooming
            // in to 16 fetches nothing, while zooming out to 14 fetches and records 14.
            double distance = 5;

            if (lastCameraTarget != null) {
                distance = BigDecimalUtils.divide(MapUtils.calculateDistance(lastCameraTarget, cameraPosition.target), 1000, 2);
            }

            // 重新请求站点
            if (lastCameraZoom > cameraPosition.zoom || distance >= 3) {
                clusterManager.clearStations();
                requestStations();
                lastCameraZoom = cameraPosition.zoom;
                lastCameraTarget = cameraPosition.target;
            }
        }

        currentZoom = cameraPosition.zoom;
    }

    /**
     * Removes one level's markers and adds the other level's markers from their options. Markers
     * are added only when the target list is empty, so repeated camera finishes in the same band
     * don't duplicate them. Until loadRegionData runs, the option lists are empty and nothing is
     * added.
     */
    public final void swapMarkers(List<Marker> removeMarkerList, List<Marker> showMarkerList, List<MarkerOptions> showMarkerOptionsList) {
        clusterManager.setStationsVisible(true);

        if (removeMarkerList.size() > 0) {
            for (Marker marker : removeMarkerList) {
                marker.remove();
            }

            removeMarkerList.clear();
        }

        if (showMarkerList.size() == 0) {
            for (MarkerOptions markerOptions : showMarkerOptionsList) {
                Marker marker = aMap.addMarker(markerOptions);

                showMarkerList.add(marker);
            }
        }
    }

    /**
     * True for every type other than ChargeStation and EvcsStation, including a null type.
     */
    public final boolean isNotChargeStation(StationData station) {
        return ("ChargeStation".equals(station.getStationableType()) == false && "EvcsStation".equals(station.getStationableType()) == false);
    }

    /**
     * Reads both asset files and turns each entry into a marker option. An IOException from either
     * file stops the rest, so a failed provinces read also leaves the city options empty.
     */
    public final void loadRegionData() {
        AssetManager assetManager = this.getAssets();

        try {
            InputStream stream = assetManager.open("provinces.json");
            String json = ZipUtils.readStreamAsString(stream);
            provinces = JSON.parseArray(json, ProvincesBean.class);

            stream = assetManager.open("city.json");
            json = ZipUtils.readStreamAsString(stream);
            cities = JSON.parseArray(json, ProvincesBean.class);

            List<MarkerOptions> optionsList = buildRegionMarkers(provinces, false);
            provinceMarkerOptions.addAll(optionsList);

            List<MarkerOptions> cityOptionsList = buildRegionMarkers(cities, true);
            cityMarkerOptions.addAll(cityOptionsList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * One option per entry, anchored at the bottom centre of its icon so the icon's tip sits on
     * the coordinate.
     */
    public final List<MarkerOptions> buildRegionMarkers(List<ProvincesBean> provinces, boolean isCity) {
        List<MarkerOptions> optionsList = new ArrayList<>();

        for (ProvincesBean province : provinces) {
            MarkerOptions options = new MarkerOptions();
            BitmapDescriptor icon = MapUtils.createRegionIcon(province,this,isCity);
            options.anchor(0.5f, 1f).icon(icon);
            options.position(new LatLng(province.getLatitude(), province.getLongitude(), isCity));

            optionsList.add(options);
        }

        return optionsList;
    }

    /**
     * Shows the highlighted icon while the shared filter has anything active.
     */
    public final void updateFilterIcon() {
        FilterManager filterManager = FilterManager.getInstance();
        binding.mapFilter.setImageResource(filterManager.hasActiveFilter() ? R.mipmap.map_filter_highlighted : R.mipmap.map_filter);
    }

    /**
     * A null list means no toilet; any entry equal to toilet means yes.
     */
    public final boolean hasToilet(List<String> peripheralFacilities) {
        if (peripheralFacilities != null) {
            for (String facility : peripheralFacilities) {
                if (facility.equals("toilet")) {
                    return true;
                }
            }
        }

        return false;
    }

    public long lastRequestTime = 0;
    /**
     * Builds the station query around the current camera target and sends it through the
     * presenter; the answer replaces every station in the cluster manager. Returns without a
     * request if the map has no camera position yet.
     */
    public final void requestStations() {
        // 如果距离上次请求时间不超过2s，则不请求
        if (System.currentTimeMillis() - lastRequestTime <= 2000) {
            lastRequestTime = System.currentTimeMillis();
            return;
        }

        CameraPosition position = aMap.getCameraPosition();

        if (position == null) {
            return;
        }

        LatLng target = position.target;
        // Fixed part: the first page of up to 50 stations within a distance of 50, ordered by
        // distance and centred on the camera target. The optional parameters below are appended
        // after it in a fixed order.
        String path = "/api/v3/ev_charging_stations?show_tag_station=false&order=distance&page=1&page_size=50&distance=50" + "&longitude=" + target.longitude + "&latitude=" + target.latitude;

        String query = "";
        if (ecmpOnly) {
            query += "&source_type=ecmp";
        }

        // 筛选条件
        FilterManager filterManager = FilterManager.getInstance();
        // The shared filter supplies both a prebuilt query string and the raw flags read below for
        // gun and parking types; an empty query string adds nothing.
        SearchBean filterData = filterManager.getFilter();
        String filterQuery = filterData.getQueryString();

        if (filterQuery.isEmpty() == false) {
            query += "&" + filterQuery;
        }

        // 电流类型
        Hashtable<String, Boolean> valuesHashtable = filterData.getValuesHashtable();
        Boolean ac = valuesHashtable.get("ac");
        Boolean dc = valuesHashtable.get("dc");

        // AC and DC together give gun_types=dc,ac, one of them alone gives just that type, and
        // neither adds nothing. A missing key counts as false.
        if (ac != null && ac && dc != null && dc) {
            query += "&gun_types=dc,ac";
        } else if (ac != null && ac) {
            query += "&gun_types=ac";
        } else if (dc != null && dc) {
            query += "&gun_types=dc";
        }

        // 停车类型
        String parkingTypes = buildParkingTypes(valuesHashtable);
        if (!parkingTypes.isEmpty()) {
            query += "&parking_types=" + parkingTypes;
        }

        path += query;

        // 请求充电站列表
        binding.loadProgressLl.setVisibility(View.VISIBLE);
        // The progress bar stays visible until one of the two callbacks hides it.
        presenter.getStationList(path, stations -> {
            onStationsLoaded(stations);
        }, throwable -> {
            onStationsLoadFailed(throwable);
        });
    }

    public final void onStationsLoaded(List<StationData> stations) {
        binding.loadProgressLl.setVisibility(View.GONE);

        // An answer holds every station that fits the camera and the filter: it replaces the last one.
        clusterManager.clearStations();
        clusterManager.addStations(stations);
        clusterManager.refresh();
    }

    public final void onStationsLoadFailed(Throwable throwable) {
        binding.loadProgressLl.setVisibility(View.GONE);
    }

    /**
     * Joins the chosen parking types with commas in a fixed order: charge, discount, free.
     * Example: charge and free chosen give charge_parking,free_parking. With none chosen the
     * result is empty and the caller adds no parameter.
     */
    public final String buildParkingTypes(Hashtable<String, Boolean> valuesHashtable) {
        // 停车类型
        Boolean chargeParking = valuesHashtable.get("charge_parking");
        Boolean discountParking = valuesHashtable.get("discount_parking");
        Boolean freeParking = valuesHashtable.get("free_parking");

        StringBuffer strBuf = new StringBuffer();

        if (chargeParking) {
            strBuf.append("charge_parking");
        }

        if (discountParking) {
            if (strBuf.length() > 0) {
                strBuf.append(",discount_parking");
            } else {
                strBuf.append("discount_parking");
            }
        }

        if (freeParking) {
            if (strBuf.length() > 0) {
                strBuf.append(",free_parking");
            } else {
                strBuf.append("free_parking");
            }
        }

        return strBuf.toString();
    }

    /**
     * Restores the previously selected marker to its normal station icon, then gives the tapped
     * marker the selected icon, centres on it at the current zoom and shows its card. Both fields
     * are replaced, so this path highlights at most one marker at a time.
     */
    @Override
    public void onClusterItemClick(Marker marker, StationData item) {
        // 取消上次点击的图标
        if (selectedMarker != null && selectedStation != null) {
            selectedMarker.setAnchor(0.5f, 1f);
            selectedMarker.setIcon(MapUtils.createStationIcon(this, selectedStation));
        }

        // 设置选中的marker
        selectedMarker = marker;
        selectedStation = item;

        marker.setAnchor(0.5f, 1f);
        selectedMarker.setIcon(MapUtils.createStationMarkerIcon(this, item));

        // Center the map on the location
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom));
        // 显示充电站信息
        showInfoCard(item);
    }

    /**
     * Tapping a cluster asks the manager to show that cluster's stations, then redraws.
     */
    @Override
    public void onClusterClick(Marker marker, List<StationData> items) {
        clusterManager.showClusterItems(items);
        clusterManager.refresh();
    }

    /**
     * Single-station markers take the icon of the first station in the cluster, so the cluster
     * must hold at least one station.
     */
    @Override
    public BitmapDescriptor renderItemIcon(StationCluster cluster) {
        for (StationData data : cluster.getStations()) {
            if (data.getName().equals("示例网点")) {
                System.out.println();
            }
        }

        return MapUtils.createStationIcon(this, cluster.getStations().get(0));
    }

    @Override
    public BitmapDescriptor renderClusterIcon(StationCluster cluster) {
        return MapUtils.createClusterIcon(this, cluster);
    }

    /**
     * Shows the highlighted location button and switches the location style to type 4 once;
     * locationMode stops repeated calls from setting it again.
     */
    public void highlightLocationButton() {
        binding.mapLocation.setBackgroundResource(R.mipmap.map_location_highlighted);
        binding.mapLocation1.setBackgroundResource(R.mipmap.map_location_highlighted);

        if (locationMode != 4) {
            aMap.getMyLocationStyle().myLocationType(4);
            locationMode = 4;
        }
    }

    /**
     * Runs on every drag and always reapplies type 6, unlike highlighting, which checks
     * locationMode first.
     */
    public void resetLocationButton() {
        binding.mapLocation.setBackgroundResource(R.mipmap.map_location);
        binding.mapLocation1.setBackgroundResource(R.mipmap.map_location);
        aMap.getMyLocationStyle().myLocationType(6);
        locationMode = 6;
    }

    /**
     * Steps the zoom through street, city and province views. From street (10 or more) it goes to
     * 8, and from province (below 7) also to 8. Inside the city band, targetZoom decides: after
     * coming from province it goes to 10, otherwise to 6. Trace from 15: 8, then 6, then 8, then
     * 10. It reads currentZoom, which changes only when a camera move finishes.
     */
    public final void toggleZoomLevel() {
        if (currentZoom < provinceZoomThreshold) {
            targetZoom = provinceZoomThreshold;
            aMap.animateCamera(CameraUpdateFactory.zoomTo(8));
        } else if (currentZoom < cityZoomThreshold) {
            aMap.animateCamera(CameraUpdateFactory.zoomTo(targetZoom == provinceZoomThreshold ? 10 : 6));
            targetZoom = targetZoom != provinceZoomThreshold ? provinceZoomThreshold : cityZoomThreshold;
        } else {
            targetZoom = cityZoomThreshold;
            aMap.animateCamera(CameraUpdateFactory.zoomTo(8));
        }

        searchLocation = null;
    }

    /**
     * Hands the current search point and key back to the caller under result code RESULT_PLACE,
     * the same shape handleSearchResult reads.
     */
    @Override
    public void goBack(View view) {
        // lat and lng are added only when there is a search point; searchKey is always added,
        // possibly empty.
        Intent data = new Intent();
        if (searchLocation != null) {
            data.putExtra("lat", searchLocation.latitude);
            data.putExtra("lng", searchLocation.longitude);
        }
        
        data.putExtra("searchKey", searchKey);
        
        setResult(ChargeStationSearchActivity.RESULT_PLACE, data);
        finish();
    }

    /**
     * Any request code is accepted; only RESULT_PLACE with non-null data is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ChargeStationSearchActivity.RESULT_PLACE && data != null) {
            handleSearchResult(data);
        }
    }

    /**
     * 处理搜索结果
     */
    public final void handleSearchResult(Intent data) {
        // Handles the launch intent, new intents and search results. -1 marks a missing
        // coordinate, so a real latitude or longitude of -1 is taken as absent, and the key must
        // be present too. Otherwise the search state is cleared and the default location style
        // restored.
        double latitude = data.getDoubleExtra("lat", -1);
        double longitude = data.getDoubleExtra("lng", -1);
        String key = data.getStringExtra("searchKey");

        if (latitude != -1 && longitude != -1 && key != null) {
            binding.searchText.setVisibility(View.GONE);
            binding.searchKeyLayout.setVisibility(View.VISIBLE);

            // The key is HTML-escaped before it goes into the markup, so characters such as < or &
            // in the search text show literally.
            String html = "<font color='#1A1A1A'>" + TextUtils.htmlEncode(key) + "</font>" + "<font color='#666666'> 附近充电站</font>";
            binding.searchKeyText.setText(Html.fromHtml(html));

            searchLocation = new LatLng(latitude, longitude);
            searchKey = key;

            hasSearchLocation = true;

            // Only one search marker exists at a time: the previous one is removed before the new
            // one is added.
            if (searchMarker != null) {
                searchMarker.remove();
            }

            MarkerOptions options = new MarkerOptions();
            options.position(searchLocation);
            options.draggable(false);

            // 设置图标
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.outHeight = 5;
            opts.outWidth = 5;

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.place_location_icon, opts);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            options.icon(bitmapDescriptor);

            searchMarker = aMap.addMarker(options);

            // Centres on the searched place at zoom 15; the camera-finish handler can then fetch
            // stations around it.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(searchLocation, 15));

            return;
        }

        searchLocation = null;
        applyLocationStyle();
        binding.searchKeyLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the location style with the custom icon, the faint accuracy circle and type 5. It
     * is applied when returning to the user's location or dropping a search.
     */
    public final void applyLocationStyle() {
        // 设置地图样式
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location_icon));
        locationStyle.strokeColor(LOCATION_STROKE_COLOR);
        locationStyle.strokeWidth(1);
        locationStyle.radiusFillColor(LOCATION_FILL_COLOR);

        locationStyle.myLocationType(5);
        aMap.setMyLocationStyle(locationStyle);
    }
}
