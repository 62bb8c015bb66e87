/*
 * Shows a planned route as a list, with the start name in a header, the charging stations as rows
 * from RouteTextAdapter, and the stop name and distance in a footer. The RoutePlannBean comes from
 * the intent's "bundle" extra under "beam", the same keys ShowReoutActivity uses. Saving goes
 * through RoutePlanStore and then opens MyRouteActivity. Saving or going back also finishes any
 * ShowReoutActivity found in ActivityStack, so neither route view stays on the back stack. The
 * save bar is shown only while the route is unsaved, and it is checked on each onResume.
 */
package cn.talvilia.luckypower;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.adapter.RouteTextAdapter;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.RoutePlanStore;
import cn.talvilia.luckypower.util.map.helper.MapUtils;

public class ShowReoutTextActivity extends BaseActivity implements View.OnClickListener {

    //    主布局
    private ListView listView;
    private RouteTextAdapter routeTextAdapter;
    //    头布局 尾布局
    private View headerView;
    private View footerView;
    private TextView startCityView;
    private TextView startNameView;
    private TextView stopCityView;
    private TextView stopNameView;
    private TextView stopDistanceView;

//    底部布局
    private RelativeLayout saveLayout;
    private Button saveButton;

    private RoutePlanStore routeStore;
    private RoutePlannBean routeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_reout_text);

        routeStore = RoutePlanStore.getInstance();

        routeBean = getIntent().getBundleExtra("bundle").getParcelable("beam");

        // Created before initViews, and attached in bindData only after the header and footer are
        // added.
        routeTextAdapter = new RouteTextAdapter(this, routeBean.getChargeStations());
        initViews();
        bindData();
    }

    private void initViews() {
        listView = findViewById(R.id.route_text_listView);
        startCityView = findViewById(R.id.startCity);
        stopCityView = findViewById(R.id.stopCity);

//        设置头尾布局
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.route_text_listview_item_header, null, false);
        footerView = inflater.inflate(R.layout.route_text_listview_item_footer, null, false);
        startNameView = headerView.findViewById(R.id.start_name);
        stopNameView = footerView.findViewById(R.id.stop_name);
        stopDistanceView = footerView.findViewById(R.id.stop_distance);

        saveLayout = findViewById(R.id.saveReoutBtnLayout);
        saveButton = findViewById(R.id.saveReoutBtn);
        saveButton.setOnClickListener(this);

    }

    private void bindData() {
        startCityView.setText(routeBean.getStartPoint().getName());
        stopCityView.setText(routeBean.getStopPoint().getName());

        startNameView.setText(routeBean.getStartPoint().getName());
        stopNameView.setText(routeBean.getStopPoint().getName());
        stopDistanceView.setText(MapUtils.formatDistance(routeBean.getStopPoint().getDistance()));

        // Added as non-selectable (false), so the start and stop rows do not respond to clicks
        // like station rows.
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(footerView, null, false);

        listView.setAdapter(routeTextAdapter);
    }


    /**
     * Uses GONE for a saved route, so the bar takes no space.
     */
    private void updateSaveButton(String routeId) {

        if (routeStore.isSaved(routeId)) {
            saveLayout.setVisibility(View.GONE);
        } else {
            saveLayout.setVisibility(View.VISIBLE);
        }

    }

//    底部保存
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.saveReoutBtn:
                // After saving, MyRouteActivity is started and both this screen and the map screen
                // found by name are finished, so back from the saved routes list does not return
                // to either view.
                routeStore.save(routeBean);
                updateSaveButton(routeBean.getRouteId());

                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                Intent myRoute = new Intent(this, MyRouteActivity.class);
                startActivity(myRoute);
                Activity activity = ActivityStack.getInstance().findActivity("ShowReoutActivity");
                if (activity != null) {
                    activity.finish();
                }
                finish();
                break;
        }
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
        Activity activity = ActivityStack.getInstance().findActivity("ShowReoutActivity");
        if (activity != null) {
            activity.finish();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateSaveButton(routeBean.getRouteId());
    }

//    显示可视化图
    public void showMapList(View view) {
        finish();
    }
}
