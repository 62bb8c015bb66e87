/*
 * Builds spannable strings in which the tail, or a given range, gets an absolute text size and,
 * optionally, a foreground colour.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

public class SpannableUtils {

    public static Spannable createSpannable(String text, int tailStringLength , int sp) {
        // -1 tells createTailSpannable to skip the colour span.
        return createTailSpannable( text,  tailStringLength,  sp,  -1);
    }


    public static Spannable createTailSpannable(String text, int tailStringLength, int sp , @ColorInt int color) {
        Spannable builder = new SpannableString(text);
        // For "12.5元" with tailStringLength 1, start is 4 and only "元" is styled; when
        // tailStringLength is not less than the length, start equals the length and nothing is
        // styled.
        int start = text.length() > tailStringLength ? text.length() - tailStringLength : text.length();
        // 设置尾字符串的大小
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(sp, true);
        // The true flag makes the size count in dp rather than px.
        builder.setSpan(span, start, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 颜色
        if(color!=-1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            builder.setSpan(colorSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    public static Spannable createRangeSpannable(String text, int start ,int end, int sp , @ColorInt int color) {
        Spannable builder = new SpannableString(text);
        // 设置指定范围字符串的大小
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(sp, true);
        // start and end must satisfy 0 <= start <= end <= text length, or setSpan throws.
        builder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 颜色
        if(color!=-1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            builder.setSpan(colorSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

}
