/*
 * Binds the two views of R.layout.coupon_question_layout, an ImageView named closeIcon and a
 * LinearLayout named couponTitleLayout. It offers the usual ways to obtain a binding: inflating
 * the layout with or without a parent, or binding a root view that already exists. The overloads
 * without a component argument differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class CouponQuestionLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final LinearLayout couponTitleLayout;

  public CouponQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LinearLayout couponTitleLayout) {
    // Both fields are final and are set once here, after the superclass has taken the component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.couponTitleLayout = couponTitleLayout;
  }

  @androidx.annotation.NonNull
  public static CouponQuestionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CouponQuestionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<CouponQuestionLayoutBinding>inflateInternal(inflater, R.layout.coupon_question_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CouponQuestionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CouponQuestionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root means the returned binding's root view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<CouponQuestionLayoutBinding>inflateInternal(inflater, R.layout.coupon_question_layout, null, false, component);
  }

  public static CouponQuestionLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponQuestionLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, whose ViewDataBinding result is cast
    // to this type for this layout id.
    return (CouponQuestionLayoutBinding)bind(component, view, R.layout.coupon_question_layout);
  }
}
