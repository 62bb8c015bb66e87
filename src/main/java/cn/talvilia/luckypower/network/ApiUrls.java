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
    /** Operating guide page, opened in a web view. */
    public static final String GUIDELINE_URL = BASE_URL + "/pages/operational_guideline";
    /** POST (phone_number, sms_code) answers the access token. */
    public static final String LOGIN = ApiEndpoints.ACCESS_TOKEN_URL + "?grant_type=sms";
    public static final String LOGOUT = BASE_URL + "/api/users/sign_out";
    /** POST genre and content. */
    public static final String FEEDBACK_URL = BASE_URL + "/api/feedbacks";
    public static final String CAR_TYPES_URL = BASE_URL + "/api/v3/car_types";
    /** The user's groups. */
    public static final String userGroupsUrl = BASE_URL + "/api/v3/users/in_progress_groups";
    /** POST a group application (sn, name, phone, sms code). */
    public static final String GROUP_AUTH_URL = BASE_URL + "/api/group_applications";

    // ---- groups
    /** Followed by "/" and the group number. */
    public static final String GROUP_URL = BASE_URL + "/api/v3/groups";

    // ---- stations and chargers
    /** Followed by the station serial number. */
    public static final String CHARGE_STATION_DETAIL = BASE_URL + "/api/v3/ev_charging_stations/";
    public static final String CHARGE_STATIONS_URL = CHARGE_STATION_DETAIL;
    /** Followed by the query of the station search, "?" included. */
    public static final String STATIONS_URL = BASE_URL + "/api/v3/ev_charging_stations";
    /** POST multipart: star, content, charger_station_sn, pictures[i], access_token. */
    public static final String COMMENT_URL = BASE_URL + "/api/v3/station_comments";
    /** Followed by the charger (gun) serial number. */
    public static final String CHARGER_URL = BASE_URL + "/api/v3/ev_charging_guns/";
    /** Followed by the station serial number; answers {"is_favourite": "true"|"false"}. */
    public static final String FAVOURITES_URL = BASE_URL + "/api/v3/favourites/";
    /** The user's favourite stations, paged ("?page=...&page_size=..."). */
    public static final String FAVORITES_URL = BASE_URL + "/api/v3/favourites";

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
    /** Many messages at once: PUT form "ids" (comma-separated) and "status"; DELETE with the query "ids=". */
    public static final String messagesBatch = BASE_URL + "/api/messages/batch";

    // ---- receipts
    public static final String RECEIPT_LIST_URL = BASE_URL + "/api/v3/invoices";
    /** POST access_token, title, email, trade_numbers and service_provider_id. */
    public static final String REQUEST_RECEIPT = RECEIPT_LIST_URL;
    /** Followed by the invoice id. */
    public static final String receiptDetailUrl = BASE_URL + "/api/v3/invoices/";
    /** Followed by the invoice id; POST. */
    public static final String cancelReceiptUrl = BASE_URL + "/api/v3/invoices/cancel/";
    /** Followed by the invoice id; POST form "email". */
    public static final String RESEND_RECEIPT_URL = BASE_URL + "/api/v3/invoices/resend/";
    public static final String invoicesServiceProvidersUrl = BASE_URL + "/api/v3/invoices/service_providers";
    /** The user's paid orders that can still go on an invoice. */
    public static final String RECEIPT_ORDERS_URL = BASE_URL + "/api/v3/invoices/support_receipt_orders";

    // ---- wallet and payments (charging and payment screens)
    /** Followed by "access_token=...". */
    public static final String BALANCE_URL = BASE_URL + "/api/payment/user/balance?";
    /** Monthly sums of the wallet records. */
    public static final String PAYMENT_MONTHLY_URL = BASE_URL + "/api/v3/transaction_records/summary";
    /** POST trade_number: whether the UnionPay trade was paid. */
    public static final String UNIONPAY_CHECK = BASE_URL + "/api/v3/third_party_trades/order_check";
    /** Followed by the access token, then "&trade_number=": the per-period bills of the order. */
    public static final String CHARGE_DETAIL_URL = ORDERS + "/order_bills?access_token=";
    /** POST body and total_fee (fen); followed by "access_token=...". */
    public static final String WECHAT_PAY_URL = BASE_URL + "/api/v3/third_party_trades/wechat_pay?";
    /** POST info: the Base64 of the order JSON (subject, total_fee in yuan, body). */
    public static final String ALIPAY_PAY_URL = BASE_URL + "/api/v3/third_party_trades/alipay";
    /** POST body and total_fee (yuan), or nothing for the current order: answers trade_number and tn. */
    public static final String UNIONPAY_PAY_URL = BASE_URL + "/api/v3/third_party_trades/union_pay";
    /** POST: pays the user's current order from the balance. */
    public static final String BALANCE_PAY_URL = ORDERS + "/balance_payment";
    /** POST JSON {access_token, trade_numbers: [...]}: stops those charging orders. */
    public static final String STOP_CHARGING_URL = BASE_URL + "/api/charge/stop";
    /** POST serial_number (the charger's): starts charging; answers the trade_number. */
    public static final String START_CHARGING = BASE_URL + "/api/v3/ev_charging_guns/start_charging";
}
