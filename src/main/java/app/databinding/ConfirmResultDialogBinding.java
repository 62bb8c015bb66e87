/*
 * Gives typed access to the confirm_result_dialog layout's two Buttons, two TextViews and one
 * ImageView. The class declares no bindable variables, so the view fields, fixed at construction,
 * are its whole state. Instances come from the inflate and bind factories, and each passes
 * R.layout.confirm_result_dialog to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * the default binding component unless one is given.
 */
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

public abstract class ConfirmResultDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button cancelBtn;
    @androidx.annotation.NonNull
    public final Button confirmBtn;
    @androidx.annotation.NonNull
    public final TextView dialogContext;
    @androidx.annotation.NonNull
    public final TextView dialogTitle;
    @androidx.annotation.NonNull
    public final ImageView ivSuccess;
    /**
     * The two Buttons and the two TextViews share types, so swapping cancelBtn with confirmBtn, or
     * dialogContext with dialogTitle, still compiles. Keep the argument order in step with the
     * fields.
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
    @androidx.annotation.NonNull
    public static ConfirmResultDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ConfirmResultDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal is generic, so the result needs no cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_result_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ConfirmResultDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false leave the inflated view detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_result_dialog, null, false, component);
    }
    public static ConfirmResultDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmResultDialogBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding for view is this class; a null result stays null.
        return (ConfirmResultDialogBinding)ViewDataBinding.bind(component, view, R.layout.confirm_result_dialog);
    }
    @androidx.annotation.NonNull
    public static ConfirmResultDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
