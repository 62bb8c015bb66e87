package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import b.j0_2;
import b.k0_2;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the charger guide layout. A subclass supplies the views and the binding logic.
 */
public abstract class ChargerGuideBinding extends ViewDataBinding {

    @j0_2
    public final LinearLayout indicator;
    @j0_2
    public final ViewPager viewPager;

    public ChargerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout indicator, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewpager;
    }

    @Deprecated
    @j0_2
    public static ChargerGuideBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot, @k0_2 Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ChargerGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charger_guide, root, attachToRoot, component);
    }

    @Deprecated
    @j0_2
    public static ChargerGuideBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (ChargerGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charger_guide, null, false, component);
    }

    public static ChargerGuideBinding bind(@j0_2 View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargerGuideBinding bind(@j0_2 View view, @k0_2 Object component) {
        return (ChargerGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_charger_guide);
    }

    @j0_2
    public static ChargerGuideBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @j0_2
    public static ChargerGuideBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
