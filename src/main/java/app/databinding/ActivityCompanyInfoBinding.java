/*
 * Wraps the activity_company_info layout in an object that keeps a reference to its titleBar and a
 * title string. A concrete subclass stores the title through setTitle. Each inflate or bind
 * overload without a binding component fetches DataBindingUtil.getDefaultComponent() and passes it
 * to the matching overload that takes one. As a result, every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binding for activity_company_info. A subclass supplies setTitle and the code that pushes the
 * title into the views.
 */
public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
    /**
     * The field is public and writable, so code that assigns it directly skips setTitle and
     * whatever a subclass does there; getTitle reads this field either way.
     */
    @Bindable
    public String title;

    @NonNull
    public final TitleLayoutBinding titleBar;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and titleBar is stored once and, being
     * final, cannot be replaced afterwards.
     */
    public ActivityCompanyInfoBinding(Object bindingComponent, View root, int localFieldCount, TitleLayoutBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root as a
        // child; with a null root nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_info, null, false, bindingComponent);
    }

    public static ActivityCompanyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException whenever the binding returned for this layout id is
        // not an ActivityCompanyInfoBinding.
        return (ActivityCompanyInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_company_info);
    }
}
