package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import b.j0_2;
import b.k0_2;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the join-member screen. The views, including the included title binding, are
 * handed in by a subclass.
 */
public abstract class JoinMemberBinding extends ViewDataBinding {

    @j0_2
    public final LinearLayout confirmBtn;
    @j0_2
    public final RelativeLayout discountTitle;
    @j0_2
    public final TextView goFeeBtn;
    @j0_2
    public final ImageView imageView;
    @j0_2
    public final LinearLayout joinMemberBtn;
    @j0_2
    public final View maskLayer;
    @j0_2
    public final TextView memberDiscountLabel;
    @j0_2
    public final TitleLayoutBinding memberTitle;
    @j0_2
    public final TextView serviceFeeDiscountRateTv;
    @j0_2
    public final ListView stationListView;
    @j0_2
    public final RelativeLayout successDialog;
    /**
     * Null until a discount text is stored.
     */
    @Bindable
    public String mDiscountText;

    /**
     * Parameters are assigned by position, so a subclass must pass the views in exactly this
     * order.
     */
    public JoinMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout confirmBtn, RelativeLayout discountTitle, TextView goFeeBtn, ImageView imageview, LinearLayout joinMenberBtn, View maskLayer, TextView memberDiscountLabel, TitleLayoutBinding memberTitle, TextView serviceFeeDiscountRateTv, ListView stationListview, RelativeLayout successDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.discountTitle = discountTitle;
        this.goFeeBtn = goFeeBtn;
        this.imageView = imageview;
        this.joinMemberBtn = joinMenberBtn;
        this.maskLayer = maskLayer;
        this.memberDiscountLabel = memberDiscountLabel;
        this.memberTitle = memberTitle;
        this.serviceFeeDiscountRateTv = serviceFeeDiscountRateTv;
        this.stationListView = stationListview;
        this.successDialog = successDialog;
    }

    @j0_2
    public static JoinMemberBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j0_2
    public static JoinMemberBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot, @k0_2 Object component) {
        // Every inflate and bind overload resolves to activity_join_member.
        return (JoinMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_member, root, attachToRoot, component);
    }

    @Deprecated
    @j0_2
    public static JoinMemberBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 Object component) {
        // No parent is given, so the root gets no layout parameters and is not attached.
        return (JoinMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_member, null, false, component);
    }

    public static JoinMemberBinding bind(@j0_2 View view) {
        // The default component comes from DataBindingUtil. The overloads taking a component are
        // deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinMemberBinding bind(@j0_2 View view, @k0_2 Object component) {
        return (JoinMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_join_member);
    }

    @j0_2
    public static JoinMemberBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setDiscountText(@k0_2 String discountText);

    @k0_2
    public String getDiscountText() {
        return mDiscountText;
    }

}
