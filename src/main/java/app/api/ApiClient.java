package app.api;

import android.os.Build;

import app.config.AppConfig;
import app.rx.SessionManager;

import cn.talvilia.common.AppConfigManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the one API service of the app and the headers every request to the server carries.
 */
public class ApiClient {
    public static ApiClient instance;
    public ApiService apiService;

    public ApiClient() {
        apiService = new ApiService(ApiEndpoints.API_BASE_URL);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public static String getAppVersionKey() {
        return "lc-version";
    }

    public static String getAppVersion() {
        return AppConfig.VERSION_NAME;
    }

    /**
     * The same headers AdBannerHelper.addHeaders puts on a request: Authorization only while
     * logged in, MobilePushKey in User-Agent only when a push device id is known.
     */
    public Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (SessionManager.getInstance().isLoggedIn()) {
            headers.put("Authorization", SessionManager.getInstance().getAccessToken());
        }
        headers.put("lc-client", "android");
        String userAgent = "DeviceBrand:" + Build.BRAND + ";DeviceModel:" + Build.MODEL + ";OS:Android" + ";OSVersion:" + Build.VERSION.RELEASE;
        if (!AppConfigManager.getInstance().getPushRegistrationId().isEmpty()) {
            userAgent = userAgent + ";MobilePushKey:" + AppConfigManager.getInstance().getPushRegistrationId();
        }
        headers.put("User-Agent", userAgent);
        headers.put(getAppVersionKey(), getAppVersion());
        return headers;
    }
}
