/*
 * Shows a full-screen AMap of the route plan passed in the launching intent, and lets the user
 * inspect, reserve or navigate to its charge stations and route points. onCreate must read the
 * route plan and set up the map before MapUtils plots the plan and bindViews wires the popup. A
 * marker tap stores the marker in selectedMarker, enlarges a station's icon, fills the popup from
 * the marker's object and slides the popup views; a map tap or a new selection restores the old
 * icon and clears that state. The activity is also its own LocationSource: activate starts an
 * AMapLocationClient, each successful fix moves a custom location marker that the compass listener
 * turns, and deactivate in onDestroy releases the client.
 */
package cn.talvilia.luckypower;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.entity.RoutePlannChargeStation;
import cn.talvilia.luckypower.entity.RoutePlannPoint;
import app.rx.ResultCallback;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.DensityUtils;
import com.apkfuns.logutils.LogUtils;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.util.map.helper.MapUtils;
import app.util.MapNavigator;
import app.util.CompassListener;
import cn.talvilia.luckypower.util.map.helper.StationMarkerFactory;
import cn.talvilia.luckypower.view.dialog.AttainDialogBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

/**
 * 全部路径规划地图
 */
public class RouteMapFullScreenActivity extends BaseActivity implements View.OnClickListener,
        AMapLocationListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, LocationSource {

    private static final String logTag = RouteMapFullScreenActivity.class.getSimpleName();

    private MapView mapView;
    private AMap aMap;

    RelativeLayout popupLayout;

    private ImageView stationIcon;
    private TextView stationAddressee;
    private TextView stationName;
    private TextView stationMileage;
    private TextView stationChargedMileage;
    private TextView stationChargedTime;
    private Button reservationButton;
    ImageView navigationIcon;
    private View horizontalLine;
    private Button attainButton;
    /**
     * Marker whose details are in the popup; null when nothing is selected. restoreMarkerIcon, the
     * reservation button and the navigation icon all read it.
     */
    private Marker selectedMarker;
    private StationMarkerFactory stationMarkerFactory;

    private RoutePlannBean routePlan;

    private CompassListener compassListener;

    /**
     * Created on the first successful fix and moved on later ones, so a null value also means no
     * fix has been shown yet.
     */
    private Marker myLocationMarker;
    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Latest successful fix, used by the find-location button; it stays null until the first fix
     * arrives.
     */
    private LatLng currentLatLng;

    private ImageView findLocationButton;

    /**
     * True once a slide-out has started and false once a slide-in has started, so clearSelection
     * only animates views that are showing.
     */
    private boolean popupHidden = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_route_map_full_screen);

        mapView = (MapView) findViewById(R.id.map_full_screen);
        mapView.onCreate(savedInstanceState);

        // Needs a "routePlaneBeanBundle" bundle holding a "routePlaneBean" parcelable in the
        // intent; without the bundle this line throws before the map is drawn.
        routePlan = (RoutePlannBean) getIntent().getBundleExtra("routePlaneBeanBundle")
                .getParcelable("routePlaneBean");

        aMap = MapUtils.getAMap(mapView);

        // Listeners and the location style are set before the route is plotted, so the first fix
        // already reaches this activity.
        initMap();
        stationMarkerFactory = new StationMarkerFactory(aMap, this);
        // Draws the route plan and its markers; onMarkerClick expects each clickable marker's
        // object to be a RoutePlannPoint or RoutePlannChargeStation.
        MapUtils.addRoutePlan(aMap, this.routePlan, getApplicationContext(), mapView);
        bindViews();
    }

    private void initMap() {
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setLocationSource(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The interval asks the map's location layer for an update every 5000 ms.
        myLocationStyle.myLocationType(3);
        myLocationStyle.interval(5000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    private void bindViews() {
        popupLayout = (RelativeLayout) findViewById(R.id.popup_relativeLayout);
        stationIcon = (ImageView) findViewById(R.id.stations_icon);
        stationAddressee = (TextView) findViewById(R.id.stations_addressee);
        stationName = (TextView) findViewById(R.id.stations_name);
        stationMileage = (TextView) findViewById(R.id.stations_mileage);
        stationChargedMileage = (TextView) findViewById(R.id.stations_charged_mileage);
        stationChargedTime = (TextView) findViewById(R.id.stations_charged_time);
        reservationButton = (Button) findViewById(R.id.reservation_btn);
        navigationIcon = (ImageView) findViewById(R.id.stations_navigationIcon);
        horizontalLine = findViewById(R.id.horizontal_line);
        attainButton = (Button) findViewById(R.id.attain_btn);
        findLocationButton = (ImageView) findViewById(R.id.find_loction);

        findLocationButton.setOnClickListener(this);
        attainButton.setOnClickListener(this);
        reservationButton.setOnClickListener(this);
        navigationIcon.setOnClickListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A second tap on the marker that is already selected does nothing.
        if (!marker.equals(selectedMarker)) {
            if (selectedMarker != null) {
                // The old icon must be restored before selectedMarker is replaced, because
                // restoreMarkerIcon reads that field.
                restoreMarkerIcon();
            }
            selectedMarker = marker;
            showMarkerInfo(marker);
            // Both views slide out; the popup's slide passes a PopupHideCallback on to its
            // animator listener.
            slideOutView(navigationIcon, null);
            slideOutView(popupLayout, new PopupHideCallback(this));
            if (marker.getObject() instanceof RoutePlannChargeStation) {
                RoutePlannChargeStation station = (RoutePlannChargeStation) marker.getObject();
                // Swaps in the selected-style icon for the station; restoreMarkerIcon puts back
                // the default one. getChargeType must be a numeric string, or parseInt throws.
                marker.setIcon(BitmapDescriptorFactory.fromView(stationMarkerFactory.createStationView(station
                        .getLabel(), Integer.parseInt(station.getChargeType()))));
                showStationDetailViews();
            } else if (marker.getObject() instanceof RoutePlannPoint) {
                RoutePlannPoint point = (RoutePlannPoint) marker.getObject();
                // point type 0 shows only name and address, type 1 also offers the attain button
                if (point.getType() == 0) {
                    hideAllDetailViews();
                } else if (point.getType() == 1) {
                    showPointDetailViews();
                }
            }
            // Distance is measured from the app-wide MyApplication location, not from this
            // activity's currentLatLng, and the double is printed as is, for example "12.5 公里".
            double distance = MapUtils.calculateDistance(MyApplication.getCurrentLatLng().latitude,
                    MyApplication.getCurrentLatLng().longitude, marker.getPosition().latitude,
                    marker.getPosition().longitude);
            stationMileage.setText(distance + " 公里");
        }
        // Returning false lets the map's default marker handling run as well.
        return false;
    }

    /**
     * Used for type 0 points, so only the name, the address and the icon show.
     */
    private void hideAllDetailViews() {
        horizontalLine.setVisibility(View.GONE);
        stationChargedMileage.setVisibility(View.GONE);
        stationChargedTime.setVisibility(View.GONE);
        reservationButton.setVisibility(View.GONE);
        stationMileage.setVisibility(View.GONE);
        attainButton.setVisibility(View.GONE);
    }

    /**
     * Route points of type 1: the attain button replaces the reservation button and the charge
     * rows stay hidden.
     */
    private void showPointDetailViews() {
        reservationButton.setVisibility(View.GONE);
        attainButton.setVisibility(View.VISIBLE);
        stationChargedMileage.setVisibility(View.GONE);
        stationChargedTime.setVisibility(View.GONE);
        horizontalLine.setVisibility(View.VISIBLE);
        stationMileage.setVisibility(View.VISIBLE);
    }

    /**
     * Charge stations: the full detail rows and the reservation button, with no attain button.
     */
    private void showStationDetailViews() {
        horizontalLine.setVisibility(View.VISIBLE);
        stationChargedMileage.setVisibility(View.VISIBLE);
        stationChargedTime.setVisibility(View.VISIBLE);
        reservationButton.setVisibility(View.VISIBLE);
        attainButton.setVisibility(View.GONE);
        stationMileage.setVisibility(View.VISIBLE);
    }

    /**
     * 设置view开启动画
     */
    public void setMarkerAnimationIn(View slidingView) {
        // The view starts below its place, at the popup's measured height plus 35 dp, and rises to
        // 0 over 200 ms. The popup's height is used even when another view slides.
        popupHidden = false;
        ObjectAnimator.ofFloat(slidingView, "translationY", new float[]{
                popupLayout.getMeasuredHeight() + DensityUtils.dpToPx(this, 35.0F), 0}).setDuration(200).start();
        slidingView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置view关闭动画
     */
    public void slideOutView(View slidingView, final ResultCallback<String> listener) {
        // The view drops from 0 to the popup height plus 70 dp over 100 ms; PopupAnimatorListener
        // gets the view, the callback and this animator.
        popupHidden = true;
        ObjectAnimator downAnimation = new ObjectAnimator();
        downAnimation = ObjectAnimator.ofFloat(slidingView, "translationY", new float[]{0,
                popupLayout.getMeasuredHeight() + DensityUtils.dpToPx(this, 70.0F)});
        downAnimation.setDuration(100);
        downAnimation.addListener(new PopupAnimatorListener(this, slidingView, listener, downAnimation));
        downAnimation.start();
    }

    /**
     * Requires a non-null selectedMarker. Stations get their default icon rebuilt as a bitmap. For
     * route points the marker is left as it is and its first icon bitmap is shown in the popup
     * image.
     */
    public void restoreMarkerIcon() {
        Object object = selectedMarker.getObject();
        if (object instanceof RoutePlannChargeStation) {
            RoutePlannChargeStation station = (RoutePlannChargeStation) object;
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(stationMarkerFactory
                    .createBitmap(stationMarkerFactory
                            .createDefaultStationView(station.getLabel(), Integer.parseInt(station.getChargeType()))));
            selectedMarker.setIcon(bitmapDescriptor);
        } else if (object instanceof RoutePlannPoint) {
            stationIcon.setImageBitmap(selectedMarker.getIcons().get(0).getBitmap());
        }
    }

    private void showMarkerInfo(Marker marker) {
        Object object = marker.getObject();
        if (object instanceof RoutePlannPoint) {
            RoutePlannPoint routePlannPoint = (RoutePlannPoint) object;
            this.stationName.setText(routePlannPoint.getName());
            this.stationAddressee.setText(routePlannPoint.getAddress());
        } else {
            // Any object that is not a RoutePlannPoint is cast to a station here, so every marker
            // that can be tapped needs one of those two types.
            RoutePlannChargeStation station = (RoutePlannChargeStation) object;
            // Charge types 1, 2 and 3 choose the slow, fast and super pin; any other value keeps
            // the previous image.
            switch (Integer.parseInt(station.getChargeType())) {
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
            stationName.setText(station.getName());
            stationAddressee.setText(station.getRegion() + "  " + station.getAddress());
            stationChargedMileage.setText(station.getChargedMileage() + " 公里");
            double power = station.getPower();
            // Charge time in seconds is chargedMileage / 5 / power * 3600, cut to an int. For
            // example 100 / 5 = 20, 20 / 60 kW ≈ 0.333, × 3600 = 1200 s. A power of 0 gives an
            // infinite double, which the cast turns into Integer.MAX_VALUE.
            stationChargedTime.setText(chargeTypeName(Integer.parseInt(station.getChargeType())) + " " +
                    TimeFormatter.formatDuration((int) (station.getChargedMileage() / 5 / power * 3600.0)));
        }
    }

    /**
     * Maps types 1 to 3 to their labels; any other type yields an empty string, so the time row
     * then starts with a space.
     */
    private String chargeTypeName(int type) {
        String chargeType = "";

        switch (type) {
            case 1:
                chargeType = "慢充";
                break;
            case 2:
                chargeType = "快充";
                break;
            case 3:
                chargeType = "超充";
                break;
        }
        return chargeType;
    }

    public void clearSelection() {
        if (selectedMarker != null) {
            restoreMarkerIcon();
        }
        // Skips the slide when the popup is already down, so a second map tap doesn't start
        // another animation.
        if (!popupHidden) {
            slideOutView(navigationIcon, null);
            slideOutView(popupLayout, null);
        }
        selectedMarker = null;
        // Clears the distance text; other popup fields keep their last values until the next
        // selection fills them.
        stationMileage.setText("");
    }

    /**
     * Hides the selected marker's info window before clearSelection drops the reference to it.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (this.selectedMarker != null) {
            this.selectedMarker.hideInfoWindow();
        }
        clearSelection();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_loction:
                // With a fix, zooms to level 8 on it; without one, sets the location source again
                // and shows a toast while waiting.
                if (currentLatLng != null) {
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(currentLatLng, 8.0F));
                } else {
                    aMap.setLocationSource(this);
                    Toast.makeText(this, "正在定位...", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.reservation_btn: {
                // The reservation button is only visible for station markers, so the cast holds
                // while a station is selected.
                RoutePlannChargeStation station = (RoutePlannChargeStation) selectedMarker.getObject();
                Intent reservationIntent = new Intent(RouteMapFullScreenActivity.this,
                        ReservationActivity.class);
                reservationIntent.putExtra("ChargerName", station.getName());
                reservationIntent.putExtra("ChargerNumber", station.getChargerNumber());
                startActivity(reservationIntent);
            }
            break;
            case R.id.attain_btn:
                showAttainDialog();
                break;
            case R.id.stations_navigationIcon: {
                // Stations hand their name to the navigation dialog and route points their
                // address, both with the marker's position.
                Object object = selectedMarker.getObject();
                if (object instanceof RoutePlannChargeStation) {
                    RoutePlannChargeStation station = (RoutePlannChargeStation) object;
                    MapNavigator.showNavigationDialog(selectedMarker.getPosition(), station.getName(), this);
                } else {
                    RoutePlannPoint point = (RoutePlannPoint) object;
                    MapNavigator.showNavigationDialog(selectedMarker.getPosition(), point.getAddress(), this);
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and the client destroyed before the map view is torn down.
        deactivate();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The compass listener is created on the first resume and reused after that; a location
        // marker that already exists is attached to it.
        if (compassListener != null) {
            compassListener.startListening();
        } else {
            compassListener = new CompassListener(this);
            if (compassListener != null) {
                compassListener.startListening();
                if (compassListener.marker == null && myLocationMarker != null) {
                    compassListener.setMarker(myLocationMarker);
                }
            }
        }
        // The client exists only between activate and deactivate, so location restarts only while
        // the map is using this source.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // onResume always runs before onPause, so the compass listener exists here.
        compassListener.stopListening();
    }

    /**
     * The marker is created on the first call, centred on the point by its 0.5/0.5 anchor and
     * drawn on top; later calls only move it.
     */
    private void updateMyLocationMarker(LatLng loc) {
        if (myLocationMarker != null) {
            myLocationMarker.setPosition(loc);
        } else {
            BitmapDescriptor circle = BitmapDescriptorFactory.fromBitmap(BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.navi_map_gps_locked));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(circle);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.position(loc);
            myLocationMarker = aMap.addMarker(markerOption);
            myLocationMarker.setToTop();
            myLocationMarker.setTitle("我的位置");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored while the source is deactivated (listener null).
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Only the first successful fix moves the camera, at zoom 15, since the marker is
                // still null then; later fixes leave the camera where the user put it.
                if (myLocationMarker == null && currentLatLng != null) {
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0F));
                }
                updateMyLocationMarker(currentLatLng);
                // compassListener is created in onResume, so a fix arriving before the first
                // resume would find it null.
                compassListener.setMarker(myLocationMarker);
            } else {
                // Failed fixes are only logged with their code and text; currentLatLng keeps its
                // last good value.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtils.e(logTag, errText);
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is replaced on each call, but a client is only built when none exists, so
        // repeated activation doesn't start a second client.
        locationChangedListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            LogUtils.d(logTag, "定位停止");
        }
        // Setting the client to null lets a later activate build a fresh one.
        locationClient = null;
    }

    private void showAttainDialog() {
        AttainDialogBuilder builder = new AttainDialogBuilder(this);
        builder.setType(6);
        builder.setListener(new AttainDialogListener(this));
        builder.create().show();
    }

    @Override
    public void goBack(View view) {
        // Only delegates to BaseActivity's goBack.
        super.goBack(view);
    }
}
