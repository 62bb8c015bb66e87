package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Holder for R.layout.list_view_brand: an icon and a name, with no bindable variables.
 */
public abstract class ListViewBrandBinding extends ViewDataBinding {
    @b.j0_2
    public final ImageView brandIcon;
    @b.j0_2
    public final TextView name;
    /**
     * The two views have different types, so passing them in the wrong order fails to compile.
     */
    public ListViewBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView brandIcon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandIcon = brandIcon;
        this.name = name;
    }
    @b.j0_2
    public static ListViewBrandBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ListViewBrandBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        // If root is an AdapterView, pass attachToRoot false, because AdapterView rejects addView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_view_brand, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ListViewBrandBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_view_brand, null, false, component);
    }
    public static ListViewBrandBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListViewBrandBinding bind(@b.j0_2 View view, @b.k0_2 Object component) {
        // The cast assumes that binding a view against list_view_brand yields this class.
        return (ListViewBrandBinding)ViewDataBinding.bind(component, view, R.layout.list_view_brand);
    }
    @b.j0_2
    public static ListViewBrandBinding inflate(@b.j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
