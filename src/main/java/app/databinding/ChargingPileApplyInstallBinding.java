/*
 * Holds typed references to the views of the charging-pile install application screen, plus a
 * bindable title string. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_charging_pile_apply_install layout. Where no binding component is given, they use
 * DataBindingUtil.getDefaultComponent(). The constructor receives views that have already been
 * found, stores each in a final field and passes the root to ViewDataBinding. The title is read
 * through getTitle, but writing it is left to a subclass's setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ChargingPileApplyInstallBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, not a view itself, so its header views
   * are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding aboutAppTitle;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final ImageView buyChargePileCheckbox;

  @androidx.annotation.NonNull
  public final RelativeLayout buyChargePileRl;

  @androidx.annotation.NonNull
  public final TextView buyChargePileText;

  @androidx.annotation.NonNull
  public final ImageView codeIv;

  @androidx.annotation.NonNull
  public final EditText distanceTv;

  @androidx.annotation.NonNull
  public final ImageView hasChargePileCheckbox;

  @androidx.annotation.NonNull
  public final RelativeLayout hasChargePileRl;

  @androidx.annotation.NonNull
  public final TextView hasChargePileText;

  @androidx.annotation.NonNull
  public final TextView installDescriptionTv;

  @androidx.annotation.NonNull
  public final EditText mobileNumberEt;

  @androidx.annotation.NonNull
  public final TextView moneyMark;

  @androidx.annotation.NonNull
  public final EditText nameTv;

  @androidx.annotation.NonNull
  public final EditText pileAddressTv;

  @androidx.annotation.NonNull
  public final TextView priceLabel;

  @androidx.annotation.NonNull
  public final LinearLayout shareBtn;

  @androidx.annotation.NonNull
  public final LinearLayout submitPayBtn;

  @androidx.annotation.NonNull
  public final TextView submitPayBtnText;

  @androidx.annotation.NonNull
  public final RelativeLayout titleLl;

  @androidx.annotation.NonNull
  public final TextView totalMoneyTv;

  /**
   * Bindable marks this as an observable property. It holds whatever value the setTitle
   * implementation last stored, and it stays null until then.
   */
  @Bindable
  public String mTitle;

  public ChargingPileApplyInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding aboutAppTitle, LinearLayout bottomLayout,
      ImageView buyChargePileCheckbox, RelativeLayout buyChargePileRl, TextView buyChargePileText,
      ImageView codeIv, EditText distanceTv, ImageView hasChargePileCheckbox,
      RelativeLayout hasChargePileRl, TextView hasChargePileText, TextView installDescriptionTv,
      EditText mobileNumberEt, TextView moneyMark, EditText nameTv, EditText pileAddressTv,
      TextView priceLabel, LinearLayout shareBtn, LinearLayout submitPayBtn,
      TextView submitPayBtnText, RelativeLayout titleLl, TextView totalMoneyTv) {
    // The parent constructor must run before any field is assigned. _localFieldCount tells
    // ViewDataBinding how many observable local fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as received. The NonNull annotations promise callers a value,
    // but the constructor itself does not check for null.
    this.aboutAppTitle = aboutAppTitle;
    this.bottomLayout = bottomLayout;
    this.buyChargePileCheckbox = buyChargePileCheckbox;
    this.buyChargePileRl = buyChargePileRl;
    this.buyChargePileText = buyChargePileText;
    this.codeIv = codeIv;
    this.distanceTv = distanceTv;
    this.hasChargePileCheckbox = hasChargePileCheckbox;
    this.hasChargePileRl = hasChargePileRl;
    this.hasChargePileText = hasChargePileText;
    this.installDescriptionTv = installDescriptionTv;
    this.mobileNumberEt = mobileNumberEt;
    this.moneyMark = moneyMark;
    this.nameTv = nameTv;
    this.pileAddressTv = pileAddressTv;
    this.priceLabel = priceLabel;
    this.shareBtn = shareBtn;
    this.submitPayBtn = submitPayBtn;
    this.submitPayBtnText = submitPayBtnText;
    this.titleLl = titleLl;
    this.totalMoneyTv = totalMoneyTv;
  }

  /**
   * Left abstract so the concrete binding can both store the value in mTitle and schedule the
   * rebinding that pushes it into the views.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return mTitle;
  }

  @androidx.annotation.NonNull
  public static ChargingPileApplyInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This is the same as the component overload with the default component, so the new view has
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChargingPileApplyInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: a null root yields a view without parent layout params,
    // and attachToRoot is only honoured when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChargingPileApplyInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding typed by the explicit
    // generic argument.
    return ViewDataBinding.<ChargingPileApplyInstallBinding>inflateInternal(inflater, R.layout.activity_charging_pile_apply_install, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChargingPileApplyInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null root with attachToRoot false leaves adding the returned root view to a
    // hierarchy up to the caller.
    return ViewDataBinding.<ChargingPileApplyInstallBinding>inflateInternal(inflater, R.layout.activity_charging_pile_apply_install, null, false, component);
  }

  public static ChargingPileApplyInstallBinding bind(@androidx.annotation.NonNull View view) {
    // The view passed in should be the root view of this layout, already inflated, rather than any
    // child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargingPileApplyInstallBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The base bind looks up the binding for this layout on the given view, and the cast narrows
    // the result to this class.
    return (ChargingPileApplyInstallBinding)bind(component, view, R.layout.activity_charging_pile_apply_install);
  }
}
