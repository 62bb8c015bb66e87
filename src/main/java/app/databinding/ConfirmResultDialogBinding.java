package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Holder for R.layout.confirm_result_dialog. It declares no bindable variable, so there is no
 * setter to implement, and it adds no setters of its own. Get instances through inflate or bind.
 */
public abstract class ConfirmResultDialogBinding extends ViewDataBinding {
    @b.j0_2
    public final Button cancelBtn;
    @b.j0_2
    public final Button confirmBtn;
    @b.j0_2
    public final TextView dialogContext;
    @b.j0_2
    public final TextView dialogTitle;
    @b.j0_2
    public final ImageView ivSuccess;
    /**
     * Buttons and TextViews come in same-type pairs, so swapping cancelBtn with confirmBtn, or the
     * two TextViews, still compiles.
     */
    public ConfirmResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelBtn, Button confirmBtn, TextView dialogContext, TextView dialogTitle,
            ImageView ivSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogContext = dialogContext;
        this.dialogTitle = dialogTitle;
        this.ivSuccess = ivSuccess;
    }
    @b.j0_2
    public static ConfirmResultDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ConfirmResultDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_result_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ConfirmResultDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        // No parent is given, so the caller decides where the detached root view is placed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_result_dialog, null, false, component);
    }
    public static ConfirmResultDialogBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmResultDialogBinding bind(@b.j0_2 View view,
            @b.k0_2 Object component) {
        // The cast assumes that binding a view against confirm_result_dialog yields this class.
        return (ConfirmResultDialogBinding)ViewDataBinding.bind(component, view, R.layout.confirm_result_dialog);
    }
    @b.j0_2
    public static ConfirmResultDialogBinding inflate(@b.j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
