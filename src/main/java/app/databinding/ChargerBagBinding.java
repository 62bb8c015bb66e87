/*
 * Gives typed access to a ListView, a SmartRefreshLayout and a LinearLayout from the
 * activity_station_chargerbag layout, along with a bindable title string. The static inflate and
 * bind overloads all delegate to ViewDataBinding, and substitute DataBindingUtil's default
 * component when none is passed. Reading the title is implemented here, but writing it is
 * abstract, so how a new value reaches the views depends on the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChargerBagBinding extends ViewDataBinding {
    /**
     * Public and mutable. getTitle returns whatever is stored here, so a direct assignment skips
     * setTitle and anything it does.
     */
    @Bindable
    public String title;
    @NonNull
    public final LinearLayout activityShopOrderListTitle;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SmartRefreshLayout refreshViewLayout;

    public ChargerBagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityShopOrderListTitle,
                                ListView listView, SmartRefreshLayout refreshViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityShopOrderListTitle = activityShopOrderListTitle;
        this.listView = listView;
        this.refreshViewLayout = refreshViewLayout;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ChargerBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargerBagBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_station_chargerbag, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is created detached. inflate(inflater) is the
     * non-deprecated way to reach this.
     */
    @NonNull
    @Deprecated
    public static ChargerBagBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_station_chargerbag,
                null, false, component);
    }

    public static ChargerBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargerBagBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not a ChargerBagBinding.
        return (ChargerBagBinding) ViewDataBinding.bind(component, view, R.layout.activity_station_chargerbag);
    }

    @NonNull
    public static ChargerBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
