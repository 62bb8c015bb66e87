/*
 * Shows a transaction summary for a chosen month or year, split into outflow or inflow. The fields
 * flowType and dateMode, plus the text in yearTv and monthTv, form the query that loadSummary
 * sends through the presenter. The success callback goes to onSummaryLoaded, which sends month
 * queries to the six-bar chart and year queries to per-category rows with share bars. Each button
 * handler and the date dialog listener updates this state first and then reloads. initViews must
 * run after binding is inflated, because every handler and loader writes through binding.
 */
package app.bill.statistics;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;

import app.api.charging.BaseChargingApi;

import app.databinding.MonthlyBillStatisticsFragmentBinding;

import app.dialog.YearMonthDialog;

import app.mvp.TransactionRecordsPresenter;

import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;

import cn.talvilia.core.http.entities.TransactionRecordsSummary;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view. The presenter is created and attached in initViews, and summary
 * results come back only through the callbacks passed in loadSummary.
 */
public class MonthlyBillStatisticsFragment extends BaseFragment<TransactionRecordsPresenter> implements BaseChargingApi.BaseChargingView {

    // 数据绑定
    public MonthlyBillStatisticsFragmentBinding binding;
    /**
     * Either "outflow" or "inflow". It is appended as flow_type to every request and chooses the
     * label text in updateLabels.
     */
    public String flowType = "outflow";
    /**
     * There is one params object per bar of the monthly chart. barParamsN sizes view
     * monN+1PercentValue. They are created in initViews, and bindMonthlyChart rewrites their
     * heights on every load.
     */
    public RelativeLayout.LayoutParams barParams0;
    public RelativeLayout.LayoutParams barParams1;
    public RelativeLayout.LayoutParams barParams2;
    public RelativeLayout.LayoutParams barParams3;
    public RelativeLayout.LayoutParams barParams4;
    public RelativeLayout.LayoutParams barParams5;
    /**
     * Either "mon" or "year". It decides the query shape and which layout parts are visible.
     */
    public String dateMode = "mon";
    /**
     * One dialog instance is reused, and its listener is replaced each time it is opened.
     */
    public YearMonthDialog monthYearPicker = new YearMonthDialog();

    /**
     * Empty. onCreateView calls it only on the first inflate.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so the layout is inflated only once. initViews
        // still runs every time, which creates a new presenter, rebinds the listeners and fetches
        // the summary again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.my_bill_statistics_fragment, container, false);
            isDataLoaded = true;
            lazyLoad();
        }
        initViews();
        // 返回根 View
        return binding.getRoot();
    }

    /**
     * Attaches the presenter before the first loadSummary call, since loadSummary calls
     * presenter.fetchSummary. It then starts in month mode with outflow for the current date.
     */
    private void initViews() {
        presenter = new TransactionRecordsPresenter();
        presenter.attachView(this);

        // Width 22 and height 0 are passed to DensityUtils.dpToPx, so the bars stay flat until
        // bindMonthlyChart sets real heights.
        barParams0 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        barParams1 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        barParams2 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        barParams3 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        barParams4 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        barParams5 = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 0));
        // Centring and bottom alignment make each bar grow upward from a shared baseline.
        barParams0.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        barParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        barParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        binding.yearTv.setText(DateUtil.getCurrentYear());
        // Strips the leading zero from the month, for example "03" becomes "3". "10" is
        // special-cased because replace removes every '0' and would turn it into "1".
        if (DateUtil.getCurrentMonth().equals("10")) {
            binding.monthTv.setText(DateUtil.getCurrentMonth());
        } else {
            binding.monthTv.setText(DateUtil.getCurrentMonth().replace("0", ""));
        }
        // Builds a query such as "month=3&year=" followed by the year text.
        loadSummary("month=" + binding.monthTv.getText().toString() + "&year=" + binding.yearTv.getText().toString());
        binding.outflow.setOnClickListener(this::onOutflowClick);
        binding.inflow.setOnClickListener(this::onInflowClick);
        binding.monthStatisticsBtn.setOnClickListener(this::onMonthClick);
        binding.yearStatisticsBtn.setOnClickListener(this::onYearClick);
        binding.selectDateBtn.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                // Year mode hides the month column in the picker.
                if (dateMode.equals("year")) {
                    monthYearPicker.setShowMonth(false);
                } else {
                    monthYearPicker.setShowMonth(true);
                }
                // The listener is reinstalled on each open. It reads dateMode when a date is
                // picked, so the reload matches the mode at that moment.
                monthYearPicker.setonDateChangeListener(new YearMonthDialog.YearMonthListener() {
                    @Override
                    public void onYearMonthSelected(String year, String month) {
                        binding.yearTv.setText(year);
                        // Applies the same zero-stripping rule as initViews, with "10" kept
                        // intact.
                        if (month.equals("10")) {
                            binding.monthTv.setText(month);
                        } else {
                            binding.monthTv.setText(month.replace("0", ""));
                        }
                        // The query is rebuilt from the text views just updated, so the text must
                        // be set before this call.
                        if (dateMode.equals("year")) {
                            loadSummary("year=" + binding.yearTv.getText().toString());
                        } else {
                            loadSummary("month=" + binding.monthTv.getText().toString() + "&year=" + binding.yearTv.getText().toString());
                        }
                    }
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                // Uses the activity's platform fragment manager, so the fragment must still be
                // attached here for getActivity to return an activity.
                monthYearPicker.show(getActivity().getFragmentManager(), "");
            }
        });

    }

    /**
     * Highlights the outflow button and clears the other one. flowType is set before loadSummary
     * because the URL is built from it. The current month or year selection is kept.
     */
    private void onOutflowClick(View v) {
        binding.outflow.setBackgroundResource(R.drawable.border_radius_11dp_ffffff);
        binding.inflow.setBackgroundColor(Color.TRANSPARENT);
        flowType = "outflow";
        if (dateMode.equals("mon")) {
            loadSummary("month=" + binding.monthTv.getText().toString() + "&year=" + binding.yearTv.getText().toString());
        } else {
            loadSummary("year=" + binding.yearTv.getText().toString());
        }
        updateLabels();
    }

    /**
     * Mirror of onOutflowClick for inflow. It also keeps the current date selection and reloads in
     * the current mode.
     */
    private void onInflowClick(View v) {
        binding.inflow.setBackgroundResource(R.drawable.border_radius_11dp_ffffff);
        binding.outflow.setBackgroundColor(Color.TRANSPARENT);
        flowType = "inflow";
        if (dateMode.equals("mon")) {
            loadSummary("month=" + binding.monthTv.getText().toString() + "&year=" + binding.yearTv.getText().toString());
        } else {
            loadSummary("year=" + binding.yearTv.getText().toString());
        }
        updateLabels();
    }

    /**
     * Switches to month mode and resets to the current month. It hides the category list and shows
     * the chart squares. dateMode is set before updateLabels so the title uses the month wording.
     */
    private void onMonthClick(View v) {
        binding.viewList.setVisibility(View.GONE);
        binding.monthStatisticsBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
        binding.monthStatisticsLine.setVisibility(View.VISIBLE);
        binding.yearStatisticsBtn.setTextColor(getContext().getColor(R.color.color_666666));
        binding.yearStatisticsLine.setVisibility(View.GONE);
        binding.monthTv.setVisibility(View.VISIBLE);
        binding.monthText.setVisibility(View.VISIBLE);
        // The year text is made smaller here than the 20 used in year mode, while the month sits
        // beside it.
        binding.yearTv.setTextSize(14);
        dateMode = "mon";
        updateLabels();
        binding.monSquare1.setVisibility(View.VISIBLE);
        binding.monSquare2.setVisibility(View.VISIBLE);
        binding.monSquare3.setVisibility(View.VISIBLE);
        if (DateUtil.getCurrentMonth().equals("10")) {
            binding.monthTv.setText(DateUtil.getCurrentMonth());
        } else {
            binding.monthTv.setText(DateUtil.getCurrentMonth().replace("0", ""));
        }
        binding.yearTv.setText(DateUtil.getCurrentYear());
        loadSummary("month=" + binding.monthTv.getText().toString() + "&year=" + binding.yearTv.getText().toString());
    }

    /**
     * Switches to year mode at the current year. It shows the category list and hides the chart
     * squares.
     */
    private void onYearClick(View v) {
        binding.viewList.setVisibility(View.VISIBLE);
        binding.yearStatisticsBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
        binding.yearStatisticsLine.setVisibility(View.VISIBLE);
        binding.monthStatisticsBtn.setTextColor(getContext().getColor(R.color.color_666666));
        binding.monthStatisticsLine.setVisibility(View.GONE);
        binding.monthTv.setVisibility(View.GONE);
        binding.monthText.setVisibility(View.GONE);
        binding.yearTv.setTextSize(20);
        dateMode = "year";
        updateLabels();
        binding.monSquare1.setVisibility(View.GONE);
        binding.monSquare2.setVisibility(View.GONE);
        binding.monSquare3.setVisibility(View.GONE);
        // The month text is set here without zero-stripping. It is hidden in year mode and left
        // out of the year query, and onMonthClick or the dialog rewrites it before it is used
        // again.
        binding.monthTv.setText(DateUtil.getCurrentMonth());
        binding.yearTv.setText(DateUtil.getCurrentYear());
        loadSummary("year=" + binding.yearTv.getText().toString());
    }

    /**
     * Error callback for loadSummary. It only logs, so the views keep whatever they showed before.
     */
    public static void logError(Throwable throwable) {
        Log.e("MonthlyBillStatistics", "summary request failed", throwable);
    }

    /**
     * Sorts in descending order by passing b first. For example, a=5 and b=10 gives
     * Double.compare(10,5)=1, so a sorts after b.
     */
    public static int compareByValue(SummaryItem a, SummaryItem b) {
        return Double.compare(SummaryItem.valueOf(b), SummaryItem.valueOf(a));
    }

    /**
     * The value is shown as "￥" plus the raw double. The share is p = 100*data/dataSum, or 0 when
     * dataSum is 0; for example 30 of 120 gives "25.0%". The left view gets weight (100-p)/100 and
     * the right view gets p/100, here 0.75 and 0.25.
     */
    public final void setPercentBar(TextView valueText,TextView percentText,View leftPercentView,View rightEmptyView,double data,double dataSum){
        NumberFormat df = new DecimalFormat("0.0");
        valueText.setText("￥"+data);
        float dValue = dataSum == 0 ? 0f : (float)(100*data/dataSum);
        percentText.setText(df.format(dValue)+"%");
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,dValue/100);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,(100-dValue)/100);
        leftPercentView.setLayoutParams(params);
        rightEmptyView.setLayoutParams(params2);
    }


    /**
     * Starts at -1, so an empty list, or one whose values are all at most -1, returns -1. A null
     * element would throw when unboxed.
     */
    public final double findMax(List<Double> seriesData) {
        double max = -1;
        for (Double value : seriesData) {
            if (value > max) {
                max = value;
            }
        }

        return max;
    }

    /**
     * A null list and an empty list both give 0.0.
     */
    public final double sumTotal(List<SummaryItem> summaryItemList) {
        if (summaryItemList == null) {
            return 0.0;
        }
        double total = 0.0;
        for (SummaryItem summaryItem : summaryItemList) {
            total += SummaryItem.valueOf(summaryItem);
        }
        return total;
    }

    /**
     * A null chartData shows the no-record hint. Anything other than exactly six categories and
     * six series values returns silently, leaving the previous chart on screen.
     */
    public final void bindMonthlyChart(TransactionRecordsSummary summary) {
        TransactionRecordsSummary.ChartDataBean chartDataBean = summary.getChartData();
        if (chartDataBean == null) {
            binding.recordNone.setVisibility(View.VISIBLE);
            return;
        }
        List<Long> nodes = chartDataBean.getCategories();
        List<Double> seriesList = chartDataBean.getSeriesData();
        if (nodes.size() != 6 || seriesList.size() != 6) {
            return;
        }
        // Each node is a millisecond time formatted as a month. The anchored regex strips only one
        // leading zero, so "03" shows as "3月" and "10" stays "10月".
        binding.month6.setText(DateUtil.formatMillisMonth(nodes.get(5)).replaceFirst("^0", "")+"月");
        binding.month5.setText(DateUtil.formatMillisMonth(nodes.get(4)).replaceFirst("^0", "")+"月");
        binding.month4.setText(DateUtil.formatMillisMonth(nodes.get(3)).replaceFirst("^0", "")+"月");
        binding.month3.setText(DateUtil.formatMillisMonth(nodes.get(2)).replaceFirst("^0", "")+"月");
        binding.month2.setText(DateUtil.formatMillisMonth(nodes.get(1)).replaceFirst("^0", "")+"月");
        binding.month1.setText(DateUtil.formatMillisMonth(nodes.get(0)).replaceFirst("^0", "")+"月");
        // Concatenates the raw double, so 12.5 shows as "￥12.5".
        binding.mon6Value.setText("￥"+seriesList.get(5));
        binding.mon5Value.setText("￥"+seriesList.get(4));
        binding.mon4Value.setText("￥"+seriesList.get(3));
        binding.mon3Value.setText("￥"+seriesList.get(2));
        binding.mon2Value.setText("￥"+seriesList.get(1));
        binding.mon1Value.setText("￥"+seriesList.get(0));
        // The max is truncated to int. If the largest value is below 1, for example 0.8, maxValue
        // becomes 0 and the chart is treated as empty. This also avoids dividing by zero below.
        int maxValue = (int) findMax(seriesList);
        if (maxValue == 0) {
            binding.monSquare1.setVisibility(View.GONE);
            binding.monSquare2.setVisibility(View.GONE);
            binding.monSquare3.setVisibility(View.GONE);
            binding.recordNone.setVisibility(View.VISIBLE);
            return;
        }
        binding.recordNone.setVisibility(View.GONE);
        binding.monSquare1.setVisibility(View.VISIBLE);
        binding.monSquare2.setVisibility(View.VISIBLE);
        binding.monSquare3.setVisibility(View.VISIBLE);
        // 最高的柱状条高度为 160dp
        double mul = 160 / (double) maxValue;
        // The same params object is reused. setLayoutParams must be called again for the new
        // height to take effect.
        barParams0.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(0) * mul));
        binding.mon1PercentValue.setLayoutParams(barParams0);
        barParams1.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(1) * mul));
        binding.mon2PercentValue.setLayoutParams(barParams1);
        barParams2.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(2) * mul));
        binding.mon3PercentValue.setLayoutParams(barParams2);
        barParams3.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(3) * mul));
        binding.mon4PercentValue.setLayoutParams(barParams3);
        barParams4.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(4) * mul));
        binding.mon5PercentValue.setLayoutParams(barParams4);
        barParams5.height = DensityUtils.dpToPx(getContext(), (float)(seriesList.get(5) * mul));
        binding.mon6PercentValue.setLayoutParams(barParams5);
    }

    /**
     * Builds one row per category, sorted largest first, each with a share of the total.
     */
    public final void bindSummaryItems(TransactionRecordsSummary summary) {
        List<SummaryItem> summaryItemList = parseSummaryItems(summary.getSummaryData());

        // An empty summary object clears the old rows and shows the no-record hint.
        if (summaryItemList == null || summaryItemList.size() <= 0) {
            binding.viewList.removeAllViews();
            binding.recordNone.setVisibility(View.VISIBLE);
            return;
        }

        // The sum of all category values is the denominator for every row's percentage.
        double sum = sumTotal(summaryItemList);
        // Sums below 0.001 truncate to 0 and show the no-record hint, but the rows below are still
        // built.
        int min = (int)(sum * 1000);
        if (min == 0) {
            binding.recordNone.setVisibility(View.VISIBLE);
        } else {
            binding.recordNone.setVisibility(View.GONE);
        }
        // Clears existing rows so that repeated loads do not stack duplicates.
        binding.viewList.removeAllViews();
        for (SummaryItem summaryItem : summaryItemList) {
            // Each row is inflated with no parent, added to viewList, and its child views are then
            // looked up inside that row.
            View chargeConsumeView = LayoutInflater.from(getContext()).inflate(R.layout.statistic_item_view, null);
            binding.viewList.addView(chargeConsumeView);
            View view = chargeConsumeView.findViewById(R.id.image_view);
            View totalLayout = chargeConsumeView.findViewById(R.id.total_view_layout);
            View leftView = chargeConsumeView.findViewById(R.id.left_percent_view);
            TextView typeTV = chargeConsumeView.findViewById(R.id.type_label);
            // The category key chooses the label, icon and colours. Any key not matched here falls
            // to the final branch, which uses the shopping label and icon with the charge-consume
            // colours.
            if (SummaryItem.keyOf(summaryItem).equals("charge_consume")) {
                typeTV.setText("充电消费");
                view.setBackgroundResource(R.mipmap.charge_consume_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f5faff);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_deefff);
            } else if (SummaryItem.keyOf(summaryItem).equals("product_trade")) {
                typeTV.setText("商城购物");
                view.setBackgroundResource(R.mipmap.store_buy_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_fff9f1);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_ffebd3);
            } else if (SummaryItem.keyOf(summaryItem).equals("withdraw")) {
                typeTV.setText("余额退款");
                view.setBackgroundResource(R.mipmap.balance_withdraw_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_fffaec);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_ffeec1);
            } else if (SummaryItem.keyOf(summaryItem).equals("top_up")) {
                typeTV.setText("余额充值");
                view.setBackgroundResource(R.mipmap.balance_top_up_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f2fff9);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_d3ffe9);
            } else if (SummaryItem.keyOf(summaryItem).equals("refund")) {
                typeTV.setText("充电订单退款");
                view.setBackgroundResource(R.mipmap.order_refund_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_fff6f2);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_ffe3d6);
            } else if (SummaryItem.keyOf(summaryItem).equals("idle_fee_consume")) {
                typeTV.setText("超时占位费");
                view.setBackgroundResource(R.mipmap.idle_fee_consume_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f2f5ff);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_d4dcff);
            } else {
                typeTV.setText("商城购物");
                view.setBackgroundResource(R.mipmap.store_buy_icon);
                totalLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f5faff);
                leftView.setBackgroundResource(R.drawable.bg_radius_10dp_deefff);
            }
            // Passes this row's value and the overall sum, so the rows' percentages add up to
            // about 100.
            setPercentBar(chargeConsumeView.findViewById(R.id.value_text_view), chargeConsumeView.findViewById(R.id.percent_text_view), chargeConsumeView.findViewById(R.id.left_percent_view), chargeConsumeView.findViewById(R.id.right_empty_view), SummaryItem.valueOf(summaryItem), sum);
        }
    }

    /**
     * Count and amount are shown in both modes. Routing checks the captured URL rather than
     * dateMode: only month queries contain "month", since the path itself does not.
     */
    public final void onSummaryLoaded(String url, TransactionRecordsSummary summary) {
        binding.payCount.setText(String.valueOf(summary.getSummaryCount()));
        binding.payAmount.setText(String.valueOf(summary.getSummaryAmount()));
        if (url.contains("month")) {
            bindMonthlyChart(summary);
        } else {
            bindSummaryItems(summary);
        }
    }

    /**
     * Produces a URL such as "/api/v3/transaction_records/summary?year=" plus the year and
     * "&flow_type=outflow". The lambda captures this url, so the result is routed by the request
     * that was sent even if the mode changes before the reply arrives.
     */
    public final void loadSummary(String params) {
        String url = "/api/v3/transaction_records/summary?" + params + "&flow_type=" + flowType;
        presenter.fetchSummary(url,
                transactionRecordsSummary -> onSummaryLoaded(url,transactionRecordsSummary), throwable -> logError(throwable));
    }

    /**
     * Expects a JSON object that maps category keys to amounts, read with getDoubleValue. The
     * items are sorted descending so the largest category becomes the first row.
     */
    public final List<SummaryItem> parseSummaryItems(String summaryData) {
        List<SummaryItem> summaryItemList = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(summaryData);
        for (String key : jsonObject.keySet()) {
            summaryItemList.add(new SummaryItem(key, jsonObject.getDoubleValue(key)));
        }
        Collections.sort(summaryItemList, MonthlyBillStatisticsFragment::compareByValue);
        return summaryItemList;
    }

    /**
     * A mutable key and amount pair. The static keyOf and valueOf accessors are what the fragment
     * uses for sorting, summing and row building.
     */
    public static class SummaryItem {
        public String key;
        public double value;

        public SummaryItem(String key, double value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public static String keyOf(SummaryItem summaryItem) {
            return summaryItem.key;
        }

        public static double valueOf(SummaryItem summaryItem) {
            return summaryItem.value;
        }
    }

    /**
     * Sets the title for the four mode and flow combinations. Any other pair leaves the previous
     * title. The no-data hint depends only on flowType, compared ignoring case.
     */
    public final void updateLabels() {
        if (dateMode.equals("mon") && flowType.equals("inflow")) {
            binding.flowTitle.setText("收入对比");
        } else if (dateMode.equals("mon") && flowType.equals("outflow")) {
            binding.flowTitle.setText("支出对比");
        } else if (dateMode.equals("year") && flowType.equals("inflow")) {
            binding.flowTitle.setText("收入来源");
        } else if (dateMode.equals("year") && flowType.equals("outflow")) {
            binding.flowTitle.setText("支出构成");
        }
        if (flowType.equalsIgnoreCase("outflow")) {
            binding.nodataHint.setText("当前暂无支出哦");
        } else {
            binding.nodataHint.setText("当前暂无收入哦");
        }
    }
}
