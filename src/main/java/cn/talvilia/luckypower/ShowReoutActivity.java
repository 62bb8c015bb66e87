/*
 * Shows a planned route on an AMap map. The RoutePlannBean arrives as the parcelable "beam" inside
 * the intent's "bundle" extra. onCreate draws the start and end pins, the route polyline and
 * numbered charging station markers, and fills in the names, charge count, charge time and fee.
 * The camera is fitted to start and end once the map has loaded. Saving stores the route in
 * RoutePlanStore, opens MyRouteActivity and closes this screen. The save bar stays visible only
 * while the route is unsaved, and it is checked again on each onResume.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.adapter.RouteInfoWindowAdapter;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.entity.RoutePlannChargeStation;
import cn.talvilia.luckypower.entity.RoutePlannPoint;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.RoutePlanStore;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.util.map.helper.MapUtils;
import cn.talvilia.luckypower.util.map.helper.RouteDrawer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;


public class ShowReoutActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {

    /**
     * Supplies every view on this screen and is passed on unchanged to ShowReoutTextActivity.
     */
    private RoutePlannBean routeBean;

    private TextView startCityView;
    private TextView stopCityView;
    private TextView startCityName;
    private TextView startAddressView;
    private TextView stopCityName;
    private TextView stopAddressView;
    private MapView mapView;
    private AMap aMap;
    private TextView chargeCountView;
    private TextView chargeTimeView;
    private TextView chargeFeeView;
    private RouteDrawer routeOverlay;
    private Button saveButton;
    private LinearLayout saveLayout;

    /**
     * Not read or written by any method of this class.
     */
    private boolean isReady = false;

    /**
     * The marker whose info window is open, so a tap on the map can hide it.
     */
    private Marker selectedMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_reout);

        // The order matters: initViews sets mapView before mapView.onCreate, initMap needs the
        // created map, RouteDrawer needs aMap, and addChargeMarkers uses routeOverlay.
        this.routeBean = (RoutePlannBean) getIntent().getBundleExtra("bundle").getParcelable("beam");
        initViews();
        mapView.onCreate(savedInstanceState);
        initMap();
        routeOverlay = new RouteDrawer(aMap, this);
        addChargeMarkers();
    }

    private void initViews() {
        startCityView = findViewById(R.id.startCity);
        stopCityView = findViewById(R.id.stopCity);
        startCityName = findViewById(R.id.reout_start_city);
        startAddressView = findViewById(R.id.reout_start_add);
        stopCityName = findViewById(R.id.reout_stop_city);
        stopAddressView = findViewById(R.id.reout_stop_add);
        mapView = findViewById(R.id.map);
        chargeCountView = findViewById(R.id.chargeCount);
        chargeTimeView = findViewById(R.id.chargeTime);
        chargeFeeView = findViewById(R.id.chargeFee);
        saveButton = findViewById(R.id.saveReoutBtn);
        saveLayout = findViewById(R.id.saveReoutBtnLayout);
        saveButton.setOnClickListener(this);
    }

    private void initMap() {

        this.aMap = MapUtils.getAMap(this.mapView);
        this.aMap.setInfoWindowAdapter(new RouteInfoWindowAdapter(this));
        this.aMap.setOnMarkerClickListener(this);
        this.aMap.setOnMapClickListener(this);

//        显示起点和终点的名称和地址
        startCityView.setText(this.routeBean.getStartPoint().getName());
        stopCityView.setText(this.routeBean.getStopPoint().getName());
        startCityName.setText(this.routeBean.getStartPoint().getName());
        stopCityName.setText(this.routeBean.getStopPoint().getName());
        startAddressView.setText(this.routeBean.getStartPoint().getAddress());
        stopAddressView.setText(this.routeBean.getStopPoint().getAddress());

//        解析起点和终点坐标
        final LatLng start = ShowReoutActivity.parseLatLng(this.routeBean.getStartPoint().getLocation());
        Log.i("rpdebug","终点距离："+this.routeBean.getStopPoint().getDistance());
        final LatLng stop = ShowReoutActivity.parseLatLng(this.routeBean.getStopPoint().getLocation());
//        画 起点 终点 的pin图标
        addPinMarker(start, R.drawable.traveling_plan_pin_source);
        addPinMarker(stop, R.drawable.traveling_plan_pin_destination);

        // The fit waits for map load because it needs mapView's width and height. It keeps a
        // 35-pixel padding around the bounds of the two points.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(start);
                builder.include(stop);
//                将地图的区域包括进来
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                        mapView.getWidth(), mapView.getHeight(), 35));
            }
        });

        drawRoute();
//        显示充电次数，充电时间，费用
        chargeCountView.setText(this.routeBean.getChargeStationCount() + "次");
        // The charge time is multiplied by 60 before TimeFormatter.formatDuration formats it.
        chargeTimeView.setText(TimeFormatter.formatDuration(this.routeBean.getChargeTime() * 60));
        // Always two decimals, so a fee of 12.5 shows as "约12.50元".
        DecimalFormat df = new DecimalFormat("0.00");
        chargeFeeView.setText("约" + df.format(this.routeBean.getChargeFee()) + "元");
    }

    private void drawRoute() {

        PolylineOptions polylineOptions = new PolylineOptions();
//        设置线条宽度，颜色
        polylineOptions.width(10).color(this.getResources().getColor(R.color.green_background)).addAll(this.toLatLngList(this.routeBean.getPoints()));
        polylineOptions.setDottedLine(false);
//        画线
        aMap.addPolyline(polylineOptions);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        this.updateSaveButton(this.routeBean.getRouteId());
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
    }

    /**
     * Pins use zIndex 999 so they draw above the route line.
     */
    private void addPinMarker(LatLng latLng, int iconRes) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), iconRes)));
//        设置pin图标的z轴
        markerOption.zIndex(999f);
//        添加pin图标
        aMap.addMarker(markerOption);
    }

    /**
     * Expects "lat,lng" text: "30.5,114.3" gives LatLng(30.5, 114.3). Text without a comma or a
     * number throws at runtime.
     */
    public static LatLng parseLatLng(String location) {
        String [] parts = location.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    /**
     * Keeps only points whose index is a multiple of 3. Example: 10 points keep indices 0, 3, 6
     * and 9, so the line uses 4 vertices.
     */
    public List<LatLng> toLatLngList(RealmList<RoutePlannPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for(int i = 0; i < points.size(); i++) {
            if (i%3 == 0 ) {
                String point[] = points.get(i).getLocation().split(",");
                list.add(new LatLng(Double.parseDouble(point[0]), Double.parseDouble(point[1])));
            }
        }
        return list;
    }

//    添加充电桩点
    public void addChargeMarkers() {
        int markerIndex = 0;

        for(RoutePlannChargeStation station: this.routeBean.getChargeStations()) {
//            获取充电桩最高功率
            int topChargeRate = Integer.parseInt(station.getTopChargeRate());
//            建立充电桩点
            MarkerOptions options = new MarkerOptions();
//            获取坐标
            options.position(ShowReoutActivity.parseLatLng(station.getLocation()));
            options.draggable(true);
//            获取充电桩所在城市
            options.title(station.getProvince() + " " + station.getCity());
            options.snippet(station.getName());
//            生成充电桩点, 根据功率和顺序
            options.icon(BitmapDescriptorFactory.fromBitmap(routeOverlay.scaleMarkerIcon(routeOverlay.createChargeMarker(markerIndex + 1, topChargeRate))));
//            将充电桩点添加到地图上
            Marker marker = aMap.addMarker(options);
            // Lifts each station marker above the markers already added.
            marker.setToTop();
//            index加1
            markerIndex++;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveReoutBtn:
                saveRoute();
                break;
        }
    }

    /**
     * Saves, then updates the save bar. It then opens the saved routes list and finishes, so going
     * back from that list skips this screen.
     */
    private void saveRoute(){
        RoutePlanStore.getInstance().save(routeBean);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        updateSaveButton(this.routeBean.getRouteId());

//        跳转我的路线
        Intent myRoute = new Intent(this, MyRouteActivity.class);
        startActivity(myRoute);
//        销毁当前页面
        finish();
    }

    /**
     * Unsaved routes show the bar. Saved ones make it INVISIBLE, which keeps its layout space.
     */
    private void updateSaveButton(String routeId) {
        if (!RoutePlanStore.getInstance().isSaved(routeId)) {
            saveLayout.setVisibility(View.VISIBLE);
        } else {
            saveLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        selectedMarker = marker;
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
        }
    }

//  显示列表
    public void showTextList(View view) {
        Intent intent = new Intent(this, ShowReoutTextActivity.class);

        Bundle bundleBeam = new Bundle();
        bundleBeam.putParcelable("beam", routeBean);
        intent.putExtra("bundle", bundleBeam);

        startActivity(intent);
    }
}
