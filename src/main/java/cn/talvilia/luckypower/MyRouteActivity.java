/*
 * Lists the route plans held by RoutePlanStore and lets the user open or delete one. A tap passes
 * the chosen RoutePlannBean as a Parcelable to ShowReoutActivity, and a long press asks for
 * confirmation before removing it. The plan and add buttons close this screen. The empty-records
 * layout is shown in onCreate when there are no routes and again after the last one is deleted.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.adapter.RouteAdapter;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.RoutePlanStore;
import cn.talvilia.luckypower.view.MessageDialog;

import java.util.List;

public class MyRouteActivity extends BaseActivity implements View.OnClickListener {

    private ListView routeListView;
    private Button addRouteButton;
    private TextView emptyTitle;
    private RelativeLayout noRecordsLayout;
    private TextView planRouteButton;
    private List<RoutePlannBean> routes;
    private RouteAdapter routeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_route);
        initViews();
        setTitleText("我的行程");
        // Positions from the list view index into routes, which is also the list the adapter
        // shows.
        routes = RoutePlanStore.getInstance().getRoutes();
        if(routeAdapter == null)
            routeAdapter = new RouteAdapter(this,routes);
        routeListView.setAdapter(routeAdapter);
        setHasRecords(routes.size() == 0? false: true);
    }

    private void initViews() {
        routeListView = (ListView) findViewById(R.id.route_listView);
        addRouteButton = (Button) findViewById(R.id.addRoute);
        emptyTitle = (TextView) findViewById(R.id.route_no_title);
        noRecordsLayout = (RelativeLayout) findViewById(R.id.route_details_no_records_layout);
        planRouteButton = (TextView) findViewById(R.id.route_plann);
        planRouteButton.setOnClickListener(this);
        addRouteButton.setOnClickListener(this);
        emptyTitle.setOnClickListener(this);
        routeListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                deleteRoute(position);
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

        routeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The bean and isSave go into an inner Bundle stored under "bundle", so the
                // receiver reads that Bundle before the "beam" entry.
                bundle.putParcelable("beam",routes.get(position));
                bundle.putBoolean("isSave",true);
                Intent intent = new Intent(MyRouteActivity.this,ShowReoutActivity. class);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both buttons close this screen and do nothing else.
        switch (v.getId()) {
            case R.id.route_plann:
            case R.id.addRoute:
                finish();
                break;
        }
    }

    public void setHasRecords(boolean hasRecords) {
        if (hasRecords) {
            noRecordsLayout.setVisibility(View.GONE);
        } else {
            noRecordsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void deleteRoute(final int position){
        // The route is read before the dialog opens. On confirmation the store entry is removed by
        // that route's id and the local row by position.
        final RoutePlannBean route = routes.get(position);
        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
        builder.setMessage("删除此行程");
        builder.setStyle(5);
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RoutePlanStore.getInstance().removeRoute(route.getRouteId());
                routes.remove(position);
                // Removing the last route brings back the empty layout; the adapter is then
                // notified so the row disappears.
                if(routes.size() == 0)
                    setHasRecords(false);
                routeAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
