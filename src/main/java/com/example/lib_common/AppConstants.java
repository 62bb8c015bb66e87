package com.example.lib_common;

/**
 * Data-binding variable ids the list adapters of the common screens bind each row's item with
 * (ViewDataBinding.setVariable). 0 to 3 are the app's own ids (_all, isDisplayTitleLayout,
 * isShareMode, title), so these follow them.
 */
public class AppConstants {
    public static final int ITEM_VARIABLE_ID = 4;
    public static final int NEARBY_STATION_ITEM = 5;
    public static final int OPERATOR_ITEM = 6;
    public static final int RECEIPT_ITEM = 7;
    public static final int COMMENT_ITEM = 8;
    public static final int FAVOURITE_ITEM = 9;
    public static final int CHARGING_RECORD_ITEM = 10;
    public static final int NEWS_ITEM = 11;
    public static final int STATION_ITEM = 12;
    public static final int couponItem = 13;
}
