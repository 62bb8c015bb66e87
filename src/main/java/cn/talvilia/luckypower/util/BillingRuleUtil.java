package cn.talvilia.luckypower.util;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A day's billing rule as the charger sends it: a JSON array of periods, each with "begin_time"
 * and "end_time" ("HH:mm") and its "charge_price" and "service_price" (yuan per kWh). The price of
 * a period is the sum of the two.
 */
public class BillingRuleUtil {

    /** The price over the day: one point at the start and one at the end of each period (x in hours). */
    public static LineData buildChartData(String rule, Context context) throws JSONException {
        JSONArray periods = new JSONArray(rule);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < periods.length(); i++) {
            JSONObject period = periods.getJSONObject(i);
            float price = price(period);
            entries.add(new Entry(minutes(period.getString("begin_time")) / 60f, price));
            entries.add(new Entry(minutes(period.getString("end_time")) / 60f, price));
        }
        return new LineData(new LineDataSet(entries, ""));
    }

    /** Shows the data in the chart, with the unit as its description. */
    public static void setupChart(Context context, LineChart chart, LineData data, String unit) {
        chart.getDescription().setText(unit);
        chart.setData(data);
    }

    /** The price of the period the current time falls in; 0 when no period holds it. */
    public static float currentPrice(String rule) throws JSONException {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        JSONArray periods = new JSONArray(rule);
        for (int i = 0; i < periods.length(); i++) {
            JSONObject period = periods.getJSONObject(i);
            if (minute >= minutes(period.getString("begin_time")) && minute < minutes(period.getString("end_time"))) {
                return price(period);
            }
        }
        return 0;
    }

    private static float price(JSONObject period) throws JSONException {
        return (float) (period.getDouble("charge_price") + period.getDouble("service_price"));
    }

    /** "HH:mm" as minutes of the day; "24:00" gives 1440. */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }
}
