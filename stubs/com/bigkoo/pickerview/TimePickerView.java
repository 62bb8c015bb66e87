// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served), with only the members the app calls: the Builder keeps
// the wheels shown, the labels, the range and the start date, and the picker reports a chosen date inside the
// range to its OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

/**
 * Nothing here shows the picker or calls onTimeSelect, because there is no show() and the listener
 * is only stored. In Android-PickerView 3.x, show() puts the wheels on screen and the listener
 * gets the chosen date when the user confirms. Labels, divider colour, text size and the decor
 * view are likewise kept but never used here.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clampToRange();
    }

    private void clampToRange() {
        if (builder.startDate != null && date.before(builder.startDate)) {
            date = (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && date.after(builder.endDate)) {
            date = (Calendar) builder.endDate.clone();
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private final String[] labels = new String[6];
        private boolean centerLabel = true;
        private int dividerColor;
        private int contentSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day, String label_hours,
                                String label_mins, String label_seconds) {
            labels[0] = label_year;
            labels[1] = label_month;
            labels[2] = label_day;
            labels[3] = label_hours;
            labels[4] = label_mins;
            labels[5] = label_seconds;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.centerLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
