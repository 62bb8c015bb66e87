/*
 * Caches typed references to the eleven views of receipt_list_item_layout: five LinearLayout rows,
 * five TextViews and one ImageView. It also provides static factories that inflate that layout or
 * bind an existing tree to it. The overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads that take one, which hand the layout id to
 * ViewDataBinding. Nothing here is bindable, so callers write values into the views through these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * The class is abstract, and the static factories below return instances typed as this class.
 */
public abstract class ReceiptListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final LinearLayout fiveRow;
    @NonNull
    public final LinearLayout fourRow;
    @NonNull
    public final TextView invoiceTitleName;
    @NonNull
    public final TextView invoiceType;
    @NonNull
    public final LinearLayout oneRow;
    @NonNull
    public final TextView serviceProviderName;
    /**
     * Despite its name, this is an ImageView and not a text field.
     */
    @NonNull
    public final ImageView status;
    @NonNull
    public final LinearLayout threeRow;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final LinearLayout twoRow;
    /**
     * The parameters follow the alphabetical order of the field names, so the row containers
     * arrive as five, four, one, three, two rather than in numeric order. Positional callers must
     * keep to this order.
     */
    public ReceiptListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, LinearLayout fiveRow, LinearLayout fourRow, TextView invoiceTitleName,
            TextView invoiceType, LinearLayout oneRow, TextView serviceProviderName, ImageView status,
            LinearLayout threeRow, TextView timeTv, LinearLayout twoRow) {
        // The call to super runs before any field is set, and it records the component, the root
        // and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.fiveRow = fiveRow;
        this.fourRow = fourRow;
        this.invoiceTitleName = invoiceTitleName;
        this.invoiceType = invoiceType;
        this.oneRow = oneRow;
        this.serviceProviderName = serviceProviderName;
        this.status = status;
        this.threeRow = threeRow;
        this.timeTv = timeTv;
        this.twoRow = twoRow;
    }
    @NonNull
    @Deprecated
    public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiptListItemBinding>inflateInternal(inflater, R.layout.receipt_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the row detached, so its XML layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<ReceiptListItemBinding>inflateInternal(inflater, R.layout.receipt_list_item_layout, null, false, component);
    }
    public static ReceiptListItemBinding bind(@NonNull View view) {
        // This binds an item view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiptListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the inherited bind, and the layout id
        // identifies receipt_list_item_layout.
        return (ReceiptListItemBinding) bind(component, view, R.layout.receipt_list_item_layout);
    }
    @NonNull
    public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This supplies the default component and forwards to the four-argument inflate. With
        // attachToRoot false, root still supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
