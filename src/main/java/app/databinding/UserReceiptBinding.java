/*
 * Binds the views of the activity_user_receipt layout to final fields: a header with a title
 * TextView and a status bar view, two tab rows each with a LinearLayout and a TextView, a vLine
 * layout and a MyViewPager. It also holds a bindable title. Static inflate creates a new tree and
 * static bind wraps an existing one, and both pass the layout id and a component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

public abstract class UserReceiptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView receiptTitleTv;
    @NonNull
    public final View statusBarView;
    /**
     * The two tabs are separate fields (tab1Ll/tab1Tv and tab2Ll/tab2Tv), so switching selected
     * styles means touching each pair by name.
     */
    @NonNull
    public final LinearLayout tab1Ll;
    @NonNull
    public final TextView tab1Tv;
    @NonNull
    public final LinearLayout tab2Ll;
    @NonNull
    public final TextView tab2Tv;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout vLine;
    /**
     * Typed as MyViewPager from cn.talvilia.view, so page handling follows that class.
     */
    @NonNull
    public final MyViewPager viewPagerMain;
    @Bindable
    public String title;

    /**
     * Arguments are stored in alphabetical order; tab1Ll, tab1Tv, tab2Ll and tab2Tv alternate
     * LinearLayout and TextView, so a shifted argument becomes a type error, but topLayout and
     * vLine are both LinearLayout and can be swapped without one.
     */
    public UserReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout, TextView receiptTitleTv, View statusBarView, LinearLayout tab1Ll,
            TextView tab1Tv, LinearLayout tab2Ll, TextView tab2Tv, LinearLayout topLayout, LinearLayout vLine,
            MyViewPager viewPagerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.receiptTitleTv = receiptTitleTv;
        this.statusBarView = statusBarView;
        this.tab1Ll = tab1Ll;
        this.tab1Tv = tab1Tv;
        this.tab2Ll = tab2Ll;
        this.tab2Tv = tab2Tv;
        this.topLayout = topLayout;
        this.vLine = vLine;
        this.viewPagerMain = viewPagerMain;
    }

    /**
     * Left to the concrete subclass; getTitle returns whatever value is in the public field, which
     * is null by default.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static UserReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated inflate overloads also reach this method or its two-argument sibling,
        // both tied to R.layout.activity_user_receipt.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static UserReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_receipt, null, false, component);
    }

    /**
     * Wraps an already inflated activity_user_receipt tree using the default component, then casts
     * the result to this class.
     */
    public static UserReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserReceiptBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_receipt);
    }
}
