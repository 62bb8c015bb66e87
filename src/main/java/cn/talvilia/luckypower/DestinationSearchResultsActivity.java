/*
 * Shows a searched destination on an AMap map, with the charging stations around it, and opens a
 * detail popup when a station marker is tapped. Each finished camera move searches the visible
 * area around the screen centre, unless the static MyApplication.markerRefreshPaused flag is set.
 * The search draws either station markers through MarkerManager or count markers straight onto the
 * map. Tapping a station marker fires three asynchronous requests whose callbacks fill one shared
 * popup: the station JSON, the favourite status through ApiRequestTask and onTaskResult, and a
 * drive route whose distance lands in onDriveRouteSearched. serialNumber and selectedMarker hold
 * the current selection for the favourite, navigation and detail actions, and the filter buttons
 * keep their state in view tags and in selectedFilters.
 */
package cn.talvilia.luckypower;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.ChargeStation;
import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.entity.ChargerPoint;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.common.activity.MyCarsActivity;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import app.util.DensityUtils;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.map.helper.MapUtils;
import cn.talvilia.luckypower.util.map.helper.MarkerData;
import cn.talvilia.luckypower.util.map.helper.MarkerManager;
import app.util.MapNavigator;
import cn.talvilia.luckypower.util.map.tools.PoiIconFactory;
import cn.talvilia.luckypower.util.map.tools.PoiSearchHelper;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for camera, click, touch and marker events, for drive-route
 * results, and for the favourite-status task through onTaskResult.
 */
public class DestinationSearchResultsActivity extends BaseActivity implements View.OnClickListener, TaskResultListener, AMap.OnCameraChangeListener,
        AMap.OnMapClickListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener,
        RouteSearch.OnRouteSearchListener {

    /**
     * Set only inside the positive button of showSetCarDialog. onActivityResult dismisses it when
     * MyCarsActivity returns with request code 4.
     */
    private DialogInterface carDialog;
    private TextView titleText, distanceText;
    private TextView openToWorldText;
    private TextView leisureStakeText;
    private TextView suitableForCarText;
    private RouteSearch routeSearch;
    private RelativeLayout popupLayout;
    private View popupView; // poi 布局
    private TextView slowChargersText;
    private TextView fastChargersText;
    private TextView superChargersText;
    private TextView availableSlowText;
    private TextView availableFastText;
    private TextView availableSuperText;
    /**
     * Taken from availableSlowText in initViews before any recolouring. updateStationInfo restores
     * this layout colour on each available-count text whose value is "0".
     */
    private ColorStateList availableDefaultColors;
    private TextView priceText;
    private TextView serviceProviderText; //服务商
    private LoadingDialog loadingDialog;
    private ImageView collectIcon;
    private CustomView ratingStar;
    private TextView ratingCount;
    private ImageView navigationIcon;
    private MapView mapView = null;
    private ApiRequestTask detailTask;
    /**
     * Cleared and refilled in place on each station search and never replaced. The first fill is
     * the list handed to the MarkerManager constructor.
     */
    private ArrayList<MarkerData> markerDataList = new ArrayList<>();

    private MarkerManager markerManager;
    /**
     * Reused as the scratch options object for each marker built in addChargerMarkers and
     * addPoiMarkers.
     */
    private MarkerOptions markerOptions = null;
    private final int defaultPinType = 3;
    private BitmapDescriptor superPinIcon;
    private BitmapDescriptor fastPinIcon;
    private BitmapDescriptor slowPinIcon;
    /**
     * The selected-state icon of the tapped marker. onMapClick recycles it.
     */
    private BitmapDescriptor selectedIcon;

    private AMap aMap;
    /**
     * Starts true. setMarkerAnimationIn clears it and animatePopupOut sets it, and closePopup
     * animates out only while it is false.
     */
    private boolean popupHidden = true;
    /**
     * Taken from the tapped marker's map. The station, favourite-status, favourite add/delete and
     * detail-screen requests all build on it.
     */
    private String serialNumber;
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<ChargeStation2> stations;
    /**
     * The station marker whose popup is open. closePopup sets it to null, so the methods that read
     * its object need a marker to be selected.
     */
    private Marker selectedMarker;
    private ImageView stationIcon; // 详情里面的
    /**
     * Mirrors the server's favourite state from onTaskResult. onClick flips it on each collect tap
     * before the request answers.
     */
    private boolean favourited;
    /**
     * The down and up coordinates let onTouch tell a tap (no movement) from a drag.
     */
    private float downX = 0;
    private float downY = 0;
    private float upX = 0;
    private float upY = 0;
    private PoiItem poiItem; // 传递过来结果
    private LatLng destination; // 目的地
    /**
     * Count markers added directly to aMap for ChargerPoint results, each tagged type "v2".
     * clearClusterMarkers removes them from the map before new results are drawn.
     */
    private List<Marker> clusterMarkers; // 未放大时，显示多点聚合
    private PoiIconFactory iconFactory;
    /**
     * Zoom of the last finished camera move. updateMarkerDisplay compares it against the map's
     * maximum zoom.
     */
    float zoomLevel;
    /**
     * Holds the texts of the filter buttons that are switched on. toggleFilter saves the whole set
     * after each change.
     */
    private Set<String> selectedFilters = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_search_results);
        // The "poiItem" extra must be present, because destination is derived from its LatLonPoint
        // right away.
        poiItem = getIntent().getParcelableExtra("poiItem");
        destination = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // initViews assigns mapView, so it has to run before mapView.onCreate.
        initViews();
        // MapView needs onCreate before getAMap fetches the map. The lifecycle methods below
        // forward to it the same way.
        mapView.onCreate(savedInstanceState);
        setTitleText(poiItem.getTitle());
        aMap = MapUtils.getAMap(mapView);
        // Listeners are bound before the first animateCamera so that the move's finish reaches
        // onCameraChangeFinish here.
        bindMapListeners();
        addDestinationMarker();
        // Centres on the destination at the current zoom. The end of this move reaches
        // onCameraChangeFinish, which runs the first station search unless markerRefreshPaused is
        // set.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(destination, aMap.getCameraPosition().zoom));
    }

    /**
     * Binds the popup views and their click handlers, and pre-renders the three pin icons from the
     * poi_view layout with one drawable each.
     */
    public void initViews() {
        mapView = (MapView) findViewById(R.id.map);
        popupLayout = (RelativeLayout) findViewById(R.id.popup_lin);
        navigationIcon = (ImageView) findViewById(R.id.startNavigationIcon);
        distanceText = (TextView) findViewById(R.id.distance);
        titleText = (TextView) findViewById(R.id.pop_marker_title);
        collectIcon = (ImageView) findViewById(R.id.pop_map_collect);
        stationIcon = (ImageView) findViewById(R.id.pop_marker_icon);
        slowChargersText = (TextView) findViewById(R.id.slow_chargers);
        fastChargersText = (TextView) findViewById(R.id.fast_chargers);
        superChargersText = (TextView) findViewById(R.id.super_chargers);
        availableSlowText = (TextView) findViewById(R.id.available_slow_chargers);
        availableFastText = (TextView) findViewById(R.id.available_fast_chargers);
        availableSuperText = (TextView) findViewById(R.id.available_super_chargers);
        // Read before any count is recoloured, so it holds the layout's own colour.
        availableDefaultColors = availableSlowText.getTextColors();
        suitableForCarText = (TextView) findViewById(R.id.suitableForCar);
        leisureStakeText = (TextView) findViewById(R.id.leisureStake);
        openToWorldText = (TextView) findViewById(R.id.openToWorld);
        priceText = (TextView) findViewById(R.id.price);
        serviceProviderText = (TextView) findViewById(R.id.service_provider);
        navigationIcon.setOnClickListener(this);
        collectIcon.setOnClickListener(this);
        popupLayout.setOnClickListener(this);
        suitableForCarText.setOnClickListener(this);
        leisureStakeText.setOnClickListener(this);
        openToWorldText.setOnClickListener(this);
        stations = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        // Each pin descriptor is built once here. getPinIcon hands out these same objects for
        // every station marker.
        View slowView = View.inflate(this, R.layout.poi_view, null);
        ImageView slowMarkerView = (ImageView) slowView.findViewById(R.id.marker_icon);
        slowMarkerView.setImageBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.pin_slow));

        slowPinIcon = BitmapDescriptorFactory
                .fromView(slowView);

        View fastView = View.inflate(this, R.layout.poi_view, null);
        ImageView fastMarkerView = (ImageView) fastView.findViewById(R.id.marker_icon);
        fastMarkerView.setImageBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.pin_fast));

        fastPinIcon = BitmapDescriptorFactory
                .fromView(fastView);
        // 快充

        View superView = View.inflate(this, R.layout.poi_view, null);
        ImageView superMarkerView = (ImageView) superView.findViewById(R.id.marker_icon);
        superMarkerView.setImageBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.pin_super));
        superPinIcon = BitmapDescriptorFactory
                .fromView(superView); // 超充

        ratingStar = (CustomView) findViewById(R.id.star);
        ratingCount = (TextView) findViewById(R.id.count);
        // Not clickable, so the star view only displays the rating set in updateStationInfo.
        ratingStar.setClickable(false);
        ratingStar.setStarHalfDrawable(getResources().getDrawable(R.drawable.review_star__harf_effective));
    }

    private void bindMapListeners() {
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        // Drive-route results from this RouteSearch arrive in onDriveRouteSearched.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        aMap.setOnMapTouchListener(this);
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Clears the saved filter selection when the screen is destroyed, so toggles made here do
        // not outlive it.
        MyApplication.appUtil.saveFiltrate(null);
    }

    /**
     * Adds the red, flat, draggable destination pin. updateMarkerDisplay calls it again after each
     * marker redraw.
     */
    private void addDestinationMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(destination);
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.destination_pin_red)));
        markerOptions.setFlat(true); // 标记按照地图绑定
        markerOptions.position(destination).title(poiItem.getTitle());
        Marker marker = aMap.addMarker(markerOptions);
        // With the info window disabled, tapping the pin shows no bubble.
        marker.setInfoWindowEnable(false);
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Log.i("gd2", "onMarkerClick2222");
        if (marker.getPosition() == destination)
            return false;
        // Pauses refresh so the camera moves that follow the tap do not reload markers and wipe
        // the selection.
        MyApplication.markerRefreshPaused = true;
        Map map;
        try {
            // A marker with no object map, such as the destination pin, throws on map.get. The
            // catch below then returns true and the tap ends there.
            map = (Map) marker.getObject();
            // A type "0" marker zooms in by 3 through the manager. Its callback clears
            // markerRefreshPaused before redrawing the markers.
            if ("0".equals(map.get("type"))) {
                markerManager.zoomIn(3, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String s) {
                        MyApplication.markerRefreshPaused = false;
                        updateMarkerDisplay();
                    }
                });
                return false;
            } else if ("v2".equals(map.get("type"))) {
                MyApplication.markerRefreshPaused = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom + 3 < 18 ? aMap.getCameraPosition().zoom + 3 : 18));
                    }
                }, 100);

                return false;
            }
            // Only a station marker gets this far. Its serial number drives every request that
            // follows.
            serialNumber = (String) map.get("serialNumber");

            // Fetches the station JSON for the popup. A missing key throws a JSONException before
            // updateStationInfo runs, so the popup keeps the older values.
            HttpClient2.get(ApiUrls.CHARGE_STATIONS_URL + serialNumber, this, this.getClass().getSimpleName() + "chargeStations", false, new ResponseCallback<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        serviceProviderText.setText(jsonObject.getJSONObject("service_provider").getString("name")); // 服务商
                        String floorPrice = jsonObject.getString("floor_price");
                        String ceilingPrice = jsonObject.getString("ceiling_price");
                        // Floor "1.2" with ceiling "1.8" shows "1.2 - 1.8 元 / 度". Equal values
                        // show one price, and an empty floor shows "暂无费率".
                        if (floorPrice != null && floorPrice.length() > 0) {
                            if (!floorPrice.equals(ceilingPrice))
                                priceText.setText(floorPrice + " - " + ceilingPrice + " 元 / 度");
                            else priceText.setText(ceilingPrice + " 元 / 度");
                        } else priceText.setText("暂无费率");
                        updateStationInfo(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NullPointerException e) {
            return true;
        }
        // Tapping the already selected marker (same coordinates) keeps its popup open. Any other
        // marker closes the previous popup first.
        if (selectedMarker != null) {
            LatLng tapped = marker.getPosition();
            LatLng selected = selectedMarker.getPosition();
            if (tapped.latitude == selected.latitude && tapped.longitude == selected.longitude) return false;
            closePopup();
        }
        try {
            // Builds and runs the favourite-status request. onTaskResult later sets the collect
            // icon and favourited.
            fetchStationDetail();
        } catch (NullPointerException e) {
            return true;
        }

        selectedMarker = marker;
        final Object iconName = map.get("icon");
        // animatePopupOut resets the icon of selectedMarker, which is now the tapped marker, so
        // this step has to come before setIcon below. When the second slide-out ends, its callback
        // slides both views back in.
        animatePopupOut(navigationIcon, null);
        animatePopupOut(popupLayout, new ResponseCallback<String>() {
            @Override
            public void onResponse(String s) {
                setMarkerAnimationIn(navigationIcon);
                setMarkerAnimationIn(popupLayout);
            }
        });

        // The "icon" value is the rate level 1 to 3 stored with the marker.
        selectedIcon = MapUtils.getSelectedIcon(this, Integer.parseInt(iconName.toString()));
        marker.setIcon(selectedIcon);
        // 计算驾车路线 规划
        final RouteSearch.DriveRouteQuery query = MapUtils.createDriveRouteQuery(destination, marker.getPosition());
        routeSearch.calculateDriveRouteAsyn(query);

        // Set again because closePopup above clears the flag.
        MyApplication.markerRefreshPaused = true;
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        zoomLevel = cameraPosition.zoom;
        // Every finished camera move reloads the stations around the screen centre unless
        // markerRefreshPaused is set.
        if (!MyApplication.markerRefreshPaused) {
            // Converts the screen centre in pixels to map coordinates. A null result skips the
            // search.
            LatLng latLng = aMap.getProjection().fromScreenLocation(getScreenCenter());
            if (latLng != null) {
                searchPois(latLng, "");
            }
        }
    }

    /**
     * The centre of MapUtils.getScreenRect. For example, a rect of 0,0,1080,1920 gives the point
     * (540, 960).
     */
    public Point getScreenCenter() {
        Rect rect = MapUtils.getScreenRect(this);
        return new Point(rect.centerX(), rect.centerY());
    }


    @Override
    public void onMapClick(LatLng point) { // 地图
        // Restores the normal pin before closePopup clears selectedMarker.
        if (selectedMarker != null)
            resetSelectedMarkerIcon();
        closePopup();
        if (selectedIcon != null)
            selectedIcon.recycle();
    }

    /**
     * Passes true to showMarkers only when the last zoom equals the map's maximum, and false
     * otherwise. In both cases the destination pin is added back afterwards.
     */
    public void updateMarkerDisplay() {
        if (zoomLevel == aMap.getMaxZoomLevel()) {
            markerManager.showMarkers(true);
            addDestinationMarker();
        } else {
            markerManager.showMarkers(false);
            addDestinationMarker();
        }
    }

    /**
     * Maps rate level 1, 2 or 3 to the slow, fast or super pin. Any other level returns null.
     * layoutView is not read.
     */
    public BitmapDescriptor getPinIcon(int iconName, View layoutView) {
        BitmapDescriptor icon = null;
        switch (iconName) {
            case 1: // slow
                icon = slowPinIcon;
                break;
            case 2: // fast
                icon = fastPinIcon;
                break;
            case 3: // super
                icon = superPinIcon;
        }
        return icon;
    }

    /**
     * Rebuilds the normal icon of selectedMarker from poi_view, using the level stored under
     * "icon". A level outside 1 to 3 leaves the image with no background.
     */
    public void resetSelectedMarkerIcon() {
        Map map = (Map) selectedMarker.getObject();
        View markerView = View.inflate(this, R.layout.poi_view, null);
        ImageView imageView = (ImageView) markerView.findViewById(R.id.marker_icon);
        Object iconName = null;
        try {
            iconName = map.get("icon");
        } catch (Exception ex) {
            Log.i("gd_DestinationSearchResultsActivity_resetMarkerIcon", ex.getMessage());
        }
        switch (Integer.parseInt(iconName.toString())) {
            case 1: // slow
                imageView.setBackgroundResource(R.drawable.pin_slow);
                break;
            case 2: // fast
                imageView.setBackgroundResource(R.drawable.pin_fast);
                break;
            case 3: // super
                imageView.setBackgroundResource(R.drawable.pin_super);
        }
        selectedMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
    }

    @TargetApi(11)
    public void setMarkerAnimationIn(View view) {
        popupHidden = false;
        ObjectAnimator anim = ObjectAnimator
                .ofFloat(view, "translationY", ((float) (popupLayout
                        .getMeasuredHeight())) + DensityUtils.dp2px(this, 35), 0);
        anim.setDuration(200);
        anim.start();
        view.setVisibility(View.VISIBLE);
    }

    @TargetApi(11)
    public void animatePopupOut(final View pop, final ResponseCallback<String> callback) {
        popupHidden = true;
        resetSelectedMarkerIcon();
        final ObjectAnimator slideAnimator = ObjectAnimator
                .ofFloat(pop, "translationY", 0, ((float) (popupLayout
                        .getMeasuredHeight())) + DensityUtils.dp2px(this, 70));
        slideAnimator.setDuration(100);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pop.setVisibility(View.GONE);
                if (callback != null) callback.onResponse("1");
                slideAnimator.cancel();
            }
        });
        slideAnimator.start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startNavigationIcon:
                String reference = ((Map) selectedMarker.getObject()).get("title").toString();
                MapNavigator.showNavigationDialog(selectedMarker.getPosition(), reference, this);
                break;
            case R.id.pop_map_collect:
                if (!MyApplication.appUtil.isLoggedIn()) {
                    Toast.makeText(this, "用户未登录", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(DestinationSearchResultsActivity.this, LoginActivity.class));
                    return;
                }
                // The flag flips as soon as the request is sent. The icon changes only when the
                // add or delete request succeeds.
                if (favourited) {
                    cancelFavourite();
                    favourited = false;
                } else {
                    addFavourite();
                    favourited = true;
                }
                break;
            case R.id.popup_lin:
                Intent intent = new Intent(this, cn.talvilia.charger.activity.ChargerDetailsActivity.class);
                intent.putExtra("serialNumber", (String) ((Map) selectedMarker.getObject()).get("serialNumber"));
                // Opens the charger detail screen with request code 1, which onActivityResult does
                // not handle.
                startActivityForResult(intent, 1);
                break;
        }

        // 爱车过滤
        if (v.getId() == R.id.suitableForCar || v.getId() == R.id.leisureStake || v.getId() == R.id.openToWorld) {
            // Without a car code, fetchCarBrand either shows the car dialog or stores the code.
            // The toggle and search wait for a later tap.
            if (MyApplication.appUtil.getCarCode() == null) {
                loadingDialog.showLoading();
                fetchCarBrand();
            } else {
                toggleFilter((TextView) v);
                // 重新刷新
                LatLng latLng = aMap.getProjection().fromScreenLocation(getScreenCenter());
                if (latLng != null) {
                    // Searches again around the screen centre so the new filter set applies.
                    searchPois(latLng, "");
                }
            }
        }
    }

    /**
     * Asks the user to set a car. The positive button keeps the dialog in carDialog so
     * onActivityResult can dismiss it after MyCarsActivity returns.
     */
    public void showSetCarDialog() {
        MessageDialog.AlertDialogBuilder alert = new MessageDialog.AlertDialogBuilder(this);
        alert.setMessage("设置您的爱车，以筛选\n适合您爱车使用的充电站。");
        alert.setTitle("设置您的爱车");
        alert.setTextGravity(Gravity.LEFT);
        alert.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        alert.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                carDialog = dialogInterface;
                Intent intent = new Intent(DestinationSearchResultsActivity.this, MyCarsActivity.class);
                // Request code 4 is handled in onActivityResult, which dismisses carDialog there.
                startActivityForResult(intent, 4);
            }
        });
        alert.create().show();
    }


    /**
     * Loads the user's car. The response "0" opens the set-car dialog. Any other response is
     * parsed, the car_brand string is read as JSON, its code is stored, and the suitable-for-car
     * button is styled and tagged "selected".
     */
    private void fetchCarBrand() {
        HttpClient2.get(ApiUrls.MY_CAR_URL + "?access_token=" + MyApplication.appUtil.getAccessToken(), this, this.getClass().getSimpleName(), true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                loadingDialog.dismiss();
                try {
                    if (response.equals("0")) {
                        showSetCarDialog();
                    } else {
                        Log.i("gd_MyChargingList", response);
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject carBrand = new JSONObject(jsonObject.getString("car_brand"));
                        MyApplication.appUtil.setCarCode(carBrand.getString("code"));
                        suitableForCarText.setTextColor(getResources().getColor(R.color.green_background));
                        suitableForCarText.setBackgroundResource(R.drawable.shape_btn_while_normal);
                        suitableForCarText.setTag("selected");
                    }
                } catch (JSONException e) {
                    // A malformed response only logs, which leaves the car code unset.
                    Log.i("gd_MyChargingList", e.getMessage());

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 reloads the car once the user is logged in.
        if (requestCode == 3) {
            if (MyApplication.appUtil.isLoggedIn()) { //认证成功以后刷新
                fetchCarBrand();
            }

        }
        if (requestCode == 4) { // 完成设置新车 回调
            if (MyApplication.appUtil.getCarCode() != null) {
                suitableForCarText.setTextColor(getResources().getColor(R.color.green_background));
                suitableForCarText.setBackgroundResource(R.drawable.shape_btn_while_normal);
                suitableForCarText.setTag("selected");
                // Searches around the destination, not around the screen centre.
                searchPois(destination, "");
            }
            // Dismissed whether or not a car was set.
            carDialog.dismiss();
        }
    }

    // 切换筛选按钮的选中状态
    private void toggleFilter(TextView v) {
        // The tag holds the state. "default" switches the button on, and any other value switches
        // it off. The button text is the key kept in selectedFilters.
        if (v.getTag().toString().equals("default")) {
            v.setTextColor(getResources().getColor(R.color.green_background));
            v.setBackgroundResource(R.drawable.shape_btn_while_normal);
            v.setTag("selected");
            selectedFilters.add(v.getText().toString()); // 选中
        } else {
            v.setTextColor(getResources().getColor(R.color.text_6b6b6b));
            v.setBackgroundResource(R.drawable.filtrate_default_style);
            v.setTag("default");
            selectedFilters.remove(v.getText().toString()); // 取消选中
        }
        MyApplication.appUtil.saveFiltrate(selectedFilters);
    }

    /**
     * Fills the popup from the station JSON. A missing key stops at the catch, so later fields
     * keep the previous station's values.
     */
    private void updateStationInfo(JSONObject jsonObject) {
        try {
            titleText.setText(jsonObject.getString("name")); // title
            ratingStar.setStar(Float.parseFloat(jsonObject.getJSONObject("station_star").getString("star"))); // 星级
            ratingCount.setText("(" + jsonObject.getJSONObject("station_star").getString("count") + ")");
            // The level comes from top_charge_rate and picks the station image. A level outside 1
            // to 3 leaves the old image.
            switch (Integer.parseInt(ChargeRateUtils.getRateLevel(jsonObject.getString("top_charge_rate")))) { // 充电桩类型修改
                case 1:
                    stationIcon.setImageResource(R.drawable.pin_slow_station);
                    stationIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
                case 2:
                    stationIcon.setImageResource(R.drawable.pin_fast_station);
                    stationIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
                case 3:
                    stationIcon.setImageResource(R.drawable.pin_super_station);
                    stationIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
            }
            // 总数
            superChargersText.setText("/" + jsonObject.getString("super_chargers_count"));
            fastChargersText.setText("/" + jsonObject.getString("fast_chargers_count"));
            slowChargersText.setText("/" + jsonObject.getString("slow_chargers_count"));
            // 空闲数量

            if (!jsonObject.getString("available_slow_chargers_count").equals("0")) {
                availableSlowText.setTextColor(getResources().getColor(R.color.green_background));
            } else {
                availableSlowText.setTextColor(availableDefaultColors);
            }
            if (!jsonObject.getString("available_fast_chargers_count").equals("0")) {
                availableFastText.setTextColor(getResources().getColor(R.color.green_background));
            } else {
                availableFastText.setTextColor(availableDefaultColors);
            }
            if (!jsonObject.getString("available_super_chargers_count").equals("0")) {
                availableSuperText.setTextColor(getResources().getColor(R.color.green_background));
            } else {
                availableSuperText.setTextColor(availableDefaultColors);
            }
            availableSlowText.setText(jsonObject.getString("available_slow_chargers_count"));
            availableFastText.setText(jsonObject.getString("available_fast_chargers_count"));
            availableSuperText.setText(jsonObject.getString("available_super_chargers_count"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // 驾驶路程
        if (errorCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // Uses the first path's distance in metres, formatted by
                    // MapUtils.formatDistance.
                    distanceText.setText(MapUtils.formatDistance((int) drivePath
                            .getDistance()));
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

    /**
     * Animates the popup out only when it is showing. The selection, distance text and
     * markerRefreshPaused are always reset, so camera moves search again.
     */
    public void closePopup() {
        if (popupHidden == false) {
            animatePopupOut(navigationIcon, null);
            animatePopupOut(popupLayout, null);
        }
        Log.i("gd2", "closePop");
        selectedMarker = null;
        distanceText.setText("");
        MyApplication.markerRefreshPaused = false;
    }

    @TargetApi(3)
    private void fetchStationDetail() {
        startDetailRequest(pageIndex, pageSize, true);
        detailTask.execute();
    }

    private void startDetailRequest(int pageIndex, int pageSize, boolean cancelable) {
        // The URL is the favourites URL, then serialNumber, then "?access_token=" and the token.
        StringBuilder urlBuilder = new StringBuilder(ApiUrls.FAVOURITES_URL);
        urlBuilder.append(serialNumber)
                .append("?access_token=")
                .append(MyApplication.appUtil.getAccessToken());
        String requestUrl = urlBuilder.toString();

        Log.i("sam11", "URl_____>" + requestUrl);

        detailTask = new ApiRequestTask(requestUrl, "GET", true, this);
        // Setting the listener routes the task's response to onTaskResult here.
        detailTask.listener = this;
    }

    @Override
    public Void onTaskResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getString("is_favourite") != null && jsonObject.getString("is_favourite").equals("false")) {
                collectIcon.setImageResource(R.drawable.favourite);
                favourited = false;
            } else if (jsonObject.getString("is_favourite") != null && jsonObject.getString("is_favourite").equals("true")) {
                collectIcon.setImageResource(R.drawable.favourite_highlighted);
                favourited = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void cancelFavourite() {
        // Disabled until the response arrives, so repeated taps cannot send overlapping requests.
        // The finally block always re-enables it.
        collectIcon.setEnabled(false);
        StringBuilder urlBuilder = new StringBuilder(ApiUrls.FAVOURITES_URL);
        urlBuilder.append(serialNumber)
                .append("?access_token=")
                .append(MyApplication.appUtil.getAccessToken());
        HttpClient2.delete(urlBuilder.toString(), this, "cancel", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only "Delete_succeed" switches the icon to not-favourited.
                    if (jsonObject.get("result").equals("Delete_succeed")) {
                        collectIcon.setImageResource(R.drawable.favourite);
                        Toast.makeText(DestinationSearchResultsActivity.this, "收藏取消", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(DestinationSearchResultsActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    collectIcon.setEnabled(true);
                }
            }
        });
    }

    /**
     * Posts serial_number to the favourites URL, which carries no token here. Only
     * "Create_succeed" highlights the icon.
     */
    private void addFavourite() {
        collectIcon.setEnabled(false);
        StringBuilder urlBuilder = new StringBuilder(ApiUrls.FAVOURITES_URL);

        Map<String, String> param = new HashMap<>();
        param.put("serial_number", serialNumber);

        HttpClient2.post(urlBuilder.toString(), this, param, "favourites", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.get("result").equals("Create_succeed")) {
                        collectIcon.setImageResource(R.drawable.favourite_highlighted);
                        Toast.makeText(DestinationSearchResultsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(DestinationSearchResultsActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    collectIcon.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                Log.i("gd", "按下");
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP: // 手指抬起
                upX = event.getX();
                upY = event.getY();

                if (upX - downX == 0 && upY - downY == 0)
                    return;

                Log.i("gd2", "stopX;" + upX + "---startX:" + downX + "----stopY:" + upY + "--->startY:" + downY);
                closePopup();
                break;
        }
    }


    private void searchPois(LatLng latLng, String keyword) {
        // Searches inside the visible map bounds. Any non-null response clears the old markers,
        // even when the result is empty. The type of the first element decides the drawing path.
        PoiSearchHelper.search(this, PoiSearchHelper.buildQuery(MapUtils.getVisibleBounds(this, aMap)), keyword, latLng, new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    List result = (List<Object>) response;
                    markerDataList.clear();
                    clearClusterMarkers(); // clear
                    if (markerManager != null) {
                        markerManager.clearMarkers();
                    }
                    if (result.size() != 0) {
                        if (result.get(0) instanceof ChargeStation) {
                            addChargerMarkers(result);
                        } else if (result.get(0) instanceof ChargerPoint) {
                            addPoiMarkers(result);
                        }
                    }
                }
            }
        });
    }

    private void addChargerMarkers(List<Object> result) {
        // Each marker carries icon, title, serialNumber and topChargeRate but no "type", so a tap
        // on it takes the station branch of onMarkerClick.
        List<ChargeStation> chargerList = (List<ChargeStation>) (List) result;
        for (ChargeStation charger : chargerList) {
            LatLng chargerLocation = new LatLng(charger.getLatitude(), charger.getLongitude());
            markerOptions = new MarkerOptions();
            markerOptions.position(chargerLocation);
            markerOptions.visible(true);
            final Map<String, String> map = new HashMap<>();
            popupView = View.inflate(this, R.layout.poi_view, null);
            int chargeRate = Integer.parseInt(ChargeRateUtils.getRateLevel(charger.getTopChargeRate()));
            markerOptions.icon(getPinIcon(chargeRate, popupView));
            map.put("icon", String.valueOf(chargeRate));
            map.put("title", charger.getTitle());
            map.put("serialNumber", charger.getSerialNumber());
            map.put("topChargeRate", String.valueOf(chargeRate));
            markerDataList.add(new MarkerData(markerOptions, map));
        }
        // The manager is created once and keeps working over the refilled markerDataList.
        if (markerManager == null)
            markerManager = new MarkerManager(DestinationSearchResultsActivity.this, aMap, markerDataList);

        updateMarkerDisplay();
    }

    private void addPoiMarkers(List<Object> result) {
        if (clusterMarkers == null) {
            clusterMarkers = new ArrayList<>();
        }
        clusterMarkers.clear();
        if (iconFactory == null) iconFactory = new PoiIconFactory(this);
        List<ChargerPoint> chargerList = (List<ChargerPoint>) (List) result;
        for (ChargerPoint charger : chargerList) {
            LatLng chargerLocation = new LatLng(charger.getLatitude(), charger.getLongitude());
            markerOptions = new MarkerOptions();
            markerOptions.position(chargerLocation);
            markerOptions.visible(true);
            final Map<String, String> map = new HashMap<>();
            // The icon is drawn from the point's count and its rate level.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(PoiIconFactory.toBitmap(iconFactory.createIconView(charger.getCount(), Integer.parseInt(ChargeRateUtils.getRateLevel(charger.getTopChargeRate())))));
            markerOptions.icon(descriptor);
            // The "v2" type makes a tap on this marker zoom in rather than open a popup.
            map.put("type", "v2");
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(map);
            clusterMarkers.add(marker);
        }
    }

    private void clearClusterMarkers() {
        // Removes the markers from the map only. addPoiMarkers clears the list itself.
        if (clusterMarkers != null) {
            for (Marker marker : clusterMarkers) marker.remove();
        }
    }


}
