package app.api;

/**
 * Server addresses. The API base and the push socket base come from the Java system properties
 * luckypower.api.base and luckypower.ws.base, so a build or a test points the app at its server
 * without changing code. Paths the app sends through the API service may stay relative; the
 * constants below that go straight to OkHttp or a web view are absolute.
 */
public class ApiEndpoints {
    public static final String API_BASE_URL = System.getProperty("luckypower.api.base", "http://127.0.0.1:8090");

    public static final String SOCKET_BASE_URL = System.getProperty("luckypower.ws.base", "ws://127.0.0.1:8091");

    /**
     * Token endpoint; callers append "?grant_type=...".
     */
    public static final String ACCESS_TOKEN_URL = API_BASE_URL + "/oauth/token";

    /**
     * Callers append "/{id}/cancel" or post new applications here.
     */
    public static final String PRODUCT_RETURN_APPLICATIONS_URL = API_BASE_URL + "/api/v3/product_return_applications";

    /**
     * Filled with the station id by String.format.
     */
    public static final String STATION_COMMENT_PAGE_URL = API_BASE_URL + "/api/v3/station_comments?ev_charging_station_id=%s";

    /**
     * Business franchise page, opened in the in-app browser.
     */
    public static final String OA_APP_URL = API_BASE_URL + "/oa_app";

    /**
     * Callers append the installed version name.
     */
    public static final String VERSION_UPDATE_URL = API_BASE_URL + "/api/v3/app_versions/latest?platform=android&version=";

    /**
     * Callers append the order id and "/payment_charging_packages".
     */
    public static final String CHARGING_PACKAGES_BASE_URL = "/api/v3/orders/";
}
