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
 * Holder for R.layout.grid_view_item with five views and no bindable variables, so nothing here
 * needs a subclass setter.
 */
public abstract class GridViewItemBinding extends ViewDataBinding {
    @b.j0_2
    public final ImageView delete;
    @b.j0_2
    public final ImageView itemGridImage;
    @b.j0_2
    public final TextView phoneCount;
    @b.j0_2
    public final TextView uploadText;
    @b.j0_2
    public final ImageView utakePhoto;
    /**
     * Three ImageViews and two TextViews are interleaved by name order. A same-type swap compiles
     * but misbinds the views.
     */
    public GridViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView delete, ImageView itemGridImage, TextView phoneCount, TextView uploadText,
            ImageView utakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.itemGridImage = itemGridImage;
        this.phoneCount = phoneCount;
        this.uploadText = uploadText;
        this.utakePhoto = utakePhoto;
    }
    @b.j0_2
    public static GridViewItemBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        // If root is an AdapterView, pass attachToRoot false, because AdapterView rejects addView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static GridViewItemBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_view_item, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static GridViewItemBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_view_item, null, false, component);
    }
    public static GridViewItemBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridViewItemBinding bind(@b.j0_2 View view, @b.k0_2 Object component) {
        // The cast assumes that binding a view against grid_view_item yields this class.
        return (GridViewItemBinding)ViewDataBinding.bind(component, view, R.layout.grid_view_item);
    }
    @b.j0_2
    public static GridViewItemBinding inflate(@b.j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
