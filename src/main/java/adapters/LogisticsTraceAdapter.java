/*
 * Binds a list of logistics trace records to rows of a BaseAdapter, one row per record in list
 * order. Row views are inflated once and then reused through a ViewHolder kept in the view's tag,
 * so getView must reset every visible state on each call. The first record is drawn as the current
 * status in the highlight colour and later records in grey. The connecting line is hidden below
 * the final record.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.DateUtil;

/**
 * 物流跟踪适配器
 */
public class LogisticsTraceAdapter extends BaseAdapter {

    public Context context;
    /**
     * The records shown must be non-null, because getCount and getView read this list directly and
     * positions index straight into it.
     */
    public List<ProductOrderBean.LogisticsRecordBean.LogisticsRecordTracesBean> traces;

    public LogisticsTraceAdapter(Context context, List<ProductOrderBean.LogisticsRecordBean.LogisticsRecordTracesBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public int getCount() {
        return traces.size();
    }

    @Override
    public ProductOrderBean.LogisticsRecordBean.LogisticsRecordTracesBean getItem(int position) {
        return traces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated. The
        // holder caches its five child views so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.logistics_record_trace_item, null);
            holder.statusIcon = convertView.findViewById(R.id.status_iv);
            holder.lastStatusIcon = convertView.findViewById(R.id.last_status_iv);
            holder.line = convertView.findViewById(R.id.v_line);
            holder.dateTime = convertView.findViewById(R.id.date_time_tv);
            holder.traceText = convertView.findViewById(R.id.trace_text_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductOrderBean.LogisticsRecordBean.LogisticsRecordTracesBean bean = getItem(position);

        // Both branches set the icons and colours because a recycled view may carry the other
        // state. For example, a row first shown at position 0 and reused at position 3 must switch
        // to the grey icon and colour.
        if (position == 0) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.lastStatusIcon.setVisibility(View.GONE);
            holder.dateTime.setTextColor(context.getColor(R.color.color_0082FF));
            holder.traceText.setTextColor(context.getColor(R.color.color_0082FF));
        } else {
            holder.statusIcon.setVisibility(View.GONE);
            holder.lastStatusIcon.setVisibility(View.VISIBLE);
            holder.dateTime.setTextColor(context.getColor(R.color.color_999999));
            holder.traceText.setTextColor(context.getColor(R.color.color_999999));
        }

        // With only one record, position 0 is also the last, so that row shows the highlight icon
        // and no line.
        if (position == traces.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.dateTime.setText(DateUtil.formatIsoToSlashDateTimeStr(bean.getAcceptTime()));
        holder.traceText.setText(bean.getAcceptStation());

        return convertView;
    }

    public class ViewHolder {
        public View statusIcon;
        public View lastStatusIcon;
        public View line;
        public TextView dateTime;
        public TextView traceText;
    }

}
