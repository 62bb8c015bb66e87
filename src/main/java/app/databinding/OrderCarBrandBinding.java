/*
 * Inflates or binds the car brand order layout and exposes two text fields, a submit button and
 * the nested title binding as final fields. Overloads without a component fill in
 * DataBindingUtil's default component. They forward to deprecated overloads that call
 * ViewDataBinding with the activity_order_car_brand layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the car brand screen. A subclass provides the views and implements
 * setTitle.
 */
public abstract class OrderCarBrandBinding extends ViewDataBinding {

    @NonNull
    public final EditText brandEdit;
    @NonNull
    public final TitleLayoutBinding carBrandTitle;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final EditText typeEdit;
    /**
     * Bindable title property; it stays null unless something stores into it, so getTitle can
     * return null.
     */
    @Bindable
    public String mTitle;

    /**
     * Only place the four view fields are assigned; the component, root and local field count pass
     * unchanged to ViewDataBinding.
     */
    public OrderCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText brandEdit, TitleLayoutBinding carBrandTitle, Button submitBtn, EditText typeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandEdit = brandEdit;
        this.carBrandTitle = carBrandTitle;
        this.submitBtn = submitBtn;
        this.typeEdit = typeEdit;
    }

    @NonNull
    public static OrderCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_car_brand, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view is not yet in
        // any hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_car_brand, null, false, component);
    }

    public static OrderCarBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCarBrandBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderCarBrandBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_car_brand);
    }

    @NonNull
    public static OrderCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Two hops: this overload adds the default component, and the deprecated overload it calls
        // adds the null root and the false attach flag.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * getTitle returns mTitle directly, so an implementation has to keep that field in step with
     * the value set here.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

}
