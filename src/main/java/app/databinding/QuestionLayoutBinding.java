/*
 * Exposes the two views of the question_layout layout, an ImageView and a LinearLayout, as typed
 * fields. Callers get an instance by inflating the layout or by binding a view already built from
 * it. The overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated ones, which alone name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class QuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout couponTitleLayout;

  /**
   * The superclass receives the component, root view and local field count before the views are
   * stored. Both fields are final, so they are set only here.
   */
  public QuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LinearLayout couponTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.couponTitleLayout = couponTitleLayout;
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_layout, null, false, component);
  }

  public static QuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // closeIcon and couponTitleLayout then point into the existing tree of view rather than new
    // views.
    return (QuestionLayoutBinding)ViewDataBinding.bind(component, view, R.layout.question_layout);
  }
}
