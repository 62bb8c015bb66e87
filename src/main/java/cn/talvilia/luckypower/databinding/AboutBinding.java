/*
 * Declares the typed binding of the about screen. It exposes the included title binding and the
 * version TextView, plus two bindable variables whose abstract setters AboutBindingImpl implements
 * with its dirty flags. Callers create it through inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_about.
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
import cn.talvilia.luckypower.viewmodel.AboutViewModel;

/**
 * Binding for R.layout.activity_about: the included title layout, the version line. The title
 * variable is shown in the included title layout. The view model variable is set through its
 * setter only (it has no variable id).
 */
public abstract class AboutBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_title_layout. The title text is pushed into it rather than
   * into a view of this layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Assigning this public field directly sets no dirty flag and asks for no rebind, so the screen
   * only shows a new title through setTitle.
   */
  @Bindable
  public String title;

  @Bindable
  public AboutViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass from its binding slots. _localFieldCount is
   * the number of observed objects, which AboutBindingImpl passes as 1.
   */
  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.versionText = versionText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id fixes which binding
    // type comes back.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about layout, since the returned binding
    // is cast to this type.
    return (AboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
