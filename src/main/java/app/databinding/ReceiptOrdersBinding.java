/*
 * Collects final references to the views of the activity_receipt_orders layout: a sticky-header
 * order list, a select-all row with its CheckBox, text for the order count and total price, a
 * next-step control, an empty-state layout and a DraggingButton. It also carries a bindable title.
 * Callers obtain instances through inflate for a new view tree or through bind for an existing
 * one. Each of these calls resolves a component and delegates to ViewDataBinding with the same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.charger.view.DraggingButton;
import cn.talvilia.luckypower.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ReceiptOrdersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final TextView orderCount;
    @NonNull
    public final TextView orderCountHint;
    /**
     * Typed as StickyListHeadersListView rather than a plain ListView, so list code can use that
     * library's header API directly on this field.
     */
    @NonNull
    public final StickyListHeadersListView ordersListView;
    @NonNull
    public final TextView ordersTotalPrice;
    /**
     * DraggingButton comes from cn.talvilia.charger.view; the binding only holds the reference and
     * does not configure it.
     */
    @NonNull
    public final DraggingButton receiptExplainBtn;
    @NonNull
    public final LinearLayout receiptRecordNoneLayout;
    /**
     * A plain CheckBox field, so binding adds no listener and any select-all behaviour is wired by
     * the screen that owns the binding.
     */
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final TextView selectAllHint;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final View selectAllLayoutLine;
    @NonNull
    public final TextView totalPriceHint;
    @Bindable
    public String title;

    /**
     * Parameters run alphabetically and several TextViews are adjacent (nextStep, orderCount,
     * orderCountHint), so a swapped argument compiles but assigns the wrong view to a field.
     */
    public ReceiptOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bottomLayout, TextView nextStep, TextView orderCount, TextView orderCountHint,
                                   StickyListHeadersListView ordersListView, TextView ordersTotalPrice,
                                   DraggingButton receiptExplainBtn, LinearLayout receiptRecordNoneLayout,
                                   CheckBox selectAllCheckBox, TextView selectAllHint, LinearLayout selectAllLayout,
                                   View selectAllLayoutLine, TextView totalPriceHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.nextStep = nextStep;
        this.orderCount = orderCount;
        this.orderCountHint = orderCountHint;
        this.ordersListView = ordersListView;
        this.ordersTotalPrice = ordersTotalPrice;
        this.receiptExplainBtn = receiptExplainBtn;
        this.receiptRecordNoneLayout = receiptRecordNoneLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllHint = selectAllHint;
        this.selectAllLayout = selectAllLayout;
        this.selectAllLayoutLine = selectAllLayoutLine;
        this.totalPriceHint = totalPriceHint;
    }

    /**
     * Abstract, so the concrete subclass decides how the new value reaches the views; getTitle
     * only reads the public field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end in this method or in the two-argument one below, both
        // tied to R.layout.activity_receipt_orders.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_orders, null, false, component);
    }

    /**
     * Uses DataBindingUtil's default component and does no inflation, so the view passed in must
     * already hold the activity_receipt_orders tree.
     */
    public static ReceiptOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class, which assumes ViewDataBinding maps this
        // layout id to a ReceiptOrdersBinding subclass.
        return (ReceiptOrdersBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_orders);
    }
}
