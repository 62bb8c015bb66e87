/*
 * Holds typed references to the views of the activity_receipt_list layout and a bindable title
 * string, on top of ViewDataBinding. An instance comes from one of two routes. The inflate methods
 * build the view tree from the layout. The bind methods wrap a tree already inflated from it. Both
 * routes pass a binding component, and DataBindingUtil's default is used when none is given. The
 * title is read from the field, while writes go through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReceiptListBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView receiptList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are stored by position, so the RecyclerView passed as refreshReceiptList lands in
   * receiptList and the SmartRefreshLayout in refreshLayout. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  public ActivityReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, RecyclerView refreshReceiptList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.receiptList = refreshReceiptList;
    this.refreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // With no parent, the inflater has no container to build layout params from, and the new tree
    // is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_list, null, false, component);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptListBinding bind(@NonNull View view, 
      @Nullable Object component) {
    // The component is resolved and the existing view is bound against activity_receipt_list, then
    // the ViewDataBinding result is narrowed to this type.
    return (ActivityReceiptListBinding)ViewDataBinding.bind(component, view, R.layout.activity_receipt_list);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract, so a concrete subclass decides what setting the title does.
   */
  public abstract void setTitle(@Nullable String title);
}
