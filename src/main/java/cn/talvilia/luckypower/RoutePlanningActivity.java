/*
 * Collects a route request (start and end POIs, up to three waypoint rows, four avoidance options
 * and a max/remaining mileage pair) and sends it as a RoutePlanningModel to
 * RoutePlanningShowMapActivity. The start defaults to the current location from MyApplication.
 * Tapping start or end opens RoutePlanningSiteSelection for a result, and onActivityResult stores
 * the returned PoiItem by result code 1 or 2. The seek bar is the shared mileage state: the max
 * field sets its maximum, the remaining field sets its progress, and onProgressChanged writes
 * progress back to the remaining field. Waypoint rows are inflated into locationCenterLine and
 * tracked in pointLayouts, whose size decides which add icon and destination title are visible.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.entity.RoutePlanningModel;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.map.helper.MapUtils;
import app.util.DensityUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱车规划
 */
public class RoutePlanningActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private List<PoiItem> poiList;
    /**
     * Waypoint rows in the order they were added, capped at three by addRoutePoint; each row's tag
     * is its EditText, and list position i gives hint number i+1 in updatePointHints.
     */
    private List<LinearLayout> pointLayouts;//途经点
    private TextView startText, stopText, destinationTitle;//起点，终点，目的地
    private EditText maxMileageInput, residueMileageInput;
    private ImageView addDefaultImage, addImage, shapeDownImage;
    private CheckBox avoidCongestionCheckBox, avoidTollCheckBox, avoidHighwayCheckBox, highwayFirstCheckBox;
    //显示策略
    private TextView avoidCongestionTitle, avoidTollTitle, avoidHighwayTitle, highwayFirstTitle;
    private LinearLayout naiStrategyLayout, locationCenterLine;
    private PoiItem startPoi, endPoi;//起点，终点
    /**
     * Recomputed from the four checkboxes by strategyConvert on each tap of the go button, then
     * copied into the model as the route type.
     */
    private int strategy = 0;//策略
    private Animation rotateInAnimation = null, rotateOutAnimation = null; //导航策略旋转动画
    private TextView routeText;
    private SeekBar mileageSeekBar;//拖动条
    /**
     * Rebuilt on every go tap that passes all checks, then sent as a Parcelable-style extra under
     * "model".
     */
    private RoutePlanningModel model;//用于传参数

    /**
     * initViews must run before syncSeekBarMax, which reads maxMileageInput and mileageSeekBar.
     * pointLayouts is created afterwards, which works because the add icons only use it on later
     * clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planning);
        setTitleText(getString(R.string.title_activity_route_planning));
        initViews();
        syncSeekBarMax();
        loadStartPoint();
        poiList = new ArrayList<PoiItem>();
        pointLayouts = new ArrayList<LinearLayout>();
    }

    /**
     * 加载起始点，使用户当前位置为起始点
     */
    private void loadStartPoint() {
        // Without a current location, startPoi stays null, and the go button reports a missing
        // start until the user picks one.
        LatLng latLng = MyApplication.getCurrentLatLng();
        if (null != latLng) {
            AMapLocation amapLocal = MyApplication.getLocation();
            // The snippet joins district, road and POI name from the last location fix; the title
            // is fixed text.
            startPoi = new PoiItem("start", MapUtils.convertToLatLonPoint(latLng), "用户位置", amapLocal.getDistrict() + amapLocal.getRoad() + amapLocal.getPoiName());//用户选择的起点
            startPoi.setCityName(amapLocal.getCity());
        }
    }

    /**
     * Copies the view's current params, sets only left and top margins, and wraps the result as
     * LinearLayout params for the LinearLayout parent. The view must already have layout params,
     * which an inflated row only gets once addView has run.
     */
    private void setViewMargin(View view, int left, int top) {
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        mlp.setMargins(left, top, 0, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mlp);
        view.setLayoutParams(lp);
    }

    private void initViews() {
        startText = (TextView) findViewById(R.id.start);
        stopText = (TextView) findViewById(R.id.stop);
        maxMileageInput = (EditText) findViewById(R.id.max_mileage);
        residueMileageInput = (EditText) findViewById(R.id.residue_mileage);
        mileageSeekBar = (SeekBar) findViewById(R.id.mileageSeekBar);
        addDefaultImage = (ImageView) findViewById(R.id.addImageDefault);
        locationCenterLine = (LinearLayout) findViewById(R.id.loction_info_center_line);
        destinationTitle = (TextView) findViewById(R.id.destinationTitle);
        addImage = (ImageView) findViewById(R.id.addImage);
        shapeDownImage = (ImageView) findViewById(R.id.shape_down);
        initAnimations();
        // First add: inserts waypoint 1, swaps the default icon for the regular add icon and hides
        // the destination title.
        addDefaultImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRoutePoint();
                addDefaultImage.setVisibility(View.GONE);
                addImage.setVisibility(View.VISIBLE);
                destinationTitle.setVisibility(View.GONE);
            }
        });
        // Later adds: when the third row is added, addRoutePoint hides this icon itself.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRoutePoint();
                addDefaultImage.setVisibility(View.GONE);
            }
        });
        mileageSeekBar.setOnSeekBarChangeListener(this);
        startText.setOnClickListener(this);
        stopText.setOnClickListener(this);
        // Only the label is filled from the cached text; startPoi still comes from loadStartPoint
        // or a site selection.
        if (MyApplication.cachedString != null) {
            startText.setText(MyApplication.cachedString);
        }
        //开始规划
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (start, end, max mileage), and only the first one that
                // fails shows a toast.
                if (startPoi != null) {
                    if (endPoi != null) {
                        String inputMileage = maxMileageInput.getText().toString();//获取爱车最大里程
                        AMapNavi navi = MyApplication.getNavi();
                        try {
                            // If the call throws, strategy keeps its previous value, which
                            // starts at 0.
                            strategy = navi.strategyConvert(avoidCongestionCheckBox.isChecked(), avoidHighwayCheckBox.isChecked(), avoidTollCheckBox.isChecked(), highwayFirstCheckBox.isChecked(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The max is positive only when the max-mileage field parses to a positive
                        // number; an empty or non-numeric field sets it to 0 through the watcher.
                        if (mileageSeekBar.getMax() > 0) {
                            model = new RoutePlanningModel();
                            model.setRouteLimit(mileageSeekBar.getMax());
                            model.setStartPoi(startPoi);
                            model.setEndPoi(endPoi);
                            // The route option is the remaining mileage, which is the seek bar
                            // progress. For example, max 300 with the remaining field left blank
                            // gives progress 0, and this triggers the toast below.
                            model.setRouteOption(mileageSeekBar.getProgress());
                            model.setRouteType(strategy);
                            Intent intent = new Intent(RoutePlanningActivity.this, RoutePlanningShowMapActivity.class);
                            intent.putExtra("model", model);
                            startActivity(intent);
                            if (0 == model.getRouteOption()) {
                                Toast.makeText(RoutePlanningActivity.this, "爱车剩余里程未设置，默认为最大里程....", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(RoutePlanningActivity.this, "爱车最大里程未设置....", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(RoutePlanningActivity.this, "终点位置未确定....", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(RoutePlanningActivity.this, "起点位置未确定....", Toast.LENGTH_LONG).show();
                }

            }
        });
        //最大里程监听
        maxMileageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int max = Integer.parseInt(s.toString());//最大里程
                    mileageSeekBar.setMax(max);
                    mileageSeekBar.setProgress(max);
                } catch (NumberFormatException e) {
                    mileageSeekBar.setMax(0);
                }

            }
        });
        //剩余里程监听
        residueMileageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int remaining = Integer.parseInt(s.toString());//剩余里程
                    mileageSeekBar.setProgress(remaining);
                } catch (NumberFormatException e) {
                    mileageSeekBar.setProgress(0);
                    residueMileageInput.setHint("0");
                }
            }
        });
        // planning_sticky1 to 4 are, in order, avoid congestion, avoid toll, avoid highway and
        // highway first, matching the arguments passed to strategyConvert.
        avoidCongestionCheckBox = (CheckBox) findViewById(R.id.planning_sticky1);
        avoidTollCheckBox = (CheckBox) findViewById(R.id.planning_sticky2);
        avoidHighwayCheckBox = (CheckBox) findViewById(R.id.planning_sticky3);
        highwayFirstCheckBox = (CheckBox) findViewById(R.id.planning_sticky4);
        avoidCongestionCheckBox.setOnCheckedChangeListener(this);
        avoidTollCheckBox.setOnCheckedChangeListener(this);
        avoidHighwayCheckBox.setOnCheckedChangeListener(this);
        highwayFirstCheckBox.setOnCheckedChangeListener(this);

        avoidCongestionTitle = (TextView) findViewById(R.id.show_title1);
        avoidTollTitle = (TextView) findViewById(R.id.show_title2);
        avoidHighwayTitle = (TextView) findViewById(R.id.show_title3);
        highwayFirstTitle = (TextView) findViewById(R.id.show_title4);

        // The strategy panel toggled by the show_title click in onClick; it is registered as a
        // click target too, though onClick has no case for its id.
        naiStrategyLayout = (LinearLayout) findViewById(R.id.naiStrategyLayout);
        naiStrategyLayout.setOnClickListener(this);
        findViewById(R.id.show_title).setOnClickListener(this);
        routeText = (TextView) findViewById(R.id.route);
        routeText.setOnClickListener(this);
    }

    /**
     * Aligns the seek bar with any text the max field already holds; empty or non-numeric text
     * gives 0.
     */
    private void syncSeekBarMax() {
        try {
            int max = Integer.parseInt(maxMileageInput.getText().toString());//最大里程
            mileageSeekBar.setMax(max);
        } catch (NumberFormatException e) {
            mileageSeekBar.setMax(0);
        }
    }

    /**
     * 拖动条 拖动
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // At 0 the hint shows "0" and any other number is cleared from the text, so the field is
        // left empty instead of being refilled with "0".
        if (progress == 0) {
            residueMileageInput.setHint(Integer.toString(progress));
            // "0*" matches an empty string or only zeros, so a typed "0" or "00" is left as it is.
            if (!residueMileageInput.getText().toString().matches("0*")) {
                residueMileageInput.setText("");
            }
        } else {
            residueMileageInput.setText(Integer.toString(progress));
        }
        // Moves the cursor to the end of whatever text remains.
        residueMileageInput.setSelection(residueMileageInput.getText().toString().length());
    }

    /**
     * 拖动条 开始拖动
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 拖动条 停止拖动
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Branches on resultCode, not requestCode, because RoutePlanningSiteSelection sends back its
     * requestCode extra as the result code: 1 sets the start and 2 sets the end. Leaving that
     * screen without a choice returns no data, so nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            PoiItem poi = (PoiItem) data.getParcelableExtra("poiItem");
            if (poi != null) {
                switch (resultCode) {
                    case 1:
                        startPoi = poi;
                        startText.setText(startPoi.getTitle());
                        break;
                    case 2:
                        endPoi = poi;
                        stopText.setText(endPoi.getTitle());
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.start://起始点
                intent = new Intent(RoutePlanningActivity.this, RoutePlanningSiteSelection.class);
                intent.putExtra("requestCode", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.stop://目的地
                intent = new Intent(RoutePlanningActivity.this, RoutePlanningSiteSelection.class);
                intent.putExtra("requestCode", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.show_title://旋转
                // Opening the panel rotates the arrow from 0 to 180 degrees, and closing it
                // rotates the arrow back.
                if (naiStrategyLayout.getVisibility() == View.GONE) {
                    naiStrategyLayout.setVisibility(View.VISIBLE);
                    shapeDownImage.startAnimation(rotateInAnimation);
                } else {
                    naiStrategyLayout.setVisibility(View.GONE);
                    shapeDownImage.startAnimation(rotateOutAnimation);
                }
                break;
            case R.id.route://我的规划
                startActivity(new Intent(RoutePlanningActivity.this, MyRouteActivity.class));

                break;
        }
    }

    // 初始化动画
    private void initAnimations() {
        // Both rotations pivot on the image centre, and fillAfter keeps the final angle after the
        // 200 ms animation ends.
        rotateInAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateInAnimation.setDuration(200L);
        rotateInAnimation.setFillAfter(true);

        rotateOutAnimation = new RotateAnimation(180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateOutAnimation.setDuration(200L);
        rotateOutAnimation.setFillAfter(true);
    }

    /**
     * The row is added to pointLayouts before setupRoutePoint runs, because setupRoutePoint picks
     * ids and hint from the new list size. Margins are set after addView, once the row has params.
     * At three rows the add icon is hidden and the destination title shown.
     */
    private void addRoutePoint() {

        if (pointLayouts.size() < 3) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(RoutePlanningActivity.this).inflate(R.layout.route_planning_point_layout, null);
            pointLayouts.add(view);
            locationCenterLine.addView(view);
            setupRoutePoint(view);
            setViewMargin(view, 0, DensityUtils.dip2px(RoutePlanningActivity.this, 15.0F));
        }

        if (pointLayouts.size() == 3) {
            addImage.setVisibility(View.GONE);
            destinationTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the row from both the layout and the list, then updatePointHints renumbers the
     * remaining rows and restores the add icons.
     */
    private void removeRoutePoint(LinearLayout view) {
        locationCenterLine.removeView(view);
        pointLayouts.remove(view);
        updatePointHints();
    }

    /**
     * The row's tag holds its EditText for updatePointHints, and the remove icon's tag holds the
     * row for the click handler. Ids and hint number come from the list size at the time of
     * adding: 1, 2 or 3.
     */
    private void setupRoutePoint(LinearLayout view) {
        ImageView removeIcon = (ImageView) view.findViewById(R.id.image_current);
        EditText editText = (EditText) view.findViewById(R.id.edit_current);
        view.setTag(editText);

        switch (pointLayouts.size()) {
            case 1:
                removeIcon.setId(R.id.image_1);
                removeIcon.setTag(view);
                editText.setId(R.id.edit_1);
                editText.setHint("输入途经点1");
                break;
            case 2:
                removeIcon.setId(R.id.image_2);
                removeIcon.setTag(view);
                editText.setId(R.id.edit_2);
                editText.setHint("输入途经点2");
                break;
            case 3:
                removeIcon.setId(R.id.image_3);
                removeIcon.setTag(view);
                editText.setId(R.id.edit_3);
                editText.setHint("输入途经点3");
                break;
        }
        removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout view = (LinearLayout) v.getTag();
                // The icon is hidden before the row is detached; removeRoutePoint does the list
                // and icon bookkeeping.
                v.setVisibility(View.GONE);
                removeRoutePoint(view);
            }
        });
    }

    /**
     * With no rows left, the default add icon and destination title come back. Otherwise the
     * regular add icon shows, and empty rows get hints numbered by their current position, so
     * after removing row 1 the old row 2 is hinted as 1.
     */
    private void updatePointHints() {
        if (pointLayouts.size() == 0) {
            addDefaultImage.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.GONE);
            destinationTitle.setVisibility(View.VISIBLE);
        } else {
            addDefaultImage.setVisibility(View.GONE);
            addImage.setVisibility(View.VISIBLE);
            destinationTitle.setVisibility(View.GONE);
        }

        for (int i = 0; i < pointLayouts.size(); i++) {
            EditText editText = (EditText) pointLayouts.get(i).getTag();
            if (editText.getText().toString().length() == 0)
                editText.setHint("设置途经点" + (i + 1));
        }
    }

    /**
     * Avoiding tolls or highways clears highway-first, and highway-first clears both. Each
     * setChecked call re-enters this listener with isChecked false, which does not cascade
     * further. Avoid congestion has no conflicts.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.planning_sticky2:
                if (isChecked) {
                    if (highwayFirstCheckBox.isChecked()) {
                        highwayFirstCheckBox.setChecked(false);
                    }
                }
                break;
            case R.id.planning_sticky3:
                if (isChecked) {
                    if (highwayFirstCheckBox.isChecked()) {
                        highwayFirstCheckBox.setChecked(false);
                    }
                }
                break;
            case R.id.planning_sticky4:
                if (isChecked) {
                    if (avoidTollCheckBox.isChecked()) {
                        avoidTollCheckBox.setChecked(false);
                    }
                    if (avoidHighwayCheckBox.isChecked()) {
                        avoidHighwayCheckBox.setChecked(false);
                    }
                }
                break;
        }
        updateCheckedTitles();
    }

    /**
     * 选中导航策略
     */
    public void updateCheckedTitles() {
        if (avoidCongestionCheckBox.isChecked()) {
            avoidCongestionTitle.setVisibility(View.VISIBLE);
        } else {
            avoidCongestionTitle.setVisibility(View.GONE);
        }

        if (avoidTollCheckBox.isChecked()) {
            avoidTollTitle.setVisibility(View.VISIBLE);
        } else {
            avoidTollTitle.setVisibility(View.GONE);
        }

        if (avoidHighwayCheckBox.isChecked()) {
            avoidHighwayTitle.setVisibility(View.VISIBLE);
        } else {
            avoidHighwayTitle.setVisibility(View.GONE);
        }

        if (highwayFirstCheckBox.isChecked()) {
            highwayFirstTitle.setVisibility(View.VISIBLE);
        } else {
            highwayFirstTitle.setVisibility(View.GONE);
        }
    }

}
