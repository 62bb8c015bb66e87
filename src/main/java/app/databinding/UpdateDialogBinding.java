/*
 * Holds typed references to the five views of update_dialog_layout (an ImageView, a
 * NumberProgressBar, a Button, a MyWebView and a TextView). It supplies static factories that
 * inflate that layout or bind an existing view tree. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. There are no bindable variables, so callers drive the views
 * directly through these fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyWebView;

import com.vector.update_app.view.NumberProgressBar;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancel;
    /**
     * This is typed as the update_app library's NumberProgressBar, not the framework ProgressBar,
     * so that library's API applies.
     */
    @NonNull
    public final NumberProgressBar progressBar;
    @NonNull
    public final Button updateBtn;
    /**
     * This is declared as the project's MyWebView, so callers can use that type without a cast.
     */
    @NonNull
    public final MyWebView updateInfoWeb;
    @NonNull
    public final TextView updateTitle;
    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancel, NumberProgressBar progressBar, Button updateBtn, MyWebView updateInfoWeb,
            TextView updateTitle) {
        // The call to super must run first. The five views are then stored once and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.progressBar = progressBar;
        this.updateBtn = updateBtn;
        this.updateInfoWeb = updateInfoWeb;
        this.updateTitle = updateTitle;
    }
    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the dialog content detached and ready to be set on a
        // dialog by the caller.
        return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog_layout, null, false, component);
    }
    public static UpdateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the inherited bind, and the layout id
        // identifies update_dialog_layout.
        return (UpdateDialogBinding) bind(component, view, R.layout.update_dialog_layout);
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This supplies the default component and forwards to the four-argument inflate. With
        // attachToRoot false, root only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
