/*
 * Shows repair reports in a caller-chosen layout. The status text and its colour are both mapped
 * from the same status value through StatusMappings, so they stay in step. Each bind wraps the
 * row's record and the current callback in a new OnClickEventListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.util.DateUtil;
import app.util.StatusMappings;
import cn.talvilia.core.http.entities.RepairRecordData;
import cn.talvilia.luckypower.R;
import app.listener.OnClickEventListener;

/**
 * Rows of the repair report list: report time, station, charger, process number and status. A
 * tap hands the report to the click callback.
 */
public class RepairRecordAdapter extends BaseAdapter {
    public Context context;
    public int layoutId;
    public List<RepairRecordData.ResultsBean> records;
    /**
     * This is passed into each row's listener when the row is bound, so rows bound before
     * setOnClickEventListener carry the earlier value until they are rebound.
     */
    public OnClickEventListener.Callback<RepairRecordData.ResultsBean> callback;

    public RepairRecordAdapter(Context context, int layoutId, List<RepairRecordData.ResultsBean> records) {
        this.context = context;
        this.layoutId = layoutId;
        this.records = records;
    }

    public void setOnClickEventListener(OnClickEventListener.Callback<RepairRecordData.ResultsBean> callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public RepairRecordData.ResultsBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout must contain the time, station_name, charger_name, process_number and
            // status ids.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        RepairRecordData.ResultsBean record = getItem(position);
        ((TextView) convertView.findViewById(R.id.time)).setText(DateUtil.formatIsoToSlashDateMinute(record.getCreatedAt()));
        ((TextView) convertView.findViewById(R.id.station_name)).setText(record.getEvChargingStationName());
        ((TextView) convertView.findViewById(R.id.charger_name)).setText(record.getEvChargingPileName());
        ((TextView) convertView.findViewById(R.id.process_number)).setText(record.getProcessNumber());
        TextView statusView = convertView.findViewById(R.id.status);
        // The mapping result is passed straight to setText.
        statusView.setText(StatusMappings.repairRecordHintRes(record.getStatus()));
        // Context.getColor(int) requires API 23 or later, and repairRecordColor must yield a
        // colour resource id.
        statusView.setTextColor(context.getColor(StatusMappings.repairRecordColor(record.getStatus())));
        // A fresh listener on every bind makes a recycled row report this position's record, not
        // the one it showed before.
        convertView.setOnClickListener(new OnClickEventListener<>(record, callback));
        return convertView;
    }
}
