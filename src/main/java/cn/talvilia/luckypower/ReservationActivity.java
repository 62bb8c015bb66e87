/*
 * Lets the user book a charging slot at a station or change an existing booking; a non-null
 * "begin" extra selects change mode and pre-fills the form from the extras. The user picks a start
 * day and time from a picker and a duration from two radio groups that act as a single choice.
 * These choices set the begin and end fields that the request sends. Submitting sends a PUT in
 * change mode and a POST otherwise. The reply opens a full-screen success popup, shows an error
 * toast, or, for a new booking, hands the raw reply to the conflict screen.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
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
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RelativeLayout startTimeLayout;//开始充电时间的layout
    private LinearLayout itemTimeLayout;
    private ImageView chargingTimeArrow, startTimeArrow;//箭头
    private RadioGroup chargingDurationGroup;//充电时长RadioGroup
    private RadioGroup startDateGroup;
    private TextView chargingTimeView;//充电时长
    private TextView startTimeView;//开始充电时间
    private RadioButton selectedRadio;//选中的RadioButton
    private Button commitButton;//提交按钮
    private TextView stationNameView; //充电站名称view
    /**
     * Holds "yyyy-MM-dd HH:mm" once the picker sets it, which is the form the conflict branch
     * parses back. In new-booking mode it stays null until then, and that blocks submission.
     */
    private String reservationBeginTime; //预定开始时间
    /**
     * Although sent as end_time, this holds the tag of the chosen radio button; the conflict
     * branch reads the same tag as a number of hours.
     */
    private String reservationEndTime;  //预定结束时间
    private Animation expandAnimation = null;//展开动画
    private Animation collapseAnimation = null;//收起动画
    private Animation slideDownAnimation = null;//下拉动画

    //是否清除选中项
    private Boolean clearingSelection = false;

    private PopupWindow successPopup = null;//预约成功的弹窗
    private LinearLayout popupLayout;
    private Button finishButton; //预约成功确定按钮
    private TimePickerView timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_reservation);
        setTitleText(getString(R.string.title_activity_reservaion));
        initViews();
        initAnimations();
        // Set from "ChargerName" first; in change mode the station name from the extras replaces
        // it.
        stationNameView.setText(getIntent().getStringExtra("ChargerName"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-null "begin" marks change mode, and onClick tests the same extra to choose
            // between PUT and POST.
            if (bundle.getString("begin") != null) {
                stationNameView.setText(bundle.getString("charge_station_name"));
                startTimeView.setText(bundle.getString("begin"));
                chargingTimeView.setText(bundle.getString("reservationTime"));
                // In both modes the " +8" suffix is added only when the request is built.
                reservationBeginTime = bundle.getString("begin");
                reservationEndTime = bundle.getString("reservationTime");
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // A new picker is built on each tap of the start-time row. The listener receives a day
        // offset and list indexes, and turns the indexes into the hour and minute strings held by
        // the picker.
        timePicker = new TimePickerView.Builder(ReservationActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(int date, int hour, int minute, View v) {
                showChosenTime(date, timePicker.getHourList().get(hour).toString(), timePicker.getMinuteList().get(minute).toString());
            }
        })
                .build();
        timePicker.initPicker();
        timePicker.show();
        // The arrow was rotated open when the row was tapped, so it turns back however the picker
        // closes.
        timePicker.setOnDismissListener(new OnDismissListener() {  //选择器关闭时收起箭头
            @Override
            public void onDismiss(Object o) {
                startTimeArrow.startAnimation(collapseAnimation);
            }
        });
    }

    /**
     * Turns a day offset from today plus hour and minute text into the shown start time and the
     * stored begin time. For offset 1, hour "09" and minute "30", the view shows tomorrow's date
     * followed by ",09:30" and the field holds that date followed by " 09:30". Only the stored
     * form uses a space, which matches the "yyyy-MM-dd HH:mm" pattern parsed later.
     */
    private void showChosenTime(int date, String hour, String minute) {
        Date todayDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);
        calendar.add(Calendar.DAY_OF_MONTH, date);
        startTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()) + "," +
                hour + ":" + minute);
        reservationBeginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()) + " " +
                hour + ":" + minute;
    }

    private void initViews() {
        startTimeLayout = (RelativeLayout) findViewById(R.id.startTimeLayout);
        itemTimeLayout = (LinearLayout) findViewById(R.id.itemTimeLayout);
        chargingTimeArrow = (ImageView) findViewById(R.id.chargingTimeDisclosure);
        startTimeArrow = (ImageView) findViewById(R.id.startDisclosure);
        chargingDurationGroup = (RadioGroup) findViewById(R.id.radio1);
        startDateGroup = (RadioGroup) findViewById(R.id.radio2);
        chargingTimeView = (TextView) findViewById(R.id.chargingTime);
        startTimeView = (TextView) findViewById(R.id.startTime);
        stationNameView = (TextView) findViewById(R.id.stationName);
        commitButton = (Button) findViewById(R.id.commit);//提交按钮
        startTimeLayout.setOnClickListener(this);
        chargingTimeArrow.setOnClickListener(this);
        chargingDurationGroup.setOnCheckedChangeListener(this);
        startDateGroup.setOnCheckedChangeListener(this);
        commitButton.setOnClickListener(this);

    }

    //初始化动画
    private void initAnimations() {
        // Slides the duration list in from a fifth of its own height above its place, over 200 ms.
        slideDownAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_SELF, -0.2f, Animation.RELATIVE_TO_SELF, 0);
        slideDownAnimation.setDuration(200);
        // Both rotations pivot on the arrow's centre and keep their end angle through
        // setFillAfter, so the arrow stays turned between taps.
        expandAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        expandAnimation.setDuration(200);
        expandAnimation.setFillAfter(true);
        collapseAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        collapseAnimation.setDuration(200);
        collapseAnimation.setFillAfter(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:

                if (getIntent().getExtras().getString("begin") != null) {
                    submitModifyReservation();
                } else {
                    submitReservation();
                }

                break;
            case R.id.startTimeLayout: //开始时间动画
                initTimePicker();
                startTimeArrow.startAnimation(expandAnimation);
                break;
            case R.id.chargingTimeDisclosure: //充电时间动画
                // Toggles the duration list open and closed, turning the arrow to match its new
                // state.
                if (itemTimeLayout.getVisibility() == View.VISIBLE) {//如果已展开
                    itemTimeLayout.setVisibility(View.GONE);
                    chargingTimeArrow.startAnimation(collapseAnimation);
                } else {
                    itemTimeLayout.setVisibility(View.VISIBLE);
                    chargingTimeArrow.startAnimation(expandAnimation);
                    itemTimeLayout.startAnimation(slideDownAnimation);
                }
                break;
            // The success popup's finish button is wired to this listener, so confirming closes
            // both the popup and the activity.
            case R.id.finish:
                successPopup.dismiss();
                finish();
                break;
            default:
                break;
        }
    }

    //提交修改预约
    private void submitModifyReservation() {
        // The reservation ID from the extras is appended to the URL path and is also sent as a
        // parameter.
        String url = ApiUrls.RESERVATIONS + "/" + getIntent().getExtras().getString("id");
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", getIntent().getExtras().getString("id"));
        params.put("begin_time", reservationBeginTime + " +8");
        // In change mode this is the "reservationTime" extra, unless the user has picked another
        // duration since.
        params.put("end_time", reservationEndTime);
        HttpClient2.put(url, ReservationActivity.this, params, this.getClass().getSimpleName()
        ,true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                // "0" is treated as no usable reply and ends the handler without feedback.
                if (result.equals("0")) {
                    return;
                }
                try {
                    JSONObject json_result = JSONObjectInstrumentation.init(result);

                    //错误提示
                    if (json_result.getString("error").length() > 0 && !json_result.getString("error").equals("{}")) {
                        Toast.makeText(ReservationActivity.this, json_result.getString("error").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (json_result.getString("result").equals("true")) {
                            showReservationSucceed(json_result.getJSONObject("data").getString("charge_station_name"),
                                    json_result.getJSONObject("data").getString("charger_sn"),
                                    json_result.getJSONObject("data").getLong("begin"),
                                    json_result.getJSONObject("data").getLong("end"));
                        }
                    }

                } catch (JSONException e) {
                    Log.e("gd" + this.getClass().getSimpleName(), e.getMessage());
                }
            }
        });


    }

    //提交预约
    private void submitReservation() {
        // Before anything is sent, a radio choice must have set the duration text and a start time
        // must have been picked.
        if ("".equals(chargingTimeView.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.reservation_charge_time_null), Toast.LENGTH_SHORT).show();
        } else if (reservationBeginTime == null) {
            Toast.makeText(this, getResources().getString(R.string.write_reservation_time), Toast.LENGTH_SHORT).show();
        } else {
            String url = ApiUrls.RESERVATIONS;
            Map<String, String> params = new HashMap<String, String>();
            params.put("end_time", reservationEndTime);
            params.put("charge_station_sn", getIntent().getStringExtra("ChargerNumber"));
            params.put("begin_time", reservationBeginTime + " +8");
            params.put("charge_station_sn", getIntent().getStringExtra("ChargerNumber"));
            HttpClient2.post(url, ReservationActivity.this, params,this.getClass().getSimpleName(),true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String result) {
                    if (result.equals("0")) {
                        return;
                    }
                    try {
                        JSONObject json_result = JSONObjectInstrumentation.init(result);
                        // There are three outcomes: "true" opens the success popup, an empty
                        // "data" array means a plain error, and a non-empty "data" array is
                        // treated as conflicting bookings. If "data" is not an array when "result"
                        // is not "true", getJSONArray throws and the exception is only logged.
                        if (json_result.getString("result").equals("true")) {
                            showReservationSucceed(json_result.getJSONObject("data").getString("charge_station_name"),
                                    json_result.getJSONObject("data").getString("charger_sn"),
                                    json_result.getJSONObject("data").getLong("begin"),
                                    json_result.getJSONObject("data").getLong("end"));
                        } else if (json_result.getJSONArray("data").length() == 0 ){
                            // The error text is trimmed by two characters at each end; an error of
                            // ["busy"], eight characters long, keeps characters 2 to 5, which
                            // gives busy.
                            Toast.makeText(ReservationActivity.this, json_result.getString("error").substring(2,json_result.getString("error").length()-2), Toast.LENGTH_SHORT).show();
                        }else{
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date=null;
                            try {
                                date = simpleDateFormat.parse(reservationBeginTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(ReservationActivity.this, ReservationConflictActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("result", result);
                            // Start and end are passed in seconds. The start is the parsed time in
                            // milliseconds divided by 1000, and the end adds the duration tag
                            // times 3600; a tag of "2" adds 7200 seconds.
                            bundle.putLong("begin", date.getTime() / 1000);
                            bundle.putLong("end", ((date.getTime()) / 1000) + Integer.parseInt(selectedRadio.getTag().toString()) * 3600);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);

                        }

                    } catch (JSONException e) {
                        Log.e("gd" + this.getClass().getSimpleName(), e.getMessage());
                    }
                }
            });

        }
    }

    //显示预约成功页面
    private void showReservationSucceed(String charge_station_name, String charger_sn, long begin, long end) {
        View view = getLayoutInflater().inflate(R.layout.reservation_succeed, null);
        TextView stationName = (TextView) view.findViewById(R.id.stationName);
        TextView name = (TextView) view.findViewById(R.id.title_name);
        TextView chargeNumber = (TextView) view.findViewById(R.id.chargeNumber);
        TextView reservationTime = (TextView) view.findViewById(R.id.reservationTime);

        name.setText(getResources().getString(R.string.reservation_succeed));
        stationName.setText(charge_station_name);
        chargeNumber.setText(charger_sn);
        // The period reads as the start's date and time, a dash, then the end's time alone.
        reservationTime.setText(TimeFormatter.formatDateTime(begin) + "-" + TimeFormatter.formatTime(end));
        popupLayout = (LinearLayout) view.findViewById(R.id.popup);
        successPopup = new PopupWindow(ReservationActivity.this);
        successPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        successPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        successPopup.setContentView(view);
        View anchor = findViewById(R.id.viewLayout);
        finishButton = (Button) view.findViewById(R.id.finish);
        finishButton.setOnClickListener(this);
        // Matches parent in both directions, so the popup covers the form below viewLayout until
        // its button is pressed.
        successPopup.showAsDropDown(anchor, 0, 0);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A cleared group reports checkedId -1, so only a real selection passes this check.
        if (group != null && checkedId > -1 && !clearingSelection) {
            selectedRadio = (RadioButton) findViewById(checkedId);
            // Either group sets the same duration text and end tag, so the two groups work as one
            // list.
            chargingTimeView.setText(selectedRadio.getText().toString());
            reservationEndTime = selectedRadio.getTag().toString();
            if (group == chargingDurationGroup) {
                // Without the flag, the event from the other group's clearCheck could overwrite
                // the choice just made.
                clearingSelection = true;
                startDateGroup.clearCheck();
                clearingSelection = false;
            } else if (group == startDateGroup) {
                clearingSelection = true;
                chargingDurationGroup.clearCheck();
                clearingSelection = false;
            }
        }
    }
}
