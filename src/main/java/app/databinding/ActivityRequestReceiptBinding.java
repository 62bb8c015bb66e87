/*
 * Gives typed access to ten views of R.layout.activity_request_receipt and its included title
 * binding, plus the bindable title string. Instances come from the inflate and bind factories.
 * Each factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The view fields are final and fixed at construction,
 * while the title changes through setTitle and is read back through getTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Typed view holder for R.layout.activity_request_receipt. setTitle is left to a subclass,
 * so get instances through inflate or bind.
 */
public abstract class ActivityRequestReceiptBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView amountTv;
    @androidx.annotation.NonNull
    public final TextView canOpenAmountTitle;
    @androidx.annotation.NonNull
    public final LinearLayout confirmOpenBillLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout editBtn;
    @androidx.annotation.NonNull
    public final TextView labelText;
    /**
     * A plain ListView; this binding never sets an adapter on it, so its rows depend entirely on
     * what the calling code supplies.
     */
    @androidx.annotation.NonNull
    public final ListView listView;
    @androidx.annotation.NonNull
    public final LinearLayout openBillBtn;
    @androidx.annotation.NonNull
    public final TextView openBillText;
    @androidx.annotation.NonNull
    public final TextView orderTitleTv;
    @androidx.annotation.NonNull
    public final TextView receiptTitleName;
    /**
     * Nested binding for the included title, so its views are reached through that object's own
     * fields.
     */
    @androidx.annotation.NonNull
    public final TitleLayoutBinding requestReceiptConfirmTitle;
    /**
     * getTitle reads this field back unchanged. Assigning it directly bypasses
     * setTitle and whatever that setter does.
     */
    @Bindable
    public String mTitle;
    public ActivityRequestReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTv, TextView canOpenAmountTitle, LinearLayout confirmOpenBillLayout,
            RelativeLayout editBtn, TextView labelText, ListView listView, LinearLayout openBillBtn,
            TextView openBillText, TextView orderTitleTv, TextView receiptTitleName,
            TitleLayoutBinding requestReceiptConfirmTitle) {
        // Six of the parameters are TextViews and two are LinearLayouts. Swapping two arguments of
        // the same type still compiles but wires the wrong view to a field, so keep the argument
        // order matched to the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.canOpenAmountTitle = canOpenAmountTitle;
        this.confirmOpenBillLayout = confirmOpenBillLayout;
        this.editBtn = editBtn;
        this.labelText = labelText;
        this.listView = listView;
        this.openBillBtn = openBillBtn;
        this.openBillText = openBillText;
        this.orderTitleTv = orderTitleTv;
        this.receiptTitleName = receiptTitleName;
        this.requestReceiptConfirmTitle = requestReceiptConfirmTitle;
    }
    public abstract void setTitle(@androidx.annotation.Nullable String title);
    /**
     * Reads mTitle as it is, which stays null until assigned.
     */
    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    @androidx.annotation.NonNull
    public static ActivityRequestReceiptBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityRequestReceiptBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal infers the binding type from the return type, so no cast is needed here,
        // unlike in bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_receipt, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityRequestReceiptBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view stays detached. Its own XML
        // layout parameters are not applied until it is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_receipt, null, false, component);
    }
    public static ActivityRequestReceiptBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestReceiptBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the binding built for view is an instance of this class; a
        // null result is returned as null.
        return (ActivityRequestReceiptBinding)ViewDataBinding.bind(component, view, R.layout.activity_request_receipt);
    }
    @androidx.annotation.NonNull
    public static ActivityRequestReceiptBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
