package app.util;

import java.math.BigDecimal;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，
 * 这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 */
public class BigDecimalUtils {

    public static String formatNumberString(String number) {
        // hundredths is the first two decimal digits of the fraction, truncated. "12.50" gives 50
        // and returns the input unchanged, while "12.00" or "12.003" gives 0 and returns "12".
        double value = Double.parseDouble(number);
        long wholePart = (long) value;
        // String.valueOf gives the shortest decimal form, so BigDecimal sees 0.1 rather than its
        // binary expansion.
        int hundredths = (int) (new BigDecimal(String.valueOf(new Double(value)))
                .subtract(new BigDecimal(wholePart)).doubleValue() * 100);
        if (hundredths >= 10) {
            return number;
        } else if (hundredths != 0) {
            return number;
        } else {
            return String.valueOf(wholePart);
        }
    }

    /**
     * This follows the same rule as formatNumberString, but a kept value is re-rendered with
     * String.valueOf: 3.0 gives "3" and 3.25 gives "3.25".
     */
    public static String formatDouble(double number) {
        // 去掉小数位的0
        long wholePart = (long) number;
        int hundredths = (int) (new BigDecimal(String.valueOf(new Double(number)))
                .subtract(new BigDecimal(wholePart)).doubleValue() * 100);
        if (hundredths >= 10) {
            return String.valueOf(number);
        } else if (hundredths != 0) {
            return String.valueOf(number);
        } else {
            return String.valueOf(wholePart);
        }
    }

    public static String formatFloat(float number) {
        // 去掉小数位的0
        long wholePart = (long) number;
        int hundredths = (int) (new BigDecimal(String.valueOf(number))
                .subtract(new BigDecimal(wholePart)).doubleValue() * 100);
        if (hundredths >= 10) {
            return String.valueOf(number);
        } else if (hundredths != 0) {
            return String.valueOf(number);
        } else {
            return String.valueOf(wholePart);
        }
    }
    /**
     * 提供精确的加法运算。
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2) {
        // Going through Double.toString makes add(0.1, 0.2) return 0.3 instead of
        // 0.30000000000000004. A NaN or infinite input throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @return 两个参数的积
     */

    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half-up at two places: multiply(1.005, 1) gives 1.01.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();//setScale使用roundingMode对小数点后进行2位小数的四舍五入操作
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */

    public static double divide(double v1, double v2, int scale) {
        // divide(10, 3, 2) gives 3.33. A zero divisor throws ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        //四舍五入的操作
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精准的三个数字减法运算
     */
    public static double subtractAll(double v1, double v2, double v3) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(v3));
        return b1.subtract(b2).subtract(b3).doubleValue();
    }
}
