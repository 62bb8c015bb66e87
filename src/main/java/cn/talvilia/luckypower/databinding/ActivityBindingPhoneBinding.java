/*
 * Declares the binding type for the activity_binding_phone layout. It holds the included title
 * layout's binding, a title string and a BindingPhoneViewModel, and leaves both setters abstract
 * for a subclass that records dirty bits and schedules a rebind. The static inflate and bind
 * methods create an instance or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind
 * for the same layout id.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.BindingPhoneViewModel;

/**
 * Binding for R.layout.activity_binding_phone: the included title layout, nothing else the first-
 * generation screen reads. The title variable is shown in the included title layout. The view
 * model variable is set through its setter only (it has no variable id).
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. The subclass writes the title into it during a bind
   * pass.
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  /**
   * Read back by getTitle and written by the abstract setter. Assigning this public field directly
   * sets no dirty bit, so no rebind follows and the shown title stays as it was.
   */
  @Bindable
  public String title;

  @Bindable
  public BindingPhoneViewModel viewModel;

  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable BindingPhoneViewModel viewModel);

  @Nullable
  public BindingPhoneViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, root also
   * becomes its parent.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not added to any
   * container.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_binding_phone, using the default component.
   */
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_binding_phone);
  }
}
