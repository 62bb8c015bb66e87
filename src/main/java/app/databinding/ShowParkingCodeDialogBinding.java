/*
 * Binds the views of the parking-code dialog: a close icon, the main container, a square image for
 * the code and a title text view. Unlike the other bindings with a title, title here is a TextView
 * field rather than a bindable string, so callers set its text directly. The inflate overloads all
 * end in inflateInternal with show_parking_code_dialog, and the bind overloads end in
 * ViewDataBinding.bind with the same id. When no component is passed, DataBindingUtil's default
 * component fills in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.ImageViewSquare;

public abstract class ShowParkingCodeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.LinearLayout mainLayout;

    @NonNull
    public final cn.talvilia.view.ImageViewSquare parkingCode;

    /**
     * A plain view reference, not a variable; no setter or getter routes values into it.
     */
    @NonNull
    public final TextView title;

    public ShowParkingCodeDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView closeIcon,
            LinearLayout mainLayout,
            ImageViewSquare parkingCode,
            TextView title
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.mainLayout = mainLayout;
        this.parkingCode = parkingCode;
        this.title = title;
    }

    @NonNull
    public static ShowParkingCodeDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, which suits content handed to a dialog
        // that supplies its own window.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowParkingCodeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowParkingCodeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the layout is added to root; with false, root only supplies
        // layout params for the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.show_parking_code_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowParkingCodeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.show_parking_code_dialog, null, false, component);
    }

    public static ShowParkingCodeDialogBinding bind(
            @NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowParkingCodeDialogBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from show_parking_code_dialog, the id
        // passed to bind.
        return (ShowParkingCodeDialogBinding) bind(component, view, R.layout.show_parking_code_dialog);
    }
}
