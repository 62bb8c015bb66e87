/*
 * Binds a list of used-charge-bag records to RecyclerView rows, one row per record. Each row shows
 * the record's creation time, reformatted from ISO to a slash-separated date and time, and the
 * package power consumed, written as a negative amount. The adapter reads the caller's list
 * directly, so the list must stay non-null while it is attached.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;
import cn.talvilia.core.http.entities.ChargeBagUsedRecordEntity;
import cn.talvilia.luckypower.R;

import java.util.List;

public class ChargeBagUsedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ChargeBagUsedRecordEntity.ResultsBean> records;

    public ChargeBagUsedRecordAdapter(Context context, List<ChargeBagUsedRecordEntity.ResultsBean> records) {
        this.context = context;
        this.records = records;
    }

    public ChargeBagUsedRecordEntity.ResultsBean getRecord(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size - 1, like the other
        // position lookups here.
        return records.get(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecordViewHolder.
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        ChargeBagUsedRecordEntity.ResultsBean recordsBean = records.get(position);
        viewHolder.dateTimeTv.setText(DateUtil.formatIsoToSlashDateTimeStr(recordsBean.getCreatedAt()));
        // The power value is joined as a string with a leading minus and the kWh unit; for
        // example, a power of 5 shows "-5度".
        viewHolder.consumedPowerTv.setText("-" + recordsBean.getChargingPackagePower() + "度");

        // the last row has no divider below it
        if(position == records.size() - 1) {
            viewHolder.divideLine.setVisibility(View.GONE);
        } else {
            viewHolder.divideLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout params without
        // adding it to the parent, which RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.charge_bag_used_record_item, parent, false);
        return new RecordViewHolder(view);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView dateTimeTv;
        public TextView consumedPowerTv;
        public View divideLine;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.dateTimeTv = (TextView) itemView.findViewById(R.id.date_time_tv);
            this.consumedPowerTv = (TextView) itemView.findViewById(R.id.consumed_power_tv);
            this.divideLine = itemView.findViewById(R.id.divide_line);
        }
    }
}
