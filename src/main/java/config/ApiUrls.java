package config;

/**
 * Wallet record paths, relative to the API base; the API service adds the base.
 */
public class ApiUrls {
    /**
     * Callers append "?begin_date=...&end_date=..." or their own filter, then "&summary=true".
     */
    public static final String PAYMENT_DETAIL_URL = "/api/v3/transaction_records/details";

    /**
     * The record tabs: callers append "&page=..&page_size=..", so each already holds its query.
     */
    public static final String ALL_RECORDS_URL = "/api/v3/transaction_records/details?summary=false";

    public static final String TOP_UP_RECORDS_URL = "/api/v3/transaction_records/details?flow_type=inflow";

    public static final String PAY_RECORDS_URL = "/api/v3/transaction_records/details?flow_type=outflow";
}
