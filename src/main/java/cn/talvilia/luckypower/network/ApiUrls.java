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

    // ---- account
    public static final String LOGIN = BASE_URL + "/oauth/token";
    public static final String LOGOUT = BASE_URL + "/api/users/sign_out";
    public static final String USER_INFO = BASE_URL + "/api/users/info";
    /** PUT form fields user[...] to change the account. */
    public static final String USER_URL = USER_INFO;
    /** Followed by the phone number. */
    public static final String SMS_CODE = BASE_URL + "/api/sms/code?phone_number=";
    public static final String SMS_CODE_URL = SMS_CODE;
    public static final String MY_CAR_URL = BASE_URL + "/api/v3/cars";
    public static final String CAR_TYPES_URL = BASE_URL + "/api/v3/car_types";
    public static final String FEEDBACK_URL = BASE_URL + "/api/feedbacks";
    public static final String AGREEMENT_URL = BASE_URL + "/agreement";
    public static final String GUIDELINE_URL = BASE_URL + "/guideline";

    // ---- groups
    /** Followed by "/" and the group number. */
    public static final String GROUP_URL = BASE_URL + "/api/v3/groups";
    public static final String GROUPS_URL = GROUP_URL;
    public static final String GROUP_AUTH_URL = BASE_URL + "/api/group_applications";
    public static final String USER_GROUP_URL = BASE_URL + "/api/group_applications/all";
    public static final String userGroupsUrl = BASE_URL + "/api/v3/users/in_progress_groups";

    // ---- stations and chargers
    /** Followed by the station serial number. */
    public static final String CHARGE_STATION_DETAIL = BASE_URL + "/api/v3/ev_charging_stations/";
    public static final String CHARGE_STATIONS_URL = CHARGE_STATION_DETAIL;
    /** Followed by the query of the station search. */
    public static final String STATIONS_URL = BASE_URL + "/api/v3/ev_charging_stations?";
    /** Followed by the charger (gun) serial number. */
    public static final String CHARGER_URL = BASE_URL + "/api/v3/ev_charging_guns/";
    public static final String CHARGERS = CHARGER_URL;
    /** Followed by the station serial number: the chargers of that station. */
    public static final String CHARGERS_URL = CHARGE_STATION_DETAIL;
    /** Followed by the station serial number; answers {"is_favourite": "true"|"false"}. */
    public static final String FAVOURITES_URL = BASE_URL + "/api/v3/favourites/";
    public static final String FAVORITES_URL = BASE_URL + "/api/v3/favourites";

    // ---- reservations
    /** POST makes a reservation; PUT ".../{id}" moves it; GET lists the user's reservations. */
    public static final String RESERVATIONS = BASE_URL + "/api/v3/reservations";
    public static final String reservationUrl = RESERVATIONS;

    // ---- charging and orders
    public static final String START_CHARGING = BASE_URL + "/api/v3/orders";
    public static final String STOP_CHARGING_URL = BASE_URL + "/api/charge/stop";
    /** Followed by "/" and the trade number. */
    public static final String ORDERS = BASE_URL + "/api/v3/orders";
    public static final String ORDERS_URL = ORDERS;
    public static final String CHARGE_ORDER_URL = ORDERS;
    public static final String PENDING_ORDER = BASE_URL + "/api/v3/orders/inprogress_data";
    public static final String PENDING_ORDER_URL = PENDING_ORDER;
    public static final String ORDER_PENDING = PENDING_ORDER;
    public static final String CURRENT_ORDER_URL = PENDING_ORDER;
    /** Followed by the access token, then "&trade_number=". */
    public static final String CHARGE_DETAIL_URL = BASE_URL + "/api/v3/orders/summary?access_token=";
    public static final String DISCOUNTS = BASE_URL + "/api/v3/coupons";
    public static final String DISCOUNT_RULES_URL = BASE_URL + "/api/v3/charging_packages";
    public static final String DISCOUNT_CONFIG_URL = DISCOUNT_RULES_URL;

    // ---- wallet and payment
    /** Followed by "access_token=". */
    public static final String BALANCE_URL = BASE_URL + "/api/payment/user/balance?";
    public static final String BALANCE_PAY_URL = BASE_URL + "/api/v3/orders/payment";
    /** Followed by "access_token=". */
    public static final String WECHAT_PAY_URL = BASE_URL + "/api/v3/third_party_trades/wechat_pay?";
    public static final String ALIPAY_PAY_URL = BASE_URL + "/api/v3/third_party_trades/alipay";
    public static final String UNIONPAY_CHECK = BASE_URL + "/api/v3/third_party_trades/order_check";
    /** Followed by the record id. */
    public static final String PAYMENT_DETAIL_URL = BASE_URL + "/api/v3/transaction_records/details/";
    public static final String PAYMENT_MONTHLY_URL = BASE_URL + "/api/v3/transaction_records/summary";

    // ---- messages
    public static final String MESSAGES = BASE_URL + "/api/messages";
    /** Followed by the message id. */
    public static final String messages = BASE_URL + "/api/messages/";
    public static final String MESSAGE_DETAIL = messages;
    public static final String messagesBatch = BASE_URL + "/api/messages/delete";
    public static final String unreadCount = BASE_URL + "/api/messages/unread";
    public static final String MESSAGE_UNREAD_COUNT = unreadCount;

    // ---- receipts
    public static final String RECEIPT_LIST_URL = BASE_URL + "/api/v3/invoices";
    public static final String REQUEST_RECEIPT = RECEIPT_LIST_URL;
    public static final String RECEIPT_ORDERS_URL = BASE_URL + "/api/v3/invoices/support_receipt_orders";
    public static final String invoicesServiceProvidersUrl = BASE_URL + "/api/v3/invoices/service_providers";
    /** Followed by the receipt id. */
    public static final String receiptDetailUrl = BASE_URL + "/api/v3/invoices/";
    /** Followed by the receipt id. */
    public static final String cancelReceiptUrl = BASE_URL + "/api/v3/invoices/cancel/";
    /** Followed by the receipt id. */
    public static final String RESEND_RECEIPT_URL = BASE_URL + "/api/v3/invoices/resend/";
}
