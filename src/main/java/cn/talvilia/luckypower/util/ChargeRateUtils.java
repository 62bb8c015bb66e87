package cn.talvilia.luckypower.util;

import app.util.StatusMappings;

/**
 * Codes and labels of the first-generation charging screens: the rate level of a station (from
 * its top charge rate in kW, as the server sends it in "top_charge_rate"), the status codes of a
 * charger and of a charge order, the hint of a receipt status and the feedback genre.
 */
public class ChargeRateUtils {

    /** Below this a station is slow (AC). */
    private static final double FAST_KW = 30;
    /** From this a station is super fast. */
    private static final double SUPER_KW = 120;

    /** "1" slow, "2" fast, "3" super fast; a rate that is not a number counts as slow. */
    public static String getRateLevel(String topChargeRate) {
        double rate;
        try {
            rate = Double.parseDouble(topChargeRate);
        } catch (NumberFormatException | NullPointerException e) {
            rate = 0;
        }
        if (rate >= SUPER_KW) {
            return "3";
        }
        return rate >= FAST_KW ? "2" : "1";
    }

    /** As getRateLevel: the level a station list keeps as its top charge rate. */
    public static String formatChargeRate(String topChargeRate) {
        return getRateLevel(topChargeRate);
    }

    /**
     * Code of a charge order status: 0 in_progress, 1 canceled, 2 closed, 3 paying, 4 unpaid,
     * 5 paid (StatusMappings.chargeStatusCode).
     */
    public static int statusCode(String status) {
        return StatusMappings.chargeStatusCode(status);
    }

    /** As statusCode. */
    public static int getStatusCode(String status) {
        return statusCode(status);
    }

    /** As statusCode. */
    public static int parseOrderStatus(String status) {
        return statusCode(status);
    }

    /**
     * Code of a charger (gun) status: 1 not online ("unknown"), 2 free ("available"), 3 plugged
     * in ("ready"), 5 charging ("charging"); any other status 0.
     */
    public static int parseChargerStatus(String status) {
        if ("unknown".equals(status)) {
            return 1;
        } else if ("available".equals(status)) {
            return 2;
        } else if ("ready".equals(status)) {
            return 3;
        } else if ("charging".equals(status)) {
            return 5;
        }
        return 0;
    }

    /** String resource of the hint for a receipt status (pending, passed, done, rejected, cancelled). */
    public static int getStatusText(String status) {
        return StatusMappings.receiptStatusHintRes(status);
    }

    /**
     * The feedback genre the server takes for the label of the chosen type: "help" for a help
     * label, "error" for a fault label, otherwise (also with no choice) "opinion".
     */
    public static String genreCode(String label) {
        if (label != null && label.contains("帮助")) {
            return "help";
        } else if (label != null && (label.contains("异常") || label.contains("故障") || label.contains("错误"))) {
            return "error";
        }
        return "opinion";
    }
}
