/*
 * Shows the reservation conflicts for a requested charging window and lets the user book a free
 * gap instead. onCreate reads the window and a JSON reply from the intent bundle, groups the
 * reply's entries by charger serial and inflates one row per charger. After each row is laid out,
 * its reservations are drawn as green bars, and after the first row a single red bar marks the
 * requested window on mainLayout. Tapping a row enlarges it and opens a bottom popup whose layout
 * pass clips that charger's reservations to the window, draws them as numbered bars and lists the
 * gaps between them as radio buttons. Picking a gap enables the button that posts the booking,
 * while the begin and end pickers change the window and redraw the red bar.
 */
package cn.talvilia.luckypower;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.widget.TimePickerView;
import cn.talvilia.luckypower.entity.ConflictReservation;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.DensityUtils;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the begin and end time views and for the booking button inside the popup; the
 * charger rows use their own listeners.
 */
public class ReservationConflictActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout chargeContainer;
    private RelativeLayout mainLayout;
    private View conflictBar;
    /**
     * Reservations grouped by charger serial; each key gives one row, and the row's tag holds the
     * key so the popup can find its list again. The lists are sorted in place by begin when drawn.
     */
    private Map<String, List<ConflictReservation>> chargerReservations;
    private TextView beginTimeView;
    private TextView endTimeView;
    private RelativeLayout selectConflictLayout;
    private Bundle intentBundle;
    private Button automationButton;
    private RadioGroup conflictTimeGroup;
    private RadioButton selectedConflictRadio;
    private TimePickerView timePicker;
    /**
     * Reservations of the charger whose popup was last drawn, clipped to the current window and
     * sorted by begin; drawConflictBars refills it and buildTimeSlots and the popup title read it.
     */
    private List<ConflictReservation> conflictList = new ArrayList<>();
    private  PopupWindow popupWindow = null;
    /**
     * Row scaled up by showChargerPopup, kept so the next tap or a dismissal can scale it back to
     * normal size.
     */
    private View enlargedRow=null;
    /**
     * Window bounds in epoch seconds; onCreate replaces these defaults from the bundle, and the
     * pickers change beginTime and endTime later.
     */
    private long beginTime = 1495800000;
    private long endTime= 1495828800;
    /**
     * Copies of the window as first received; the pickers never change them, and endSlotIndex
     * takes its day offset from endOrigin.
     */
    private long beginOrigin = 1495764000;
    private long endOrigin= 1495828800;
    String sampleOneConflictReply = "{\n" +
            "  \"result\": false,\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"id\": null,\n" +
            "      \"name\": \"示例站点\",\n" +
            "      \"charge_station_sn\": \"10001\",\n" +
            "      \"charge_station_id\": 1,\n" +
            "      \"charger_sn\": \"1001\",\n" +
            "      \"begin\": 1495821600,\n" +
            "      \"end\": 1495836000\n" +
            "    },\n" +
            "  ],\n" +
            "  \"error\": {\n" +
            "    \"date\": [\n" +
            "      \"can't be repeated\"\n" +
            "    ]\n" +
            "  }\n" +
            "}";
    String sampleThreeConflictsReply = "{\n" +
            "  \"result\": false,\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"id\": null,\n" +
            "      \"name\": \"示例站点\",\n" +
            "      \"charge_station_sn\": \"10001\",\n" +
            "      \"charge_station_id\": 1,\n" +
            "      \"charger_sn\": \"1001\",\n" +
            "      \"begin\": 1495821600,\n" +
            "      \"end\": 1495836000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": null,\n" +
            "      \"name\": \"示例站点\",\n" +
            "      \"charge_station_sn\": \"10001\",\n" +
            "      \"charge_station_id\": 1,\n" +
            "      \"charger_sn\": \"1001\",\n" +
            "      \"begin\": 1495807200,\n" +
            "      \"end\": 1495818000\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": null,\n" +
            "      \"name\": \"示例站点\",\n" +
            "      \"charge_station_sn\": \"10001\",\n" +
            "      \"charge_station_id\": 1,\n" +
            "      \"charger_sn\": \"1002\",\n" +
            "      \"begin\": 1495807200,\n" +
            "      \"end\": 1495818000\n" +
            "    },\n" +
            "  ],\n" +
            "  \"error\": {\n" +
            "    \"date\": [\n" +
            "      \"can't be repeated\"\n" +
            "    ]\n" +
            "  }\n" +
            "}";
    /**
     * Pixel width of a row's bar layout, written by drawChargerBars and read by showConflictBar
     * and getSlotWidth; it stays 0 until a green bar has been drawn.
     */
    private int selectconflictBarContainerWidth = 0;
    /**
     * Free gaps built by buildTimeSlots, each a map with begin and end in seconds plus
     * chargeStationSn and chargerSn as numbers; addTimeOptions turns them into radio buttons and
     * requestReservation reads the checked one.
     */
    private List<Map<String, Long>> timeSlots = new ArrayList<>();
    /**
     * Set by the first row's layout callback so the red window bar is requested once, not once per
     * row.
     */
    private boolean conflictBarRequested = false;

    /**
     * Reads begin, end and result from the bundle stored under the key bundle. initView must run
     * before the rows are added, because addChargerRows writes into chargeContainer. A reply that
     * fails to parse is logged and leaves the screen without rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_conflict);
        setTitleText("预约冲突时段");
        intentBundle = getIntent().getBundleExtra("bundle");
        beginTime = intentBundle.getLong("begin");
        endTime = intentBundle.getLong("end");
        beginOrigin = intentBundle.getLong("begin");
        endOrigin = intentBundle.getLong("end");
        initView();
        try {
            // Turns the reply string into a JSONObject; its data array is what
            // parseChargerReservations groups.
            JSONObject jsonObject = JSONObjectInstrumentation.init(intentBundle.getString("result"));
            Log.i("devlog", "" + jsonObject);
            chargerReservations = parseChargerReservations(jsonObject);
            addChargerRows(chargerReservations);
        } catch (JSONException e) {
            Log.i(getClass().getSimpleName(), "JSONException:" + e.getMessage());
        }
    }

    /**
     * Looks up the fixed views, makes the begin and end texts open the time picker and shows the
     * initial window through TimeFormatter.formatDateTime.
     */
    private void initView() {
        chargeContainer = (LinearLayout) findViewById(R.id.show_charge_linearLayout);
        mainLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        beginTimeView = (TextView) findViewById(R.id.begin_time);
        endTimeView = (TextView)findViewById(R.id.end_time);
        beginTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        beginTimeView.setText(TimeFormatter.formatDateTime(beginTime));
        endTimeView.setText(TimeFormatter.formatDateTime(endTime));
    }

    /**
     * Adds the red window bar to mainLayout on the next layout pass of chargeContainer, when
     * mainLayout's height and the stored row width are known. Its width is the window's half-hour
     * count scaled by scaleToWidth, and its height spans mainLayout.
     */
    private void showConflictBar() {
        //添加时段冲突条标记
        chargeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so each request adds one bar; otherwise every
                // later layout pass would add another.
                chargeContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int conflictBarWidth = scaleToWidth(halfHourUnits(beginTime, endTime), selectconflictBarContainerWidth);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(conflictBarWidth, mainLayout.getHeight());
                conflictBar = new View(ReservationConflictActivity.this);
                conflictBar.setLayoutParams(params);
                conflictBar.setBackgroundColor(getResources().getColor(R.color.text_red_CE1126_50));
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(conflictBar.getLayoutParams());
                // The left offset comes from endSlotIndex, scaled to pixels and shifted by one
                // getSlotWidth; for example, slot 20 in a 1000 px row gives 1000 / 112 * 20 = 160
                // px, plus the slot width.
                int leftMargin = endSlotIndex(beginTime, endTime);
                marginParams.setMargins(scaleToWidth(leftMargin, selectconflictBarContainerWidth) + getSlotWidth(), 0, 0, 0);
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginParams);
                conflictBar.setLayoutParams(relativeParams);
                mainLayout.addView(conflictBar);
            }
        });
    }

    /**
     * 动态添加冲突充电桩条目
     */
    private void addChargerRows(Map<String, List<ConflictReservation>> chargerReservations) {
        // Builds one row per charger key in the map's iteration order, labelled by position (the
        // first row is 桩1), not by serial.
        int i = 0;
        for (String chargerSn : chargerReservations.keySet()) {
            final List<ConflictReservation> chargerList = chargerReservations.get(chargerSn);
            final LinearLayout chargerRow = (LinearLayout) getLayoutInflater().inflate(R.layout.reservation_conflict_charger_item, null);
            // The tag carries the charger serial; bindConflictItem uses it to fetch this row's
            // reservation list.
            chargerRow.setTag(chargerSn);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Only rows after the first get a 10 dp top margin, so the first row sits flush with
            // the container top.
            if (i != 0) {
                layoutParams.setMargins(DensityUtils.dpToPx(this, 10), DensityUtils.dpToPx(this, 10), DensityUtils.dpToPx(this, 10), 0);
            } else {
                layoutParams.setMargins(DensityUtils.dpToPx(this, 10), 0, DensityUtils.dpToPx(this, 10), 0);
            }
            chargerRow.setLayoutParams(layoutParams);
            TextView textView = (TextView) chargerRow.findViewById(R.id.text_test);
            textView.setText("桩" + (i + 1));
            chargerRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChargerPopup(v);
                }
            });
            chargeContainer.addView(chargerRow);
            final RelativeLayout barLayout = (RelativeLayout) chargerRow.findViewById(R.id.test_RelativeLayout);
            // Bars need the row's measured width and height, so drawing waits for a global layout
            // pass; the listener removes itself so the bars are drawn once.
            chargerRow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    barLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    drawChargerBars(barLayout, chargerList, R.color.green_background);
                    // showConflictBar reads selectconflictBarContainerWidth, which drawChargerBars
                    // has just set, so the red bar is requested only after the first row's green
                    // bars.
                    if (!conflictBarRequested) {
                        conflictBarRequested = true;
                        showConflictBar();
                    }
                }
            });
            i++;
        }
    }

    /**
     * Draws one bar per reservation in the given colour on the day grid: width is the
     * reservation's half-hour count and left margin is beginSlotIndex, both scaled by
     * scaleToWidth, plus a 10 dp inset. The list is sorted by begin in place, so the shared map
     * entry stays sorted for the popup.
     */
    private void drawChargerBars(RelativeLayout barLayout, List<ConflictReservation> conflictReservations, int chargeHourColor) {
        Collections.sort(conflictReservations, new Comparator() {
            public int compare(Object o1, Object o2) {
                ConflictReservation p1 = (ConflictReservation) o1;
                ConflictReservation p2 = (ConflictReservation) o2;
                return new Double(p1.getBegin()).compareTo(new Double(p2.getBegin()));
            }
        });
        for (int i = 0; i < conflictReservations.size(); i++) {
            ConflictReservation conflictReservation = conflictReservations.get(i);
            // An entry with both begin and end at 0 ends the loop, so no entry after it is drawn.
            if (conflictReservation.getBegin() != 0 || conflictReservation.getEnd() != 0) {
                // Stores this layout's width for showConflictBar and getSlotWidth; it is written
                // only when a bar is drawn.
                selectconflictBarContainerWidth = barLayout.getWidth();
                // Example: a 2 hour reservation is 4 units; in a 1000 px layout each unit is 1000
                // / 112 = 8 px after integer division, so the bar is 32 px wide.
                int occupyWidth = scaleToWidth(halfHourUnits(conflictReservation.getBegin(), conflictReservation.getEnd()), selectconflictBarContainerWidth);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(occupyWidth, barLayout.getHeight());
                TextView barView = new TextView(this);
                barView.setLayoutParams(params);
                barView.setBackgroundColor(getResources().getColor(chargeHourColor));
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(barView.getLayoutParams());
                // The left offset uses beginSlotIndex on the reservation, so green bars sit on the
                // same three-day grid as the red bar's end slot.
                int leftMargin = beginSlotIndex(conflictReservation.getBegin(), conflictReservation.getEnd());
                marginParams.setMargins(scaleToWidth(leftMargin, selectconflictBarContainerWidth) + DensityUtils.dpToPx(this, 10), 0, 0, 0);
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginParams);
                barView.setLayoutParams(relativeParams);
                barLayout.addView(barView);
            } else {
                break;
            }
        }
    }

    /**
     * Draws the popup's conflict bars on a scale that spans only the requested window, unlike the
     * green bars, which use the fixed 112 unit grid. Each reservation is first clipped to the
     * window and copied into conflictList, then each copy becomes a red bar numbered from 1 in
     * begin order.
     */
    private void drawConflictBars(RelativeLayout barLayout, List<ConflictReservation> conflictReservations) {
        Collections.sort(conflictReservations, new Comparator() {
            public int compare(Object o1, Object o2) {
                ConflictReservation p1 = (ConflictReservation) o1;
                ConflictReservation p2 = (ConflictReservation) o2;
                return new Double(p1.getBegin()).compareTo(new Double(p2.getBegin()));
            }
        });
        // conflictList is shared with buildTimeSlots and the popup title, so it is rebuilt from
        // scratch for the tapped charger.
        conflictList.clear();
        for (int i = 0; i < conflictReservations.size(); i++) {
            ConflictReservation conflictReservation = conflictReservations.get(i);
            // Reservations outside the window give null and ones that only touch it are excluded;
            // empty ranges are skipped too.
            long[] reservationRange = intersectRange(conflictReservation.getBegin(), conflictReservation.getEnd(), beginTime, endTime);
            if (reservationRange != null && reservationRange[0] != reservationRange[1]) {
                // A copy is stored so the clipped times do not overwrite the reservation kept in
                // chargerReservations.
                ConflictReservation conflict = new ConflictReservation();
                conflict.setBegin(reservationRange[0]);
                conflict.setEnd(reservationRange[1]);
                conflict.setChargerSn(conflictReservation.getChargerSn());
                conflict.setChargeStationId(conflictReservation.getStationId());
                conflict.setId(conflictReservation.getId());
                conflict.setName(conflictReservation.getName());
                conflict.setChargeStationSn(conflictReservation.getStationSn());
                conflictList.add(conflict);
            }
        }
        for (int i = 0; i < conflictList.size(); i++) {
            ConflictReservation conflictReservation = conflictList.get(i);
            if (conflictReservation.getBegin() != 0 || conflictReservation.getEnd() != 0) {
                int windowUnits = halfHourUnits(beginTime, endTime);
                int conflictUnits = halfHourUnits(conflictReservation.getBegin(), conflictReservation.getEnd());
                // Pixels per half-hour unit are the layout width divided by the window's unit
                // count, truncated before multiplying. Example: an 8 hour window is 16 units; in
                // an 800 px layout that is 50 px per unit, so a 1 hour conflict is 100 px wide.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(barLayout.getWidth() / windowUnits * conflictUnits, barLayout.getHeight());
                TextView barView = new TextView(this);
                barView.setLayoutParams(params);
                barView.setGravity(Gravity.CENTER);
                barView.setText("" + (i + 1));
                barView.setTextColor(getResources().getColor(R.color.white));

                barView.setBackgroundColor(getResources().getColor(R.color.text_red_CE1126_50));

                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(barView.getLayoutParams());
                // The offset is the half-hour count from the window begin to the conflict begin; a
                // conflict starting 2 hours in gives 4 units, or 200 px at 50 px per unit.
                int leftMargin = halfHourUnits(beginTime, conflictReservation.getBegin());
                marginParams.setMargins(scaleToRange(leftMargin, barLayout.getWidth(), beginTime, endTime), 0, 0, 0);
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginParams);
                barView.setLayoutParams(relativeParams);
                barLayout.addView(barView);
            } else {
                break;
            }
        }

    }

    /**
     * 根据起止时间算半小时单位格数
     */
    private int halfHourUnits(long beginTime, long endTime) {
        // 3600 s gives 2, 5400 s gives 3, and 2700 s gives 1 because the fraction is truncated.
        return (int) ((endTime - beginTime) / 3600f * 2);
    }

    /**
     * 计算每个充电桩时段结束时间所在的位置
     * 1 个小时占 2 个单位格，0.5 小时占 1 个单位格
     */
    private int endSlotIndex(long beginTime, long endTime) {
        // Maps the window end to a half-hour slot on a three-day grid that starts at 00:00 of the
        // current day: today gives 0 to 47, the next day adds 48 and the day after adds 96. The
        // day comes from endOrigin and the clock from the endTime argument; any other day
        // difference returns 0. Minutes above zero round up one slot, so 10:00 gives 20, 10:15 or
        // 10:30 give 21, and 10:30 on the next day gives 69.
        int slotIndex = 0;
        long currentTime = new Timestamp(System.currentTimeMillis()).getTime() / 1000;
        int currentDay = Integer.parseInt(TimeFormatter.formatDay(currentTime));
        int destDay = Integer.parseInt(TimeFormatter.formatDay(endOrigin));
        if (destDay - currentDay == 1) {
            String timeEntity = TimeFormatter.formatTime(endTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0) + 24 * 2;//第二天
        } else if (destDay - currentDay == 2) {
            String timeEntity = TimeFormatter.formatTime(endTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0) + 24 * 2 * 2;//第三天
        } else if (destDay == currentDay) {
            String timeEntity = TimeFormatter.formatTime(endTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0);
        }
        return slotIndex;
    }

    /**
     * 计算每个充电桩时段起始时间所在的位置
     * 1 个小时占 2 个单位格，0.5 小时占 1 个单位格
     */
    private int beginSlotIndex(long beginTime, long endTime) {
        // Same slot mapping as endSlotIndex, but both the day and the clock come from the
        // beginTime argument; the endTime argument is not read. Example: 08:45 today gives 8 * 2 +
        // 1 = 17, and 08:45 two days ahead gives 17 + 96 = 113.
        int slotIndex = 0;
        long currentTime = new Timestamp(System.currentTimeMillis()).getTime() / 1000;
        int currentDay = Integer.parseInt(TimeFormatter.formatDay(currentTime));
        int destDay = Integer.parseInt(TimeFormatter.formatDay(beginTime));
        if (destDay - currentDay == 1) {
            String timeEntity = TimeFormatter.formatTime(beginTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0) + 24 * 2;//第二天
        } else if (destDay - currentDay == 2) {
            String timeEntity = TimeFormatter.formatTime(beginTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0) + 24 * 2 * 2;//第三天
        } else if (destDay == currentDay) {
            String timeEntity = TimeFormatter.formatTime(beginTime);
            String[] splitresult = timeEntity.split(":");
            int hours = Integer.parseInt(splitresult[0]);//一天时段视图从00:00到24:00
            int minutes = Integer.parseInt(splitresult[1]);
            slotIndex = hours * 2 + (minutes > 0 ? 1 : 0);
        }
        return slotIndex;
    }

    /**
     * Converts half-hour units to pixels on the fixed grid of getBarUnit units; the per-unit width
     * is truncated first, so a 1000 px container gives 8 px per unit and 10 units give 80 px.
     */
    private int scaleToWidth(int units, int containerWidth) {
        return containerWidth / getBarUnit() * units;
    }

    /**
     * Converts units to pixels on a grid that spans only the given window; a window shorter than
     * 30 minutes has zero units, and the integer division then throws ArithmeticException.
     */
    private int scaleToRange(int units, int containerWidth, long beginTime, long endTime) {
        return containerWidth / halfHourUnits(beginTime, endTime) * units;
    }

    /**
     * 解析各充电桩的预约时段
     */
    private Map<String, List<ConflictReservation>> parseChargerReservations(JSONObject jsonObject) {
        // Groups the data array by charger_sn in a HashMap, so row order does not follow the
        // reply. A missing begin or end becomes 0, and entries whose begin is 0 are dropped, yet
        // their charger still gets a key, possibly with an empty list, and so still gets a row. A
        // missing required field throws JSONException, which stops the loop and returns the
        // chargers grouped so far.
        Map<String, List<ConflictReservation>> result = new HashMap<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                ConflictReservation conflictReservation = new ConflictReservation();
                // A null id is stored as null; any other id is kept as whatever type the JSON
                // holds.
                conflictReservation.setId(obj.isNull("id") ? null : obj.get("id"));
                conflictReservation.setName(obj.getString("name"));
                conflictReservation.setChargeStationSn(obj.getString("charge_station_sn"));
                conflictReservation.setChargeStationId(obj.getInt("charge_station_id"));
                conflictReservation.setChargerSn(obj.getString("charger_sn"));
                conflictReservation.setBegin(obj.isNull("begin") ? 0 : obj.getLong("begin"));
                conflictReservation.setEnd(obj.isNull("end") ? 0 : obj.getLong("end"));
                // The first entry for a charger creates its list; later entries append to it.
                List<ConflictReservation> tempChargerReservations = result.get(conflictReservation.getChargerSn());
                if (tempChargerReservations == null) {
                    List<ConflictReservation> chargerReservations = new ArrayList<>();
                    if (conflictReservation.getBegin() != 0 && conflictReservation.getBegin() != 0) {
                        chargerReservations.add(conflictReservation);
                    }
                    result.put(conflictReservation.getChargerSn(), chargerReservations);
                } else {
                    if (conflictReservation.getBegin() != 0 && conflictReservation.getBegin() != 0) {
                        tempChargerReservations.add(conflictReservation);
                        result.put(conflictReservation.getChargerSn(), tempChargerReservations);
                    }
                }
            }

        } catch (JSONException e) {
            Log.i(getClass().getSimpleName(), "getReservationErrorModelForJson JSONException:" + e.getMessage());
        }
        return result;
    }

    /**
     * Replaces the red window bar after the window changes; removing the old bar requests a new
     * layout, and that pass fires the listener showConflictBar adds.
     */
    public void refreshConflicts() {
        mainLayout.removeView(conflictBar);
        showConflictBar();
    }

    /**
     * One eighth of the row width after a 20 dp inset; with 1000 px and 20 dp at 60 px this is 940
     * / 8 = 117 px. It reads selectconflictBarContainerWidth, so it is negative before any green
     * bar has been drawn.
     */
    private int getSlotWidth() {
        return (selectconflictBarContainerWidth - DensityUtils.dpToPx(this, 20)) / 8;
    }

    /**
     * Begin and end views open the picker, and the automation button books the checked gap; that
     * button is disabled until a radio button is checked, so selectedConflictRadio is set by then.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.begin_time:
                showTimePicker(v);
                // Reads the text shown at this moment; the picker's callback sets the bound again
                // from the chosen text and redraws the window bar.
                beginTime = timeToSeconds(beginTimeView.getText().toString());
                break;
            case R.id.end_time:
                showTimePicker(v);
                endTime = timeToSeconds(endTimeView.getText().toString());
                break;
            case R.id.automation_btn:
                requestReservation();
        }
    }

    /**
     * Runs a scale animation around the view's centre after offset milliseconds; with fillAfter
     * the view keeps its final scale, which is how a row stays enlarged while its popup is open.
     */
    private void scaleView(View v, float fromX, float toX, float fromY, float toY, int duration, boolean fillAfter, int offset) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setStartOffset(offset);
        scaleAnimation.setFillAfter(fillAfter);
        v.startAnimation(scaleAnimation);
    }

    /**
     * Enlarges the tapped row, inflates fresh popup content and binds that charger's conflicts to
     * it, then shows the popup at the bottom of mainLayout. The window itself, its button and its
     * radio listener are set up only when popupWindow is null, which dismissPopup restores after
     * each dismissal.
     */
    private void showChargerPopup(View v) {
        if(this.enlargedRow != null){
            // The previous row returns to scale 1 through a 1 ms animation before the new row
            // grows, so at most one row stays enlarged.
            scaleView(this.enlargedRow,1.0f, 1.0f, 1.0f, 1.0f, 1, true, 0);
            this.enlargedRow = null;
        }
        this.enlargedRow = v;
        // Grows the row to 105 % width and 150 % height over 300 ms after a 100 ms delay.
        scaleView(v, 1.0f, 1.05f, 1.0f, 1.5f, 300, true, 100);
        View popupWindow_view = getLayoutInflater().inflate(R.layout.select_reservation_conflict, null, false);
        bindConflictItem(v, popupWindow_view);
        /**new一个PopupWindow******/
        if (popupWindow == null) {
            selectConflictLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.select_conflict_pop);
            popupWindow = new PopupWindow(this);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(popupWindow_view);
            popupWindow.setAnimationStyle(R.style.AnimBottom);
            automationButton = (Button)popupWindow_view.findViewById(R.id.automation_btn);
            // Booking stays disabled until a gap is checked, because requestReservation reads the
            // checked button's tag.
            automationButton.setEnabled(false);
            automationButton.setOnClickListener(this);
            conflictTimeGroup = (RadioGroup)popupWindow_view.findViewById(R.id.conflict_time_radio);
            conflictTimeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Keeps the checked button so requestReservation can read its gap map.
                    selectedConflictRadio = (RadioButton)conflictTimeGroup.findViewById(conflictTimeGroup.getCheckedRadioButtonId());
                    automationButton.setEnabled(true);
                }
            });
        }
        popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        // Each dismissal, including a tap outside, goes through dismissPopup so the row shrinks
        // back and a new popup is built on the next tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissPopup();
            }
        });

    }

    /**
     * Fills the popup for one row once its conflict layout has a measured width: draws the clipped
     * conflicts, sets the title to the row label and conflict count, then builds gaps and radio
     * buttons. With no conflict inside the window the title and options stay as inflated.
     */
    private void bindConflictItem(View v, View popupWindow_view) {
        final TextView rowLabel = (TextView) v.findViewById(R.id.text_test);
        final TextView title = (TextView) popupWindow_view.findViewById(R.id.title);
        // The row tag is the charger serial set in addChargerRows.
        final List<ConflictReservation> chargerList = chargerReservations.get(v.getTag().toString());
        final RelativeLayout conflictLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.conflict_layout);
        final RadioGroup timeGroup = (RadioGroup) popupWindow_view.findViewById(R.id.conflict_time_radio);
        conflictLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                conflictLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                drawConflictBars(conflictLayout, chargerList);
                if (conflictList != null && conflictList.size() > 0) {
                    title.setText(rowLabel.getText().toString() + " - 冲突时段 （" + conflictList.size() + "）");
                    // Gaps are built from conflictList, which drawConflictBars has just refilled,
                    // so these calls must follow it in this order.
                    buildTimeSlots();
                    addTimeOptions(timeGroup);
                }
            }
        });
    }

    /**
     * Adds one radio button per gap that has a begin and a non-zero length; slots without a begin,
     * such as the one built when a conflict covers the whole window, are skipped.
     */
    private void addTimeOptions(RadioGroup timeGroup) {
        for (int i = 0; i < timeSlots.size(); i++) {
            RadioButton radioButton = null;
            Map<String, Long> timeSlot = timeSlots.get(i);
            if (timeSlot.get("begin") != null && !timeSlot.get("begin").equals(timeSlot.get("end"))) {
                radioButton = new RadioButton(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setLayoutParams(params);
                radioButton.setButtonDrawable(R.drawable.selector_recrds_batch_end);
                // The label shows the gap's begin and its end minus 1800 seconds, with an hour
                // count from the half-hour units of that shortened span halved with truncation.
                // Example: a 10800 s gap gives (10800 - 1800) / 3600 * 2 = 5 units, shown as 2
                // hours.
                radioButton.setText("    " + TimeFormatter.formatTime(timeSlot.get("begin")) + " - " + TimeFormatter.formatTime(timeSlot.get("end") - 1800) + "( " + halfHourUnits(timeSlot.get("begin"), timeSlot.get("end") - 1800) / 2 + " 小时 )");
                radioButton.setTextColor(getResources().getColor(R.color.black));
                // The tag hands the whole gap map to requestReservation.
                radioButton.setTag(timeSlot);
                timeGroup.addView(radioButton);
            }
        }
    }

    /**
     * Closes and forgets the popup and shrinks the enlarged row; it also runs from the popup's
     * dismiss listener.
     */
    private void dismissPopup() {
            if(popupWindow!=null){
                popupWindow.dismiss();
                // A null popup makes the next showChargerPopup build a new window around the
                // freshly inflated content.
                popupWindow = null;
            }
            if(this.enlargedRow !=null){
                scaleView(this.enlargedRow,1.0f, 1.0f, 1.0f, 1.0f, 1, true, 0);
                this.enlargedRow = null;
            }
    }

    /**
     * Fixed unit count that scaleToWidth divides the row width by.
     */
    private int getBarUnit(){
            return 28 * 4;
        }

    /**
     * Returns the overlap of a reservation [begin, end] with the window [beginTime, endTime] as
     * {start, end}, or null when they do not overlap; ranges that only touch count as not
     * overlapping. Examples with window 2000 to 4000: 1000 to 5000 gives {2000, 4000}, 1000 to
     * 3000 gives {2000, 3000}, 3000 to 6000 gives {3000, 4000}, and 4000 to 5000 gives null.
     */
    private long[] intersectRange(long begin, long end, long beginTime, long endTime) {
        long[] result = null;
        long[] range = new long[2];
        if (begin < endTime && end > beginTime) {
            // Reservations starting at or before the window return here, so the block below only
            // sees ones that start inside it.
            if (begin <= beginTime) {
                if (end >= endTime) {
                    range[0] = beginTime;
                    range[1] = endTime;
                    return range;
                } else if (end <= endTime) {
                    range[0] = beginTime;
                    range[1] = end;
                    return range;
                }
            }
            if (begin >= beginTime) {
                if (end <= endTime) {
                    range[0] = begin;
                    range[1] = end;
                    result = range;
                } else if (end >= endTime) {
                    range[0] = begin;
                    range[1] = endTime;
                    result = range;
                }
            }
        }
        return result;
    }

    /**
     * Turns conflictList into free gaps inside the window. With one conflict, the gap is the part
     * of the window before or after it, or both when it sits strictly inside; a conflict covering
     * the whole window shows a toast and yields a slot with no times. With several, each slot runs
     * from the previous conflict's end to this one's begin, and the first from the window begin
     * when the first conflict starts later; no slot is built after the last conflict.
     */
    private void buildTimeSlots() {
        timeSlots.clear();
        if(conflictList.size() == 1){
            Map<String,Long> timeSlot = new HashMap<String,Long>();
            ConflictReservation conflict = conflictList.get(0);
            // Conflicts are already clipped, so a begin at or before beginTime means the conflict
            // starts exactly at the window begin.
            if(conflict.getBegin() <= beginTime && conflict.getEnd() >= endTime){
                Toast.makeText(this,"无法自动解决冲突",Toast.LENGTH_SHORT).show();
            }else if(conflict.getBegin() <= beginTime){
                timeSlot.put("begin",conflict.getEnd());
                timeSlot.put("end",endTime);
            }else if(conflict.getEnd() >= endTime){
                timeSlot.put("begin",beginTime);
                timeSlot.put("end",conflict.getBegin());
            }else if(conflict.getBegin() > beginTime && conflict.getEnd() < endTime){
                timeSlot.put("begin",beginTime);
                timeSlot.put("end",conflict.getBegin());

                Map<String,Long> timeSlot2 = new HashMap<String,Long>();
                timeSlot2.put("begin",conflict.getEnd());
                timeSlot2.put("end",endTime);
                timeSlot2.put("chargeStationSn", Long.parseLong(conflict.getStationSn()));
                timeSlot2.put("chargerSn", Long.parseLong(conflict.getChargerSn()));
                timeSlots.add(timeSlot2);
            }
            // Serials are stored as numbers, so they must be digit strings or Long.parseLong
            // throws NumberFormatException.
            timeSlot.put("chargeStationSn", Long.parseLong(conflict.getStationSn()));
            timeSlot.put("chargerSn", Long.parseLong(conflict.getChargerSn()));
            timeSlots.add(timeSlot);
        }else{
            for (int i = 0; i < conflictList.size(); i++) {
                Map<String,Long> timeSlot = new HashMap<String,Long>();
                ConflictReservation conflict = conflictList.get(i);
                // A first conflict that starts at the window begin leaves this slot without times,
                // and addTimeOptions then skips it.
                if(conflict.getBegin() > beginTime && i == 0){
                    timeSlot.put("begin",beginTime);
                    timeSlot.put("end",conflict.getBegin());
                }else if(i > 0){
                    timeSlot.put("begin",conflictList.get(i-1).getEnd());
                    timeSlot.put("end",conflict.getBegin());
                }
                timeSlot.put("chargeStationSn", Long.parseLong(conflict.getStationSn()));
                timeSlot.put("chargerSn", Long.parseLong(conflict.getChargerSn()));
                timeSlots.add(timeSlot);
            }
        }
    }

    /**
     * Opens the picker for the tapped begin or end view. On selection the date is today plus
     * dateIndex days, with hour and minute taken from the picker's lists; the text is written
     * back, the matching bound is reparsed from it, and the red window bar is redrawn.
     */
    public void showTimePicker(View v){
        final TextView time = (TextView)v;
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(int dateIndex, int hoursIndex, int minutesIndex, View v) {
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, dateIndex);
                String datePart = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                String timeStr = datePart + " " + timePicker.getHours().get(hoursIndex).toString() + ":" + timePicker.getMinutes().get(minutesIndex).toString();
                time.setText(timeStr);
                // Compares view identity to decide which bound the picked text updates.
                if (time == beginTimeView) {
                    beginTime = timeToSeconds(timeStr);
                } else if (time == endTimeView) {
                    endTime = timeToSeconds(timeStr);
                }
                refreshConflicts();
            }
        }).build();
        timePicker.show();
        timePicker.setup();
    }

    /**
     * Parses text in the yyyy-MM-dd HH:mm pattern in the device's default time zone and returns
     * epoch seconds; text that does not match leaves the date null, and the division then throws
     * NullPointerException.
     */
    private long timeToSeconds(String time){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date endDate = null;
        try {
            endDate = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endDate.getTime()/1000;
    }

    /**
     * Posts a booking for the checked gap to ApiUrls.reservationUrl. The begin is sent as
     * TimeFormatter.formatDateTime text with a +8 suffix and the serials as their number text; a
     * reply of 0 is ignored, and a JSON reply whose result is true shows a success toast.
     */
    private void requestReservation() {
        String tag = ApiUrls.reservationUrl;
        Map<String, String> params = new HashMap<>();
        Map<String,Long> timeSlot = (Map<String,Long>)selectedConflictRadio.getTag();
        String beginText = TimeFormatter. formatDateTime(timeSlot.get("begin")) + " +8";
        // end_time is the gap's whole hours minus one: a 3 hour gap is 6 units, so 6 / 2 - 1 = 2,
        // and a 1.5 hour gap gives 3 / 2 - 1 = 0.
        params.put("end_time", halfHourUnits(timeSlot.get("begin"),timeSlot.get("end"))/2 - 1 + "");
        params.put("charge_station_sn", timeSlot.get("chargeStationSn") + "");
        params.put("begin_time", beginText);
        params.put("charger_sn", timeSlot.get("chargerSn") + "");

        Log.i("devlog", "条件：" + params);

        HttpClient2.post(tag, this, params, getClass().getSimpleName(), true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String object) {

                // A reply that is not JSON or lacks result is only logged, and no toast appears
                // when result is anything but true.
                if (!object.equals("0")) {
                    JSONObject result = null;
                    try {
                        result = JSONObjectInstrumentation.init(object);
                        String resultMsg = result.getString("result");
                        if (resultMsg.equals("true")) {//预约成功
                            Toast.makeText(ReservationConflictActivity.this,"提交预约成功",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.i(getClass().getSimpleName(), "requestReservation-requestReservation-JSONException:" + e.getMessage());
                    }
                    Log.i("devlog", "条件：" + object);
                }
            }
        });
    }

}
