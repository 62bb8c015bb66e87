/*
 * Holds final references to the five views of the receipt_title_list_view_item layout, with no
 * bindable variables, so code can set a row's title name and email text, its icon, and reach the
 * delete area and divider line. Inflate overloads create a fresh tree from the layout, while bind
 * overloads wrap a tree already inflated from it. All of them reach ViewDataBinding through the
 * layout id from the app's R class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ReceiptTitleListViewItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout deleteIconView;

  @androidx.annotation.NonNull
  public final TextView emailText;

  @androidx.annotation.NonNull
  public final View lineView;

  @androidx.annotation.NonNull
  public final ImageView receiptTitleItemIcon;

  @androidx.annotation.NonNull
  public final TextView titleNameText;

  /**
   * Reachable only from a subclass; the five views are fixed here and never reassigned, so a row's
   * binding always points at the same views.
   */
  public ReceiptTitleListViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deleteIconView, TextView emailText, View lineView,
      ImageView receiptTitleItemIcon, TextView titleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIconView = deleteIconView;
    this.emailText = emailText;
    this.lineView = lineView;
    this.receiptTitleItemIcon = receiptTitleItemIcon;
    this.titleNameText = titleNameText;
  }

  @androidx.annotation.NonNull
  public static ReceiptTitleListViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReceiptTitleListViewItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false and a parent given as root, the row gets the parent's layout
    // parameters but is left for the caller, such as a list, to attach.
    return inflateInternal(inflater, R.layout.receipt_title_list_view_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ReceiptTitleListViewItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReceiptTitleListViewItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and no attach leave the row without a parent; the caller adds getRoot() where it
    // belongs.
    return inflateInternal(inflater, R.layout.receipt_title_list_view_item, null, false, component);
  }

  public static ReceiptTitleListViewItemBinding bind(@androidx.annotation.NonNull View view) {
    // Returns the binding already attached to the view when there is one, instead of creating
    // another.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptTitleListViewItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view should be the root of this layout, since the library builds the binding from the id
    // given here.
    return (ReceiptTitleListViewItemBinding) bind(component, view, R.layout.receipt_title_list_view_item);
  }
}
