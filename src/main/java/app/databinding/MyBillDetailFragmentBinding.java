/*
 * Holds typed references to the views of the my_bill_detail_fragment layout. These include a
 * StickyListHeadersListView inside a SmartRefreshLayout, two EditTexts for a start and an end
 * price, a plain View named maskLayer, and three parallel sets of views named all, inflow and
 * outflow. Each factory without a component argument adds DataBindingUtil.getDefaultComponent()
 * and delegates to a deprecated overload, which passes the layout id to ViewDataBinding. The data
 * binding library builds the concrete subclass, and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class MyBillDetailFragmentBinding extends ViewDataBinding {
  /**
   * allBtn, inflowBtn and outflowBtn each come with a RelativeLayout (…BtnLayout) and a
   * LinearLayout (…BtnLine); the three sets are independent fields, so any state shared among
   * them, such as which one is selected, is kept by the code that uses this binding.
   */
  @NonNull
  public final TextView allBtn;
  @NonNull
  public final RelativeLayout allBtnLayout;
  @NonNull
  public final LinearLayout allBtnLine;
  @NonNull
  public final LinearLayout balanceTopupLayout;
  @NonNull
  public final LinearLayout balanceWithdrawLayout;
  @NonNull
  public final TextView balanceWithdrawText;
  /**
   * cancelBtn and confirmBtn are RelativeLayouts, not Buttons, so code handling them gets a
   * ViewGroup and cannot call Button methods.
   */
  @NonNull
  public final RelativeLayout cancelBtn;
  @NonNull
  public final LinearLayout chargeConsumedLayout;
  @NonNull
  public final TextView chargeConsumedText;
  @NonNull
  public final RelativeLayout confirmBtn;
  /**
   * endPriceEt and startPriceEt are plain EditTexts; their text can be empty or non-numeric, and
   * any parsing or range check of the two prices is left to the caller.
   */
  @NonNull
  public final EditText endPriceEt;
  @NonNull
  public final TextView filterBtn;
  @NonNull
  public final LinearLayout filterLayer;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final LinearLayout idleStopLayout;
  @NonNull
  public final TextView inflowBtn;
  @NonNull
  public final RelativeLayout inflowBtnLayout;
  @NonNull
  public final LinearLayout inflowBtnLine;
  /**
   * maskLayer is typed only as View, so it can be shown, hidden or clicked, but it offers no text
   * or child API.
   */
  @NonNull
  public final View maskLayer;
  @NonNull
  public final TextView orderRefundText;
  @NonNull
  public final TextView outflowBtn;
  @NonNull
  public final RelativeLayout outflowBtnLayout;
  @NonNull
  public final LinearLayout outflowBtnLine;
  @NonNull
  public final TextView productTradeText;
  @NonNull
  public final LinearLayout quickFilterLayout;
  @NonNull
  public final LinearLayout receiptRecordNoneLayout;
  /**
   * recordListView comes from the stickylistheaders library and refreshViewLayout from
   * SmartRefreshLayout, so their adapters and refresh callbacks follow those libraries' APIs
   * rather than ListView's.
   */
  @NonNull
  public final StickyListHeadersListView recordListView;
  @NonNull
  public final SmartRefreshLayout refreshViewLayout;
  @NonNull
  public final EditText startPriceEt;

  /**
   * Parameters are positional and many share a type, such as the many LinearLayout and TextView
   * arguments, so reordering two of the same type compiles but stores views in the wrong fields.
   */
  public MyBillDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, RelativeLayout allBtnLayout, LinearLayout allBtnLine,
      LinearLayout balanceTopupLayout, LinearLayout balanceWithdrawLayout,
      TextView balanceWithdrawText, RelativeLayout cancelBtn, LinearLayout chargeConsumedLayout,
      TextView chargeConsumedText, RelativeLayout confirmBtn, EditText endPriceEt,
      TextView filterBtn, LinearLayout filterLayer, RelativeLayout headerLayout,
      LinearLayout idleStopLayout, TextView inflowBtn, RelativeLayout inflowBtnLayout,
      LinearLayout inflowBtnLine, View maskLayer, TextView orderRefundText, TextView outflowBtn,
      RelativeLayout outflowBtnLayout, LinearLayout outflowBtnLine, TextView productTradeText,
      LinearLayout quickFilterLayout, LinearLayout receiptRecordNoneLayout,
      StickyListHeadersListView recordListView, SmartRefreshLayout refreshViewLayout,
      EditText startPriceEt) {
    // _bindingComponent may be null when no default component is set; _localFieldCount sizes
    // ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount
        );
    this.allBtn = allBtn;
    this.allBtnLayout = allBtnLayout;
    this.allBtnLine = allBtnLine;
    this.balanceTopupLayout = balanceTopupLayout;
    this.balanceWithdrawLayout = balanceWithdrawLayout;
    this.balanceWithdrawText = balanceWithdrawText;
    this.cancelBtn = cancelBtn;
    this.chargeConsumedLayout = chargeConsumedLayout;
    this.chargeConsumedText = chargeConsumedText;
    this.confirmBtn = confirmBtn;
    this.endPriceEt = endPriceEt;
    this.filterBtn = filterBtn;
    this.filterLayer = filterLayer;
    this.headerLayout = headerLayout;
    this.idleStopLayout = idleStopLayout;
    this.inflowBtn = inflowBtn;
    this.inflowBtnLayout = inflowBtnLayout;
    this.inflowBtnLine = inflowBtnLine;
    this.maskLayer = maskLayer;
    this.orderRefundText = orderRefundText;
    this.outflowBtn = outflowBtn;
    this.outflowBtnLayout = outflowBtnLayout;
    this.outflowBtnLine = outflowBtnLine;
    this.productTradeText = productTradeText;
    this.quickFilterLayout = quickFilterLayout;
    this.receiptRecordNoneLayout = receiptRecordNoneLayout;
    this.recordListView = recordListView;
    this.refreshViewLayout = refreshViewLayout;
    this.startPriceEt = startPriceEt;
  }

  @NonNull
  @Deprecated
  public static MyBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id comes from the cn.talvilia.luckypower R class, not this package. A non-null root
    // with attachToRoot false still supplies layout parameters without adding the view to root.
    return ViewDataBinding.<MyBillDetailFragmentBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.my_bill_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  @Deprecated
  public static MyBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyBillDetailFragmentBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.my_bill_detail_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from my_bill_detail_fragment; the default component
   * is supplied.
   */
  public static MyBillDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBillDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding returns for this layout id is cast to this type.
    return (MyBillDetailFragmentBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.my_bill_detail_fragment);
  }

  /**
   * Same path as the deprecated two-argument inflate, with the default component.
   */
  @NonNull
  public static MyBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
