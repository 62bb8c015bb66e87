package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CountDownButton;

/**
 * Holds one reference per view in activity_binding_phone. The concrete subclass supplies setTitle
 * and any rebinding it triggers.
 */
public abstract class BindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final CountDownButton codeNumberBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TitleLayoutBinding titleView;

  /**
   * getTitle returns this field as is. It holds only what a subclass has stored, and null until
   * then.
   */
  @Bindable
  public String mTitle;

  public BindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindingBtn, EditText codeEdit, CountDownButton codeNumberBtn, EditText phoneEdit,
      TitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingBtn = bindingBtn;
    this.codeEdit = codeEdit;
    this.codeNumberBtn = codeNumberBtn;
    this.phoneEdit = phoneEdit;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. With attachToRoot false, root is used only for layout
    // params and the returned root view has no parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static BindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_binding_phone inflation. A view from
    // another layout does not give this type.
    return (BindingPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_binding_phone);
  }
}
