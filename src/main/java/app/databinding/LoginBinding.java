/*
 * Gives typed access to the thirteen views of the activity_login layout, among them a
 * VerifyCodeView, a CountDownButton and an agreement CheckBox, and offers static factories that
 * create the binding. It declares no bindable variable, so once built it only exposes views. Each
 * inflate path ends at ViewDataBinding.inflateInternal with R.layout.activity_login, and each bind
 * path ends at ViewDataBinding.bind with the same id. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CountDownButton;
import cn.talvilia.view.VerifyCodeView;

/**
 * 登录
 **/
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final VerifyCodeView codeEdit;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final CountDownButton codeNumberBtn;
    @NonNull
    public final TextView hintTextTv;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final LinearLayout mobileNumberLayout;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView requestCodeBtn;
    @NonNull
    public final CheckBox userAgreementCk;
    @NonNull
    public final ImageView wechatLoginBtn;
    @NonNull
    public final TextView welcomeUseApp;

    /**
     * Copies each argument into the field at the same position. With five TextView and three
     * LinearLayout parameters, a subclass that passes two of the same type in the wrong order
     * still compiles but binds the wrong view.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agreementLayout, TextView agreementText, VerifyCodeView codeEdit, LinearLayout codeLayout, CountDownButton codeNumberBtn, TextView hintTextTv, TextView loginBtn, LinearLayout mobileNumberLayout, EditText phoneEdit, TextView requestCodeBtn, CheckBox userAgreementCk, ImageView wechatLoginBtn, TextView welcomeUseApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.codeEdit = codeEdit;
        this.codeLayout = codeLayout;
        this.codeNumberBtn = codeNumberBtn;
        this.hintTextTv = hintTextTv;
        this.loginBtn = loginBtn;
        this.mobileNumberLayout = mobileNumberLayout;
        this.phoneEdit = phoneEdit;
        this.requestCodeBtn = requestCodeBtn;
        this.userAgreementCk = userAgreementCk;
        this.wechatLoginBtn = wechatLoginBtn;
        this.welcomeUseApp = welcomeUseApp;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent(), as the other short overloads do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and no attaching, the returned view has no parent until the caller adds it
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast narrows it
        // to LoginBinding.
        return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
