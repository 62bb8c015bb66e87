/*
 * Binds the activity_welfare_exchange layout, where a code is entered and exchanged. It exposes
 * the account text, the code input and its delete button, confirm and continue buttons, a results
 * area with its list, record and coupon buttons, a question view and a title section held as a
 * TitleLayoutBinding. A bindable mTitle string is written through the abstract setTitle and
 * returned by getTitle. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_welfare_exchange layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class WelfareExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final LinearLayout confirmExchangeBtn;

  @NonNull
  public final TextView continueExchangedBtn;

  @NonNull
  public final ImageButton deleteBtn;

  /**
   * This is the only EditText among these fields, and so the one view here that accepts typed
   * input. The code is read from the widget itself, not from any bindable property.
   */
  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final LinearLayout exchangeCodeLayout;

  @NonNull
  public final LinearLayout exchangedRecordBtn;

  @NonNull
  public final LinearLayout exchangedResultLayout;

  /**
   * A plain ListView whose rows come from whatever adapter the caller sets; this binding supplies
   * none.
   */
  @NonNull
  public final ListView exchangedResultList;

  @NonNull
  public final TextView exchangedText1;

  /**
   * The title area is a nested TitleLayoutBinding, so its views are reached through memberTitle
   * rather than directly.
   */
  @NonNull
  public final TitleLayoutBinding memberTitle;

  @NonNull
  public final LinearLayout myCouponBtn;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final ImageView welfareExchange;

  @NonNull
  public final LinearLayout welfareFeatureLayout;

  /**
   * Null until setTitle stores a value. It is a plain String, so nothing here limits
   * which status values it can hold.
   */
  @Bindable
  public String mTitle;

  public WelfareExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNameTv, TextView accountText, LinearLayout confirmExchangeBtn,
      TextView continueExchangedBtn, ImageButton deleteBtn, EditText exchangeCode,
      LinearLayout exchangeCodeLayout, LinearLayout exchangedRecordBtn,
      LinearLayout exchangedResultLayout, ListView exchangedResultList, TextView exchangedText1,
      TitleLayoutBinding memberTitle, LinearLayout myCouponBtn, LinearLayout questionView,
      ImageView welfareExchange, LinearLayout welfareFeatureLayout) {
    // The base constructor must come first. Many parameters share the TextView and LinearLayout
    // types, so a swapped argument still compiles; each argument must match the field of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.accountText = accountText;
    this.confirmExchangeBtn = confirmExchangeBtn;
    this.continueExchangedBtn = continueExchangedBtn;
    this.deleteBtn = deleteBtn;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeLayout = exchangeCodeLayout;
    this.exchangedRecordBtn = exchangedRecordBtn;
    this.exchangedResultLayout = exchangedResultLayout;
    this.exchangedResultList = exchangedResultList;
    this.exchangedText1 = exchangedText1;
    this.memberTitle = memberTitle;
    this.myCouponBtn = myCouponBtn;
    this.questionView = questionView;
    this.welfareExchange = welfareExchange;
    this.welfareFeatureLayout = welfareFeatureLayout;
  }

  /**
   * The concrete binding implements this. Passing null is permitted, and getTitle then returns
   * null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WelfareExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root element's layout
    // parameters are ignored.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_welfare_exchange, null, false, component);
  }

  @NonNull
  public static WelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow LayoutInflater's rules: true adds the tree to root, and
    // false only borrows its layout parameters.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_welfare_exchange, root, attachToRoot, component);
  }

  public static WelfareExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding finds the binding for this layout on the view. The cast throws
    // ClassCastException if it is not this class.
    return (WelfareExchangeBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_welfare_exchange);
  }
}
