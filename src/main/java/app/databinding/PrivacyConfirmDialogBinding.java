/*
 * Gives typed access to the seven views of the privacy confirmation dialog layout. It declares no
 * bindable value, so views are changed by calling the fields directly. The static inflate and bind
 * methods name privacy_confirm_dialog_layout and pass the work to ViewDataBinding, which builds
 * the concrete subclass that calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class PrivacyConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonExitApp;

  @NonNull
  public final Button buttonPrivacyAgree;

  @NonNull
  public final LinearLayout linearLayoutPrivacy;

  @NonNull
  public final TextView textViewPrivacyContent1;

  @NonNull
  public final TextView textViewPrivacyLink;

  @NonNull
  public final TextView textViewPrivacyTitle;

  @NonNull
  public final TextView videoPlay3;

  /**
   * Fields are assigned by position; five parameters are TextView, so a swapped argument still
   * compiles but points a field at the wrong view.
   */
  public PrivacyConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonExitApp, Button buttonPrivacyAgree,
      LinearLayout linearLayoutPrivacy, TextView textViewPrivacyContent1,
      TextView textViewPrivacyLink, TextView textViewPrivacyTitle, TextView videoPlay3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitApp = buttonExitApp;
    this.buttonPrivacyAgree = buttonPrivacyAgree;
    this.linearLayoutPrivacy = linearLayoutPrivacy;
    this.textViewPrivacyContent1 = textViewPrivacyContent1;
    this.textViewPrivacyLink = textViewPrivacyLink;
    this.textViewPrivacyTitle = textViewPrivacyTitle;
    this.videoPlay3 = videoPlay3;
  }

  @NonNull
  public static PrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component, which is null unless the app has
    // installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached anywhere; showing it means adding it to a container
    // or dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_confirm_dialog_layout, null, false, component);
  }

  public static PrivacyConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivacyConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated hierarchy; view must be the root of privacy_confirm_dialog_layout
    // for the cast to hold.
    return (PrivacyConfirmDialogBinding)ViewDataBinding.bind(component, view, R.layout.privacy_confirm_dialog_layout);
  }

  @NonNull
  public static PrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent lets the root view take that parent's layout parameters even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_confirm_dialog_layout, root, attachToRoot, component);
  }
}
