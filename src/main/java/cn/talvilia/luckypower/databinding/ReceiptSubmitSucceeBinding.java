/*
 * Gives typed access to the views of the receipt-submitted layout and to its one bindable value,
 * the title. The static inflate and bind methods hand the layout id to the data-binding runtime,
 * which builds the concrete subclass and returns it through this type. Callers read the views
 * through the final fields and change the title only through setTitle, which the subclass turns
 * into a rebind of the included title layout.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.receipt_submit_succee: the included title layout, the receipt count, tax
 * number and order lines and the two buttons. The title variable is shown in the included title
 * layout.
 */
public abstract class ReceiptSubmitSucceeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView orderView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView taxNumberView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  public ReceiptSubmitSucceeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView countView, TextView taxNumberView,
      TextView orderView, Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.countView = countView;
    this.taxNumberView = taxNumberView;
    this.orderView = orderView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Abstract because storing the value alone would not update the screen; the subclass also marks
   * the title dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ReceiptSubmitSucceeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need only the three-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptSubmitSucceeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptSubmitSucceeBinding>inflateInternal(inflater, R.layout.receipt_submit_succee, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptSubmitSucceeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptSubmitSucceeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptSubmitSucceeBinding>inflateInternal(inflater, R.layout.receipt_submit_succee, null, false, component);
  }

  public static ReceiptSubmitSucceeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptSubmitSucceeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of receipt_submit_succee; the runtime picks
    // the binding class by that layout id.
    return (ReceiptSubmitSucceeBinding) ViewDataBinding.bind(component, view, R.layout.receipt_submit_succee);
  }
}
