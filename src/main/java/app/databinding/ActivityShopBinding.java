/*
 * Wraps activity_shop with a single MyViewPager reference and a title string whose setter a
 * subclass provides. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() and forward to the ones with it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

public abstract class ActivityShopBinding extends ViewDataBinding {
    /**
     * The field is public, so assigning it directly skips setTitle, and getTitle simply returns
     * whatever is stored here.
     */
    @Bindable
    public String title;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * viewPager keeps its own type MyViewPager, so callers reach that class's methods without a
     * cast; localFieldCount goes to ViewDataBinding as is.
     */
    public ActivityShopBinding(Object bindingComponent, View root, int localFieldCount, MyViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * This returns the stored title, or null if no value has been set yet.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, attachToRoot has no effect and the returned tree stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, null, false, bindingComponent);
    }

    public static ActivityShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException whenever the binding returned for this layout id is
        // not an ActivityShopBinding.
        return (ActivityShopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_shop);
    }
}
