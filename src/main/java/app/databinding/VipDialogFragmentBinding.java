/*
 * Holds typed references to the views of the vip_dialog_fragment layout. Most fields form three
 * parallel groups with the prefixes mon, quarter and year, each made of a LinearLayout (…BgLl),
 * three TextViews (…Label, …MarketPrice and …Price), a RelativeLayout (…PriceLayout), a
 * LinearLayout (…PriceLine) and a RelativeLayout (…Rb). The rest are single views such as the buy
 * button views, closeBtn and a ProgressBar. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which passes the
 * layout id from cn.talvilia.luckypower.R to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VipDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPriorityLayout;
  /**
   * buyBtn is a LinearLayout and its text lives in the separate TextView buyBtnText, so changing
   * the label means setting buyBtnText rather than calling a method on buyBtn.
   */
  @NonNull
  public final LinearLayout buyBtn;
  @NonNull
  public final TextView buyBtnText;
  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final LinearLayout discountPriceLayout;
  @NonNull
  public final TextView memberReservation;
  /**
   * The mon, quarter and year groups are independent fields, so nothing here keeps only one group
   * marked; code that treats them as alternatives has to update all three groups itself.
   */
  @NonNull
  public final LinearLayout monBgLl;
  @NonNull
  public final TextView monLabel;
  @NonNull
  public final TextView monMarketPrice;
  @NonNull
  public final TextView monPrice;
  @NonNull
  public final RelativeLayout monPriceLayout;
  @NonNull
  public final LinearLayout monPriceLine;
  /**
   * monRb, quarterRb and yearRb are RelativeLayouts, not radio buttons, so any checked state has
   * to be kept by the caller.
   */
  @NonNull
  public final RelativeLayout monRb;
  @NonNull
  public final LinearLayout moreCouponsLayout;
  @NonNull
  public final LinearLayout morePointsLayout;
  @NonNull
  public final LinearLayout moreRightsLayout;
  /**
   * progressBar is the only ProgressBar here; showing or hiding it is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LinearLayout quarterBgLl;
  @NonNull
  public final TextView quarterLabel;
  @NonNull
  public final TextView quarterMarketPrice;
  @NonNull
  public final TextView quarterPrice;
  @NonNull
  public final RelativeLayout quarterPriceLayout;
  @NonNull
  public final LinearLayout quarterPriceLine;
  @NonNull
  public final RelativeLayout quarterRb;
  @NonNull
  public final LinearLayout servicePriorityLayout;
  @NonNull
  public final TextView vipLabelText;
  @NonNull
  public final LinearLayout yearBgLl;
  @NonNull
  public final TextView yearLabel;
  @NonNull
  public final TextView yearMarketPrice;
  @NonNull
  public final TextView yearPrice;
  @NonNull
  public final RelativeLayout yearPriceLayout;
  @NonNull
  public final LinearLayout yearPriceLine;
  @NonNull
  public final RelativeLayout yearRb;

  /**
   * There are 33 positional view parameters, and each group repeats the same type sequence, so a
   * mon view passed where a quarter view belongs still compiles but stores it in the wrong field;
   * the argument order must match the caller's.
   */
  public VipDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityPriorityLayout, LinearLayout buyBtn, TextView buyBtnText,
      ImageView closeBtn, LinearLayout discountPriceLayout, TextView memberReservation,
      LinearLayout monBgLl, TextView monLabel, TextView monMarketPrice, TextView monPrice,
      RelativeLayout monPriceLayout, LinearLayout monPriceLine, RelativeLayout monRb,
      LinearLayout moreCouponsLayout, LinearLayout morePointsLayout, LinearLayout moreRightsLayout,
      ProgressBar progressBar, LinearLayout quarterBgLl, TextView quarterLabel,
      TextView quarterMarketPrice, TextView quarterPrice, RelativeLayout quarterPriceLayout,
      LinearLayout quarterPriceLine, RelativeLayout quarterRb,
      LinearLayout servicePriorityLayout, TextView vipLabelText, LinearLayout yearBgLl,
      TextView yearLabel, TextView yearMarketPrice, TextView yearPrice,
      RelativeLayout yearPriceLayout, LinearLayout yearPriceLine, RelativeLayout yearRb) {
    // _bindingComponent may be null when no default component is set; _localFieldCount tells
    // ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount
        );
    // Each view is stored exactly as given, with no null check, so the @NonNull marks hold only if
    // the caller passes real views.
    this.activityPriorityLayout = activityPriorityLayout;
    this.buyBtn = buyBtn;
    this.buyBtnText = buyBtnText;
    this.closeBtn = closeBtn;
    this.discountPriceLayout = discountPriceLayout;
    this.memberReservation = memberReservation;
    this.monBgLl = monBgLl;
    this.monLabel = monLabel;
    this.monMarketPrice = monMarketPrice;
    this.monPrice = monPrice;
    this.monPriceLayout = monPriceLayout;
    this.monPriceLine = monPriceLine;
    this.monRb = monRb;
    this.moreCouponsLayout = moreCouponsLayout;
    this.morePointsLayout = morePointsLayout;
    this.moreRightsLayout = moreRightsLayout;
    this.progressBar = progressBar;
    this.quarterBgLl = quarterBgLl;
    this.quarterLabel = quarterLabel;
    this.quarterMarketPrice = quarterMarketPrice;
    this.quarterPrice = quarterPrice;
    this.quarterPriceLayout = quarterPriceLayout;
    this.quarterPriceLine = quarterPriceLine;
    this.quarterRb = quarterRb;
    this.servicePriorityLayout = servicePriorityLayout;
    this.vipLabelText = vipLabelText;
    this.yearBgLl = yearBgLl;
    this.yearLabel = yearLabel;
    this.yearMarketPrice = yearMarketPrice;
    this.yearPrice = yearPrice;
    this.yearPriceLayout = yearPriceLayout;
    this.yearPriceLine = yearPriceLine;
    this.yearRb = yearRb;
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters only; with true the view is
   * also added to root.
   */
  @NonNull
  @Deprecated
  public static VipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VipDialogFragmentBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.vip_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller has to place the view, for example as a dialog's content.
   */
  @NonNull
  @Deprecated
  public static VipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipDialogFragmentBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.vip_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from vip_dialog_fragment; the default component is
   * supplied.
   */
  public static VipDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding returns for this layout id is cast to this type.
    return (VipDialogFragmentBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.vip_dialog_fragment);
  }

  @NonNull
  public static VipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static VipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
