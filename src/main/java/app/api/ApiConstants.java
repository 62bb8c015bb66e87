package app.api;

/**
 * Repair record path, relative to the API base; callers append "?" and the paging query.
 */
public class ApiConstants {
    public static final String REPAIR_RECORD_URL = "/api/v3/repair_records";
}
