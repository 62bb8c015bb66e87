/*
 * Shows a monthly charging bill. It asks the presenter for a month's summary, draws a six-row
 * calendar grid for that month and paints each day's charged amount into the grid. The month
 * starts as the current one and is changed through a year-month dialog, whose listener redraws the
 * calendar and reloads the summary. showSummary stores the latest summary, year and month in
 * fields, and the orders link later reads them to open the record list for that month. Grid cells
 * are found by building resource ids t1 to t42 with the suffixes _d, _v and _y, so fillCalendar
 * and fillChart both depend on that layout naming.
 */
package cn.talvilia.charger.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.StatisticMonthBinding;
import app.dialog.YearMonthDialog;
import app.charging.presenter.OrderSummaryPresenter;
import app.base.LoginRouter;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.PowerConversion;

import cn.talvilia.core.http.entities.SummaryData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.List;

//月账单
public class StatisticMonthActivity extends BaseMVPActivity<OrderSummaryPresenter>
    implements BaseChargingApi.BaseChargingView {
  /**
   * Set by showSummary; openTordeRex reads it, so records open only once a summary with
   * orders has been shown.
   */
  private StatisticMonthBinding binding;
  private SummaryData summaryData = null;
  private String summaryYear;
  private String summaryMonth;

  /**
   * The presenter is created and attached before initViews because initViews at once calls
   * loadSummary, which goes through the presenter.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_statistic_month);
    binding.setTitle("月账单");
    presenter = new OrderSummaryPresenter();
    presenter.attachView(this);
    initViews();
  }

  /**
   * The summary is requested before the grid is drawn. Amounts painted by showSummary survive only
   * if the presenter's callback fires after fillCalendar below, since fillCalendar hides every
   * amount label.
   */
  public void initViews() {
    binding.monthTv.setText(DateUtil.getCurrentMonth());
    binding.yearTv.setText(DateUtil.getCurrentYear());
    loadSummary(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth());
    binding.ordersCount.setOnClickListener(
        (View v) -> {
          openTordeRex(v);
        });
    binding.selectDateBtn.setOnClickListener(
        (View v) -> {
          showDatePicker(v);
        });
    fillCalendar(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth());
  }

  private void openTordeRex(View v) {
    // Clicks before any summary has arrived, or on a month with no orders, do nothing.
    if (summaryData != null && summaryData.getOrdersCount() != 0) {
      Intent intent = new Intent(this, TordeRexActivity.class);
      // Both extras are parsed to int, so the year and month of the shown summary must be plain
      // digits.
      intent.putExtra("year", Integer.parseInt(summaryYear));
      intent.putExtra("month", Integer.parseInt(summaryMonth));
      LoginRouter.startActivity(this, intent);
    }
  }

  private void showDatePicker(View v) {
    YearMonthDialog dialog = new YearMonthDialog();
    dialog.setonDateChangeListener(new DateChangeListener(this));
    dialog.show(getFragmentManager(), "");
  }

  // 填充日历
  private void fillCalendar(String year, String month) {
    // Both optional rows are made visible first because an earlier month may have hidden them.
    // Every amount label is hidden so that no amount from the previous month remains.
    findViewById(R.id.last_row_week).setVisibility(View.VISIBLE);
    findViewById(R.id.five_row_week).setVisibility(View.VISIBLE);
    for (int i = 0; i < 42; i++) {
      TextView tv =
          findViewById(getResources().getIdentifier("t" + (i + 1) + "_v", "id", getPackageName()));
      tv.setVisibility(View.INVISIBLE);
    }
    // firstDayOfWeek is used as the 1-based cell of day 1, so cells 1 to firstDayOfWeek-1 belong
    // to the previous month.
    int firstDayOfWeek = DateUtil.getFirstDayOfWeek(year, month);
    String previousMonth = DateUtil.getPreviousMonth(Integer.parseInt(year), Integer.parseInt(month), 1);
    int lastDayOfPreviousMonth = DateUtil.getLastDayOfMonth(year, previousMonth);
    // 填上月末尾几天数据
    for (int i = 1; i < firstDayOfWeek; i++) {
      // The cells are filled backwards. With firstDayOfWeek 4 and a previous month ending on 30,
      // cell 3 gets 30, cell 2 gets 29 and cell 1 gets 28, all with a transparent background.
      TextView tv =
          findViewById(
              getResources()
                  .getIdentifier("t" + (firstDayOfWeek - i) + "_d", "id", getPackageName()));
      tv.setText((lastDayOfPreviousMonth - i + 1) + "");
      View bg =
          findViewById(
              getResources()
                  .getIdentifier("t" + (firstDayOfWeek - i) + "_y", "id", getPackageName()));
      bg.setBackgroundColor(Color.TRANSPARENT);
    }
    int lastDayOfMonth = DateUtil.getLastDayOfMonth(year, month);
    //  移除多余的行
    if (firstDayOfWeek + lastDayOfMonth <= 36) {
      // The month's last day sits in cell firstDayOfWeek + lastDayOfMonth - 1, so a sum up to 36
      // keeps it within cell 35 and leaves the sixth row (cells 36-42) empty. For example,
      // firstDayOfWeek 6 with 30 days gives 36 and hides the row, while 31 days gives 37 and keeps
      // it.
      findViewById(R.id.last_row_week).setVisibility(View.GONE);
    }
    if (firstDayOfWeek + lastDayOfMonth <= 29) {
      // Likewise, a sum up to 29 ends the month by cell 28, which happens only for a 28-day month
      // starting in cell 1, and then the fifth row is hidden as well.
      findViewById(R.id.five_row_week).setVisibility(View.GONE);
    }
    // 填充本月
    for (int i = 0; firstDayOfWeek + i <= 42; i++) {
      // The loop runs to cell 42 even when rows are hidden. The month's own days get the grey
      // rounded background, while later cells get next-month numbers from 1 (i - lastDayOfMonth +
      // 1) and a transparent background.
      TextView tv =
          findViewById(
              getResources().getIdentifier("t" + (firstDayOfWeek + i) + "_d", "id", getPackageName()));
      if (i < lastDayOfMonth) {
        tv.setText((i + 1) + "");
        View bg =
            findViewById(
                getResources()
                    .getIdentifier("t" + (firstDayOfWeek + i) + "_y", "id", getPackageName()));
        bg.setBackgroundResource(R.drawable.bg_radius_5dp_f8f8f8);
      } else {
        tv.setText(i - lastDayOfMonth + 1 + "");
        View bg =
            findViewById(
                getResources()
                    .getIdentifier("t" + (firstDayOfWeek + i) + "_y", "id", getPackageName()));
        bg.setBackgroundColor(Color.TRANSPARENT);
      }
    }
  }

  /**
   * Each category is a millisecond timestamp string whose day of month picks cell day +
   * firstDayOfWeek - 1; day 10 with firstDayOfWeek 4 lands in cell 13. seriesData is read by the
   * same index, so it must be at least as long as categories.
   */
  private void fillChart(SummaryData summaryData, String year, String month) {
    int firstDayOfWeek = DateUtil.getFirstDayOfWeek(year, month);
    if (summaryData != null
        && summaryData.getChartData() != null
        && summaryData.getChartData().getCategories() != null
        && summaryData.getChartData().getCategories().size() != 0) {
      List<String> categories = summaryData.getChartData().getCategories();
      List<Double> seriesData = summaryData.getChartData().getSeriesData();
      for (int i = 0; i < categories.size(); i++) {
        String day = DateUtil.formatMillisDayOfMonth(Long.parseLong(categories.get(i)));
        Double amount = seriesData.get(i);
        // Amounts are truncated to whole cents, so only days with at least 0.01 show a label:
        // 0.009 becomes 0 and is skipped.
        if ((int) (amount * 100) > 0) {
          TextView tv =
              findViewById(
                  getResources()
                      .getIdentifier(
                          "t" + (Integer.parseInt(day) + firstDayOfWeek - 1) + "_v",
                          "id",
                          getPackageName()));
          tv.setVisibility(View.VISIBLE);
          tv.setText("￥" + CouponFormatter.formatTrimmed1(amount));
          View bg =
              findViewById(
                  getResources()
                      .getIdentifier(
                          "t" + (Integer.parseInt(day) + firstDayOfWeek - 1) + "_y",
                          "id",
                          getPackageName()));
          bg.setBackgroundResource(R.drawable.bg_radius_5dp_fff4f1);
        }
      }
    }
  }

  /**
   * A static nested class that holds the activity explicitly. A selection updates the year and
   * month labels, redraws the grid and then requests the new summary, in that order so the grid is
   * reset before the new request is made.
   */
  private static class DateChangeListener implements YearMonthDialog.YearMonthListener {
    private final StatisticMonthActivity activity;

    DateChangeListener(final StatisticMonthActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onYearMonthSelected(String year, String month) {
      activity.binding.monthTv.setText(month);
      activity.binding.yearTv.setText(year);
      activity.fillCalendar(year, month);
      activity.loadSummary(year, month);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {}
  }

  /**
   * The fields are overwritten on every result, including a null one, so openTordeRex acts on the
   * most recently shown month.
   */
  private void showSummary(String year, String month, SummaryData summaryData) {
    // show summary
    this.summaryData = summaryData;
    this.summaryYear = year;
    this.summaryMonth = month;
    if (summaryData != null && summaryData.getOrdersCount() != 0) {
      findViewById(R.id.charge_calendar).setVisibility(View.VISIBLE);
      binding.noDataLayout.setVisibility(View.GONE);
      // The three figures come from PowerConversion coefficients applied to consumed power. The
      // first is shown as kilograms, and the other two are multiplied by 1000 before being shown
      // as grams.
      String greenDescrption =
          "累计减排二氧化碳"
              + CouponFormatter.formatTrimmed2(PowerConversion.scaleByFirstCoefficient(summaryData.getConsumedPower()))
              + "千克、二氧化硫"
              + CouponFormatter.formatTrimmed2(
                  PowerConversion.scaleByThirdCoefficient(summaryData.getConsumedPower()) * 1000)
              + "克、碳氧化物"
              + CouponFormatter.formatTrimmed2(
                  PowerConversion.scaleBySecondCoefficient(summaryData.getConsumedPower())
                      * 1000)
              + "克，感谢您为地球环保做出贡献。";
      binding.greenDescriptionTv.setText(greenDescrption);
      // Consumed power is truncated to hundredths, so anything below 0.01, such as 0.004, hides
      // the environmental section even though its text was already set.
      if ((int) (summaryData.getConsumedPower() * 100) == 0) {
        binding.greenLayout.setVisibility(View.GONE);
      } else {
        binding.greenLayout.setVisibility(View.VISIBLE);
      }
      binding.totalTv.setText(CouponFormatter.formatTrimmed2(summaryData.getAmount()));
      binding.ordersCount.setText("本月共有" + summaryData.getOrdersCount() + "笔订单 >");
      binding.consumedPower.setText("本月充电电量" + CouponFormatter.format3NonNegative(summaryData.getConsumedPower()) + "度");
      binding.discountAmount.setText("合计优惠" + CouponFormatter.formatTrimmed2(summaryData.getDiscountAmount()) + "元");

      if (summaryData.getOrdersCount() != 0) {
        // The listeners are set again for each result so that they capture the current summaryData
        // rather than an earlier month's.
        binding.stationCommentTv.setOnClickListener(
            (View v) -> {
              onCommentClick(summaryData, v);
            });
        binding.chargeStationName.setOnClickListener(
            (View v) -> {
              onStationDetailClick(summaryData, v);
            });
        SummaryData.MaxChargeCountStationSummaryBean maxChargeCountStationSummary =
            summaryData.getMaxChargeCountStationSummary();
        if (maxChargeCountStationSummary != null) {
          binding.chargeStationName.setText(maxChargeCountStationSummary.getEvChargingStationName());
          binding.stationOrderCount.setText(
              String.format("本月累计充电%s次", maxChargeCountStationSummary.getOrdersCount()));
          binding.stationConsumedPower.setText(
              CouponFormatter.format3NonNegative(maxChargeCountStationSummary.getConsumedPower()) + "度");
          binding.stationPayableAmount.setText(
              CouponFormatter.formatTrimmed2(maxChargeCountStationSummary.getPayableAmount()) + "元");
        }
        // The station section is shown only when the summary names a most-charged station;
        // otherwise its texts keep their earlier values and stay hidden.
        binding.stationLayout.setVisibility(
            maxChargeCountStationSummary == null ? View.GONE : View.VISIBLE);
      } else {
        binding.stationLayout.setVisibility(View.GONE);
        binding.greenLayout.setVisibility(View.GONE);
        return;
      }
      // show chart
      fillChart(summaryData, year, month);
    } else {
      // For an empty or null result, the totals are reset and the calendar, green and station
      // sections give way to the no-data layout.
      binding.ordersCount.setText("本月暂无订单");
      findViewById(R.id.charge_calendar).setVisibility(View.GONE);
      binding.greenLayout.setVisibility(View.GONE);
      binding.stationLayout.setVisibility(View.GONE);
      binding.noDataLayout.setVisibility(View.VISIBLE);
      binding.totalTv.setText("0");
      binding.discountAmount.setText("合计优惠0元");
    }
  }

  /**
   * year and month are captured by the callback, so showSummary records the month that was
   * requested even if the labels have changed since.
   */
  private void loadSummary(String year, String month) {
    presenter.loadOrderSummary(year, month, (SummaryData summaryData) -> {
      showSummary(year, month, summaryData);
    });
  }

  private void onCommentClick(SummaryData summaryData, View v) {
    openStationComments(summaryData);
  }

  private void onStationDetailClick(SummaryData summaryData, View v) {
    openStationDetail(summaryData);
  }

  /**
   * Returns without doing anything when the summary has no most-charged station; otherwise it
   * passes that station's id under the key id.
   */
  private void openStationDetail(SummaryData summaryData) {
    SummaryData.MaxChargeCountStationSummaryBean maxChargeCountStationSummary =
        summaryData.getMaxChargeCountStationSummary();
    if (maxChargeCountStationSummary == null) return;
    Bundle bundle = new Bundle();
    bundle.putString("id", maxChargeCountStationSummary.getEvChargingStationId());
    Intent intent = new Intent(this, ChargerStationDetailActivity.class);
    LoginRouter.startActivityWithParams(this, intent, bundle);
  }

  /**
   * Unlike the detail page, the station id goes under the key chargerStationSn, and the comment
   * page is opened through startIfLoggedIn.
   */
  private void openStationComments(SummaryData summaryData) {
    SummaryData.MaxChargeCountStationSummaryBean maxChargeCountStationSummary =
        summaryData.getMaxChargeCountStationSummary();
    if (maxChargeCountStationSummary == null) return;
    Bundle bundle = new Bundle();
    bundle.putString("chargerStationSn", maxChargeCountStationSummary.getEvChargingStationId());
    Intent intent = new Intent(this, CommentActivity.class);
    LoginRouter.startIfLoggedIn(this, intent, bundle);
  }
}
