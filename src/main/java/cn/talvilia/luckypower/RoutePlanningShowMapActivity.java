/*
 * Plans a multi-stop drive on an AMap view, where the user picks charging stations one leg at a
 * time. initRoute asks the shared AMapNavi engine for a route from the model's start to its end.
 * onRouteCalculated then draws the part reachable within totalMileage, moves the camera and loads
 * nearby stations as markers around the screen center. Tapping a station fills the popup from its
 * marker data and a detail request, and runs a separate drive search to measure the leg from the
 * current start. The mileage selector then sets the range after charging, and confirmChargeStop
 * makes that station the new start and recalculates. Fields such as startPoints, chargingMarkers,
 * curDrivePath, remainingKm and the MyApplication.markerRefreshPaused flag are shared across these
 * asynchronous callbacks, so the order of calls matters.
 */
package cn.talvilia.luckypower;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.api.ChargerRequest;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.entity.RoutePlanningModel;
import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.map.helper.MapUtils;
import cn.talvilia.luckypower.util.map.helper.RouteDrawer;
import cn.talvilia.luckypower.util.map.helper.MarkerManager;
import cn.talvilia.luckypower.util.map.helper.MarkerData;
import cn.talvilia.luckypower.util.map.helper.NaviListenerAdapter;
import app.util.MapNavigator;
import cn.talvilia.luckypower.util.TimeFormatter;
import app.util.DensityUtils;
import cn.talvilia.view.CustomView;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路线规划并显示地图
 */
public class RoutePlanningShowMapActivity extends BaseActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AMap.OnCameraChangeListener, AMap.OnMapClickListener,
        AMap.OnMarkerClickListener {
    private AMap aMap;

    private MapView mapView;
    private RelativeLayout popupLayout;
    private LinearLayout planningLayout;
    private TextView popupDistanceText;
    private TextView titleText;
    private TextView popupTitleText;
    private TextView distanceContextText;
    private TextView distanceTimeText;
    private ImageView popupIcon;
    private TextView countText;
    private TextView serviceProviderText;
    private TextView priceText;

    private TextView slowChargersText;
    private TextView fastChargersText;
    private TextView superChargersText;
    private TextView availableSlowText;
    private TextView availableFastText;
    private TextView availableSuperText;
    private EditText mileageEditText;//智能规划中的剩余里程。
    private LinearLayout mileageLayout;
    private TextView remainingMileageText;
    private SeekBar mileageSeekBar;
    private SeekBar mileageSeekBarOld;
    private TextView maxMileageText;
    private TextView expectedTimeText;
    private CustomView starView;
    private LatLng chargePosition;//当前一个充电站的位置

    private Button chargeHereButton;
    private Button confirmMileageButton;
    private RoutePlanningModel planningModel;//规划界面实体

    private View poiView;
    private MarkerOptions markerOptions = null;
    /**
     * Confirmed stops in the order chosen; a stop's index plus one is the number drawn on its
     * marker, and the last entry is the reference point for isNearChargeStation.
     */
    private List<Marker> chargingMarkers = new ArrayList<>();//已选择的充电点
    /**
     * Path points of every confirmed leg, appended in order, so one polyline can run from the
     * original start through all chosen stops.
     */
    private List<LatLonPoint> chargingPoints = new ArrayList<>();
    /**
     * Holds exactly one point at a time: the model's start at first, then replaced by each
     * confirmed station in confirmChargeStop.
     */
    private List<NaviLatLng> startPoints = new ArrayList<>();
    private List<NaviLatLng> endPoints = new ArrayList<>();
    private List<NaviLatLng> wayPoints = new ArrayList<>();//途经点

    /**
     * The first path of the latest leg search from the current start to the tapped station; curDis
     * is its length in metres and feeds the range check, showMileageSelector and
     * accumulateRouteStats.
     */
    private DrivePath curDrivePath;
    private double curDis;
    /**
     * Both totals only grow, once per confirmed stop, through accumulateRouteStats, and are handed
     * to RoutePlannBean when planning completes.
     */
    private double totalCost = 0;//全程花费
    private int totalTime = 0;//全程用时
    private RouteDrawer routeDrawer;
    private AMapNavi naviEngine;
    /**
     * routePolylines holds the lines of the current planned remainder and is removed from the map
     * on each confirm; allPolylines is what gets stored in RoutePlannBean when the plan finishes.
     */
    List<Polyline> routePolylines = new ArrayList<>();
    List<Polyline> allPolylines = new ArrayList<>();
    private DialogInterface progressDialog;
    /**
     * Null when nothing is selected; restoreMarkerIcon and the popup and navigation click cases
     * read its data map, so they rely on a selection existing.
     */
    private Marker selectedMarker;
    private MarkerManager markerManager;
    /**
     * Last nearby-station response, kept so the filter buttons in onClick can redraw without a new
     * request.
     */
    private List<ChargeStation2> chargeStations;
    private String serialNumber;
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Set true by animatePopupOut and false by setMarkerAnimationIn for whichever view they
     * animate, so showing the planning panel also sets it false.
     */
    private boolean popupHidden = true;
    /**
     * Set once the remaining path fits in range; after that the camera callbacks stop loading
     * stations.
     */
    private boolean routeFinished = false;
    /**
     * Last reachable point of the most recently calculated path; it bounds the camera and is
     * checked first in onMarkerClick.
     */
    private LatLng endPosition;
    /**
     * Zoom of the last finished camera move; it starts at 0 until the first onCameraChangeFinish.
     */
    float zoomLevel;
    /**
     * Built once in initViews and shared by every station marker; topChargeRate values 1, 2 and 3
     * select slow, fast and super.
     */
    private BitmapDescriptor slowIcon;
    private BitmapDescriptor fastIcon;
    private BitmapDescriptor superIcon;
    /**
     * Icon currently set on the selected marker; onMapClick recycles it.
     */
    private BitmapDescriptor currentIcon;
    /**
     * Cleared and refilled in place rather than replaced; this same instance is the one handed to
     * MarkerManager when that is first built.
     */
    private ArrayList<MarkerData> markerItems = new ArrayList<>();
    /**
     * Holds the highest and lowest charger rated_power of the selected station, in that order;
     * null until a detail response with chargers arrives and again after resetSelection.
     */
    private double[] ratedPowers;
    /**
     * Range in km for the current leg; compared with metre distances as totalMileage * 1000 and
     * replaced on each confirm by the value chosen in the mileage selector.
     */
    private int totalMileage = 0;//续航里程
    /**
     * Km left on arrival at the tapped station; it is the lower bound of the mileage editor and
     * the offset added to the seek bar progress.
     */
    private int remainingKm;//剩余里程
    private LoadingDialog loadingDialog;
    private RouteSearch routeSearch;
    private RouteSearch driveRouteSearch;
    /**
     * Most recently registered route listener, kept so onDestroy can detach it if no result ever
     * arrived.
     */
    private NaviListenerAdapter naviListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planning_show_map);
        // chargingMarkers is still empty here, so the first title asks for stop number 1.
        setTitleText("选择" + (chargingMarkers.size() + 1) + "号充电点");
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // Read before initViews and initRoute because both dereference planningModel.
        planningModel = (RoutePlanningModel) getIntent().getParcelableExtra("model");
        loadingDialog = new LoadingDialog(this, "正在绘制路线...");
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog stays up until onRouteFailure or the camera callback in onRouteCalculated
        // dismisses it.
        loadingDialog.showLoading();
        // initViews must run first: it creates aMap, which initRoute needs to add the start and
        // end pins.
        initViews();
        initRoute();
    }

    private void initRoute() {
        //初始化导航
        naviEngine = MyApplication.getNavi();
        // A positive route option takes precedence; otherwise the route limit is the range, e.g.
        // option 0 and limit 300 give totalMileage 300 km.
        if (planningModel.getRouteOption() > 0) {
            totalMileage = planningModel.getRouteOption();
        } else {
            totalMileage = planningModel.getRouteLimit();
        }
        // Each point is converted LatLonPoint to LatLng to NaviLatLng because the navi engine
        // takes NaviLatLng lists.
        startPoints.add(toNaviLatLng(MapUtils.convertToLatLng(planningModel.getStartPoi().getLatLonPoint())));
        endPoints.add(toNaviLatLng(MapUtils.convertToLatLng(planningModel.getEndPoi().getLatLonPoint())));
        //注册导航完成回调
        naviEngine.addAMapNaviListener(naviListener = new NaviListenerAdapter() {
            @Override
            protected void onRouteSuccess() {
                onRouteCalculated();
                naviEngine.removeAMapNaviListener(this);
            }

            @Override
            protected void onRouteFailure() {
                //绘制失败
                loadingDialog.dismiss();
                naviEngine.removeAMapNaviListener(this);
            }
        });
        Log.i("sam66", "导航起点：" + startPoints.size());
        //开始导航(单个路径规划的起点)
        naviEngine.calculateDriveRoute(startPoints, endPoints, wayPoints, planningModel.getRouteType());
        //添加起点和终点标记
        addResourceMarker(MapUtils.convertToLatLng(toLatLonPoint(startPoints.get(0))), R.drawable.traveling_plan_pin_source);
        addResourceMarker(MapUtils.convertToLatLng(toLatLonPoint(endPoints.get(0))), R.drawable.traveling_plan_pin_destination);
    }

    /**
     * Adds a draggable pin decoded from a drawable resource; the marker carries no data map, which
     * is why onMarkerClick treats clicks on it specially.
     */
    private void addResourceMarker(LatLng latLng, int resId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(true);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        markerOptions.icon(bitmapDescriptor);
        markerOptions.zIndex(999);
        aMap.addMarker(markerOptions);
    }

    public void initViews() {
        //创建地图
        aMap = MapUtils.getAMap(mapView);
        //绑定控件
        popupLayout = ((RelativeLayout) findViewById(R.id.popup_lin));
        popupDistanceText = ((TextView) findViewById(R.id.distance));
        popupTitleText = ((TextView) findViewById(R.id.pop_marker_title));
        popupIcon = ((ImageView) findViewById(R.id.pop_marker_icon));
        slowChargersText = ((TextView) findViewById(R.id.slow_chargers));
        fastChargersText = ((TextView) findViewById(R.id.fast_chargers));
        superChargersText = ((TextView) findViewById(R.id.super_chargers));
        availableSlowText = ((TextView) findViewById(R.id.available_slow_chargers));
        availableFastText = ((TextView) findViewById(R.id.available_fast_chargers));
        availableSuperText = ((TextView) findViewById(R.id.available_super_chargers));
        priceText = ((TextView) findViewById(R.id.price));
        serviceProviderText = (TextView) findViewById(R.id.service_provider);
        popupLayout.setOnClickListener(this);
        planningLayout = (LinearLayout) findViewById(R.id.planning_layout);
        planningLayout.setOnClickListener(this);
        mileageEditText = (EditText) findViewById(R.id.residue_mileage);
        mileageSeekBar = (SeekBar) findViewById(R.id.mileageSeekBar);
        mileageSeekBar.setOnSeekBarChangeListener(this);
        chargeStations = new ArrayList<>();
        progressDialog = new LoadingDialog(RoutePlanningShowMapActivity.this);
        initMapListeners();
        chargeHereButton = (Button) findViewById(R.id.testBtn);
        chargeHereButton.setOnClickListener(this);
        // Keeps the typed mileage between remainingKm and the route limit and mirrors clamped
        // values onto the seek bar.
        mileageEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or non-numeric text falls to the catch below and resets the seek bar
                    // to 0.
                    int mileage = Integer.parseInt(s.toString());
                    // Below the minimum, e.g. typing 50 with remainingKm 80, resets the text to
                    // 80; the setText re-enters this watcher, but 80 is then in range so it stops.
                    if (mileage < remainingKm) {
                        mileageSeekBar.setProgress(0);
                        mileageEditText.setText(String.valueOf(remainingKm));
                    } else {
                        // Above the limit, e.g. 400 with limit 300 and remainingKm 80, sets the
                        // text to 300 and the seek bar to 220; values inside the range leave the
                        // seek bar untouched.
                        if (mileage > planningModel.getRouteLimit()) {
                            mileageSeekBar.setProgress(planningModel.getRouteLimit() - remainingKm);
                            mileageEditText.setText("" + planningModel.getRouteLimit());
                        } else if (mileage < remainingKm) {
                            mileageEditText.setText(String.valueOf(remainingKm));
                        }
                        // Moves the cursor to the end so text rewritten by the clamp does not
                        // leave it mid-number.
                        Editable editable = mileageEditText.getText();
                        int position = editable.toString().length();
                        mileageEditText.setSelection(position);
                    }
                } catch (NumberFormatException e) {
                    mileageSeekBar.setProgress(0);
                }
            }
        });
        confirmMileageButton = (Button) findViewById(R.id.testBtn2);
        confirmMileageButton.setOnClickListener(this);
        //規劃後剩餘里程
        titleText = (TextView) findViewById(R.id.title_context);
        distanceTimeText = (TextView) findViewById(R.id.distance_time);
        distanceContextText = (TextView) findViewById(R.id.distance_context1);
        //地圖未進行規劃前的Marker
        View markerView = View.inflate(this, R.layout.poi_view, null);
        ((ImageView) markerView.findViewById(R.id.marker_icon)).setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pin_slow));
        // Each rate gets its own freshly inflated poi_view so the three descriptors are rendered
        // from separate views.
        slowIcon = BitmapDescriptorFactory.fromView(markerView);
        markerView = View.inflate(this, R.layout.poi_view, null);
        ((ImageView) markerView.findViewById(R.id.marker_icon)).setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pin_fast));
        fastIcon = BitmapDescriptorFactory.fromView(markerView);
        markerView = View.inflate(this, R.layout.poi_view, null);
        ((ImageView) markerView.findViewById(R.id.marker_icon)).setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pin_super));
        superIcon = BitmapDescriptorFactory.fromView(markerView);

        remainingMileageText = (TextView) findViewById(R.id.distance_text);//剩余多少公里
        mileageLayout = (LinearLayout) findViewById(R.id.mileage_linearLayout);
        mileageSeekBarOld = (SeekBar) findViewById(R.id.mileageSeekBarOld);
        maxMileageText = (TextView) findViewById(R.id.max_mileage_textview);//最大里程
        // The label shows the model's route limit, which is also the ceiling of the mileage editor
        // and seek bar.
        maxMileageText.setText(planningModel.getRouteLimit() + "公里");
        expectedTimeText = (TextView) findViewById(R.id.expected_time);//充电多长时间

        starView = (CustomView) findViewById(R.id.star);
        countText = (TextView) findViewById(R.id.count);//几人评价
        // The rating view is display-only; its value comes from animatePopupOutData.
        starView.setClickable(false);
        starView.setStarHalfDrawable(getResources().getDrawable(R.drawable.review_star__harf_effective));
    }

    /**
     * Registers this activity for camera, map and marker events; the listener for driveRouteSearch
     * is attached later, on each marker click.
     */
    private void initMapListeners() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        //初始化routeSearch对象
        routeSearch = new RouteSearch(this);
        //初始化drivepathsearch对象，在点击充电点标记时规划路线。
        driveRouteSearch = new RouteSearch(this);
    }

    /**
     * Builds a query of the form ?latitude=..&longitude=..&distance=.., using
     * MapUtils.getVisibleRadius for the radius, and replaces the cached station list with the
     * response.
     */
    private void loadChargeStations(LatLng latLng) {
        StringBuilder queryParams = new StringBuilder();
        queryParams.append("?");
        queryParams.append("latitude=");
        queryParams.append(latLng.latitude);
        queryParams.append("&longitude=");
        queryParams.append(latLng.longitude);
        queryParams.append("&distance=");
        queryParams.append(MapUtils.getVisibleRadius(this, aMap));
        ChargerRequest.getInstance().requestNearby(queryParams.toString(), this, new ResponseCallback<List<ChargeStation2>>() {
            @Override
            public void onResponse(List<ChargeStation2> chargeStations) {
                RoutePlanningShowMapActivity.this.chargeStations.clear();
                RoutePlanningShowMapActivity.this.chargeStations.addAll(chargeStations);
                showChargeStations(chargeStations);
            }
        });
    }

    /**
     * markerItems is rebuilt from the given stations, but MarkerManager is only constructed on the
     * first call.
     */
    private void showChargeStations(List<ChargeStation2> chargeStations) {
        markerItems.clear();
        createMarkers(chargeStations);
        if (markerManager == null) {
            markerManager = new MarkerManager(this, aMap, markerItems); //this指activity上下文
        }
        refreshMarkerScale();
    }

    private void createMarkers(List<ChargeStation2> chargeStations) {
        for (ChargeStation2 chargeStation : chargeStations) {
            // Stations close to the last chosen stop, by isNearChargeStation, get no marker.
            if (!isNearChargeStation(chargeStation)) {
                LatLng latLng = new LatLng(chargeStation.getLatitude(), chargeStation.getLongitude());
                markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.visible(true);
                HashMap<String, String> map = new HashMap<>();
                poiView = View.inflate(this, R.layout.poi_view, null);
                //把从服务器获取的充电标志和充电点名和地址装进一个HashMap当中
                int topChargeRate = Integer.parseInt(chargeStation.getTopChargeRate());
                markerOptions.icon(getMarkerIcon(topChargeRate, poiView));
                // onMarkerClick, restoreMarkerIcon, redrawChargingMarkers and animatePopupOutData
                // read these same keys from marker.getObject(); "icon" and "topChargeRate" hold
                // the same value.
                map.put("icon", String.valueOf(topChargeRate));
                map.put("title", chargeStation.getName());
                map.put("address", chargeStation.getDistrict() + chargeStation.getTown() + chargeStation.getAddress());
                map.put("province", chargeStation.getProvince());
                map.put("city", chargeStation.getCity());
                map.put("serialNumber", chargeStation.getSerialNumber());
                map.put("topChargeRate", String.valueOf(topChargeRate));
                map.put("superChargersCount", chargeStation.getSuperChargersCount());
                map.put("availableSuperChargersCount", chargeStation.getAvailableSuperChargersCount());
                map.put("slowChargersCount", chargeStation.getSlowChargersCount());
                map.put("availableSlowChargersCount", chargeStation.getAvailableSlowChargersCount());
                map.put("fastChargersCount", chargeStation.getFastChargersCount());
                map.put("availableFastChargersCount", chargeStation.getAvailableFastVhargersCount());
                map.put("stationStar", chargeStation.getStationStar());
                markerItems.add(new MarkerData(markerOptions, map));
            }
        }
    }

    /**
     * Markers are shown with true only when the camera sits exactly at the map's maximum zoom, and
     * with false at every other zoom.
     */
    public void refreshMarkerScale() {
        if (markerManager != null) {
            if (zoomLevel == aMap.getMaxZoomLevel()) {
                markerManager.showMarkers(true);
            } else {
                markerManager.showMarkers(false);
            }
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // The button stays disabled until the leg search below confirms the station is within
        // totalMileage.
        chargeHereButton.setEnabled(false);
        if (marker.getPosition() == endPosition) {
            // Clicking the end marker only shows its info window; returning false keeps the map's
            // default click handling.
            marker.showInfoWindow();
            return false;
        }
        // Pauses the marker refresh in onCameraChangeFinish while a station is selected;
        // resetSelection and the zoomIn callback clear it.
        MyApplication.markerRefreshPaused = true;
        final Map<String, String> data;
        // Markers without a data map, such as the pins from addResourceMarker and the numbered
        // stop markers, make data.get throw NullPointerException, and the click is then consumed
        // with true.
        try {
            data = (Map<String, String>) marker.getObject();
            serialNumber = data.get("serialNumber");
            //加载电站详情及费率
            HttpClient2.get(ApiUrls.CHARGE_STATION_DETAIL + serialNumber, RoutePlanningShowMapActivity.this,
                    getClass().getSimpleName() + "chargeStations", false, new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String string) {
                            try {
                                JSONObject root = new JSONObject(string);
                                JSONArray chargers = root.getJSONArray("chargers");
                                parseRatedPowers(chargers);
                                JSONObject serviceProvider = root.getJSONObject("service_provider");
                                serviceProviderText.setText(serviceProvider.getString("name"));
                                String floor_price = root.getString("floor_price");
                                String ceiling_price = root.getString("ceiling_price");
                                // An empty floor price shows the no-rate text; equal prices show
                                // one value, otherwise a range, e.g. floor 1.2 and ceiling 1.5
                                // give "1.2 - 1.5 元 / 度".
                                if (null != floor_price && floor_price.length() > 0) {
                                    if (!floor_price.equals(ceiling_price)) {
                                        priceText.setText(floor_price + " - " + ceiling_price + " 元 / 度");
                                    } else {
                                        priceText.setText(ceiling_price + " 元 / 度");
                                    }
                                } else {
                                    priceText.setText("暂无费率");
                                }
                            } catch (JSONException e) {
                                Log.i("RoutePlanningShowMapActivity", "onMarkerClick -JSONException: " + e.getMessage());
                            }
                        }
                    });
        } catch (NullPointerException e) {
            return true;
        }
        // Markers whose data has type "0" are not selectable: the map zooms in by 3 through
        // markerManager, and the refresh resumes when that finishes.
        if ("0".equals(data.get("type"))) {
            markerManager.zoomIn(3, new ResponseCallback<String>() {
                @Override
                public void onResponse(String s) {
                    MyApplication.markerRefreshPaused = false;
                    refreshMarkerScale();
                }
            });
            return false;
        }

        // Positions are compared by coordinates; tapping the selected marker again does nothing,
        // while a different marker first restores the old icon and hides the panels.
        if (selectedMarker != null) {
            LatLng newLatLng = marker.getPosition();
            LatLng oldLatLng = selectedMarker.getPosition();
            if (newLatLng.latitude == oldLatLng.latitude
                    && newLatLng.longitude == oldLatLng.longitude) {
                //点击已选中的marker
                return false;
            } else {
                //点击了其他marker，取消之前的选中
                resetSelection();
            }
        }
        //点击充电桩，启动从起点到该处的驾车路线搜索。
        driveRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                // 1000 is the success code of the AMap route search; on any other code the popup
                // keeps its previous distance and the button stays disabled.
                if (errorCode == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        if (driveRouteResult.getPaths().size() > 0) {
                            curDrivePath = driveRouteResult.getPaths().get(0);
                            curDis = curDrivePath.getDistance();
                            // totalMileage is in km and curDis in metres, e.g. 300 km gives
                            // 300000, which exceeds a 245000 m leg, so the button is enabled.
                            if (totalMileage * 1000 > curDis) {
                                chargeHereButton.setEnabled(true);
                                chargeHereButton.setText("在此充电");
                            } else {
                                chargeHereButton.setText("续航里程" + totalMileage + "公里，无法到达");
                            }
                            distanceTimeText.setText(TimeFormatter.formatDuration((int) curDrivePath.getDuration()));//用时
                            String distance = MapUtils.formatDistance((int) curDis);//路程
                            String dis = Pattern.compile("[\u4e00-\u9fa5]").matcher(distance).replaceAll("");//去掉中文
                            // The cleaned distance is also stored in the marker's data map.
                            data.put("distance", dis);
                            // Once a stop exists, startPoints holds that stop, so the distance is
                            // labelled as from the previous charging point rather than from the
                            // start.
                            if (chargingMarkers.size() == 0) {
                                distanceContextText.setText("距起点");
                                popupDistanceText.setText(dis);
                            } else {
                                distanceContextText.setText("距上个充点电");
                                popupDistanceText.setText(dis);
                            }
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

            }
        });
        animatePopupOutData(data);
        // The leg is measured from the current start, which is the original start or the last
        // confirmed stop, to the tapped marker.
        if (startPoints.get(0) != null) {
            driveRouteSearch.calculateDriveRouteAsyn(MapUtils.createDriveRouteQuery(toLatLng(startPoints.get(0)), marker.getPosition()));
        }
        // Assigned before restoreMarkerIcon, so that call resets the newly tapped marker to its
        // plain icon just before the selected icon is applied below.
        selectedMarker = marker;
        Object objIcon = data.get("icon");
        restoreMarkerIcon();
        // The popup slides out and then back in, so the content set by animatePopupOutData appears
        // with the entry animation.
        animatePopupOut(popupLayout, new ResponseCallback<String>() {
            @Override
            public void onResponse(String s) {
                setMarkerAnimationIn(popupLayout);
            }
        });
        currentIcon = MapUtils.getSelectedIcon(this, Integer.parseInt(objIcon.toString()));
        marker.setIcon(currentIcon);
        MyApplication.markerRefreshPaused = true;
        return false;
    }

    /**
     * Maps a topChargeRate of 1, 2 or 3 to the prebuilt slow, fast or super icon; any other value
     * returns null.
     */
    public BitmapDescriptor getMarkerIcon(int topChargeRate, View poiView) {
        BitmapDescriptor descriptor = null;
        switch (topChargeRate) {
            case 1:
                descriptor = slowIcon;
                break;

            case 2:
                descriptor = fastIcon;
                break;

            case 3:
                descriptor = superIcon;
                break;
            default:
                descriptor = null;
                break;
        }
        return descriptor;
    }

    /**
     * Reverts selectedMarker to the plain icon for its "icon" value, so a selection must exist;
     * values outside 1 to 3 set a null descriptor.
     */
    public void restoreMarkerIcon() {
        BitmapDescriptor descriptor = null;
        final Map<String, String> data = (Map<String, String>) selectedMarker.getObject();
        View view = View.inflate(this, R.layout.poi_view, null);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.marker_icon);
        Object objIcon = null;
        try {
            objIcon = data.get("icon");
        } catch (Exception e) {

        }
        switch (Integer.parseInt(objIcon.toString())) {
            case 1:
                descriptor = slowIcon;
                break;

            case 2:
                descriptor = fastIcon;
                break;

            case 3:
                descriptor = superIcon;
                break;

        }
        //设置图标
        selectedMarker.setIcon(descriptor);

    }

    @TargetApi(11)
    public void setMarkerAnimationIn(View v) {
        // Slides the view from below its own measured height plus 35 dp up to 40 dp above its rest
        // position over 200 ms, making it visible as the animation starts.
        popupHidden = false;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationY", popupLayout.getMeasuredHeight() + DensityUtils.dp2px(this, 35), 0 - DensityUtils.dp2px(this, 40));
        objectAnimator.setDuration(200);
        objectAnimator.start();
        v.setVisibility(View.VISIBLE);
    }

    @TargetApi(11)
    public void animatePopupOut(final View v, final ResponseCallback<String> responseCallback) {
        // Slides the view down by its measured height plus 70 dp over 100 ms; it becomes GONE only
        // when the animation ends, and the callback runs after that.
        popupHidden = true;
        final ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(v, "translationY", 0, popupLayout.getMeasuredHeight() + DensityUtils.dp2px(this, 70));
        objectAnimator.setDuration(100);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                if (responseCallback != null) {
                    responseCallback.onResponse("1");
                }
                objectAnimator.cancel();
            }
        });
        objectAnimator.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_lin:
                // Opens the station detail screen for the selected marker's serial number with
                // request code 1.
                Intent detailIntent = new Intent(this, cn.talvilia.charger.activity.ChargerDetailsActivity.class);
                Map<String, String> data = (Map<String, String>) selectedMarker.getObject();
                detailIntent.putExtra("serialNumber", data.get("serialNumber"));
                startActivityForResult(detailIntent, 1);
                break;

            case R.id.startNavigationIcon:
                Map<String, String> map = (Map<String, String>) selectedMarker.getObject();
                String title = map.get("title").toString();
                // Offers navigation to the selected station, labelled with its title.
                MapNavigator.showNavigationDialog(selectedMarker.getPosition(), title, this);
                break;
            case R.id.testBtn:
                showMileageSelector();
                break;
            case R.id.testBtn2:
                // The new range is the km left on arrival plus the added km, e.g. remainingKm 80
                // and progress 150 give 230 km for the next leg.
                totalMileage = mileageSeekBar.getProgress() + remainingKm;
                // remainingKm is cleared before confirmChargeStop, and the seek bar is zeroed
                // afterwards for the next selection.
                remainingKm = 0;
                confirmChargeStop();
                mileageSeekBar.setProgress(0);
            default:
                break;
        }
        // The filter buttons redraw from the cached station list only while MyApplication has a
        // request queue.
        if ((v.getId() == R.id.suitableForCar || v.getId() == R.id.leisureStake || v.getId() == R.id.openToWorld)) {
            if (MyApplication.getRequestQueue() != null) {
                showChargeStations(chargeStations);
            }
        }
    }

    public void showMileageSelector() {
        // The cast applies to curDis before the division, so the km left is truncated, e.g. 300 -
        // 245600 / 1000 = 300 - 245 = 55.
        remainingKm = totalMileage - (int) curDis / 1000;
        updateSeekBarWidths(planningModel.getRouteLimit(), remainingKm);
        mileageEditText.setText(String.valueOf(remainingKm));
        remainingMileageText.setText("剩余 " + remainingKm + " 公里");
        // The seek bar covers only the km that can be added, so progress plus remainingKm never
        // exceeds the route limit.
        mileageSeekBar.setMax(planningModel.getRouteLimit() - remainingKm);//seekbar的最大值。
        mileageSeekBarOld.setMax(remainingKm);
        animatePopupOut(popupLayout, new ResponseCallback<String>() {
            @Override
            public void onResponse(String s) {
                setMarkerAnimationIn(planningLayout);
            }
        });
    }

    /**
     * Hides whichever panels are up and clears all per-selection state; popupHidden decides
     * whether the selected marker's icon is restored first.
     */
    public void resetSelection() {
        if (!popupHidden) {
            restoreMarkerIcon();
            animatePopupOut(popupLayout, null);
        }
        if (planningLayout.getVisibility() != View.GONE) {
            animatePopupOut(planningLayout, null);
        }
        // Nulled after the icon restore above, which still needs it.
        selectedMarker = null;
        popupDistanceText.setText("");
        MyApplication.markerRefreshPaused = false;
        ratedPowers = null;
        mileageSeekBar.setProgress(0);
        mileageSeekBarOld.setProgress(0);
        expectedTimeText.setText("");
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The zoom is recorded even while refresh is paused, so the next refresh uses the latest
        // value.
        zoomLevel = cameraPosition.zoom;
        if (!MyApplication.markerRefreshPaused) {
            refreshMarkerScale();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        resetSelection();
        // The selected icon is recycled after resetSelection has already put the plain icon back
        // on the marker.
        if (currentIcon != null) {
            currentIcon.recycle();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(RoutePlanningShowMapActivity.this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Fills the popup from the marker's data map; stationStar must be a JSON string with "star"
     * and "count", and a parse failure is only logged, leaving the previous rating shown.
     */
    private void animatePopupOutData(Map<String, String> data) {
        popupTitleText.setText(data.get("title"));
        Object imageResId = data.get("icon");
        try {
            starView.setStar(Float.parseFloat(((new JSONObject(data.get("stationStar"))).getString("star"))));
            countText.setText("(" + ((new JSONObject(data.get("stationStar"))).getString("count")) + ")");
        } catch (JSONException e) {
            Log.i("initViewData", "JSONException :" + e.getMessage());
        }
        // "icon" selects the station drawable for rates 1 to 3; other values leave the previous
        // image in place.
        switch (Integer.parseInt(imageResId.toString())) {
            case 1:
                popupIcon.setImageResource(R.drawable.pin_slow_station);
                popupIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 2:
                popupIcon.setImageResource(R.drawable.pin_fast_station);
                popupIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 3:
                popupIcon.setImageResource(R.drawable.pin_super_station);
                popupIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                break;
        }
        superChargersText.setText("/" + data.get("superChargersCount"));
        fastChargersText.setText("/" + data.get("fastChargersCount"));
        slowChargersText.setText("/" + data.get("slowChargersCount"));
        // An availability count other than "0" turns its text green.
        if (!data.get("availableSlowChargersCount").equals("0")) {
            availableSlowText.setTextColor(getResources().getColor(R.color.green_background));
        }
        if (!data.get("availableFastChargersCount").equals("0")) {
            availableFastText.setTextColor(getResources().getColor(R.color.green_background));
        }
        if (!data.get("availableSuperChargersCount").equals("0")) {
            availableSuperText.setTextColor(getResources().getColor(R.color.green_background));
        }
        availableSlowText.setText(data.get("availableSlowChargersCount"));
        availableFastText.setText(data.get("availableFastChargersCount"));
        availableSuperText.setText(data.get("availableSuperChargersCount"));
    }

    /*
    * 本次充电点到起始点或从上个标点到本次充电点的花费总数和用时总数。
    * */
    private void accumulateRouteStats(DrivePath drivePath) {
        // Cost adds 0.08 per km and time adds 12 per km divided by 60; the compound assignment
        // truncates the time to int, e.g. a 150000 m leg adds 12.0 to the cost and 30 to the time.
        totalCost += drivePath.getDistance() / 1000f * 0.08;
        totalTime += drivePath.getDistance() / 1000f * 12 / 60;

    }

    /**
     * Needs a selected marker, a finished leg search and a routeDrawer from an earlier
     * onRouteCalculated; resetSelection runs last because the steps before it read selectedMarker.
     */
    private void confirmChargeStop() {
        loadingDialog.showLoading();
        // Added before redrawChargingMarkers, which numbers the last entry of chargingMarkers.
        chargingMarkers.add(selectedMarker);
        accumulateRouteStats(curDrivePath);
        redrawChargingMarkers();
        // Removes the previous remainder's lines from the map before the confirmed path is drawn.
        clearRoutePolylines();
        List<LatLonPoint> pointList = routeDrawer.getDrivePathPoints(curDrivePath);
        // The confirmed leg is appended to earlier legs, and allPolylines is reset to the single
        // polyline covering all of them.
        chargingPoints.addAll(pointList);
        allPolylines.clear();
        allPolylines.add(routeDrawer.drawPolyline(chargingPoints));
        chargePosition = selectedMarker.getPosition();
        //注册导航完成回调
        naviEngine.addAMapNaviListener(naviListener = new NaviListenerAdapter() {
            @Override
            protected void onRouteSuccess() {
                onRouteCalculated();
                naviEngine.removeAMapNaviListener(this);
            }

            @Override
            protected void onRouteFailure() {
                //绘制失败
                loadingDialog.dismiss();
                naviEngine.removeAMapNaviListener(this);
            }
        });
        //开始导航（从充电点至终点。充电点应该是新的起始点）
        startPoints.clear();
        startPoints.add(toNaviLatLng(chargePosition));
        naviEngine.calculateDriveRoute(startPoints, endPoints, wayPoints, planningModel.getRouteType());
        resetSelection();
    }

    /**
     * Keeps every third point, at indexes 0, 3, 6 and so on, e.g. 10 points give 4; the last point
     * survives only when its index is a multiple of 3.
     */
    public List<LatLonPoint> toLatLonPoints(List<NaviLatLng> naviLatLngs) {
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        for (int i = 0; i < naviLatLngs.size(); i++) {
            if (i % 3 == 0) {
                latLonPoints.add(toLatLonPoint(naviLatLngs.get(i)));
            }
        }
        return latLonPoints;
    }

    public LatLonPoint toLatLonPoint(NaviLatLng naviLatLng) {
        return new LatLonPoint(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    public LatLng toLatLng(NaviLatLng naviLatLng) {
        return new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    public NaviLatLng toNaviLatLng(LatLng latLng) {
        return new NaviLatLng(latLng.latitude, latLng.longitude);
    }

    protected void onRouteCalculated() {
        // routeDrawer is rebuilt for every calculated path with the current range in metres, and
        // getReachablePoints yields the points within that range.
        AMapNaviPath naviPath = naviEngine.getNaviPath();
        routeDrawer = new RouteDrawer(aMap, naviPath, this, totalMileage * 1000);
        routeDrawer.setLineWidth(20);
        List<NaviLatLng> marks = routeDrawer.getReachablePoints();
        endPosition = toLatLng(marks.get(marks.size() - 1));//NaviLatLng转为LatLng（终点经纬度）
        // Refreshes the title and the remaining-distance text before deciding whether the plan is
        // complete.
        updateRemainingText(naviPath.getAllLength());
        // The plan completes when the whole remaining path is shorter than the range; otherwise
        // the full path and the reachable part are drawn as separate polylines.
        if (naviPath.getAllLength() < totalMileage * 1000) {
            Polyline polyline = routeDrawer.drawPolyline(toLatLonPoints(marks));
            routePolylines.add(polyline);
            allPolylines.add(polyline);
            MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
            builder.setPositiveButtonVisibility(View.VISIBLE);
            builder.setMessage("您的行程已规划完成，共需充电" + chargingMarkers.size() + "次。").setTitle("行程规划完成 ");
            builder.setNegativeButtonVisibility(View.INVISIBLE);
            builder.setPositiveButton("查看行程", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    RoutePlannBean rpb = new RoutePlannBean();
                    // A random UUID with its hyphens removed, 32 hex characters, becomes the route
                    // id.
                    String routeId = UUID.randomUUID().toString().replace("-", "");
                    rpb.setRouteId(routeId);
                    rpb.setChargeFee(totalCost);
                    rpb.setChargeTime(totalTime);
                    rpb.setPointsFromPolylines(allPolylines);
                    rpb.setChargeStationsFromMarkers(chargingMarkers);
                    PoiItem poiItem = planningModel.getEndPoi();
                    // The end point's distance is set to the length of this final path, measured
                    // from the last start.
                    poiItem.setDistance(naviPath.getAllLength());
                    rpb.setStopPoint(poiItem);
                    rpb.setStartPoint(planningModel.getStartPoi());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("beam", rpb);
                    bundle.putBoolean("isSave", false);
                    Intent intent = new Intent(RoutePlanningShowMapActivity.this, ShowReoutActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // BadTokenException is thrown when the window is no longer valid; the dialog is then
            // only logged and not shown.
            try {
                builder.create().show();
            } catch (WindowManager.BadTokenException e) {
                Log.i("sam", "WindowManager.BadTokenException:" + e.getMessage());
                builder.create().dismiss();
            }
            routeFinished = true;
            setTitleText("规划成功");
            titleText.setText("剩余路程" + MapUtils.formatDistance(naviPath.getAllLength()) + "，可直接到达");
            // The plan is complete, so no further stop can be confirmed and the station markers
            // are cleared.
            chargeHereButton.setEnabled(false);
            if (markerManager != null) {
                markerManager.clearMarkers();
            }
        } else {
            routePolylines.addAll(routeDrawer.drawPolylines(routeDrawer.getNaviPathPoints(naviPath), true));
            routePolylines.addAll(routeDrawer.drawPolylines(marks, false));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(toLatLng(startPoints.get(0)));
        builder.include(endPosition);
        // Fits the current start and endPosition with 10 px padding; whether the animation
        // finishes or is cancelled, the loading dialog closes and stations load around the screen
        // center unless the plan is complete.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                loadingDialog.dismiss();
                LatLng centerLatLng = aMap.getProjection().fromScreenLocation(getScreenCenter());
                if (centerLatLng != null && !routeFinished) {
                    loadChargeStations(centerLatLng);
                }
            }

            @Override
            public void onCancel() {
                loadingDialog.dismiss();
                LatLng centerLatLng = aMap.getProjection().fromScreenLocation(getScreenCenter());
                if (centerLatLng != null && !routeFinished) {
                    loadChargeStations(centerLatLng);
                }
            }
        });
    }

    //用带序号的图标重画已选充电点标注
    private void redrawChargingMarkers() {
        // The newest chosen stop is redrawn with its 1-based position in chargingMarkers; earlier
        // stops already carry their numbers. The numbered marker is added first and placed on top,
        // then the plain one is removed.
        for (int i = chargingMarkers.size() - 1; i < chargingMarkers.size(); i++) {
            Marker marker = chargingMarkers.get(i);
            Map<String, String> data = (Map<String, String>) marker.getObject();
            // topChargeRate picks the base icon, which createIndexedMarkerView combines with the
            // stop number, e.g. the third stop with rate 2 gets index 3 on the rate-2 icon.
            int icon = Integer.parseInt(data.get("topChargeRate"));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(marker.getPosition());
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromView(routeDrawer.createIndexedMarkerView(i + 1, icon)));
            aMap.addMarker(markerOptions).setToTop();
            marker.remove();
        }
    }

    private void clearRoutePolylines() {
        // The polylines are removed from the map, but the list keeps its entries.
        for (int i = 0; i < routePolylines.size(); i++) {
            Polyline polyline = routePolylines.get(i);
            polyline.remove();
        }
    }

    /**
     * Only the most recently chosen stop is compared; a station under 20 by
     * MapUtils.calculateDistance counts as near, and with no stops nothing does.
     */
    private boolean isNearChargeStation(ChargeStation2 chargeStation) {
        if (chargingMarkers.size() == 0) {
            return false;
        }
        Marker marker = chargingMarkers.get(chargingMarkers.size() - 1);
        double distance = MapUtils.calculateDistance(marker.getPosition().latitude, marker.getPosition().longitude,
                chargeStation.getLatitude(), chargeStation.getLongitude());
        return distance < 20;
    }

    /**
     * The center of MapUtils.getScreenRect is converted back to map coordinates to place the
     * nearby-station query.
     */
    public Point getScreenCenter() {
        Rect rect = MapUtils.getScreenRect(this);
        Point centerPoint = new Point(rect.centerX(), rect.centerY());
        return centerPoint;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Editable editable;
        // Only user drags update the text, e.g. remainingKm 80 and progress 150 write "230"; that
        // value is in range, so the text watcher just moves the cursor.
        if (fromUser) {
            mileageEditText.setText(Integer.toString(progress + remainingKm));
            editable = mileageEditText.getText();
            int position = editable.toString().length();
            mileageEditText.setSelection(position);
            updateExpectedTime(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The charge count uses integer division on km, e.g. 650000 m with a limit of 300 gives 650 /
     * 300 = 2.
     */
    public void updateRemainingText(int allLength) {//显示剩余路程及需要充电的次数
        setTitleText("选择" + (chargingMarkers.size() + 1) + "号充电点");
        titleText.setText("还有" + MapUtils.formatDistance(allLength) + ",需要充电" + allLength / 1000 / planningModel.getRouteLimit() + "次");//allLength单位是米，我们要转化为千米
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (naviListener != null) {
            // Detaches a listener whose calculation never reported back; on success or failure it
            // has already removed itself.
            naviEngine.removeAMapNaviListener(naviListener);
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * Splits the layout width in proportion to the remaining and maximum mileage, e.g. width 900,
     * 80 of 300 gives 240 to the left bar and 660 to the right; before layout the width is 0.
     */
    private void updateSeekBarWidths(float maxMileage, float remainingMileage) {
        int totalWidth = mileageLayout.getWidth();
        ViewGroup.LayoutParams leftParams = mileageSeekBarOld.getLayoutParams();
        // The left params object is handed back before its width is changed below, so the change
        // is made on that same object.
        mileageSeekBarOld.setLayoutParams(leftParams);
        int leftSeekbarWidth = (int) (remainingMileage / maxMileage * totalWidth);
        leftParams.width = leftSeekbarWidth;
        ViewGroup.LayoutParams rightParams = mileageSeekBar.getLayoutParams();
        rightParams.width = totalWidth - leftParams.width;
        mileageSeekBar.setLayoutParams(rightParams);
    }

    /**
     * Records the highest and lowest rated_power, e.g. 60, 7 and 120 give 120 and 7; an empty
     * array returns early and leaves ratedPowers unchanged, and a missing field throws
     * JSONException to the caller.
     */
    private void parseRatedPowers(JSONArray chargers) throws JSONException {
        if (chargers.length() == 0) {
            return;
        }
        double[] currentRatedPowers = new double[chargers.length()];
        double maxPower = 0;
        double minPower = 0;
        for (int i = 0; i < currentRatedPowers.length; i++) {
            currentRatedPowers[i] = ((JSONObject) chargers.get(i)).getDouble("rated_power");
            if (i == 0) {
                maxPower = currentRatedPowers[0];
                minPower = currentRatedPowers[0];
                continue;
            }
            if (currentRatedPowers[i] > maxPower) {
                maxPower = currentRatedPowers[i];
            } else if (currentRatedPowers[i] < minPower) {
                minPower = currentRatedPowers[i];
            }
        }
        ratedPowers = new double[2];
        ratedPowers[0] = maxPower;
        ratedPowers[1] = minPower;
    }

    private void updateExpectedTime(int progress) {
        if (ratedPowers == null) {
            return;
        }
        // Progress is divided by 5 with integer division, so progress below 5 gives 0 and both
        // times are zero.
        int requiredEnergy = progress / 5;
        // The highest power gives the shorter time, e.g. 30 over 120 is 0.25 h, or 900 s, and 30
        // over 7 is about 4.29 h, or 15428 s; equal times show a single value.
        double maxHours = requiredEnergy / ratedPowers[0];
        double minHours = requiredEnergy / ratedPowers[1];
        if (maxHours == minHours) {
            expectedTimeText.setText(TimeFormatter.formatDuration((int) (maxHours * 60 * 60)));
        } else {
            expectedTimeText.setText(TimeFormatter.formatDuration((int) (maxHours * 60 * 60))
                    + " 一 " + TimeFormatter.formatDuration((int) (minHours * 60 * 60)));
        }
    }
}
