/*
 * Inflates or binds the join member layout and exposes its buttons, labels, mask view, station
 * list, success dialog and nested title binding as final fields. Each overload that takes no
 * component supplies DataBindingUtil's default one. It then delegates to a deprecated overload,
 * which inflates or binds through ViewDataBinding with the activity_join_member layout id. The
 * title string lives in the bindable mTitle field and is read by getTitle.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

public abstract class JoinMemberBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout confirmBtn;
    @NonNull
    public final RelativeLayout discountTitle;
    @NonNull
    public final TextView goFeeBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout joinMemberBtn;
    /**
     * maskLayer is typed as a plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View maskLayer;
    @NonNull
    public final TextView memberDiscountLabel;
    @NonNull
    public final TitleLayoutBinding memberTitle;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ListView stationListView;
    @NonNull
    public final RelativeLayout successDialog;
    @Bindable
    public String mTitle;

    /**
     * Each parameter is stored in the final field of the same type. The constructor is the only
     * place they are assigned, and the first three arguments go straight to ViewDataBinding.
     */
    public JoinMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout confirmBtn, RelativeLayout discountTitle, TextView goFeeBtn, ImageView imageview, LinearLayout joinMenberBtn, View maskLayer, TextView memberDiscountLabel, TitleLayoutBinding memberTitle, TextView discountText, ListView stationListview, RelativeLayout successDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.discountTitle = discountTitle;
        this.goFeeBtn = goFeeBtn;
        this.imageView = imageview;
        this.joinMemberBtn = joinMenberBtn;
        this.maskLayer = maskLayer;
        this.memberDiscountLabel = memberDiscountLabel;
        this.memberTitle = memberTitle;
        this.discountText = discountText;
        this.stationListView = stationListview;
        this.successDialog = successDialog;
    }

    @NonNull
    public static JoinMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent), which then calls inflateInternal with the activity_join_member id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_member, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JoinMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_member, null, false, component);
    }

    public static JoinMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is of this class, as when the view was
        // inflated from activity_join_member.
        return (JoinMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_join_member);
    }

    @NonNull
    public static JoinMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * An implementation must write mTitle, since getTitle reads only that field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

}
