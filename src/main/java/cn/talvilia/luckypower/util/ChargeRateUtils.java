package cn.talvilia.luckypower.util;

/**
 * The rate level of a station on the first-generation screens, from its top charge rate in kW as
 * the server sends it in "top_charge_rate".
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

    /**
     * The feedback genre the server takes for the label of the chosen type: "help" for a help
     * question, "error" for a fault, otherwise (also with no choice) "opinion".
     */
    public static String genreCode(String label) {
        if (label != null && label.contains("帮助")) {
            return "help";
        }
        if (label != null && (label.contains("错误") || label.contains("故障"))) {
            return "error";
        }
        return "opinion";
    }

    /**
     * The number of an order status: 0 in progress, 1 pending, 2 closed, 4 unpaid, 5 paid; -1 for
     * any other.
     */
    public static int getStatusCode(String status) {
        switch (String.valueOf(status)) {
            case "in_progress":
                return 0;
            case "pending":
                return 1;
            case "closed":
                return 2;
            case "unpaid":
                return 4;
            case "paid":
                return 5;
            default:
                return -1;
        }
    }

    /** The number of a charger status code as the server sends it ("1" offline, "2" idle, ...); -1 for no number. */
    public static int parseChargerStatus(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
