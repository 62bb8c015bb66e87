package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import b.j0_2;
import b.k0_2;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the car brand screen. A subclass provides the views and implements
 * setBrandName.
 */
public abstract class OrderCarBrandBinding extends ViewDataBinding {

    @j0_2
    public final EditText brandEdit;
    @j0_2
    public final TitleLayoutBinding carBrandTitle;
    @j0_2
    public final Button submitBtn;
    @j0_2
    public final EditText typeEdit;
    /**
     * Null until a brand name is stored.
     */
    @Bindable
    public String mBrandName;

    /**
     * Views are assigned by position, so the subclass must pass them in this order.
     */
    public OrderCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText brandEdit, TitleLayoutBinding carBrandTitle, Button submitBtn, EditText typeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandEdit = brandEdit;
        this.carBrandTitle = carBrandTitle;
        this.submitBtn = submitBtn;
        this.typeEdit = typeEdit;
    }

    @j0_2
    public static OrderCarBrandBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j0_2
    public static OrderCarBrandBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot, @k0_2 Object component) {
        // With attachToRoot false, the view stays detached and root only supplies layout
        // parameters.
        return (OrderCarBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_car_brand, root, attachToRoot, component);
    }

    @Deprecated
    @j0_2
    public static OrderCarBrandBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 Object component) {
        return (OrderCarBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_car_brand, null, false, component);
    }

    public static OrderCarBrandBinding bind(@j0_2 View view) {
        // Takes the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCarBrandBinding bind(@j0_2 View view, @k0_2 Object component) {
        return (OrderCarBrandBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_car_brand);
    }

    @j0_2
    public static OrderCarBrandBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setBrandName(@k0_2 String brandName);

    @k0_2
    public String getBrandName() {
        return mBrandName;
    }

}
