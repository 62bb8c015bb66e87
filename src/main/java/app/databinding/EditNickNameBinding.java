/*
 * Inflates or binds the nickname edit layout and hands the icon, layout, nested title binding,
 * hint, button and text field to the caller as final fields. The public overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding with the activity_edit_nick_name layout id. The title string is held in the
 * bindable mTitle field and read back through getTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the nickname edit screen. A subclass implements setTitle and binds the
 * views passed in here.
 */
public abstract class EditNickNameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final RelativeLayout editNickNameLayout;
    @NonNull
    public final TitleLayoutBinding editNickNameTitle;
    @NonNull
    public final TextView nickNameHint;
    @NonNull
    public final Button updateNickNameBtn;
    @NonNull
    public final EditText userName;
    @Bindable
    public String mTitle;

    /**
     * Only this constructor assigns the six view fields; the component, root and local field count
     * pass unchanged to ViewDataBinding.
     */
    public EditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIcon, RelativeLayout editNickNameLayout, TitleLayoutBinding editNickNameTitle, TextView nickNameHint, Button updateNickNameBtn, EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.editNickNameLayout = editNickNameLayout;
        this.editNickNameTitle = editNickNameTitle;
        this.nickNameHint = nickNameHint;
        this.updateNickNameBtn = updateNickNameBtn;
        this.userName = userName;
    }

    @NonNull
    public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
    }

    public static EditNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns the binding generated for
        // activity_edit_nick_name, so the view is expected to come from that layout.
        return (EditNickNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_nick_name);
    }

    @NonNull
    public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * getTitle only reads mTitle, so an implementation must store the new value there for getTitle
     * to return it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

}
