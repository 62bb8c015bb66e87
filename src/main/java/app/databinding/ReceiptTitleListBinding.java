/*
 * Binds the activity_receipt_title_list layout and a bindable title. Its views are a ListView, an
 * empty-state layout with its icon, a button layout, two Buttons named receiptAdd and receiptAdd1,
 * and a nested TitleLayoutBinding. Static inflate overloads reach ViewDataBinding.inflateInternal
 * and bind overloads reach ViewDataBinding.bind, both with R.layout.activity_receipt_title_list,
 * and the short forms supply DataBindingUtil.getDefaultComponent(). Views are final and set once
 * by the constructor, and only the title changes later, through setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * 发票抬头列表
 **/
public abstract class ReceiptTitleListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final LinearLayout dataNoneLayout;
    @NonNull
    public final ImageView messageCenterNoneIcon;
    @NonNull
    public final Button receiptAdd;
    @NonNull
    public final Button receiptAdd1;
    @NonNull
    public final ListView receiptListView;
    /**
     * The nested TitleLayoutBinding for the title bar; the list itself is receiptListView.
     */
    @NonNull
    public final TitleLayoutBinding receiptTitleList;
    /**
     * Null until setTitle stores a value here; the getter reads this field directly.
     */
    @Bindable
    public String mTitle;

    /**
     * Assigns arguments in order with no checks. The two LinearLayout parameters share a type, as
     * do the two Button parameters, so swapping either pair compiles but exchanges the views the
     * fields point to.
     */
    public ReceiptTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLayout, LinearLayout dataNoneLayout, ImageView messageCenterNoneIcon, Button receiptAdd, Button receiptAdd1, ListView receiptListView, TitleLayoutBinding receiptTitleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.dataNoneLayout = dataNoneLayout;
        this.messageCenterNoneIcon = messageCenterNoneIcon;
        this.receiptAdd = receiptAdd;
        this.receiptAdd1 = receiptAdd1;
        this.receiptListView = receiptListView;
        this.receiptTitleList = receiptTitleList;
    }

    /**
     * Implementations must write mTitle for getTitle to see it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_title_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a parentless view for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_title_list, null, false, component);
    }

    public static ReceiptTitleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptTitleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view; the cast narrows the result to this
        // class.
        return (ReceiptTitleListBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_title_list);
    }

    @NonNull
    public static ReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
