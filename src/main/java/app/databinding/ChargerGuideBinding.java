/*
 * Inflates or binds the charger guide layout and exposes its page indicator and view pager as
 * final fields. Every non-deprecated factory fills in DataBindingUtil's default binding component
 * and forwards to a deprecated overload, which does the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

public abstract class ChargerGuideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only this constructor assigns the two view fields; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ChargerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout indicator, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewpager;
    }

    @Deprecated
    @NonNull
    public static ChargerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the activity_charger_guide layout id is what ties this class to that layout;
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charger_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChargerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated without a parent, so the
        // caller must place it in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charger_guide, null, false, component);
    }

    public static ChargerGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargerGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChargerGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_charger_guide);
    }

    @NonNull
    public static ChargerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChargerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
