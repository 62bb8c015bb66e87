/*
 * Declares the typed binding for the personal information screen. The nickname and phone text
 * views and the included title layout's binding are fixed fields set once in the constructor, and
 * the title and view model fields hold what the concrete setters stored. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with activity_personal_information, while bind attaches
 * to a tree that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.PersonalInformationViewModel;

/**
 * Binding for R.layout.activity_personal_information: the included title layout, the nickname and
 * phone lines. The title variable is shown in the included title layout. The view model variable
 * is set through its setter only (it has no variable id).
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  @Bindable
  public PersonalInformationViewModel viewModel;

  /**
   * Argument order follows the concrete binding's slots: title layout, nickname, phone. The base
   * class tracks _localFieldCount observed objects.
   */
  public ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding titleLayout, TextView nicknameText,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
  }

  /**
   * Implementations also mark the title dirty and request a rebind, which writing the public field
   * directly would skip.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Storing the value also sets a dirty bit in the concrete binding.
   */
  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against activity_personal_information before the binding is
    // built.
    return (ActivityPersonalInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_personal_information);
  }
}
