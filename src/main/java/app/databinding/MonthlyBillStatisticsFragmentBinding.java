/*
 * Wraps the bill statistics fragment layout, exposing thirty-eight of its views as final fields
 * and declaring no bindable variables. The fields include six numbered month sets, three square
 * layouts, month and year statistics buttons with their lines, inflow and outflow layouts, pay
 * amount and count texts, and views for the empty-record case. Instances come from the static
 * inflate overloads or from bind, all keyed to one layout resource; a subclass supplies every view
 * through the constructor, and nothing here writes to any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class MonthlyBillStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView flowTitle;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout inflow;

  /**
   * The fields come in six numbered sets, each a monthN label, a monNValue text and a
   * monNPercentValue layout. Nothing in this class ties a set together beyond the index in its
   * names, so code that updates one month must use the same N for all three.
   */
  @NonNull
  public final LinearLayout mon1PercentValue;

  @NonNull
  public final TextView mon1Value;

  @NonNull
  public final LinearLayout mon2PercentValue;

  @NonNull
  public final TextView mon2Value;

  @NonNull
  public final LinearLayout mon3PercentValue;

  @NonNull
  public final TextView mon3Value;

  @NonNull
  public final LinearLayout mon4PercentValue;

  @NonNull
  public final TextView mon4Value;

  @NonNull
  public final LinearLayout mon5PercentValue;

  @NonNull
  public final TextView mon5Value;

  @NonNull
  public final LinearLayout mon6PercentValue;

  @NonNull
  public final TextView mon6Value;

  /**
   * Only three square layouts exist against six numbered month sets; this class defines no mapping
   * between them.
   */
  @NonNull
  public final LinearLayout monSquare1;

  @NonNull
  public final LinearLayout monSquare2;

  @NonNull
  public final LinearLayout monSquare3;

  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView month3;

  @NonNull
  public final TextView month4;

  @NonNull
  public final TextView month5;

  @NonNull
  public final TextView month6;

  /**
   * Month and year statistics each have a TextView button and a LinearLayout line field; this
   * class only holds them and keeps no record of which is selected.
   */
  @NonNull
  public final TextView monthStatisticsBtn;

  @NonNull
  public final LinearLayout monthStatisticsLine;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView monthTv;

  /**
   * Both a TextView hint and a LinearLayout for the empty-record case are held; which one callers
   * show is up to them.
   */
  @NonNull
  public final TextView nodataHint;

  @NonNull
  public final LinearLayout outflow;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final LinearLayout recordNone;

  @NonNull
  public final LinearLayout selectDateBtn;

  @NonNull
  public final LinearLayout viewList;

  @NonNull
  public final TextView yearStatisticsBtn;

  @NonNull
  public final LinearLayout yearStatisticsLine;

  @NonNull
  public final TextView yearTv;

  /**
   * The thirty-eight parameters are matched to fields strictly by position, and most runs share a
   * type, such as six month TextViews in a row, so a reordered argument still compiles but fills
   * the wrong field. Several parameter names also differ from their fields by a suffix such as Tv,
   * Ll, Text, Layout or Btn.
   */
  public MonthlyBillStatisticsFragmentBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView flowTitleTv,
                                              LinearLayout headerLayout, LinearLayout inflowBtn,
                                              LinearLayout mon1PercentValueLl, TextView mon1ValueText,
                                              LinearLayout mon2PercentValueLl, TextView mon2ValueText,
                                              LinearLayout mon3PercentValueLl, TextView mon3ValueText,
                                              LinearLayout mon4PercentValueLl, TextView mon4ValueText,
                                              LinearLayout mon5PercentValueLl, TextView mon5ValueText,
                                              LinearLayout mon6PercentValueLl, TextView mon6ValueText,
                                              LinearLayout monSquareLayout1, LinearLayout monSquareLayout2,
                                              LinearLayout monSquareLayout3, TextView month1Tv,
                                              TextView month2Tv, TextView month3Tv, TextView month4Tv,
                                              TextView month5Tv, TextView month6Tv,
                                              TextView monthStatisticsBtn,
                                              LinearLayout monthStatisticsLine,
                                              TextView monthText, TextView monthTv,
                                              TextView nodataHint, LinearLayout outflowBtn,
                                              TextView payAmountTv, TextView payCountTv,
                                              LinearLayout recordNoneLayout, LinearLayout selectDateBtn,
                                              LinearLayout viewListLayout, TextView yearStatisticsBtn,
                                              LinearLayout yearStatisticsLine, TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTitle = flowTitleTv;
    this.header = headerLayout;
    this.inflow = inflowBtn;
    this.mon1PercentValue = mon1PercentValueLl;
    this.mon1Value = mon1ValueText;
    this.mon2PercentValue = mon2PercentValueLl;
    this.mon2Value = mon2ValueText;
    this.mon3PercentValue = mon3PercentValueLl;
    this.mon3Value = mon3ValueText;
    this.mon4PercentValue = mon4PercentValueLl;
    this.mon4Value = mon4ValueText;
    this.mon5PercentValue = mon5PercentValueLl;
    this.mon5Value = mon5ValueText;
    this.mon6PercentValue = mon6PercentValueLl;
    this.mon6Value = mon6ValueText;
    this.monSquare1 = monSquareLayout1;
    this.monSquare2 = monSquareLayout2;
    this.monSquare3 = monSquareLayout3;
    this.month1 = month1Tv;
    this.month2 = month2Tv;
    this.month3 = month3Tv;
    this.month4 = month4Tv;
    this.month5 = month5Tv;
    this.month6 = month6Tv;
    this.monthStatisticsBtn = monthStatisticsBtn;
    this.monthStatisticsLine = monthStatisticsLine;
    this.monthText = monthText;
    this.monthTv = monthTv;
    this.nodataHint = nodataHint;
    this.outflow = outflowBtn;
    this.payAmount = payAmountTv;
    this.payCount = payCountTv;
    this.recordNone = recordNoneLayout;
    this.selectDateBtn = selectDateBtn;
    this.viewList = viewListLayout;
    this.yearStatisticsBtn = yearStatisticsBtn;
    this.yearStatisticsLine = yearStatisticsLine;
    this.yearTv = yearTv;
  }

  @Deprecated
  @NonNull
  public static MonthlyBillStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind here uses the my_bill_statistics_fragment resource id rather than one
    // matching the class name. That id appears in all three places, so renaming the layout means
    // changing all three together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_bill_statistics_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MonthlyBillStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root detached, with its declared layout parameters
    // ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_bill_statistics_fragment, null, false, component);
  }

  @NonNull
  public static MonthlyBillStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component through the deprecated two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthlyBillStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the owner adds the view itself; true adds it to root here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MonthlyBillStatisticsFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from my_bill_statistics_fragment, not a child
    // inside it.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyBillStatisticsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding that the inherited bind returns.
    return (MonthlyBillStatisticsFragmentBinding)bind(component, view, R.layout.my_bill_statistics_fragment);
  }
}
