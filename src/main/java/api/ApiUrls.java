package api;

/**
 * Invoice paths, relative to the API base; the API service adds the base.
 */
public class ApiUrls {
    /**
     * Filled with page and page size by String.format.
     */
    public static final String RECEIPT_LIST = "/api/v3/invoices?page=%s&page_size=%s";

    /**
     * Filled with the invoice id by String.format.
     */
    public static final String RESEND_RECEIPT = "/api/v3/invoices/%s/resend";
}
