/*
 * Gives typed access to the list_view_brand layout's ImageView and TextView. There are no bindable
 * variables, so these two final fields are all it holds. The inflate overloads build new views,
 * while bind wraps a view already inflated from this layout. Every path passes
 * R.layout.list_view_brand to ViewDataBinding and uses the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ListViewBrandBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView brandIcon;
    @androidx.annotation.NonNull
    public final TextView name;
    public ListViewBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView brandIcon, TextView name) {
        // Arguments are stored without null checks, so the NonNull annotations hold only if
        // non-null views are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandIcon = brandIcon;
        this.name = name;
    }
    @androidx.annotation.NonNull
    public static ListViewBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListViewBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_view_brand, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ListViewBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false leave the returned view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_view_brand, null, false, component);
    }
    public static ListViewBrandBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListViewBrandBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for a binding of this class; a null result stays null.
        return (ListViewBrandBinding)ViewDataBinding.bind(component, view, R.layout.list_view_brand);
    }
    @androidx.annotation.NonNull
    public static ListViewBrandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
