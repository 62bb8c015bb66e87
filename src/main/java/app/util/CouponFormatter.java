/*
 * Turns coupon data and raw numbers into display strings for the coupon UI: validity ranges, face
 * values, usage thresholds and decimals with fixed or trimmed precision. buildCouponValueText
 * picks the value text by the code StatusMappings.payTypeCode returns for the coupon type.
 * setCouponText puts that text into a TextView with two font sizes. The formatTrimmed methods
 * format with DecimalFormat and then strip trailing zeros through clearZero, while the plain
 * format methods keep every digit. All members are static and share no state.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import cn.talvilia.core.http.entities.CouponData;
import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.luckypower.R;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class CouponFormatter {

    /**
     * Gives up to two fraction digits and drops the optional ones, so 2.5 gives "2.5" and 3.0
     * gives "3"; DecimalFormat rounds half-even by default.
     */
    public static String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    /**
     * Both dates set gives "begin - end". Only a begin gives the begin date followed by the
     * unlimited_unit string. Only an end gives " - end", and neither gives an empty string.
     */
    public static String buildValidityText(Context context, CouponData resultsBean) {
        StringBuffer validityBuffer = new StringBuffer();
        String validityTimeStart = resultsBean.getBeginTime();
        String validityTimeEnd = resultsBean.getEndTime();
        String beginDateText;
        if (validityTimeStart == null) {
            beginDateText = "";
        } else {
            beginDateText = DateUtil.formatIsoToSlashDateOnly(validityTimeStart);
        }
        String endDateText;
        if (validityTimeEnd == null) {
            if (validityTimeStart != null) {
                endDateText = context.getResources().getString(R.string.unlimited_unit);
            } else {
                endDateText = "";
            }
        } else {
            endDateText = " - " + DateUtil.formatIsoToSlashDateOnly(validityTimeEnd);
        }
        return validityBuffer.append(beginDateText + endDateText).toString();
    }

    public static String buildCouponValueText(Context context, CouponData resultsBean) {

        StringBuffer couponValueBuffer = new StringBuffer();
        String couponValue;
        // Any code other than 1, 2 or 3 leaves the buffer empty, so the method returns an empty
        // string.
        switch (StatusMappings.payTypeCode(resultsBean.getCouponDefinition().getCouponType())) {
            case 1:
                couponValue = formatTrimmed2(resultsBean.getCouponDefinition().getCouponValue());
                couponValueBuffer.append(couponValue);
                break;
            case 2:
                couponValueBuffer.append(context.getString(R.string.free_coupon));
                break;
            case 3:
                double discount = resultsBean.getCouponDefinition().getCouponValue();

                // The cast truncates, so any value from 100.0 up to just under 101 counts as free.
                if ((int) discount == 100) {
                    couponValueBuffer.append(context.getString(R.string.free_coupon));
                } else {
                    // The stored value is divided by ten before formatting, so 85 becomes "8.5"
                    // and 80 becomes "8", which then fills the placeholder in
                    // coupon_discount_value_hint.
                    couponValueBuffer.append(String.format(context.getString(R.string.coupon_discount_value_hint), formatTrimmed2(Double.valueOf(discount / 10))));
                }
                break;
            default:
                break;
        }
        return couponValueBuffer.toString();
    }

    /**
     * Returns an integer string when the value has no fraction down to thousandths, comparing the
     * truncated thousandths with the whole part times 1000. For 3.0004 both sides are 3000, so it
     * returns "3". For 2.5 the sides are 2500 and 2000, so it falls back to formatDecimal and
     * returns "2.5".
     */
    public static String formatValue(double number) {
        int scaled = (int) (number * 1000);
        int wholeScaled = (int) number * 1000;
        if (wholeScaled == scaled) {
            return String.valueOf((int) number);
        } else {
            return formatDecimal(number);
        }
    }

    /**
     * With no threshold the text says any amount is usable and adds the maximum deduction when one
     * is set. With a threshold, cash and discount coupons get a minimum-spend phrase, with
     * service-fee wording unless the order amount type is total_amount_required, and a discount
     * with a maximum also gets the cap. Any other coupon type with a threshold yields an empty
     * string.
     */
    public static String buildThresholdText(CouponsBean couponDefinitionBean) {
        StringBuffer thresholdBuffer = new StringBuffer();
        String thresholdText = couponDefinitionBean.getOrderAmountGreaterThan();
        if (thresholdText != null) {
            if (couponDefinitionBean.getCouponType().equals("cash")) {
                if (couponDefinitionBean.getOrderAmountType().equals("total_amount_required")) {
                    thresholdBuffer.append("满" + thresholdText + "元可用");
                } else {
                    thresholdBuffer.append("服务费满" + thresholdText + "元可用");
                }
            } else if (couponDefinitionBean.getCouponType().equals("discount")) {
                if (couponDefinitionBean.getMaxAvailableAmount() == null) {
                    if (couponDefinitionBean.getOrderAmountType().equals("total_amount_required")) {
                        thresholdBuffer.append("满" + thresholdText + "元可用");
                    } else {
                        thresholdBuffer.append("服务费满" + thresholdText + "元可用");
                    }
                } else {
                    if (couponDefinitionBean.getOrderAmountType().equals("total_amount_required")) {
                        thresholdBuffer.append("满" + thresholdText + "元最大抵扣" + couponDefinitionBean.getMaxAvailableAmount() + "元");
                    } else {
                        thresholdBuffer.append("服务费满" + thresholdText + "元最大抵扣" + couponDefinitionBean.getMaxAvailableAmount() + "元");
                    }
                }
            }
        } else {
            thresholdBuffer.append("任何金额可用");
            if (couponDefinitionBean.getMaxAvailableAmount() != null) {
                thresholdBuffer.append("最大抵扣" + couponDefinitionBean.getMaxAvailableAmount() + "元");
            }
        }
        return thresholdBuffer.toString();
    }

    public static String displayName(String userName, boolean anonymous) {
        if (anonymous) {
            return "匿名用户";
        } else {
            return userName;
        }
    }

    /**
     * Accepts only unsigned digits with an optional fraction: "12" and "12.5" pass, while ".5",
     * "12.", "-1" and "1e3" fail.
     */
    public static boolean isDecimal(String str) {
        if (str == null || "".equals(str))
            return false;
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    /**
     * The blank check trims, but the pattern runs on the original string, so " 12" is rejected.
     */
    public static boolean isDigitsOnly(String str) {
        if (str == null || "".equals(str.trim()))
            return false;
        return str.matches("^[0-9]*$");

    }

    public static String format4(Double v) {
        DecimalFormat df = new DecimalFormat("0.0000");//格式化小数
        return df.format(v);
    }

    public static String format1(Double v) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        return df.format(v);
    }

    public static String formatTrimmed2(Double v) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String result = df.format(v);//返回的是String类型
        return clearZero(result);
    }

    public static String formatTrimmed1(Double v) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        String result = df.format(v);//返回的是String类型
        return clearZero(result);
    }

    /**
     * Negative inputs are clamped to zero first, so -1.2 gives "0.000".
     */
    public static String format3NonNegative(Double v) {
        if (v < 0) {
            v = 0.0;
        }
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数
        return df.format(v);//返回的是String类型
    }

    public static String formatTrimmed3(Double v) {
        DecimalFormat df = new DecimalFormat("0.000");//格式化小数
        String result = df.format(v);//返回的是String类型
        return clearZero(result);
    }

    public static String formatTrimmed5(Double v) {
        DecimalFormat df = new DecimalFormat("0.00000");//格式化小数
        String result = df.format(v);//返回的是String类型
        return clearZero(result);
    }

    public static String format2(Double v) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(v);//返回的是String类型
    }

    /**
     * With exactly one fraction digit, the only ".0" possible is the fraction itself, so 2.0 gives
     * "2" and 2.3 stays "2.3".
     */
    public static String format1NoZero(Double v) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        return df.format(v).replace(".0", "");//返回的是String类型
    }

    /**
     * Trims only when a dot follows the first character, so integers like "100" keep their zeros.
     * The reluctant 0+? must still reach the end, so the match starts at the first trailing zero:
     * "12.500" becomes "12.5", and "3.00" becomes "3." and then "3".
     */
    public static String clearZero(String number) {
        if (number.indexOf(".") > 0) {
            String nbr = number.replaceAll("0+?$", "");//去掉末尾多余的0
            nbr = nbr.replaceAll("[.]$", "");
            return nbr;
        } else {
            return number;
        }
    }

    /**
     * Rounds up to two decimals after truncating to four. The value times 10000 is cut to an int,
     * and a positive remainder modulo 100 lifts it to the next multiple of 100. For example, 0.125
     * gives 1250 with remainder 50, so it becomes 1300 and then "0.13". Negative values have no
     * positive remainder, so they are not lifted.
     */
    public static String formatRoundedUp(Double v) {
        int power = 10000;
        int temp = (int) (v * power);
        int mod = temp % 100;
        if (mod > 0) {
            temp = temp - mod + 100;
        }
        v = temp / (power * 1.0);
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(v);//返回的是String类型
    }

    public static String format2NonNegative(Double v) {
        if (v < 0) {
            v = 0.0;
        }
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(v);//返回的是String类型
    }


    /**
     * The text is built twice. The literal 免费 is shown unstyled, and for coupon types other than
     * free and cash, one character gets a 14sp span and the rest a 27sp span.
     */
    public static void setCouponText(Context context, TextView textView, CouponData resultsBean) {
        if (buildCouponValueText(context, resultsBean).equals("免费")) {
            textView.setText("免费");
        } else {
            SpannableString spannableString = new SpannableString(buildCouponValueText(context, resultsBean));
            String type = resultsBean.getCouponDefinition().getCouponType();
            int couponTextLength = spannableString.length();
            if (!"free".equals(type) && !"cash".equals(type)) {
                int smallStart = 0;   // 小字号 spanable 开始位置
                int smallEnd = 1;   // 小字号 spanable 结束位置
                int largeStart = 1; // 大字号 spanable 开始位置
                int largeEnd = couponTextLength; // 大字号 spanable 结束位置
                // For discount coupons the small span covers the last character; for the other
                // types it covers the first.
                if ("discount".equals(type)) {
                    smallStart = couponTextLength - 1;
                    smallEnd = couponTextLength;
                    largeStart = 0;
                    largeEnd = couponTextLength - 1;
                }
                // The sp size is turned into pixels and back into dip because the span is created
                // with dip set to true.
                AbsoluteSizeSpan unitSpan = new AbsoluteSizeSpan(DensityUtils.pxToDip(context, DensityUtils.spToPx(context, 14)), true);
                spannableString.setSpan(unitSpan, smallStart, smallEnd, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.pxToDip(context, DensityUtils.spToPx(context, 27)), true);
                spannableString.setSpan(sizeSpan, largeStart, largeEnd, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }
}
