/*
 * Binds the receipt_contain_content_adapter_item_layout layout and exposes four TextViews as
 * chargeStationName, chargingAmount, date and totalPrice. The static factories go through
 * ViewDataBinding, which either inflates the layout, optionally under a parent, or binds a view
 * already built from it, and then passes the views it found to the constructor. No text is set
 * here; whatever holds the binding writes it through these references.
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

public abstract class ReceiptContentAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeStationName;

  @NonNull
  public final TextView chargingAmount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView totalPrice;

  public ReceiptContentAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargeStationName, TextView chargingAmount, TextView date,
      TextView totalPrice) {
    // Each TextView is stored once in a final field, so the references never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeStationName = chargeStationName;
    this.chargingAmount = chargingAmount;
    this.date = date;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static ReceiptContentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptContentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight into layout inflation: with attachToRoot false, a non-null
    // root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_contain_content_adapter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptContentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptContentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_contain_content_adapter_item_layout, null, false, component);
  }

  public static ReceiptContentAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptContentAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding for this layout id; any other binding type fails
    // with ClassCastException.
    return (ReceiptContentAdapterItemBinding)bind(component, view, R.layout.receipt_contain_content_adapter_item_layout);
  }
}
