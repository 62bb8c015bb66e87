package cn.talvilia.luckypower.network;

import app.api.ApiEndpoints;

/**
 * Full addresses of the server paths used by the first-generation screens. All of them hang off
 * the API base setting, so no host is fixed here. The callers complete them: an address ending in
 * "/" takes an id or serial number, one ending in "?" or "=" takes the query that follows
 * (usually "access_token=...").
 */
public class ApiUrls {

    public static final String BASE_URL = ApiEndpoints.API_BASE_URL;

    /** The same base, for callers that build a path onto it. */
    public static final String SERVER_URL = BASE_URL;

    public static final String USER_INFO = BASE_URL + "/api/users/info";
    /** PUT form fields user[...] to change the account. */
    public static final String USER_URL = USER_INFO;
    /** Followed by the phone number. */
    public static final String SMS_CODE = BASE_URL + "/api/sms/code?phone_number=";
    public static final String MY_CAR_URL = BASE_URL + "/api/v3/cars";
    public static final String AGREEMENT_URL = BASE_URL + "/agreement";

    // ---- groups
    /** Followed by "/" and the group number. */
    public static final String GROUP_URL = BASE_URL + "/api/v3/groups";

    // ---- stations and chargers
    /** Followed by the station serial number. */
    public static final String CHARGE_STATION_DETAIL = BASE_URL + "/api/v3/ev_charging_stations/";
    public static final String CHARGE_STATIONS_URL = CHARGE_STATION_DETAIL;
    /** Followed by the query of the station search. */
    public static final String STATIONS_URL = BASE_URL + "/api/v3/ev_charging_stations?";
    /** Followed by the charger (gun) serial number. */
    public static final String CHARGER_URL = BASE_URL + "/api/v3/ev_charging_guns/";
    /** Followed by the station serial number; answers {"is_favourite": "true"|"false"}. */
    public static final String FAVOURITES_URL = BASE_URL + "/api/v3/favourites/";

    // ---- reservations
    /** POST makes a reservation; PUT ".../{id}" moves it; GET lists the user's reservations. */
    public static final String RESERVATIONS = BASE_URL + "/api/v3/reservations";
    public static final String reservationUrl = RESERVATIONS;

    /** Followed by "/" and the trade number. */
    public static final String ORDERS = BASE_URL + "/api/v3/orders";
    public static final String PENDING_ORDER = BASE_URL + "/api/v3/orders/inprogress_data";
    public static final String DISCOUNT_RULES_URL = BASE_URL + "/api/v3/charging_packages";

    /** Followed by the record id. */
    public static final String PAYMENT_DETAIL_URL = BASE_URL + "/api/v3/transaction_records/details/";

    /** Followed by the message id. */
    public static final String messages = BASE_URL + "/api/messages/";
    public static final String unreadCount = BASE_URL + "/api/messages/unread";

    // ---- receipts
    public static final String RECEIPT_LIST_URL = BASE_URL + "/api/v3/invoices";
}
