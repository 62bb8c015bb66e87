/*
 * Shows advertisement rows in a Banner view and reports taps back to the server. setupBanner loads
 * each row's media URL into a page. A tap goes to onBannerClicked, which looks up the row at that
 * position, has recordAdClick send a GET to the row's clicks endpoint on a background thread, and
 * opens the row's app page if it has one. The click request carries the headers from addHeaders,
 * which reads the login session and the push registration id at the moment it is called.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.view.View;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.AppPageBean;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.api.ApiClient;
import app.api.ApiEndpoints;

import app.rx.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class AdBannerHelper {

    /**
     * Authorization is added only while logged in. MobilePushKey is appended to User-Agent only
     * when getPushRegistrationId is non-empty.
     */
    public static void addHeaders(okhttp3.Request.Builder requestBuild) {
        if (SessionManager.getInstance().isLoggedIn()) {
            requestBuild.header("Authorization", SessionManager.getInstance().getAccessToken());
        }
        // header replaces any value already set under the same name, so calling addHeaders twice
        // on one builder still leaves a single copy of each header.
        requestBuild.header("lc-client", "android");
        if (AppConfigManager.getInstance().getPushRegistrationId().isEmpty()) {
            requestBuild.header("User-Agent", "DeviceBrand:" + Build.BRAND + ";DeviceModel:" + Build.MODEL + ";OS:Android" + ";OSVersion:" + Build.VERSION.RELEASE);
        } else {
            requestBuild.header("User-Agent", "DeviceBrand:" + Build.BRAND + ";DeviceModel:" + Build.MODEL + ";OS:Android" + ";OSVersion:" + Build.VERSION.RELEASE + ";MobilePushKey:" + AppConfigManager.getInstance().getPushRegistrationId());
        }
        requestBuild.header(ApiClient.getAppVersionKey(), ApiClient.getAppVersion());
    }

    public static void recordAdClick(String id) {
        final String url = String.format(ApiEndpoints.API_BASE_URL + "/api/v3/advertisements/%s/clicks", id);
        // A new thread is started for each click because execute in sendClickRequest blocks until
        // the response arrives. The caller returns at once, and the outcome is only printed.
        new Thread(() -> sendClickRequest(url)).start();
    }

    public static void sendClickRequest(String url) {
        try {
            okhttp3.Request.Builder requestBuild = new okhttp3.Request.Builder();
            addHeaders(requestBuild);
            okhttp3.Request request = requestBuild
                    .get()
                    .url(url)
                    .build();
            okhttp3.OkHttpClient mOkHttpClient = new okhttp3.OkHttpClient();
            // Any failure here, including a network error, is caught below and only its message is
            // printed, so nothing is thrown out of the click thread.
            String result = mOkHttpClient.newCall(request).execute().body().string();
            System.out.println(result);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static void setupBanner(Context context, List<AdvertisementsEntity.AdvertisementsRowEntity> rowEntities, Banner banner) {
        List<AdvertisementsEntity.AdvertisementsRowEntity> arrayList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        // A null or empty list hides the banner and leaves its adapter and listener as they were.
        if (rowEntities != null && rowEntities.size() != 0) {
            banner.setVisibility(View.VISIBLE);
            for (AdvertisementsEntity.AdvertisementsRowEntity advertisementsRowEntity : rowEntities) {
                arrayList.add(advertisementsRowEntity);
                urlList.add(advertisementsRowEntity.getMediaAttachment());
            }
            // One options object is shared by every bound page, and loadUrlImage writes its cache,
            // animation and placeholder settings into it on first use. setCorners is never called,
            // so all four corners are rounded with 10dp converted to px.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.transform(new GlideUtils.PartialRoundedTransformation(context, DensityUtils.dip2px(context, 10.0F)));
            banner.setAdapter(new BannerImageAdapter<String>(urlList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    GlideUtils.loadUrlImage(context, data, options, holder.imageView);
                }
            });
            // arrayList holds the rows in the same order as urlList, so the position the banner
            // reports indexes the row behind the tapped image.
            banner.setOnBannerListener((data, position) -> onBannerClicked(arrayList, context, data, position));
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    public static void onBannerClicked(List<AdvertisementsEntity.AdvertisementsRowEntity> arrayList, Context context, Object data, int position) {
        AdvertisementsEntity.AdvertisementsRowEntity entity = arrayList.get(position);
        // The click is recorded before navigation and on its own thread, so opening the page does
        // not wait for the request.
        recordAdClick(entity.getId());
        AppPageBean appPage = entity.getAppPage();
        if (appPage != null) {
            PageNavigator.openPage(context, appPage);
        }
    }
}
