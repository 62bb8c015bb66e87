/*
 * Holds typed references to the eighteen views of the pay_charger_pile_apply_install_dialog layout
 * and produces itself either by inflating that layout or by binding to a view already inflated
 * from it. Calls without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal for new trees or
 * ViewDataBinding.bind for existing ones, always with this layout id. The fields are final and set
 * only in the constructor, so any state shown on screen, such as which option is marked, lives in
 * the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

    public abstract class PayChargerPileApplyInstallDialogBinding extends ViewDataBinding {
        /**
         * alipayControl, alipayPayRl and apliIcon form one set of a RelativeLayout and two
         * ImageViews, mirrored by wechatIcon, wechatPayRl and wechatpayControl further down.
         */
        @NonNull
        public final ImageView alipayControl;
        @NonNull
        public final RelativeLayout alipayPayRl;
        @NonNull
        public final ImageView apliIcon;
        @NonNull
        public final RelativeLayout balancePayLayout;
        @NonNull
        public final Button cancelBtn;
        @NonNull
        public final Button confirmBtn;
        /**
         * Here dialogContext is a LinearLayout container, whereas in MultiChangingDialogBinding
         * the field of the same name is a TextView, so code shared between the two dialogs cannot
         * treat it the same way.
         */
        @NonNull
        public final LinearLayout dialogContext;
        @NonNull
        public final TextView dialogTitle;
        @NonNull
        public final LinearLayout otherPayDialogContext;
        /**
         * An ImageButton, so clicks and image changes go through it, but this binding attaches no
         * listener; the caller does that.
         */
        @NonNull
        public final ImageButton paySwitchBtn;
        @NonNull
        public final TextView requiredPayMoneyTv;
        @NonNull
        public final LinearLayout titleLayout;
        @NonNull
        public final TextView useBalanceLabel;
        @NonNull
        public final TextView useBalanceTv;
        @NonNull
        public final TextView useOtherPayTv;
        @NonNull
        public final ImageView wechatIcon;
        @NonNull
        public final RelativeLayout wechatPayRl;
        @NonNull
        public final ImageView wechatpayControl;
    /**
     * The root and local field count go to ViewDataBinding first, then eighteen positional view
     * arguments follow; the six ImageViews and four RelativeLayouts among them are easy to
     * misorder without any compile error.
     */
    public PayChargerPileApplyInstallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alipayControl, RelativeLayout alipayPayRl, ImageView apliIcon, RelativeLayout balancePayLayout,
        Button cancelBtn, Button confirmBtn, LinearLayout dialogContext, TextView dialogTitle,
        LinearLayout otherPayDialogContext, ImageButton paySwitchBtn, TextView requiredPayMoneyTv,
        LinearLayout titleLayout, TextView useBalanceLabel, TextView useBalanceTv, TextView useOtherPayTv,
        ImageView wechatIcon, RelativeLayout wechatPayRl, ImageView wechatpayControl) {
      super(_bindingComponent, _root, _localFieldCount);
        this.alipayControl = alipayControl;
        this.alipayPayRl = alipayPayRl;
        this.apliIcon = apliIcon;
        this.balancePayLayout = balancePayLayout;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogContext = dialogContext;
        this.dialogTitle = dialogTitle;
        this.otherPayDialogContext = otherPayDialogContext;
        this.paySwitchBtn = paySwitchBtn;
        this.requiredPayMoneyTv = requiredPayMoneyTv;
        this.titleLayout = titleLayout;
        this.useBalanceLabel = useBalanceLabel;
        this.useBalanceTv = useBalanceTv;
        this.useOtherPayTv = useOtherPayTv;
        this.wechatIcon = wechatIcon;
        this.wechatPayRl = wechatPayRl;
        this.wechatpayControl = wechatpayControl;
    }
        @NonNull
        @Deprecated
        public static PayChargerPileApplyInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the tree is added to root; with false, root only lends layout
            // parameters. Deprecated, which steers callers to the overloads that use the default
            // component.
            return ViewDataBinding.inflateInternal(inflater, R.layout.pay_charger_pile_apply_install_dialog, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static PayChargerPileApplyInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // A null root with attachToRoot false returns the dialog tree unattached and without
          // parent layout parameters.
          return ViewDataBinding.inflateInternal(inflater, R.layout.pay_charger_pile_apply_install_dialog, null, false, component);
            }
            public static PayChargerPileApplyInstallDialogBinding bind(@NonNull View view) {
          // Binds an existing tree using the default component, which is null unless one was
          // registered with DataBindingUtil.
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static PayChargerPileApplyInstallDialogBinding bind(@NonNull View view,
          @Nullable Object component) {
          // Narrows the base type returned by ViewDataBinding.bind; the view must have been
          // inflated from the same layout id passed here.
          return (PayChargerPileApplyInstallDialogBinding) ViewDataBinding.bind(component, view, R.layout.pay_charger_pile_apply_install_dialog);
            }
        @NonNull
            public static PayChargerPileApplyInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static PayChargerPileApplyInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Adds the default component and passes root and attachToRoot through to the
          // four-argument overload unchanged.
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
