/*
 * Keeps the signed-in user's session and the app's preferences in one SharedPreferences file. init
 * creates the process-wide instance, and getInstance returns it or null before init runs. All
 * writes go through one shared editor and are committed synchronously one key at a time, while
 * reads go straight to prefs. The access and refresh tokens are also cached in fields, and login
 * state comes from the refresh token, so getAccessToken reads the stored token only while
 * isLoggedIn holds. Some screen state, such as the current order, selected cars and payment flags,
 * lives only in fields and is lost when the process ends.
 */
package app.rx;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiEndpoints;
import app.log.Logger;
import app.websocket.WebSocketManager;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

public class SessionManager {
    /**
     * Set once by init and returned by getInstance.
     */
    public static SessionManager instance;
    public Context context;
    /**
     * One editor is reused for every write, and each put is followed by commit, which writes to
     * disk before returning.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public static final String PREFS_NAME = "userPreferences";
    public static final String KEY_USER_SESSION = "userSession";
    public static final String KEY_REFRESH_TOKEN = "refreshToken";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_ACCESS_TOKEN_TIME = "store_access_token_time";
    public static final String KEY_SEARCH_HISTORY = "searchHistory";
    public static final String KEY_FILTRATE = "filtrate";
    public static final String KEY_MESSAGE_INDEX = "messageIndex";
    public static final String KEY_FIRST_INSTALL = "isFirstInstall";
    public static final String KEY_USER_LOCATION = "userLocation";
    public static final String KEY_STATION_FILTRATE = "station_filtrate";
    public static final String KEY_CHECKIN_TIME = "checkin_time";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_LOCATION_POWER_DISMISS = "location_power_dismiss";
    public static final String KEY_PUSH_SWITCH = "push_switch";
    public static final String KEY_CAR_CODE = "car_code";
    public static final String KEY_MEMBER_EXPLAIN_URL = "open_member_explain_url";
    public static final String KEY_RESERVATION_REMINDER = "reservation_reminder";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_UNREAD_COUNT = "unread_count";
    /**
     * Rebuilt from the stored history on each addSearchHistory call.
     */
    public StringBuffer historyBuffer;
    /**
     * In-memory copies of the stored tokens; when a copy is empty, its getter falls back to prefs.
     */
    public String accessTokenCache = "";
    public long accessTokenTime = 0l;
    public String refreshTokenCache = "";
    /**
     * A fixed epoch-millisecond base. With expiryHours = 168 the deadline is base + 604,800,000
     * ms. isTokenExpired, shouldShowPrompts and isLocationPowerDismissed compare the current time
     * with that deadline, not with a saved token time.
     */
    public static long expiryBaseTime = 1740131024841l;
    public static int expiryHours = 168;

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls keep the
     * first context.
     */
    public static synchronized void init(Context context) {
        if (instance == null)
            instance = new SessionManager(context);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public SessionManager(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file accessible only to this app.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void saveUserInfo(UserInfoData userInfo) {
        editor.putString(KEY_USER_SESSION, JsonUtils.toJson(userInfo)).commit();
    }

    public void saveRefreshToken(String refreshToken) {
        // The cache is set first, so isLoggedIn sees the new token without re-reading prefs.
        refreshTokenCache = refreshToken;
        editor.putString(KEY_REFRESH_TOKEN, refreshToken).commit();
    }

    public void saveAccessToken(String accessToken) {
        accessTokenCache = accessToken;
        // Wall-clock time; the same value is kept in the field and persisted for
        // getAccessTokenTime.
        accessTokenTime = System.currentTimeMillis();
        editor.putString(KEY_ACCESS_TOKEN, accessToken).commit();
        // The token time is committed right after the token.
        editor.putLong(KEY_ACCESS_TOKEN_TIME, accessTokenTime).commit();
        // Runs after both values are committed and the cache is set, so a connection check started
        // here can already see the new token.
        Logger.log("Socket requestConnect from SessionManager-----");
        WebSocketManager.getInstance().checkConnection();
    }

    public void saveFiltrate(Set<String> filtrate) {
        editor.putStringSet(KEY_FILTRATE, filtrate).commit();
    }

    /**
     * Stored as JSON text because SharedPreferences has no map type; getStationFiltrate parses it
     * back.
     */
    public void saveStationFiltrate(Hashtable<String, Boolean> filtrate) {
        editor.putString(KEY_STATION_FILTRATE, JsonUtils.toJson(filtrate)).commit();
    }

    /**
     * The key is chosen by the caller; any key never saved reads back as false in getFlag.
     */
    public void saveFlag(String code, boolean isError) {
        editor.putBoolean(code, isError).commit();
    }

    public void saveCheckInTime(String stationId, String time) {
        // Each station gets its own key by concatenation, so station "42" is stored under
        // "checkin_time42". getCheckInTime falls back to "11:11" when none is saved.
        editor.putString(KEY_CHECKIN_TIME + stationId, time).commit();
    }

    public boolean getFlag(String code) {
        return prefs.getBoolean(code, false);
    }

    public String getCheckInTime(String stationId) {
        return prefs.getString(KEY_CHECKIN_TIME + stationId, "11:11");
    }

    public Set<String> getFiltrate() {
        // Null when no set has been saved.
        return prefs.getStringSet(KEY_FILTRATE, null);
    }

    public void saveUserLocation(AMapLocation userLocation) {
        editor.putString(KEY_USER_LOCATION, JsonUtils.toJson(userLocation)).commit();
    }

    /**
     * History is one comma-joined string with a trailing comma: adding "c" to "a,b," stores
     * "a,b,c,". An empty keyword, or one already present, returns false without writing. A null
     * keyword throws.
     */
    public boolean addSearchHistory(String keyword) {
        if (keyword.length() == 0) {
            return false;
        }
        String lastHistory = getSearchHistory();
        if (!containsHistory(keyword, lastHistory)) {
            historyBuffer = new StringBuffer(lastHistory);
            historyBuffer.append(keyword + ",");
            editor.putString(KEY_SEARCH_HISTORY, historyBuffer.toString()).commit();
            return true;
        } else {
            return false;
        }
    }

    public void setLocationPowerDismissed(boolean dismiss) {
        editor.putBoolean(KEY_LOCATION_POWER_DISMISS, dismiss).commit();
    }

    public void clearSearchHistory() {
        editor.remove(KEY_SEARCH_HISTORY).commit();
    }


    public void clearSession() {
        // 如果需要保留 KEY_FIRST_INSTALL，不移除它
        editor.remove(KEY_USER_SESSION)
                .remove(KEY_ACCESS_TOKEN)
                .commit();
        editor.remove(KEY_ACCESS_TOKEN_TIME).commit();
        // Stored keys and cached tokens are both cleared, so neither getAccessToken nor isLoggedIn
        // can serve a cached token after the session is cleared.
        accessTokenCache = "";
        editor.remove(KEY_REFRESH_TOKEN).commit();
        refreshTokenCache = "";
    }

    /**
     * A cached value that is null, empty or "(isNot)" triggers a reload. While logged out the
     * result is "", even if an access token is still stored.
     */
    public String getAccessToken() {
        // 确保在使用 accessTokenCache 之前进行非空检查
        if (accessTokenCache == null || accessTokenCache.equals("") || accessTokenCache.equals("(isNot)")) {
            // 从 SharedPreferences 获取 accessToken，并处理默认值
            accessTokenCache = isLoggedIn() ? prefs.getString(KEY_ACCESS_TOKEN, "") : "";
        }
        return accessTokenCache;
    }
    public long getAccessTokenTime() {
        // Returns 0 when no token time has been saved.
        return prefs.getLong(KEY_ACCESS_TOKEN_TIME, 0l);
    }

    /**
     * An empty cache is refilled from prefs on every call; the result is "" when nothing is
     * stored.
     */
    public String getRefreshToken() {
        // 使用非空检查来避免空指针异常
        if (refreshTokenCache == null || refreshTokenCache.isEmpty()) {
            // 从 SharedPreferences 获取 refreshToken
            refreshTokenCache = prefs.getString(KEY_REFRESH_TOKEN, "");
        }
        return refreshTokenCache;
    }

    public Hashtable<String, Boolean> getStationFiltrate() {
        // Parsed through the raw Hashtable class, so the value types come from the JSON text and
        // are not checked. A null parse result becomes a fresh empty table.
        Hashtable<String, Boolean> map = JsonUtils.fromJson(prefs.getString(KEY_STATION_FILTRATE, null), Hashtable.class);
        // 如果转换结果为空，则返回一个新的空 Hashtable
        return map != null ? map : new Hashtable<>();
    }

    public UserInfoData getUserInfo() {
        // Decoded from the JSON written by saveUserInfo; the accessors below treat a null result
        // as no saved user.
        return JsonUtils.fromJson(prefs.getString(KEY_USER_SESSION, null), UserInfoData.class);
    }

    public String getSearchHistory() {
        return prefs.getString(KEY_SEARCH_HISTORY, "");
    }

    // If the substring is in the list, return true, otherwise return false
    public final boolean containsHistory(String substring, String lastHistory) {
        String[] mStringArray;
        // Matches whole comma-separated entries only, so "ab" is not found in "abc,"; split drops
        // the empty entry after the trailing comma.
        mStringArray = lastHistory.split(",");
        List<String> list = Arrays.asList(mStringArray);
        if (list.contains(substring)) {
            return true;
        }
        return false;
    }

    /**
     * Increments the persisted counter before returning it, so the first call on a fresh install
     * returns 1 and the count survives restarts.
     */
    public int nextMessageIndex() {
        int index = prefs.getInt(KEY_MESSAGE_INDEX, 0) + 1;
        saveMessageIndex(index);
        return index;
    }

    public final void saveMessageIndex(int index) {
        editor.putInt(KEY_MESSAGE_INDEX, index).commit();
    }

    public void setFirstInstall() {
        editor.putBoolean(KEY_FIRST_INSTALL, true).commit();
    }

    public void clearFirstInstall() {
        editor.putBoolean(KEY_FIRST_INSTALL, false).commit();
    }



    public void saveVersionCode(int versionCode) {
        editor.putInt(KEY_VERSION_CODE, versionCode).commit();
    }

    /**
     * Returns -1 when no version code has been saved.
     */
    public int getVersionCode() {
        return prefs.getInt(KEY_VERSION_CODE, -1);
    }

    /**
     * Prefers the in-memory last location from AppConfigManager. Otherwise it rebuilds one from
     * the JSON stored by saveUserLocation, restoring only the address, POI name, latitude,
     * longitude and city.
     */
    public AMapLocation getUserLocation() {
        if (AppConfigManager.getInstance().getLastLocation() != null) {
            return AppConfigManager.getInstance().getLastLocation();
        } else {
            String json = prefs.getString(KEY_USER_LOCATION, null);
            if (json == null)
                return null;
            // "appsource" becomes the provider name of the rebuilt location.
            AMapLocation aMapLocation = new AMapLocation("appsource");
            JSONObject object = JSON.parseObject(json);
            aMapLocation.setAddress(object.getString("address"));
            aMapLocation.setPoiName(object.getString("poiName"));
            aMapLocation.setLatitude(object.getDouble("latitude"));
            aMapLocation.setLongitude(object.getDouble("longitude"));
            aMapLocation.setCity(object.getString("city"));
            return aMapLocation;
        }
    }

    public void setPushSwitch(boolean pushSwitch) {
        editor.putBoolean(KEY_PUSH_SWITCH, pushSwitch).commit();
    }

    public boolean isPushSwitchOn() {
        // Push is on when the switch has never been set.
        return prefs.getBoolean(KEY_PUSH_SWITCH, true);
    }

    /** Brand code of the user's car, for the map's suitable-for-car filter; null until set. */
    public String getCarCode() {
        return prefs.getString(KEY_CAR_CODE, null);
    }

    public void setCarCode(String carCode) {
        editor.putString(KEY_CAR_CODE, carCode).commit();
    }

    // 检查用户是否已登录，假设登录状态由 refreshToken 是否存在来判断
    public boolean isLoggedIn() {
        return getRefreshToken() != null && !getRefreshToken().isEmpty();
    }

    // 检查是否为首次安装
    public boolean isFirstInstall() {
        // True until setFirstInstall or clearFirstInstall writes a value.
        return prefs.getBoolean(KEY_FIRST_INSTALL, true);
    }

    // 仅在基准时间加有效小时数之前返回 true
    public boolean isLocationPowerDismissed() {
        if (!prefs.getBoolean(KEY_LOCATION_POWER_DISMISS, false) && System.currentTimeMillis() > expiryBaseTime + (long) expiryHours * 60l * 60l * 1000l) {
            return false;
        }
        return System.currentTimeMillis() <= expiryBaseTime + (long) expiryHours * 60l * 60l * 1000l;
    }

    // 判断当前时间是否已超过基准时间加有效小时数
    public boolean isTokenExpired() {
        // expiryHours is widened to long before multiplying, giving 168 * 3,600,000 = 604,800,000
        // ms. An int product would overflow once expiryHours passed about 596.
        return System.currentTimeMillis() > expiryBaseTime + (long) expiryHours * 60l * 60l * 1000l;
    }

    // 存储是否展示过会员说明的标记
    public void setMemberExplainShown() {
        editor.putBoolean(KEY_MEMBER_EXPLAIN_URL, true).commit();
    }

    // 检查会员说明是否已展示
    public boolean isMemberExplainShown() {
        return prefs.getBoolean(KEY_MEMBER_EXPLAIN_URL, false);
    }


    // 基准时间加有效小时数之后，才展示广告和权限请求
    public boolean shouldShowPrompts() {
        return isTokenExpired();
    }

    // 第一代页面：邮箱、手机号取自已保存的用户信息；未登录时为 null
    public String getEmail() {
        UserInfoData userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getEmail();
    }

    /**
     * Does nothing when no user info is saved; unlike setNickName, it never creates a record.
     */
    public void setEmail(String email) {
        UserInfoData userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setEmail(email);
            saveUserInfo(userInfo);
        }
    }

    public String getMobile() {
        UserInfoData userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getMobile();
    }

    public void setMobile(String mobile) {
        UserInfoData userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setMobile(mobile);
            saveUserInfo(userInfo);
        }
    }

    public String getNickName() {
        UserInfoData userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getNickName();
    }

    // 第一代登录先于用户信息写入昵称等字段，尚无用户信息时新建一份
    public void setNickName(String nickName) {
        UserInfoData userInfo = getUserInfo() == null ? new UserInfoData() : getUserInfo();
        userInfo.setNickName(nickName);
        saveUserInfo(userInfo);
    }

    public String getUserId() {
        UserInfoData userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getId();
    }

    public void setUserId(String userId) {
        UserInfoData userInfo = getUserInfo() == null ? new UserInfoData() : getUserInfo();
        userInfo.setId(userId);
        saveUserInfo(userInfo);
    }

    /**
     * Like setNickName and setUserId, it creates a user record when none is saved.
     */
    public void setUserType(String userType) {
        UserInfoData userInfo = getUserInfo() == null ? new UserInfoData() : getUserInfo();
        userInfo.setUserType(userType);
        saveUserInfo(userInfo);
    }

    // 头像以 PNG 的 Base64 文本保存；未保存时为 null
    public Bitmap getAvatar() {
        String data = prefs.getString(KEY_AVATAR, null);
        if (data == null) {
            return null;
        }
        // Decoding with Base64.DEFAULT accepts the line breaks that encodeToString with DEFAULT
        // inserts.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void setAvatar(Bitmap avatar) {
        // Null removes the stored avatar instead of saving an empty value.
        if (avatar == null) {
            editor.remove(KEY_AVATAR).commit();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the bytes.
        avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
        editor.putString(KEY_AVATAR, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).commit();
    }

    // 账号来源（phone、wechat 等），即第一代页面所说的登录方式
    public void setSource(String source) {
        editor.putString(KEY_SOURCE, source).commit();
    }

    /**
     * Reads the value written by setSource; returns "" when it is unset.
     */
    public String getLoginType() {
        return prefs.getString(KEY_SOURCE, "");
    }

    // 第一代登录只拿到 access token：它同时记作 refresh token，isLoggedIn 便成立，直到退出登录
    public void markLoggedIn() {
        saveRefreshToken(accessTokenCache);
    }

    public void setOrderStatus(String status) {
        editor.putString(KEY_ORDER_STATUS, status).commit();
    }

    public void setUnreadCount(int count) {
        editor.putInt(KEY_UNREAD_COUNT, count).commit();
    }

    // 第一代网页页面未带地址、标题时的缺省值：服务器首页与应用名
    public String getDefaultWebViewUrl() {
        return ApiEndpoints.API_BASE_URL;
    }

    public String getDefaultTopBarText() {
        return context.getString(R.string.app_name);
    }

    // 预约充电前提醒，未设置时为开启
    public void setReservationReminderEnabled(boolean enabled) {
        editor.putBoolean(KEY_RESERVATION_REMINDER, enabled).commit();
    }

    public boolean isReservationReminderEnabled() {
        return prefs.getBoolean(KEY_RESERVATION_REMINDER, true);
    }

    /** Whether the first-generation scan screen first looks for an open order of the scanned charger; off unless set. */
    public boolean isTradeLookupEnabled() {
        return prefs.getBoolean("trade_lookup", false);
    }

    // 第一代充电、支付页面：当前订单的交易号、支付是否在进行中、订单状态，只在本进程内保存
    public String tradeNumber;
    public boolean paying;
    public String chargeStatus;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    // 是否有未支付的充电订单、是否正在充电
    public boolean hasUnpaidOrder;
    public boolean charging;

    public void setHasUnpaidOrder(boolean hasUnpaidOrder) {
        this.hasUnpaidOrder = hasUnpaidOrder;
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    // 是否为集团用户，由个人中心数据得知前为否
    public boolean groupUser;

    public boolean isGroupUser() {
        return groupUser;
    }

    // 充电未开始时是否不再查询未完成的订单（设置项，未设置时为查询）
    public boolean isPendingCheckDisabled() {
        return prefs.getBoolean("pending_check_disabled", false);
    }

    // 第一代“我的车辆”页面：选中的车、正在编辑的车，只在本进程内保存；车辆有变时发出本地广播
    public static final String ACTION_CARS_CHANGED = "cn.talvilia.luckypower.CARS_CHANGED";
    public MyCarsData selectedCar;
    public MyCarsData editingCar;

    public void setSelectedCar(MyCarsData selectedCar) {
        this.selectedCar = selectedCar;
    }

    public void setEditingCar(MyCarsData editingCar) {
        this.editingCar = editingCar;
    }

    public void notifyCarsChanged() {
        // LocalBroadcastManager delivers only within this app's process; receivers must register
        // for ACTION_CARS_CHANGED with the same manager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CARS_CHANGED));
    }
}
