/*
 * Holds typed references to the views of the activity_charging_card layout and a nullable title,
 * and provides static factories that either inflate that layout or attach this binding type to a
 * view that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_charging_card, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The shorter forms fill in DataBindingUtil.getDefaultComponent() and, when they take no
 * parent, a null root with attachToRoot false. The view fields are final and set once by the
 * constructor, while the title changes only through the abstract setTitle and is read back through
 * getTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.charger.view.DraggingButton;
import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 充电卡
 **/
public abstract class ChargingCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout availableBtn;
    @NonNull
    public final LinearLayout availableIndicate;
    @NonNull
    public final TextView availableTv;
    @NonNull
    public final DraggingButton customServiceBtn;
    @NonNull
    public final TextView emptyHintTv;
    @NonNull
    public final LinearLayout expiredBtn;
    @NonNull
    public final LinearLayout expiredIndicate;
    @NonNull
    public final TextView expiredTv;
    @NonNull
    public final ImageView ivMyCarsNoneIcon;
    @NonNull
    public final LinearLayout listEmptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshViewLayout;
    @NonNull
    public final LinearLayout tabLayout;
    /**
     * A nested binding of type TitleLayoutBinding rather than a View, so the views of the title
     * bar are reached through that binding's own fields.
     */
    @NonNull
    public final TitleLayoutBinding titleLayout;
    @Bindable
    public String mTitle;

    /**
     * Stores each argument in the field at the same position, with no checks. Several parameters
     * share a type (six LinearLayout, three TextView), so a subclass that swaps two of them still
     * compiles but wires the wrong view. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ChargingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout availableBtn, LinearLayout availableIndicate, TextView availableTv, DraggingButton customServiceBtn, TextView emptyHintTv, LinearLayout expiredBtn, LinearLayout expiredIndicate, TextView expiredTv, ImageView ivMyCarsNoneIcon, LinearLayout listEmptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshViewLayout, LinearLayout tabLayout, TitleLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableBtn = availableBtn;
        this.availableIndicate = availableIndicate;
        this.availableTv = availableTv;
        this.customServiceBtn = customServiceBtn;
        this.emptyHintTv = emptyHintTv;
        this.expiredBtn = expiredBtn;
        this.expiredIndicate = expiredIndicate;
        this.expiredTv = expiredTv;
        this.ivMyCarsNoneIcon = ivMyCarsNoneIcon;
        this.listEmptyLayout = listEmptyLayout;
        this.recyclerView = recyclerView;
        this.refreshViewLayout = refreshViewLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * Implementations must write the value to mTitle, or getTitle keeps returning the
     * old value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ChargingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(), the same one the shorter overloads pass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to produce layout parameters for the inflated
        // view; with true, the view is also added to root, as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charging_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChargingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and attachToRoot false returns a view with no parent, so layout
        // parameters declared on the layout's top element are not applied until the caller adds it
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charging_card, null, false, component);
    }

    public static ChargingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the view to its binding; the cast narrows the
        // general ViewDataBinding result to this class.
        return (ChargingCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_charging_card);
    }

    @NonNull
    public static ChargingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the returned root view is detached from any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
