/*
 * Binds the activity_whitdraw_apply layout: an EditText for the amount, a Button, several
 * TextViews including textViewWithdrawAll and two contactService ones, two LinearLayouts and a
 * nested TitleLayoutBinding header, plus the bindable title. The static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_whitdraw_apply. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * View references for activity_whitdraw_apply, plus the bindable title. Every view field is
 * final and non-null.
 */
public abstract class WithdrawApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonWithdrawApply;

  /**
   * Typed as TextView, not Button. Clicks need a listener set on it, as with any view.
   */
  @NonNull
  public final TextView contactServiceBtn;

  @NonNull
  public final TextView contactServiceBtnText;

  /**
   * This is only a view reference. Reading the amount means calling getText() on it, and nothing
   * here parses or checks the value.
   */
  @NonNull
  public final EditText editTextInputWithdrawAmount;

  @NonNull
  public final TextView freezeBalanceTv;

  @NonNull
  public final LinearLayout linearLayoutWithdrawApply;

  @NonNull
  public final TextView textViewAvailableWithdrawAmount;

  @NonNull
  public final TextView textViewWithdrawAll;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * A nested header binding, so its text is set through its own setTitleText, separately from the
   * title of this class.
   */
  @NonNull
  public final TitleLayoutBinding userImageTitle;

  @NonNull
  public final TextView withdrawTipsTv;

  /**
   * Assigning this field directly skips whatever setTitle does.
   */
  @Bindable
  public String title;

  /**
   * Stores eleven references after the super call. Several TextView parameters sit side by side,
   * so swapping two of them would still compile.
   */
  public WithdrawApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonWithdrawApply, TextView contactServiceBtn, TextView contactServiceBtnText,
      EditText editTextInputWithdrawAmount, TextView freezeBalanceTv,
      LinearLayout linearLayoutWithdrawApply, TextView textViewAvailableWithdrawAmount,
      TextView textViewWithdrawAll, LinearLayout tipsLayout, TitleLayoutBinding userImageTitle,
      TextView withdrawTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWithdrawApply = buttonWithdrawApply;
    this.contactServiceBtn = contactServiceBtn;
    this.contactServiceBtnText = contactServiceBtnText;
    this.editTextInputWithdrawAmount = editTextInputWithdrawAmount;
    this.freezeBalanceTv = freezeBalanceTv;
    this.linearLayoutWithdrawApply = linearLayoutWithdrawApply;
    this.textViewAvailableWithdrawAmount = textViewAvailableWithdrawAmount;
    this.textViewWithdrawAll = textViewWithdrawAll;
    this.tipsLayout = tipsLayout;
    this.userImageTitle = userImageTitle;
    this.withdrawTipsTv = withdrawTipsTv;
  }

  @Nullable
  public String getTitle() {
    // Null until a title has been set.
    return title;
  }

  /**
   * Implemented by the concrete binding that inflate or bind returns.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static WithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawApplyBinding>inflateInternal(inflater, R.layout.activity_whitdraw_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawApplyBinding>inflateInternal(inflater, R.layout.activity_whitdraw_apply, null, false, component);
  }

  public static WithdrawApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an activity_whitdraw_apply inflation.
    return (WithdrawApplyBinding)bind(component, view, R.layout.activity_whitdraw_apply);
  }
}
