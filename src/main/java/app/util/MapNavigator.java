/*
 * Opens driving directions to a station in an installed Baidu or Gaode map app.
 * showNavigationDialog checks the app-wide navigation flag, shows a picker, and routes the choice
 * through openBaiduMap/openGaodeMap to the launch methods. Those check that the app is installed,
 * dismiss the picker and start a deep-link intent. Gaode gets the coordinates as given, while
 * Baidu gets them after convertToBaiduCoords. When the chosen app is missing, a long toast appears
 * and the picker stays open.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import cn.talvilia.luckypower.R;

import com.amap.api.maps.model.LatLng;

import app.common.AppState;
import app.dialog.NavigationDialog;

import java.util.List;

public class MapNavigator {

    //百度地图包名
    public static final String DEFAULT_BAIDU_PACKAGE = "com.baidu.BaiduMap";
    //高德地图包名
    public static final String DEFAULT_GAODE_PACKAGE = "com.autonavi.minimap";


    /**
     * Forwards unchanged to launchBaiduMap; the dialog is dismissed only there, once the app is
     * found.
     */
    public static void openBaiduMap(Context context, LatLng latLng, String storeName, Dialog dialog) {

        launchBaiduMap(context, latLng, storeName, dialog);

    }

    /**
     * Forwards unchanged to launchGaodeMap, which owns the installation check and the dismissal.
     */
    public static void openGaodeMap(Context context, LatLng latLng, String storeName, Dialog dialog) {

        launchGaodeMap(context, latLng, storeName, dialog);

    }

    //启动百度地图
    public static void launchBaiduMap(Context context, LatLng latLng, String storeName, Dialog dialog) {

        // The picker is dismissed only after the app is found, so a missing app leaves it open for
        // another choice.
        if (isPackageInstalled(context, DEFAULT_BAIDU_PACKAGE)) {
            dialog.dismiss();
            Intent intent = new Intent();
            // convertToBaiduCoords takes and returns longitude first, so bd[1] is latitude and
            // bd[0] longitude in the latlng parameter below, which is written latitude,longitude.
            double[] bd = convertToBaiduCoords(latLng.longitude, latLng.latitude);
            // The store name is URL-encoded so spaces, ampersands or Chinese characters cannot
            // break the query; src joins a fixed prefix with the app name string.
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + "name:"
                    + Uri.encode(storeName) + "|latlng:" + bd[1] + "," + bd[0] + "&mode=driving&src="
                    + "andr.sample." + context.getResources().getString(com.pxy.R.string.app_name)));  //驾车方式：mode=driving 步行方式：mode=walking 公共交通方式：mode = transit
            context.startActivity(intent); //启动调用
        } else {//未安装
            Toast.makeText(context, context.getResources().getString(R.string.uninstalled_baidu_map_hint), Toast.LENGTH_LONG).show();
        }

    }

    //启动高德地图
    public static void launchGaodeMap(Context context, LatLng latLng, String storeName, Dialog dialog) {

        if (isPackageInstalled(context, DEFAULT_GAODE_PACKAGE)) {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Unlike the Baidu path, latitude and longitude go out unconverted; dev and t are sent
            // as fixed zeros.
            intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication="
                    + context.getResources().getString(com.pxy.R.string.app_name) + "&dlat=" + latLng.latitude
                    + "&dlon=" + latLng.longitude + "&dname=" + Uri.encode(storeName) + "&dev=0&t=0"));
            context.startActivity(intent); //启动调用
        } else {//未安装
            Toast.makeText(context, context.getResources().getString(R.string.uninstalled_gaode_map_hint), Toast.LENGTH_LONG).show();
        }

    }


    //高德坐标转百度坐标
    public static double[] convertToBaiduCoords(double gd_lon,double gd_lat) {
        // Converts the point to polar form (radius z, angle theta), nudges each by a tiny sine or
        // cosine term of one coordinate scaled by X_PI, then returns to Cartesian and adds fixed
        // offsets; the array is {longitude, latitude}.
        double X_PI = 52.35987755982988;//M_PI * 3000 / 180
        double bd_lon, bd_lat,x,y, z, theta;

        x = gd_lon;
        y = gd_lat;
        z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);

        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }

    /**
     * Scans every installed package for an exact name match; a null list or no match yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only, which is enough since only packageName is read.
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);

        if (packages != null) {

            for (PackageInfo packageInfo : packages) {

                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }

            }

        }

        return false;
    }

    /**
     * Does nothing, with no dialog or message, when AppState forbids navigation.
     */
    public static void showNavigationDialog(final LatLng latLng, final String storeName, final Context context){

        if (!AppState.getInstance().isNavigationAllowed()) {

            return;

        }

        NavigationDialog dialog = new NavigationDialog(context, R.style.NavigationDialogTheme);
        dialog.setListener(new NavigationDialog.NavigationDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                // Cancel only closes the picker; no map app is opened.
                dialog.dismiss();
            }

            @Override
            public void onAppSelected(Dialog dialog, int selected) {

                // 1：高德地图 2：百度地图
                switch (selected) {

                    // A selection other than 1 or 2 matches no case, does nothing and leaves the
                    // dialog showing.
                    case 2:
                        openBaiduMap(context, latLng, storeName, dialog);
                        break;

                    case 1:
                        MapNavigator.openGaodeMap(context, latLng, storeName, dialog);
                        break;
                }

            }
        });

        dialog.show();

    }
}
