/*
 * Abstract binding for the top-up layout that holds final references to each view with an id, all
 * set once in the constructor. The static inflate and bind methods go through ViewDataBinding with
 * the layout id fixed, so the instance returned is built by the module's mapper as
 * TopUpActivityBindingImpl. Overloads without a component use DataBindingUtil's default component.
 */
package cn.talvilia.module_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.RollingTextView;

import cn.talvilia.luckypower.R;

/**
 * Binding of R.layout.module_pay_activity_top_up, the pay module's top-up screen's own layout
 * (activity_top_up is the current top-up screen's): the title bar, the rolling notice of top-up
 * offers, the two rows of amount choices with the amount field, the four payment rows with their
 * check boxes and the pay button.
 */
public abstract class TopUpActivityBinding extends ViewDataBinding {
  /**
   * A payment row's check box; it pairs with alipayLayout, its row container, and the same
   * check-and-layout pairing holds for ccbpay, unionpay and wechat.
   */
  @NonNull
  public final CheckBox alipayCheck;

  @NonNull
  public final LinearLayout alipayLayout;

  /**
   * The preset amounts come in two separate RadioGroups. A RadioGroup keeps only one button
   * checked within itself, so checking in one group does not uncheck the other.
   */
  @NonNull
  public final RadioGroup amountGroupOne;

  @NonNull
  public final RadioGroup amountGroupTwo;

  /**
   * Field for an amount typed by hand, alongside the two preset groups.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final CheckBox ccbpayCheck;

  @NonNull
  public final LinearLayout ccbpayLayout;

  /**
   * Icon shown beside rollingText, inside rollingLayout.
   */
  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout rollingLayout;

  /**
   * The rolling notice text, held in rollingLayout.
   */
  @NonNull
  public final RollingTextView rollingText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CheckBox unionpayCheck;

  @NonNull
  public final LinearLayout unionpayLayout;

  @NonNull
  public final CheckBox wechatCheck;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0. The views come
   * in alphabetical order of their names, matching binding slots 1..16 in
   * TopUpActivityBindingImpl.
   */
  public TopUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox alipayCheck, LinearLayout alipayLayout, RadioGroup amountGroupOne, RadioGroup amountGroupTwo, EditText amountInput, CheckBox ccbpayCheck, LinearLayout ccbpayLayout, ImageView noticeIcon, Button payButton, LinearLayout rollingLayout, RollingTextView rollingText, RelativeLayout titleBar, CheckBox unionpayCheck, LinearLayout unionpayLayout, CheckBox wechatCheck, LinearLayout wechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCheck = alipayCheck;
    this.alipayLayout = alipayLayout;
    this.amountGroupOne = amountGroupOne;
    this.amountGroupTwo = amountGroupTwo;
    this.amountInput = amountInput;
    this.ccbpayCheck = ccbpayCheck;
    this.ccbpayLayout = ccbpayLayout;
    this.noticeIcon = noticeIcon;
    this.payButton = payButton;
    this.rollingLayout = rollingLayout;
    this.rollingText = rollingText;
    this.titleBar = titleBar;
    this.unionpayCheck = unionpayCheck;
    this.unionpayLayout = unionpayLayout;
    this.wechatCheck = wechatCheck;
    this.wechatLayout = wechatLayout;
  }

  @NonNull
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and binds it through the data binding mapper.
    return ViewDataBinding.<TopUpActivityBinding>inflateInternal(inflater, R.layout.module_pay_activity_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopUpActivityBinding>inflateInternal(inflater, R.layout.module_pay_activity_top_up, null, false, component);
  }

  public static TopUpActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; its root must carry the layout tag the mapper checks,
    // or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopUpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopUpActivityBinding) ViewDataBinding.bind(component, view, R.layout.module_pay_activity_top_up);
  }
}
