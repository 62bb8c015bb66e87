package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.coupon_question_layout holding two views; it has no variables and no
 * setter.
 */
public abstract class CouponQuestionLayoutBinding extends ViewDataBinding {
  @b.j0_2
  public final ImageView closeIcon;

  @b.j0_2
  public final LinearLayout couponTitleLayout;

  /**
   * _localFieldCount passes unchanged to the base class.
   */
  public CouponQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LinearLayout couponTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.couponTitleLayout = couponTitleLayout;
  }

  @b.j0_2
  public static CouponQuestionLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static CouponQuestionLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    // Inflates coupon_question_layout; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<CouponQuestionLayoutBinding>inflateInternal(inflater, R.layout.coupon_question_layout, root, attachToRoot, component);
  }

  @b.j0_2
  public static CouponQuestionLayoutBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static CouponQuestionLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // A null parent with no attach returns a detached view.
    return ViewDataBinding.<CouponQuestionLayoutBinding>inflateInternal(inflater, R.layout.coupon_question_layout, null, false, component);
  }

  public static CouponQuestionLayoutBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponQuestionLayoutBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // The view must be the root of coupon_question_layout for the cast to succeed.
    return (CouponQuestionLayoutBinding)bind(component, view, R.layout.coupon_question_layout);
  }
}
