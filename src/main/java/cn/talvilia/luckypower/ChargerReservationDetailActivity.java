/*
 * Shows the reservations for one charger. onCreate reads a "bundle" extra from the starting intent
 * and fills in the charger name. It then parses the "chargerReservations" string into
 * reservationJson and registers a global-layout listener on detailLayout only if parsing succeeds.
 * buildReservationItem turns one reservation object into a row map, and showReservations binds a
 * list of such maps to detailList; neither is called within this class.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargerReservationDetailActivity extends BaseActivity {

    private TextView chargeNameText;
    long nowTime;
    private Bundle bundle;
    RelativeLayout detailLayout;
    private ListView detailList;
    int itemCount;
    JSONObject reservationJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charger_reservation_detail);
        setTitleText(getResources().getString(R.string.title_activity_my_reservaion_record));
        bundle = getIntent().getBundleExtra("bundle") ;

        // findViews must run first, because initViewData writes to chargeNameText and attaches the
        // listener to detailLayout.
        findViews();
        initViewData();
    }

    private void initViewData() {
        chargeNameText.setText(bundle.getString("chargerName"));
        nowTime = bundle.getLong("nowTime");
         try {
            // A malformed string throws JSONException, which is only logged, so no listener is
            // added and the list stays empty.
            reservationJson = JSONObjectInstrumentation.init(bundle.getString("chargerReservations"));
             addLayoutListener();
        } catch (JSONException e) {
             Log.i(getClass().getSimpleName(),"initViewData JSONException:"+e.getMessage());
        }
    }

    private void findViews() {
        chargeNameText=(TextView)findViewById(R.id.charge_name);
        detailLayout=(RelativeLayout)findViewById(R.id.show_charger_reservation_detail);
        detailList=(ListView)findViewById(R.id.charger_reservation_info_detail);

    }

    private void addLayoutListener() {
        detailLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ReservationDetailLayoutListener(this));
    }

    final Map<String,String> buildReservationItem(JSONObject reservationJson, int i) {
        Map<String,String> reservationObject = new HashMap<>();
        try {
            // Numbers rows from 1, so index 0 yields the hint text followed by "1".
            reservationObject.put("item_title",getResources().getString(R.string.reservation_time_hint)+ (i + 1));
            reservationObject.put("item_time", TimeFormatter.formatTime(reservationJson.getLong("begin")) + " - " + TimeFormatter.formatTime(reservationJson.getLong("end")));
            // The float cast makes the division floating point and treats begin and end as
            // seconds. Begin 0 and end 5400 give "( 1.5 " plus the hour unit and ")", where
            // integer division would give 1.
            reservationObject.put("item_time_length", "( "+(float) (reservationJson.getLong("end") - reservationJson.getLong("begin")) / (60 * 60) + " " +
                    getResources().getString(R.string.time_unit_hour)+")");
        } catch (JSONException e) {
            // A missing begin or end stops filling at that key, so the returned map can lack
            // item_time or item_time_length, and SimpleAdapter shows those row views as empty
            // text.
            Log.i("","getMapForReservationJson-JSONException:"+e.getMessage());
        }
        return reservationObject;
    }

    final void showReservations(List<Map<String,String>> reservation) {
        // The from keys and to ids pair up by position, and the keys must match the ones
        // buildReservationItem puts.
        SimpleAdapter simpleAdp = new SimpleAdapter(this, reservation,
                R.layout.charger_reservation_detail_text_item, new String[] { "item_title", "item_time", "item_time_length" },
                new int[] { R.id.item_title, R.id.item_time, R.id.item_time_length });

        detailList.setAdapter(simpleAdp);
    }
}
