/*
 * Builds a bottom dialog with three NumberPicker wheels, lazily on the first initPicker, setup or
 * show, and reuses it afterwards. Each wheel ranges over 0..n-1 with its labels as displayed
 * values, so getValue returns an index, not a label. Confirm passes the three indexes and the
 * clicked view to the listener, then dismisses the dialog. Every dismissal, by confirm or
 * otherwise, notifies the OnDismissListener if one is set. The hour and minute lists are filled in
 * the constructor and the getters return those same lists, so callers can map indexes back to
 * labels.
 */
package cn.talvilia.luckypower.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

import cn.talvilia.luckypower.R;

/**
 * The reservation start picker: a bottom dialog with three wheels, the day (today, tomorrow, the
 * day after), the hour ("00".."23") and the half hour ("00", "30"). Confirm reports the three
 * positions to the OnTimeSelectListener (day offset from today, index into getHourList(), index
 * into getMinuteList()) and closes the picker.
 */
public class TimePickerView {

    /**
     * date is 0..2, hour is 0..23 (equal to the hour itself) and minute is 0 for "00" or 1 for
     * "30"; tomorrow at 14:30 arrives as (1, 14, 1, v).
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(int date, int hour, int minute, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final List<String> hours = new ArrayList<>();
    private final List<String> minutes = new ArrayList<>();
    private Dialog dialog;
    private NumberPicker dayWheel, hourWheel, minuteWheel;
    private OnDismissListener onDismissListener;

    private TimePickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        for (int h = 0; h < 24; h++) {
            // %02d pads to two digits, so h = 7 gives "07" and the list runs "00".."23" with each
            // index equal to its hour.
            hours.add(String.format("%02d", h));
        }
        minutes.add("00");
        minutes.add("30");
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    /**
     * Returns the live list, not a copy. The wheels took their own array through toArray when
     * built, so changing the list afterwards does not change the wheels.
     */
    public List<String> getHourList() {
        return hours;
    }

    /** As getHourList. */
    public List<String> getHours() {
        return hours;
    }

    public List<String> getMinuteList() {
        return minutes;
    }

    /** As getMinuteList. */
    public List<String> getMinutes() {
        return minutes;
    }

    /** Builds the wheels; show() does it too when it has not been done yet. */
    public void initPicker() {
        // The dialog and wheels are made only once, so later calls and shows keep the same wheel
        // positions.
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(context);
        confirm.setText(R.string.legacy_confirm);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(32, 24, 32, 24);
        root.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Day labels come from string resources; a label's index is its day offset from today.
        dayWheel = wheel(new String[]{context.getString(R.string.legacy_picker_today),
                context.getString(R.string.legacy_picker_tomorrow), context.getString(R.string.legacy_picker_day_after)});
        hourWheel = wheel(hours.toArray(new String[0]));
        minuteWheel = wheel(minutes.toArray(new String[0]));
        wheels.addView(dayWheel);
        wheels.addView(hourWheel);
        wheels.addView(minuteWheel);
        root.addView(wheels);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values are indexes, because wheel() sets the minimum to 0 and supplies
                // display labels.
                listener.onTimeSelect(dayWheel.getValue(), hourWheel.getValue(), minuteWheel.getValue(), v);
                dialog.dismiss();
            }
        });
        // The listener is set on the dialog itself, so it fires after confirm's dismiss as well as
        // on any other close. onDismissListener is read at dismiss time, so it may be set before
        // or after initPicker.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(TimePickerView.this);
                }
            }
        });
        dialog.setContentView(root);
        // If the dialog has no window, gravity and width keep their defaults.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** As initPicker. */
    public void setup() {
        initPicker();
    }

    /**
     * Maximum length - 1 gives each index exactly one label. Width 0 with weight 1 makes the three
     * wheels share the row equally.
     */
    private NumberPicker wheel(String[] values) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void show() {
        // Builds the dialog first when initPicker has not run yet, so show() alone is enough.
        initPicker();
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
