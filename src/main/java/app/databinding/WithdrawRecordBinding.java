/*
 * Gives typed access to four fields for activity_withdraw_record (a LinearLayout, a ListView, a
 * SmartRefreshLayout and a nested TitleLayoutBinding) plus a bindable title string. Each factory
 * ends in the base class's inflateInternal or bind with that layout id, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. getTitle reads the
 * field here, while setTitle is left abstract for the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutWithdrawRecordNone;

  @NonNull
  public final ListView recordListView;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, not a platform view.
   */
  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  /**
   * A nested binding object rather than a View, so its views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding withdrawRecordTitle;

  /**
   * Writing this field directly skips setTitle and whatever that setter does on change.
   */
  @Bindable
  public String mTitle;

  /**
   * Stores the four arguments after the first three unchanged; the first three go to the base
   * class.
   */
  public WithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutWithdrawRecordNone, ListView recordListView,
      SmartRefreshLayout refreshViewLayout, TitleLayoutBinding withdrawRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutWithdrawRecordNone = linearLayoutWithdrawRecordNone;
    this.recordListView = recordListView;
    this.refreshViewLayout = refreshViewLayout;
    this.withdrawRecordTitle = withdrawRecordTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until mTitle is assigned, as with any reference field.
    return mTitle;
  }

  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root, so the returned view starts without a parent.
    return ViewDataBinding.<WithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static WithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_withdraw_record.
    return (WithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }

  @NonNull
  public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then uses the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
