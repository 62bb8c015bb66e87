/*
 * Concrete binding for the receipt confirm layout. The constructor maps seven slots, passes the
 * title binding and the four views with ids to the superclass, keeps the root and the tagged name
 * text for itself, and marks everything dirty. The setters set bits in mDirtyFlags and request a
 * rebind, and onFieldChange sets a bit when an observed field changes. executeBindings takes and
 * clears the flags, then uses masks to redo only the title bar or only the receipt name,
 * registering the name field it observes again each time.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleSummary;

/**
 * Binding for activity_general_receipt_confirm. Slot 0 is the root LinearLayout, slot 1 the
 * included title layout, slot 2 the tagged text, and the views with ids follow in constructor
 * order. Local field 0 is the included title layout; 1 receiptTitleName are the observed fields of
 * the receiptTitle.
 */
public class ActivityGeneralReceiptConfirmBindingImpl extends ActivityGeneralReceiptConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the included layout at 1, the name text at 2, and the four
        // views with ids at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.total_price_text, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.order_count_text, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.explain_button, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_button, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityGeneralReceiptConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGeneralReceiptConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to two local fields may be observed; field 1 is the receipt title's name, which is
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            );
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // The name text has no id, so this binding reaches it only through its slot.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit, which both masks in executeBindings include, so both
            // parts bind again.
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the receiptTitle is set through its setter.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // 0x4 is the title bit, matched by the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setReceiptTitle(@Nullable ReceiptTitleSummary receiptTitle) {
        this.receiptTitle = receiptTitle;
        synchronized(this) {
            // 0x8 is the receiptTitle bit, which the 0x1a mask matches.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // Local field 1 maps to 0x2, the receipt name bit in the 0x1a mask; for example,
                // name.set on the observed summary leads here and rebinds the name text.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0x14 covers the title (0x4) and invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        ReceiptTitleSummary receiptTitleVar = receiptTitle;
        // Both start as null, so a null receiptTitle clears the name text and nothing is observed
        // in slot 1.
        ObservableField<String> receiptTitleName = null;
        String receiptTitleNameValue = null;
        // The receiptTitle (0x8), any of its observed fields or invalidate-all: read the
        // fields again and observe the current ones.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (receiptTitleVar != null) {
                receiptTitleName = receiptTitleVar.name;
            }
            // Registered again on each pass, so a new summary's name field is observed in place of
            // the old one.
            updateRegistration(1, receiptTitleName);
            if (receiptTitleName != null) {
                receiptTitleNameValue = receiptTitleName.get();
            }
            // Reached only inside the mask: for example, flags of 0x4 (title only) skip this block
            // and leave the name text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiptTitleNameValue);
        }
        // The included title layout executes its own pending bindings, including the title text
        // just set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
