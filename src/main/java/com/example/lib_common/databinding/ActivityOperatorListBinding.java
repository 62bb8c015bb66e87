/*
 * Defines the abstract binding for the operator list screen, holding the included title binding,
 * the list, the empty-state text and the receipt-list button, plus a bindable title. Static
 * factories either inflate the layout or attach to a view already inflated from it; subclasses
 * implement setTitle so a new title reaches the included title layout on the next binding pass.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.lib_common_activity_operator_list: the included title layout, the operator list, the view shown when there are no operators and the button to the receipt list. The title variable is shown in the included title layout.
 */
public abstract class ActivityOperatorListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Button receiptListButton;

  @Bindable
  public String title;

  /**
   * Receives the views the subclass extracted from the inflated tree; the local field count sizes
   * the base class's table of observed fields.
   */
  public ActivityOperatorListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, ListView listView, TextView emptyView, Button receiptListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.listView = listView;
    this.emptyView = emptyView;
    this.receiptListButton = receiptListButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so registered binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater; a root with attachToRoot false only lends
    // layout params.
    return ViewDataBinding.<ActivityOperatorListBinding>inflateInternal(inflater, R.layout.lib_common_activity_operator_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ActivityOperatorListBinding>inflateInternal(inflater, R.layout.lib_common_activity_operator_list, null, false, component);
  }

  public static ActivityOperatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (ActivityOperatorListBinding) ViewDataBinding.bind(component, view, R.layout.lib_common_activity_operator_list);
  }
}
