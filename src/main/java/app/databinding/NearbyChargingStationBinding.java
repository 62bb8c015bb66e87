/*
 * Gives typed, final access to the views of the activity_nearby_charging_station layout: a
 * ListView with a SmartRefreshLayout, several clickable filter rows each paired with a label, an
 * empty-state row and a header held as a TitleLayoutBinding. A bindable title string sits beside
 * them. The static inflate and bind methods resolve the component, either the default or one
 * passed in, and let ViewDataBinding create the concrete subclass that implements setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NearbyChargingStationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout commentFirstLl;
    @NonNull
    public final TextView commentTextTv;
    @NonNull
    public final LinearLayout dataNoneLl;
    @NonNull
    public final LinearLayout distanceFirstLl;
    @NonNull
    public final TextView distanceTextTv;
    @NonNull
    public final LinearLayout headerFilterLl;
    /**
     * Unlike the other fields, headerLl is typed as TitleLayoutBinding rather than as a view, so
     * the views inside it are reached through that object and not through this class.
     */
    @NonNull
    public final TitleLayoutBinding headerLl;
    @NonNull
    public final LinearLayout idleFirstLl;
    @NonNull
    public final TextView idleFirstTextTv;
    @NonNull
    public final ListView listview;
    @NonNull
    public final LinearLayout priceFirstLl;
    @NonNull
    public final TextView priceFirstTextTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Stays null until set, and getTitle returns it without a fallback.
     */
    @Bindable
    public String title;

    /**
     * The order is alphabetical and several LinearLayout and TextView parameters sit next to each
     * other, for example distanceFirstLl and distanceTextTv, so the order of positional arguments
     * must match the field names exactly.
     */
    public NearbyChargingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout commentFirstLl, TextView commentTextTv, LinearLayout dataNoneLl,
            LinearLayout distanceFirstLl, TextView distanceTextTv, LinearLayout headerFilterLl,
            TitleLayoutBinding headerLl, LinearLayout idleFirstLl, TextView idleFirstTextTv, ListView listview,
            LinearLayout priceFirstLl, TextView priceFirstTextTv, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentFirstLl = commentFirstLl;
        this.commentTextTv = commentTextTv;
        this.dataNoneLl = dataNoneLl;
        this.distanceFirstLl = distanceFirstLl;
        this.distanceTextTv = distanceTextTv;
        this.headerFilterLl = headerFilterLl;
        this.headerLl = headerLl;
        this.idleFirstLl = idleFirstLl;
        this.idleFirstTextTv = idleFirstTextTv;
        this.listview = listview;
        this.priceFirstLl = priceFirstLl;
        this.priceFirstTextTv = priceFirstTextTv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the concrete subclass; writing the public field directly skips whatever that
     * implementation does.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static NearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every factory in this class uses R.layout.activity_nearby_charging_station, and the
        // two-argument and three-argument overloads reach ViewDataBinding only through this method
        // and its sibling below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_charging_station, root, attachToRoot, component);
    }

    @NonNull
    public static NearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_charging_station, null, false, component);
    }

    public static NearbyChargingStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearbyChargingStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from activity_nearby_charging_station and
        // ViewDataBinding maps it to this class.
        return (NearbyChargingStationBinding) ViewDataBinding.bind(component, view, R.layout.activity_nearby_charging_station);
    }
}
