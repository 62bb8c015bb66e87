/*
 * Binds the activity_pay_order layout and a bindable title string. Its views cover the product
 * image, point and price texts, points and balance sections, two payment-method rows each with an
 * icon and a selection image, a pay button, and a nested TitleLayoutBinding named titleLl. Static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_pay_order. The short forms fill in DataBindingUtil.getDefaultComponent()
 * and, when no parent is given, a null root without attaching. The 29 view fields are final and
 * set only by the constructor, and the title is changed only through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * 订单支付
 **/
public abstract class PayOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alipayControl;
    @NonNull
    public final RelativeLayout alipayPayRl;
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final LinearLayout balancePayLayout;
    @NonNull
    public final TextView buyCountTv;
    @NonNull
    public final RelativeLayout canNotUseBalancePayLayout;
    @NonNull
    public final LinearLayout divideLine;
    @NonNull
    public final TextView nowPriceTv;
    @NonNull
    public final LinearLayout payMoneyBtn;
    @NonNull
    public final LinearLayout payMoneyLayout;
    @NonNull
    public final TextView payOrderBtn;
    @NonNull
    public final ImageButton paySwitchBtn;
    @NonNull
    public final TextView payUserPointsTv;
    @NonNull
    public final RelativeLayout pointPayLayout;
    @NonNull
    public final TextView priceConnectMark;
    @NonNull
    public final TextView priceUnitTv;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productPointMark;
    @NonNull
    public final TextView productPointTv;
    @NonNull
    public final TextView selectPayMayText;
    @NonNull
    public final RelativeLayout stillPayMoneyLayout;
    @NonNull
    public final TextView stillPayMoneyTv;
    /**
     * A nested binding, so the title bar's own views are read through its fields; titleTv below is
     * a separate TextView of this layout.
     */
    @NonNull
    public final TitleLayoutBinding titleLl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RelativeLayout useBalancePayLayout;
    @NonNull
    public final TextView useBalancePayText;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final RelativeLayout wechatPayRl;
    @NonNull
    public final ImageView wechatpayControl;
    /**
     * Null until setTitle stores a value here; the getter reads this field directly.
     */
    @Bindable
    public String mTitle;

    /**
     * Stores the 29 view arguments in declaration order with no checks. Many share a type (twelve
     * TextView, six RelativeLayout, five ImageView, four LinearLayout), so a misordered call from
     * a subclass compiles but connects fields to the wrong views. The first three arguments go
     * unchanged to ViewDataBinding.
     */
    public PayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alipayControl, RelativeLayout alipayPayRl, ImageView apliIcon, LinearLayout balancePayLayout, TextView buyCountTv, RelativeLayout canNotUseBalancePayLayout, LinearLayout divideLine, TextView nowPriceTv, LinearLayout payMoneyBtn, LinearLayout payMoneyLayout, TextView payOrderBtn, ImageButton paySwitchBtn, TextView payUserPointsTv, RelativeLayout pointPayLayout, TextView priceConnectMark, TextView priceUnitTv, ImageView productImage, TextView productPointMark, TextView productPointTv, TextView selectPayMayText, RelativeLayout stillPayMoneyLayout, TextView stillPayMoneyTv, TitleLayoutBinding titleLl, TextView titleTv, RelativeLayout useBalancePayLayout, TextView useBalancePayText, ImageView wechatIcon, RelativeLayout wechatPayRl, ImageView wechatpayControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayControl = alipayControl;
        this.alipayPayRl = alipayPayRl;
        // The argument named apliIcon, third among the views, is what the alipayIcon field holds;
        // only its position links the two.
        this.alipayIcon = apliIcon;
        this.balancePayLayout = balancePayLayout;
        this.buyCountTv = buyCountTv;
        this.canNotUseBalancePayLayout = canNotUseBalancePayLayout;
        this.divideLine = divideLine;
        this.nowPriceTv = nowPriceTv;
        this.payMoneyBtn = payMoneyBtn;
        this.payMoneyLayout = payMoneyLayout;
        this.payOrderBtn = payOrderBtn;
        this.paySwitchBtn = paySwitchBtn;
        this.payUserPointsTv = payUserPointsTv;
        this.pointPayLayout = pointPayLayout;
        this.priceConnectMark = priceConnectMark;
        this.priceUnitTv = priceUnitTv;
        this.productImage = productImage;
        this.productPointMark = productPointMark;
        this.productPointTv = productPointTv;
        this.selectPayMayText = selectPayMayText;
        this.stillPayMoneyLayout = stillPayMoneyLayout;
        this.stillPayMoneyTv = stillPayMoneyTv;
        this.titleLl = titleLl;
        this.titleTv = titleTv;
        this.useBalancePayLayout = useBalancePayLayout;
        this.useBalancePayText = useBalancePayText;
        this.wechatIcon = wechatIcon;
        this.wechatPayRl = wechatPayRl;
        this.wechatpayControl = wechatpayControl;
    }

    /**
     * Implementations must write mTitle for getTitle to return the new value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false produce a view with no parent, whose top-level layout
        // parameters are not applied until a container takes it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
    }

    public static PayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the view to this binding; the cast narrows the
        // ViewDataBinding result to PayOrderBinding.
        return (PayOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_pay_order);
    }

    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the returned view is detached from any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
