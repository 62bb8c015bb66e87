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
}
