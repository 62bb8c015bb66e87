/*
 * Feeds a sticky-header list of transaction records, where items with the same DateUtil year-month
 * key share one header showing that month's inflow and outflow totals. The totals come from
 * loadMonthSummaries, which parses a JSON array into monthSummaries. getHeaderView then reads that
 * table using the decimal text of each item's key, so summaries must be loaded before headers show
 * totals. Each header's month selector opens the one shared YearMonthDialog and passes the chosen
 * year and month to the DateChangeListener, and also to the fragment when it is a
 * TransactionRecordsFragment. Item rows map the transaction type to an icon and label, and round
 * the bottom of the last row of each month.
 */
package app.ui.records;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bill.statistics.TransactionRecordsFragment;
import app.dialog.YearMonthDialog;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;

import cn.talvilia.core.http.entities.TransactionRecordsDetailEntity;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import listener.DateChangeListener;

import callback.DateSelectListener;

import java.util.Hashtable;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TransactionRecordsAdapter extends BaseAdapter implements StickyListHeadersAdapter, DateSelectListener {

    /**
     * Holds the year and month text exactly as cut from the server string, plus the two amounts
     * read for that month; both amounts start at 0.0.
     */
    public class MonthSummary{
        public String year;
        public String month;
        public double inflow;
        public double outflow;
    }

    public Context context;
    /**
     * getView decides a row is the last of its month by comparing it with the next item only, so
     * items of one month must sit next to each other for the rounded ending to land once per
     * month.
     */
    public List<TransactionRecordsDetailEntity> dataList;
    public Fragment fragment;
    /**
     * Keyed by four-digit year followed by the month text. getHeaderView looks entries up with the
     * decimal form of DateUtil.getYearMonthKey, so both must yield the same string for a header to
     * get its totals.
     */
    public Hashtable<String,MonthSummary> monthSummaries=new Hashtable<>();
    public DateChangeListener listener;
    /**
     * A single dialog instance is shared by every header; each click replaces its listener before
     * showing it.
     */
    public YearMonthDialog datePicker=new YearMonthDialog();

    public TransactionRecordsAdapter(Context context,Fragment fragment,DateChangeListener listenerParent,List<TransactionRecordsDetailEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.fragment=fragment;
        this.listener=listenerParent;
    }

    /**
     * Reads the year from characters 0–3 of each "month" value and the month from index 5 onward,
     * skipping the separator at index 4; for a seven-character value the key is the six remaining
     * characters, year first. A value shorter than five characters throws
     * StringIndexOutOfBoundsException.
     */
    public void loadMonthSummaries(String monthsSummary){
        List<JSONObject> monthSummariesJsonList= (List) JSON.parseArray(monthsSummary);
        for(JSONObject monthSummariesJson:monthSummariesJsonList){

            String month=monthSummariesJson.getString("month");
            String monthMM=month.substring(5);
            String monthYYYY=month.substring(0,4);

            // Keyed by year followed by month
            MonthSummary monthSummary=monthSummaries.get(monthYYYY+monthMM);

            // Only keys not yet in the table are inserted, so a repeated month in the input or a
            // later reload keeps the first totals; on the fresh object the += works as plain
            // assignment.
            if(monthSummary==null){
                monthSummary=new MonthSummary();
                monthSummary.month=monthMM;
                monthSummary.year=monthYYYY;
                monthSummary.inflow+=monthSummariesJson.getDoubleValue("inflow_amount");
                monthSummary.outflow+=monthSummariesJson.getDoubleValue("outflow_amount");
                monthSummaries.put(monthYYYY+monthMM,monthSummary);
            }

        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public TransactionRecordsDetailEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Items of the same year and month share one header
    @Override
    public long getHeaderId(int position) {
        return DateUtil.getYearMonthKey(dataList.get(position).getCreatedAt());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder = null;
        if (convertView == null) {
            headerViewHolder = new HeaderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_bill_detail_list_item_header, null);
            headerViewHolder.monthText = convertView.findViewById(R.id.month_tv);
            headerViewHolder.yearText = convertView.findViewById(R.id.year_tv);
            headerViewHolder.inflowText = convertView.findViewById(R.id.inflow_amount_tv);
            headerViewHolder.outflowText = convertView.findViewById(R.id.outflow_amount_tv);
            headerViewHolder.selectMonthLayout=convertView.findViewById(R.id.select_mon_layout);
            headerViewHolder.topLayout=convertView.findViewById(R.id.top_layout);
            headerViewHolder.itemHeaderLayout=convertView.findViewById(R.id.item_header_layout);
            convertView.setTag(headerViewHolder);

        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        TransactionRecordsDetailEntity item = getItem(position);
        // topLayout is hidden only for the header bound at position 0.
        if(position==0){
            headerViewHolder.topLayout.setVisibility(View.GONE);
        }else{
            headerViewHolder.topLayout.setVisibility(View.VISIBLE);
        }

        MonthSummary monthSummary=monthSummaries.get(String.valueOf(DateUtil.getYearMonthKey(item.getCreatedAt())));
        // With no summary for this key, none of the four texts is set, so a recycled header keeps
        // the previous month's text.
        if (monthSummary!=null) {
            // Every '0' is stripped except for "10": "07" shows as 7 and "12" stays 12, while "10"
            // is kept whole so it does not become 1.
            if(!monthSummary.month.equals("10")){
                headerViewHolder.monthText.setText(monthSummary.month.replace("0","")+"月");
            }else{
                headerViewHolder.monthText.setText(monthSummary.month+"月");
            }
            headerViewHolder.yearText.setText(monthSummary.year+"年");
            headerViewHolder.inflowText.setText("支出 ￥" + CouponFormatter.formatTrimmed2(monthSummary.outflow));
            headerViewHolder.outflowText.setText("收入 ￥"+CouponFormatter.formatTrimmed2(monthSummary.inflow));
        }

        // A new listener is set on each bind, replacing the one a recycled header carried.
        headerViewHolder.selectMonthLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                datePicker.setonDateChangeListener(new YearMonthDialog.YearMonthListener() {
                    @Override
                    public void onYearMonthSelected(String year, String month) {
                        // With no DateChangeListener, the fragment is not told of the change
                        // either.
                        if(listener!=null){
                            listener.onDateChanged(year,month);
                            if(fragment instanceof TransactionRecordsFragment) {
                                ((TransactionRecordsFragment) fragment).onMonthChanged(year,month);
                            }
                        }
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                // The fragment must be attached when the click fires, because getActivity() is
                // dereferenced to reach the activity's FragmentManager.
                datePicker.show(fragment.getActivity().getFragmentManager(),"");
            }
        });

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ItemViewHolder itemViewHolder = null;
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.transcaction_records_detail_item, null);
            itemViewHolder.businessTypeIcon = convertView.findViewById(R.id.business_type_iv);
            itemViewHolder.businessTypeText = convertView.findViewById(R.id.business_type_text);
            itemViewHolder.transitionDateTime = convertView.findViewById(R.id.transition_datetime_text);
            itemViewHolder.valueText=convertView.findViewById(R.id.value_text);
            itemViewHolder.divideLine=convertView.findViewById(R.id.divide_line);
            itemViewHolder.itemLayout=convertView.findViewById(R.id.item_layout);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        TransactionRecordsDetailEntity item = getItem(position);
        itemViewHolder.businessTypeIcon.setBackgroundResource(getBusinessType(item).iconResId);
        itemViewHolder.businessTypeText.setText(getBusinessType(item).label);
        itemViewHolder.transitionDateTime.setText(DateUtil.formatIsoToSlashSeconds(item.getCreatedAt()));
        itemViewHolder.valueText.setText(CouponFormatter.formatTrimmed2(item.getAmount()));

        // The very last row has no next item to compare with, so it always gets the rounded
        // ending; in the else branch the bounds check below always holds.
        if (position == getCount()-1) {
            itemViewHolder.divideLine.setVisibility(View.GONE);
            itemViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_radius_bleft_bright_fff);
        } else {
            if (position + 1 < getCount()) {
                TransactionRecordsDetailEntity nextItem = getItem(position + 1);
                if (DateUtil.getYearMonthKey(item.getCreatedAt()) != DateUtil.getYearMonthKey(nextItem.getCreatedAt())) {
                    itemViewHolder.divideLine.setVisibility(View.GONE);
                    itemViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_radius_bleft_bright_fff);
                } else {
                    itemViewHolder.divideLine.setVisibility(View.VISIBLE);
                    itemViewHolder.itemLayout.setBackgroundColor(context.getColor(R.color.white));
                }
            }

        }

        return convertView;
    }

    /**
     * Selections from DateSelectListener are ignored here; month changes go through the header
     * dialog instead.
     */
    @Override
    public void onSelected(Object data) {

    }


    public class HeaderViewHolder {

        public TextView monthText;
        public TextView yearText;
        public TextView inflowText;
        public TextView outflowText;
        public View selectMonthLayout;
        public View topLayout;
        public View itemHeaderLayout;
    }


    public class ItemViewHolder {
        public View businessTypeIcon;
        public TextView businessTypeText;
        public TextView transitionDateTime;
        public TextView valueText;
        public View divideLine;
        public View itemLayout;
    }

    /**
     * Checks each known type string in turn; any other value falls back to the store-purchase icon
     * and label. A null transaction type throws NullPointerException because equals is called on
     * it.
     */
    public final BusinessType getBusinessType(TransactionRecordsDetailEntity item) {
        BusinessType businessType = new BusinessType(R.mipmap.store_buy_icon, "商城购物");
        if (item.getTransactionType().equals("charge_consume")) {
            businessType = new BusinessType(R.mipmap.charge_consume_icon, "充电消费");
        } else if (item.getTransactionType().equals("top_up")) {
            businessType = new BusinessType(R.mipmap.balance_top_up_icon, "余额充值");
        } else if (item.getTransactionType().equals("refund")) {
            businessType = new BusinessType(R.mipmap.order_refund_icon, "充电订单退款");
        } else if (item.getTransactionType().equals("withdraw")) {
            businessType = new BusinessType(R.mipmap.balance_withdraw_icon, "余额退款");
        } else if (item.getTransactionType().equals("product_trade")) {
            businessType = new BusinessType(R.mipmap.store_buy_icon, "商城购物");
        } else if (item.getTransactionType().equals("idle_fee_consume")) {
            businessType = new BusinessType(R.mipmap.idle_fee_consume_icon, "超时占位费");
        }
        return businessType;
    }

    /**
     * Pairs a drawable resource id with the display label for one transaction type.
     */
    public class BusinessType {
        public int iconResId;
        public String label;

        public BusinessType(int resId, String businessTypeText) {
            iconResId = resId;
            label = businessTypeText;
        }
    }

}
