/*
 * Holds final references to five views of activity_group_user_rejected, a titleBar binding and a
 * title string whose setter a subclass must implement. Callers get an instance only through
 * inflate or bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one, and those hand the layout id to ViewDataBinding. The view fields are set
 * once in the constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binding for activity_group_user_rejected. A subclass implements setTitle and the rebinding of
 * the title into the views.
 */
public abstract class ActivityGroupUserRejectedBinding extends ViewDataBinding {
    /**
     * Because the field is public, a direct write changes what getTitle returns without calling
     * setTitle.
     */
    @Bindable
    public String title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TitleLayoutBinding titleBar;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final Button reeditBtn;

    @NonNull
    public final TextView time;

    /**
     * Parameters are matched by position, and description, message and time are all TextView, so
     * swapping two of them still compiles but leaves the wrong view behind each field.
     */
    public ActivityGroupUserRejectedBinding(Object bindingComponent, View root, int localFieldCount, TextView description, TitleLayoutBinding titleBar, TextView message, LinearLayout messageLayout, Button reeditBtn, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.titleBar = titleBar;
        this.message = message;
        this.messageLayout = messageLayout;
        this.reeditBtn = reeditBtn;
        this.time = time;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * This returns the stored title, or null if setTitle has not run.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ActivityGroupUserRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupUserRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; in that case attachToRoot has no effect and the returned tree stays
        // detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_rejected, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupUserRejectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupUserRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means the layout's top element gets no layout params from a
        // parent, and the resulting tree is never attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_rejected, null, false, bindingComponent);
    }

    public static ActivityGroupUserRejectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupUserRejectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind does not inflate anything: it wraps the given view, and the cast throws
        // ClassCastException if the binding found is of another type.
        return (ActivityGroupUserRejectedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_user_rejected);
    }
}
