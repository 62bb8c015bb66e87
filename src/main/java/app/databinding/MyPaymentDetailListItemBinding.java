/*
 * Holds the three TextViews of a payment detail list row from R.layout.my_payment_detail_list_ltem
 * and declares no bindable variables. For a row, inflate(inflater, parent, false) gives the row
 * its parent's layout parameters without adding it to the parent. bind wraps a row view that was
 * inflated earlier.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class MyPaymentDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionType;

  /**
   * All three fields are TextView, so arguments must follow the order amount, transactionDate,
   * transactionType. Any swap compiles but shows values in the wrong view.
   */
  public MyPaymentDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView transactionDate, TextView transactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.transactionDate = transactionDate;
    this.transactionType = transactionType;
  }

  @NonNull
  public static MyPaymentDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, null until set, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPaymentDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, and root only provides layout
    // parameters.
    return ViewDataBinding.<MyPaymentDetailListItemBinding>inflateInternal(inflater, R.layout.my_payment_detail_list_ltem, root, attachToRoot, component);
  }

  @NonNull
  public static MyPaymentDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPaymentDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the row view gets no parent layout parameters.
    return ViewDataBinding.<MyPaymentDetailListItemBinding>inflateInternal(inflater, R.layout.my_payment_detail_list_ltem, null, false, component);
  }

  public static MyPaymentDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPaymentDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this row layout, because the layout id decides which
    // binding class is created and so makes the cast hold.
    return (MyPaymentDetailListItemBinding)bind(component, view, R.layout.my_payment_detail_list_ltem);
  }
}
