/*
 * Holds typed references to the three views of product_return_reason_item, a LinearLayout, a
 * TextView and an ImageView, and declares no bindable variables. A binding comes either from
 * inflating the layout or from binding an existing root. The single-component overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ProductReturnReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout divideLine;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final ImageView selectedIv;

  public ProductReturnReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout divideLine, TextView reasonName, ImageView selectedIv) {
    // The base class is set up first, then the three views are stored in the same order as their
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.reasonName = reasonName;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public static ProductReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null root and false, so nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false inflates the view against that parent without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is pinned to R.layout.product_return_reason_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_return_reason_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_return_reason_item, null, false, component);
  }

  public static ProductReturnReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReturnReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of product_return_reason_item.
    return (ProductReturnReasonItemBinding) ViewDataBinding.bind(component, view, R.layout.product_return_reason_item);
  }
}
