/*
 * Binds the activity_title_layout header: a title TextView, a LinearLayout backBtn, a plain View
 * headLine and a RelativeLayout, plus the bindable titleText. Other bindings in this package hold
 * it as a field: FeedbackBinding.feedbackTitle, RefundRecordListBinding.receiptTitleList and
 * WithdrawApplyBinding.userImageTitle. Its static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_title_layout, and
 * the shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityLayoutTitle;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final View headLine;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  /**
   * Public and bindable. Writing it directly skips setTitleText and whatever that method does.
   */
  @Bindable
  public String titleText;

  /**
   * Stores the four references after the super call. titleText stays null until it is set.
   */
  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLayoutTitle, LinearLayout backBtn, View headLine,
      RelativeLayout titleHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayoutTitle = activityLayoutTitle;
    this.backBtn = backBtn;
    this.headLine = headLine;
    this.titleHeaderLayout = titleHeaderLayout;
  }

  @Nullable
  public String getTitleText() {
    // Returns the last value stored, or null before any value is set.
    return titleText;
  }

  /**
   * Implemented by the concrete binding that inflate or bind returns.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.activity_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.activity_title_layout, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an activity_title_layout inflation, because the
    // binding of such a root is of this class.
    return (TitleLayoutBinding)bind(component, view, R.layout.activity_title_layout);
  }
}
