/*
 * Shows a chart marker popup with two lines of text: a date built from the formatter's month and
 * the entry's x value, and the entry's y value. The chart calls refreshContent for each
 * highlighted entry, which fills both TextViews before the base class lays the view out. getOffset
 * then places the popup centred horizontally above the touched point.
 */
package cn.talvilia.charger.view;

import android.content.Context;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import chart.XAxisValueFormatter;

/**
 * Custom implementation of the MarkerView.
 */
public class XYMarkerView extends MarkerView {

    public XAxisValueFormatter valueFormatter;

    public TextView dateText;
    public TextView kwhText;

    public XYMarkerView(Context context, XAxisValueFormatter valueFormatter) {
        super(context, R.layout.barchart_marker_view);//自定义的标记图布局

        this.valueFormatter = valueFormatter;

        dateText = (TextView) findViewById(R.id.date_tv);
        kwhText = (TextView) findViewById(R.id.kwh_tv);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is cut to an int to form the day, so x = 15.7 with month 3 gives 3月15日.
        dateText.setText(valueFormatter.getMonth() + "月" + (int) e.getX() + "日");
        kwhText.setText(String.valueOf(e.getY()));

        // The base implementation measures and lays out the view, so it must run after the new
        // text is set or the popup keeps the old size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division; for a width of 200 and a height of 80 the offset is (-100, -80), which
        // puts the marker's bottom centre on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
