package cn.talvilia.coremodel.http.api;

/**
 * Receipt paths, relative to the API base; the API service adds the base.
 */
public class ApiUrls {
    /**
     * POST with receipt_title_id, service_provider_id and trade_numbers applies for a receipt.
     */
    public static final String RECEIPT_APPLY_URL = "/api/receipts";

    /**
     * The receipt requests: POST creates one, "/" + id names one.
     */
    public static final String RECEIPT_ORDERS = "/api/receipts";

    /**
     * The service providers a receipt can be requested from; ends in "?" so the query follows.
     */
    public static final String OPERATOR_LIST_URL = "/api/v3/invoices/service_providers?";

    /**
     * A service provider's orders that a receipt can still cover; ends in "?" so the query
     * (access_token, page, page_size, service_provider_id) follows.
     */
    public static final String OPERATOR_ORDERS = "/api/v3/invoices/support_receipt_orders?";

    /**
     * A station's comments; the station id follows, then the paging query.
     */
    public static final String COMMENT_LIST_URL = "/api/v3/station_comments?ev_charging_station_id=";

    /**
     * The receipt titles: POST creates one, "/" + id names one (PUT updates it).
     */
    public static final String RECEIPT_TITLES = "/api/v3/receipt_titles";
}
