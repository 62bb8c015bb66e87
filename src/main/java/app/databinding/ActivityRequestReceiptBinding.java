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
 * Typed view holder for R.layout.activity_request_receipt. setReceiptNumber is left to a subclass,
 * so get instances through inflate or bind.
 */
public abstract class ActivityRequestReceiptBinding extends ViewDataBinding {
    @b.j0_2
    public final TextView amountTv;
    @b.j0_2
    public final TextView canOpenAmountTitle;
    @b.j0_2
    public final LinearLayout confirmOpenBillLayout;
    @b.j0_2
    public final RelativeLayout editBtn;
    @b.j0_2
    public final TextView labelText;
    @b.j0_2
    public final ListView listView;
    @b.j0_2
    public final LinearLayout openBillBtn;
    @b.j0_2
    public final TextView openBillText;
    @b.j0_2
    public final TextView orderTitleTv;
    @b.j0_2
    public final TextView receiptTitleName;
    @b.j0_2
    public final TitleLayoutBinding requestReceiptConfirmTitle;
    /**
     * getReceiptNumber reads this field back unchanged. Assigning it directly bypasses
     * setReceiptNumber and whatever that setter does.
     */
    @Bindable
    public String mReceiptNumber;
    /**
     * Parameters are positional and several share a type (five TextViews, two LinearLayouts).
     * Swapping two of them at a call site still compiles but binds fields to the wrong views.
     */
    public ActivityRequestReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTv, TextView canOpenAmountTitle, LinearLayout confirmOpenBillLayout,
            RelativeLayout editBtn, TextView labelText, ListView listView, LinearLayout openBillBtn,
            TextView openBillText, TextView orderTitleTv, TextView receiptTitleName,
            TitleLayoutBinding requestReceiptConfirmTitle) {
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
    public abstract void setReceiptNumber(@b.k0_2 String receiptNumber);
    @b.k0_2
    public String getReceiptNumber() {
        return mReceiptNumber;
    }
    @b.j0_2
    public static ActivityRequestReceiptBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ActivityRequestReceiptBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        // With a null root, attachToRoot has no effect and the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_receipt, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ActivityRequestReceiptBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_receipt, null, false, component);
    }
    public static ActivityRequestReceiptBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestReceiptBinding bind(@b.j0_2 View view,
            @b.k0_2 Object component) {
        // The cast assumes that binding a view against activity_request_receipt yields this class.
        return (ActivityRequestReceiptBinding)ViewDataBinding.bind(component, view, R.layout.activity_request_receipt);
    }
    @b.j0_2
    public static ActivityRequestReceiptBinding inflate(@b.j0_2 LayoutInflater inflater) {
        // Chains to the two-argument overload, which passes a null root and false, so the result
        // is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
