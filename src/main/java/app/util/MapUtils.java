/*
 * Map helpers for the AMap SDK. Station, cluster and region markers are built by inflating or
 * creating views, filling them from data objects and rendering them into BitmapDescriptors. The
 * distance helpers feed distance formatting and zoom selection, and getMapRadiusKm combines the
 * visible window size with the map's meters-per-pixel. initMap applies fixed UI settings, while
 * slideIn and slideOut animate views vertically.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.map.StationCluster;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ProvincesBean;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MapUtils {

  /**
   * Clickable icons get a background chosen by station type in fillStationView.
   */
  public static BitmapDescriptor createStationMarkerIcon(Activity activity, StationData chargeStationItem) {
    return createClickableStationIcon(chargeStationItem, activity);
  }

  public static BitmapDescriptor createClusterIcon(
      Activity activity, StationCluster stationCluster) {
    // The cluster layout is rendered offscreen through viewToBitmap, while station and region
    // icons use BitmapDescriptorFactory.fromView.
    View clusterView = createClusterView(activity, stationCluster);
    Bitmap bitmap = viewToBitmap(clusterView);
    return BitmapDescriptorFactory.fromBitmap(bitmap);
  }

  /**
   * The non-clickable variant always gets the plain station background, whatever the type.
   */
  public static BitmapDescriptor createStationIcon(Activity activity, StationData dataBean) {
    return createNonClickableStationIcon(dataBean, activity);
  }

  public static MyLocationStyle createLocationStyle() {
    MyLocationStyle locationStyle = new MyLocationStyle();
    locationStyle.myLocationType(5);
    locationStyle.interval(2000);
    locationStyle.showMyLocation(true);
    return locationStyle;

  }

  public static float calculateDistance(LatLng startLatLng, LatLng stopLatLng) {
    return AMapUtils.calculateLineDistance(startLatLng, stopLatLng);
  }

  public static Rect getVisibleRect(Context context) {
    Rect visibleRect = new Rect();
    // The Context must be an Activity, or this cast throws ClassCastException. The rectangle
    // covers the content view's drawing area in pixels.
    Activity activity = (Activity) context;
    View parent = activity.getWindow().findViewById(android.R.id.content);
    parent.getDrawingRect(visibleRect);
    return visibleRect;
  }

  public static double calculateDistanceMeters(
      double lat1, double lng1, double lat2, double lng2) {
    float[] result = new float[1];
    Location.distanceBetween(lat1, lng1, lat2, lng2, result);
    // The result is in kilometers, rounded half-up to two decimals: 1234.5 m becomes 1.2345 and
    // then 1.23.
    float kilometers = result[0] / 1000;
    BigDecimal distanceB = new BigDecimal(kilometers);
    return distanceB.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public static double getMapRadiusKm(Context context, AMap aMap) {
    Rect visibleRect = getVisibleRect(context);
    int width = visibleRect.width();
    int height = visibleRect.height();
    // Half the window diagonal in pixels. For 1080 x 1920 this is sqrt(1166400 + 3686400) / 2 ≈
    // 1101.4 px, and at 10 m per pixel that gives 11014 m, returned as 11.01 km.
    double centerToLowRight = Math.sqrt((width * width) + (height * height)) / 2;
    double scale = aMap.getScalePerPixel();
    double mapRadius = (scale * centerToLowRight) / 1000;
    BigDecimal radiusB = new BigDecimal(mapRadius);
    return radiusB.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
  }


  public static View createClusterView(Activity activity, StationCluster stationCluster) {
    int carNum = stationCluster.getStationCount();
    View view =
        activity.getLayoutInflater().inflate(R.layout.charge_station_map_overlay, null);
    TextView carNumTextView = view.findViewById(R.id.view_gaode_txt_num);
    RelativeLayout myCarLayout = view.findViewById(R.id.view_gaode_img_portrait);
    // Counts above 999 use a smaller 11sp font, matching the "999+" cap applied in
    // updateClusterView.
    carNumTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_SP, (carNum > 999) ? 11f : 15f);
    updateClusterView(carNum, carNumTextView, myCarLayout, R.mipmap.map_icon_cluster, activity.getColor(R.color.white));
    return view;
  }

  public static Bitmap viewToBitmap(View view) {
    // Unspecified measure specs let the view take its own wrapped size. The layout step must
    // follow so the drawing cache has bounds to draw into.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.buildDrawingCache();
    // The returned bitmap is the view's own drawing cache.
    return view.getDrawingCache();
  }

  public static String formatDistance(Context context, double centerDistance) {
    // The input is in meters. At 1000 or more, the value divided by 1000 through BigDecimalUtils
    // is shown with the kilometre string. Below that, meters are truncated to an int, so 850.7
    // gives 850 with the metre string.
    double kilometers = BigDecimalUtils.divide(centerDistance, 1000, 2);
    return centerDistance >= 1000
        ? kilometers + context.getString(R.string.kilometre)
        : (int) centerDistance + context.getString(R.string.metre);
  }

  public static String formatLength(int lenMeter) {
    String lenStr;
    // From 1,000,000 m upward, integer division drops the fraction, so 1,234,567 gives "1234km".
    if (lenMeter >= 1000000) {
      lenStr = lenMeter / 1000 + "km";
    } else if (lenMeter >= 1000 && lenMeter < 1000000) {
      // The ".0" pattern keeps one decimal place, so 1500 gives "1.5km".
      DecimalFormat df = new DecimalFormat(".0");
      lenStr = df.format(lenMeter / 1000f) + "km";
    } else if (lenMeter > 100) {
      lenStr = lenMeter + "m";
    } else {
      // Up to 100 m the value is truncated to tens, so 57 gives 50. Inputs from -9 to 9 truncate
      // to 0 and are then shown as 10m.
      lenMeter = lenMeter / 10 * 10;
      if (lenMeter == 0) {
        lenMeter = 10;
      }
      lenStr = lenMeter + "m";
    }
    return lenStr;
  }

  public static int getZoomLevel(LatLng userLatLng, LatLng maxDistanceLatLng) {

    int[] METER_SIZE = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000,
        500000, 1000000, 2000000};
    // 算两点之间的距离
    double distance = MapUtils.calculateDistanceMeters(userLatLng.latitude, userLatLng.longitude, maxDistanceLatLng.latitude, maxDistanceLatLng.longitude);
    // calculateDistanceMeters returns kilometers rounded to 0.01, so the distance is scaled back
    // to meters. The loop bound matches the 16 buckets, and the first bucket strictly larger than
    // the distance sets the level. For example, 3 km passes the buckets from 50 to 2000 and stops
    // at 5000 (i = 6), giving level 13.
    for (int i = 0; i < 16; i++) {
      if (METER_SIZE[i] - distance * 1000 > 0) {
        // 档位从 50m（19 级）到 2000km（4 级），超出所有档位时为 3 级
        return 19 - i;
      }
    }
    return 3;
  }


  public static AMap initMap(MapView mapView) {
    AMap aMap = mapView.getMap();
    // The built-in location button, location layer, compass and zoom buttons are turned off, and
    // the scale bar is turned on. Tilt and rotate gestures are disabled, so users cannot tilt or
    // turn the map.
    aMap.getUiSettings().setMyLocationButtonEnabled(false);
    aMap.setMyLocationEnabled(false);
    aMap.getUiSettings().setCompassEnabled(false);
    aMap.getUiSettings().setScaleControlsEnabled(true);
    aMap.getUiSettings().setZoomControlsEnabled(false);
    UiSettings uiSettings = aMap.getUiSettings();
    uiSettings.setTiltGesturesEnabled(false);
    uiSettings.setRotateGesturesEnabled(false);
    return aMap;
  }

  public static BitmapDescriptor fillStationView(StationData chargeStationItem, View view, boolean clickable) {
    if (chargeStationItem.getName().equals("示例地点")) {
      System.out.println();
    }
    TextView numberTv = view.findViewById(R.id.available_count_tv);
    // Clickable icons take a type-specific background from getStationIconRes; all others use the
    // plain one.
    if (clickable) {
      view.findViewById(R.id.view_root).setBackgroundResource(getStationIconRes(chargeStationItem.getStationableType()));
    } else {
      view.findViewById(R.id.view_root).setBackgroundResource(R.mipmap.station_icon_bg);
    }
    TextView priceTv = view.findViewById(R.id.price_tv);
    double price = chargeStationItem.getCurrentTotalPrice();
    // Only a positive price is formatted. Zero or a negative price shows the "--" placeholder.
    if (price > 0) {
      priceTv.setText("￥" + CouponFormatter.format2(price));
    } else {
      priceTv.setText("￥--");
    }
    // Builds the gun summary: 3 DC and 2 AC guns give "3快 2慢". The space and the VISIBLE call
    // happen only when both counts are positive, and with neither the text is empty.
    StringBuffer sbNumber = new StringBuffer();
    if (chargeStationItem.getDcGunsCount() > 0) {
      sbNumber.append(chargeStationItem.getDcGunsCount() + "快");
    }
    if (chargeStationItem.getAcGunsCount() > 0) {

      if (sbNumber.length() > 0) {
        view.findViewById(R.id.available_count_tv).setVisibility(View.VISIBLE);
        sbNumber.append(" ");
      }
      sbNumber.append(chargeStationItem.getAcGunsCount() + "慢");
    }
    numberTv.setText(sbNumber.toString());
    // The badge uses the same two type strings as getStationIconRes. Any other value, including
    // null, falls through to map_third_part_icon.
    if ("ChargeStation".equals(chargeStationItem.getStationableType())) {
      view.findViewById(R.id.charge_support_type).setBackgroundResource(R.mipmap.map_support_icon);
    } else if ("EvcsStation".equals(chargeStationItem.getStationableType())) {
      view.findViewById(R.id.charge_support_type).setBackgroundResource(R.mipmap.map_coop_icon);
    } else {
      view.findViewById(R.id.charge_support_type).setBackgroundResource(R.mipmap.map_third_part_icon);

    }
    // fromView renders the filled view into the descriptor.
    return BitmapDescriptorFactory.fromView(view);
  }

  public static BitmapDescriptor createClickableStationIcon(StationData chargeStationItem, Activity activity) {
    // A fresh layout is inflated on each call, so two icons never share a view.
    View view = View.inflate(activity, R.layout.charge_station_map_overlay_normal, null);
    return fillStationView(chargeStationItem, view, true);
  }

  public static BitmapDescriptor createNonClickableStationIcon(StationData chargeStationItem, Activity activity) {
    View view = View.inflate(activity, R.layout.charge_station_map_overlay_normal, null);
    return fillStationView(chargeStationItem, view, false);
  }

  public static int getStationIconRes(String stationType) {
    // Null is checked first because switching on a null String throws NullPointerException. Null
    // then shares the default background.
    if (stationType == null) {
      return R.mipmap.station_icon_third_checked_bg;
    }
    switch (stationType) {
      case "ChargeStation":
        return R.mipmap.station_icon_support_checked_bg;
      case "EvcsStation":
        return R.mipmap.station_icon_coop_checked_bg;
      default:
        return R.mipmap.station_icon_third_checked_bg;
    }
  }

  public static BitmapDescriptor createRegionIcon(ProvincesBean regionItem, Activity activity, boolean isCity) {
    TextView textView = new TextView(activity);
    textView.setText(regionItem.getName());
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    textView.setTextColor(activity.getColor(R.color.text_0082FF));
    // Padding is 5 dp on the left and right, half of that on top and double at the bottom. If 5 dp
    // converts to 15 px, the padding is 15, 7, 15 and 30 px.
    int left = DensityUtils.dp2px(activity, 5);
    int top = left / 2;
    textView.setPadding(left, top, left, left + left);
    textView.setBackgroundResource(isCity ? R.mipmap.map_region_city_background : R.mipmap.map_region_province_background);
    return BitmapDescriptorFactory.fromView(textView);
  }

  public static void slideIn(View viewIn) {
    // The view moves up from its measured height to 0 over 200 ms. An unmeasured view has height
    // 0, so it appears without moving.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewIn,
        "translationY", viewIn.getMeasuredHeight(), 0);
    objectAnimator.setDuration(200);
    objectAnimator.start();
    // Visibility is set right after start, so the view first shows at its starting offset.
    viewIn.setVisibility(View.VISIBLE);

  }

  public static void slideOut(View view, ResultCallback<String> callback) {
    ObjectAnimator objectAnimator = new ObjectAnimator();
    objectAnimator = ObjectAnimator.ofFloat(view,
        "translationY", 0, view.getMeasuredHeight());
    objectAnimator.setDuration(100);
    // An effectively final copy is needed so the anonymous listener can refer to the animator.
    ObjectAnimator finalObjectAnimator = objectAnimator;
    objectAnimator.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        if (callback != null) {
          callback.accept("1");
        }
        finalObjectAnimator.cancel();

      }
    });
    objectAnimator.start();
  }

  public static void updateClusterView(
      int carNum, TextView carNumTextView, RelativeLayout myCarLayout, int carPortrait, int carNumColor) {
    myCarLayout.setBackgroundResource(carPortrait);
    carNumTextView.setTextColor(carNumColor);
    // Counts over 999 are shown as "999+", so 1500 displays as "999+".
    carNumTextView.setText((carNum > 999) ? "999+" : String.valueOf(carNum));
  }

}
