/*
 * Gives typed access to the three views of the operator_list_view_item layout (a plain View, an
 * ImageView and a TextView) and offers static factories that inflate the layout or bind an
 * existing tree. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. No field is
 * marked bindable, so callers fill these views in themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class OperatorListViewItemBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final ImageView operatorLogo;
    @NonNull
    public final TextView operatorName;
    /**
     * The arguments are stored in the order given, and the final fields then stay fixed for the
     * life of the binding.
     */
    public OperatorListViewItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View line, ImageView operatorLogo, TextView operatorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.operatorLogo = operatorLogo;
        this.operatorName = operatorName;
    }
    @NonNull
    @Deprecated
    public static OperatorListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OperatorListViewItemBinding>inflateInternal(inflater, R.layout.operator_list_view_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static OperatorListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the item view detached, leaving it to the caller to
        // attach it.
        return ViewDataBinding.<OperatorListViewItemBinding>inflateInternal(inflater, R.layout.operator_list_view_item, null, false, component);
    }
    public static OperatorListViewItemBinding bind(@NonNull View view) {
        // This is for an item view that was inflated elsewhere, and it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperatorListViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding. The layout id
        // names the layout the view must come from.
        return (OperatorListViewItemBinding) bind(component, view, R.layout.operator_list_view_item);
    }
    @NonNull
    public static OperatorListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OperatorListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot set to false lets the parent resolve the item's
        // layout parameters without adding the item to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
