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

}
