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

import b.j0_2;
import b.k0_2;
import cn.talvilia.luckypower.R;

/**
 * Abstract base for the nickname edit screen. A subclass implements setNickName and binds the
 * views passed in here.
 */
public abstract class EditNickNameBinding extends ViewDataBinding {

    @j0_2
    public final ImageView deleteIcon;
    @j0_2
    public final RelativeLayout editNickNameLayout;
    @j0_2
    public final TitleLayoutBinding editNickNameTitle;
    @j0_2
    public final TextView nickNameHint;
    @j0_2
    public final Button updateNickNameBtn;
    @j0_2
    public final EditText userName;
    /**
     * Null until a nickname is stored.
     */
    @Bindable
    public String mNickName;

    /**
     * The subclass passes the views in this parameter order, so any reordering must be made on
     * both sides.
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

    @j0_2
    public static EditNickNameBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j0_2
    public static EditNickNameBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup root, boolean attachToRoot, @k0_2 Object component) {
        // All inflate and bind overloads resolve to activity_edit_nick_name. The variants without
        // a component reach this one or bind with the default component.
        return (EditNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
    }

    @Deprecated
    @j0_2
    public static EditNickNameBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 Object component) {
        return (EditNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
    }

    public static EditNickNameBinding bind(@j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditNickNameBinding bind(@j0_2 View view, @k0_2 Object component) {
        return (EditNickNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_nick_name);
    }

    @j0_2
    public static EditNickNameBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setNickName(@k0_2 String nickName);

    @k0_2
    public String getNickName() {
        return mNickName;
    }

}
