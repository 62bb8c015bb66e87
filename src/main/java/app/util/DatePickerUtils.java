/*
 * Builds a year-and-month picker dialog and reports the confirmed choice to an optional listener
 * as a "yyyy-MM" string.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.listener.DateSelectListener;

public class DatePickerUtils {

    public static TimePickerView createDefaultDatePicker(Context context) {
        return createDatePicker(context, null);
    }

    public static TimePickerView createDatePicker(Context context, DateSelectListener onSelectListener) {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and 11 below is December; the time
        // of day stays at the current time.
        startDate.set(2020,0,1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2040,11,31);

        // Only the year and month wheels are shown; the later flags hide day, hour, minute and
        // second.
        boolean[] type = {true, true, false, false, false, false};
        return new TimePickerView.Builder(context, (date, v) -> {//选中事件回调
            // Runs when the user confirms; the null listener passed by createDefaultDatePicker
            // makes this a no-op.
            notifyDateSelected(onSelectListener, date, v);
        }).setType(type).setLabel(" 年", "月", "日", ":", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }

    public static void notifyDateSelected(DateSelectListener onSelectListener, Date date, View v) {
        if (onSelectListener != null) onSelectListener.onDateSelected(DatePickerUtils.formatMonth(date));
    }

    public static String formatMonth(Date date) {
        // 格式化输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Gives a four-digit year and a two-digit month joined by a hyphen, using a new formatter
        // on each call.
        return sdf.format(date);
    }
}
