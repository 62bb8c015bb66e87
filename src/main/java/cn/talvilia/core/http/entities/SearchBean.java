/*
 * Keeps the station search filters as a table of named on/off flags and turns the flags that are
 * on into a query string. The table is the only shared state. getValuesHashtable or resetValue
 * fills every key with false, callers then switch flags to true, and getQueryString reads them
 * back. Each flag getQueryString reads must be present, since a missing key yields null, and
 * unboxing null throws NullPointerException.
 */
package cn.talvilia.core.http.entities;

import filter.FilterPopup;

import java.util.Hashtable;

public class SearchBean {

    public static final String HAS_AVAILABLE = "has_available";
    public static final String AC_KEY = "ac";
    public static final String DC_KEY = "dc";

    public static final String TOILET_KEY = "toilet";
    public static final String CONVENIENCE_STORE_KEY = "convenience_store";
    public static final String SIMPLE_MEAL_KEY = "simple_meals";
    public static final String LOUNGE_KEY = "lounge";

    public static final String POWER_0KW_30KW_KEY = "power_0kw_30kw";
    public static final String POWER_30KW_60KW_KEY = "power_30kw_60kw";
    public static final String POWER_60KW_120KW_KEY = "power_60kw_120kw";
    public static final String POWER_120KW_MORE_KEY = "power_120kw_more";

    public static final String CHARGE_PARKING = "charge_parking";
    public static final String DISCOUNT_PARKING = "discount_parking";
    public static final String FREE_PARKING = "free_parking";

    public static final String EUROPEAN_STANDARD = "european_standard";

    /**
     * Maps each key constant below to whether that filter is selected.
     */
    private Hashtable<String, Boolean> valuesHashtable = new Hashtable<>();

    /**
     * Builds the query in a fixed order: availability, facilities, power ranges, charging
     * standard, then parking type. Each part except parking is joined with "&" only when text
     * already precedes it. For example, has_available, toilet and lounge set to true give
     * "has_available=true&peripheral_facilities=toilet,lounge".
     */
    public String getQueryString() {
        // Returns "" when no table is set or it holds no entries, before any flag is read.
        if (valuesHashtable == null || valuesHashtable.isEmpty()) {
            return "";
        }
        StringBuffer valuesBuffer = new StringBuffer();
        if (valuesHashtable.get(HAS_AVAILABLE)) {
            valuesBuffer.append("has_available=true");
        }

        // All selected facilities go into one parameter as a comma list, rather than one parameter
        // per facility.
        if (valuesHashtable.get(TOILET_KEY) || valuesHashtable.get(CONVENIENCE_STORE_KEY) || valuesHashtable.get(SIMPLE_MEAL_KEY) || valuesHashtable.get(LOUNGE_KEY)) {
            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            valuesBuffer.append("peripheral_facilities=");

            StringBuffer stationType = new StringBuffer();
            if (valuesHashtable.get(TOILET_KEY)) {
                stationType.append(",toilet");
            }
            if (valuesHashtable.get(CONVENIENCE_STORE_KEY)) {
                stationType.append(",convenience_store");
            }
            if (valuesHashtable.get(SIMPLE_MEAL_KEY)) {
                stationType.append(",simple_meals");
            }
            if (valuesHashtable.get(LOUNGE_KEY)) {
                stationType.append(",lounge");
            }
            // Each facility adds a leading comma, so the first one is removed. For example,
            // ",toilet,lounge" becomes "toilet,lounge".
            valuesBuffer.append(stationType.toString().startsWith(",") ? stationType.deleteCharAt(0) : stationType);
        }

        // Each selected power band adds its own power_range parameter with "|" between the bounds.
        // For example, the 0-30 and 60-120 bands give "power_range=0|30&power_range=60|120".
        if (valuesHashtable.get(POWER_0KW_30KW_KEY)) {

            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            valuesBuffer.append("power_range=0|30");

        }
        if (valuesHashtable.get(POWER_30KW_60KW_KEY)) {

            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            valuesBuffer.append("power_range=30|60");

        }
        if (valuesHashtable.get(POWER_60KW_120KW_KEY)) {

            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            valuesBuffer.append("power_range=60|120");

        }
        if (valuesHashtable.get(POWER_120KW_MORE_KEY)) {

            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            valuesBuffer.append("power_range=120|500");

        }

        if (valuesHashtable.get(EUROPEAN_STANDARD)) {

            if (valuesBuffer.length() != 0) {
                valuesBuffer.append("&");
            }
            // Sends the constant's own text, so the value is "european_standard".
            valuesBuffer.append("charging_standard=" + EUROPEAN_STANDARD);
        }

        // Joins the selected parking types with commas in the order charge, discount, free. Each
        // name comes from FilterPopup.ParkingType.
        String parkingType = "";
        if (valuesHashtable.get(CHARGE_PARKING)) {
            parkingType = FilterPopup.ParkingType.charge_parking.toString();
        }
        if (valuesHashtable.get(DISCOUNT_PARKING)) {
            if (parkingType.isEmpty()) {
                parkingType = FilterPopup.ParkingType.discount_parking.toString();
            } else {
                parkingType = parkingType + "," + FilterPopup.ParkingType.discount_parking;
            }
        }
        if (valuesHashtable.get(FREE_PARKING)) {
            if (parkingType.isEmpty()) {
                parkingType = FilterPopup.ParkingType.free_parking.toString();
            } else {
                parkingType = parkingType + "," + FilterPopup.ParkingType.free_parking;
            }
        }
        // The parking type is added only when some earlier filter has already produced text. A
        // selection of parking types alone therefore returns "".
        if (valuesBuffer.length() != 0 && !parkingType.isEmpty()) {
            valuesBuffer.append("&parking_type=" + parkingType);
        }

        return valuesBuffer.toString();
    }

    /**
     * Fills the table with false for every key when it is empty. It returns the live table, not a
     * copy, so flags a caller switches are seen by getQueryString.
     */
    public Hashtable<String, Boolean> getValuesHashtable() {
        if (valuesHashtable == null || valuesHashtable.size() == 0) {
            resetValue();
        }
        return valuesHashtable;
    }

    /**
     * Puts false under all fifteen key constants, overwriting any flag already set. This clears
     * the filters and ensures every key read by getQueryString exists.
     */
    public void resetValue() {
        valuesHashtable.put(HAS_AVAILABLE, false);
        valuesHashtable.put(AC_KEY, false);
        valuesHashtable.put(DC_KEY, false);

        valuesHashtable.put(TOILET_KEY, false);
        valuesHashtable.put(CONVENIENCE_STORE_KEY, false);
        valuesHashtable.put(SIMPLE_MEAL_KEY, false);
        valuesHashtable.put(LOUNGE_KEY, false);

        valuesHashtable.put(POWER_0KW_30KW_KEY, false);
        valuesHashtable.put(POWER_30KW_60KW_KEY, false);
        valuesHashtable.put(POWER_60KW_120KW_KEY, false);
        valuesHashtable.put(POWER_120KW_MORE_KEY, false);

        valuesHashtable.put(CHARGE_PARKING, false);
        valuesHashtable.put(DISCOUNT_PARKING, false);
        valuesHashtable.put(FREE_PARKING, false);

        valuesHashtable.put(EUROPEAN_STANDARD, false);
    }

    /**
     * Replaces the table outright. The new table must hold every key that getQueryString reads, or
     * that method will fail when unboxing a missing flag.
     */
    public void setValuesHashtable(Hashtable<String, Boolean> valuesHashtable) {
        this.valuesHashtable = valuesHashtable;
    }
}
