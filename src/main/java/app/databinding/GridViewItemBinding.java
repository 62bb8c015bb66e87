/*
 * Gives typed access to the grid_view_item layout, which has three ImageViews and two TextViews
 * and no bindable variables, so the view fields fixed at construction are its only state. Each
 * inflate call creates new views and a new binding, while bind wraps a view already inflated from
 * this layout. Both paths end in ViewDataBinding with R.layout.grid_view_item and fall back to the
 * default component when none is given.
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

public abstract class GridViewItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView delete;
    @androidx.annotation.NonNull
    public final ImageView itemGridImage;
    @androidx.annotation.NonNull
    public final TextView phoneCount;
    @androidx.annotation.NonNull
    public final TextView uploadText;
    @androidx.annotation.NonNull
    public final ImageView utakePhoto;
    /**
     * There are three ImageView and two TextView parameters, so swapping two of the same type
     * compiles but binds the wrong view to a field.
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
    @androidx.annotation.NonNull
    public static GridViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static GridViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_view_item, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static GridViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The root is null and the view is not attached, so it has no parent and no parent-derived
        // layout parameters yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.grid_view_item, null, false, component);
    }
    public static GridViewItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridViewItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast requires the binding for view to be this class; a null result passes through.
        return (GridViewItemBinding)ViewDataBinding.bind(component, view, R.layout.grid_view_item);
    }
    @androidx.annotation.NonNull
    public static GridViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the deprecated two-argument path, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
