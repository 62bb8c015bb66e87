/*
 * Implements the receipt title form binding, in which the screen title is the only value pushed to
 * the views. The constructor maps 15 slots, adopts the included title layout as a child binding
 * and invalidates everything, so the first pass runs. setTitle sets a dirty bit and schedules a
 * rebind. executeBindings clears the mask under lock, writes the title into the included layout
 * when the title or invalidate-all bit is set, then runs the child's bindings. setViewModel only
 * stores the reference, and onFieldChange ignores every field change.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptTitleCreateViewModel;

/**
 * Binding for lib_common_activity_receipt_title_create. Slot 0 is the root LinearLayout, slot 1
 * the included title layout, and the views with ids follow in constructor order. Local field 0 is
 * the included title layout.
 */
public class ActivityReceiptTitleCreateBindingImpl extends ActivityReceiptTitleCreateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root, the include and the thirteen views with ids; mapBindings gets
        // the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_type_group, 2);
        // The id electronic_receipt feeds slot 3, which the constructor casts to
        // electronicReceiptRadio.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.electronic_receipt, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.paper_receipt_radio, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.taxpayer_type_group, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.company_type_radio, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.individual_type_radio, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_edit, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.taxpayer_number_edit, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.email_edit, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receiver_name_edit, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receiver_phone_edit, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receiver_address_edit, 13);
        // The highest slot is 14, one below the slot count of 15.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.save_button, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReceiptTitleCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array once. Each cast in the private constructor must match
        // the view type found at that slot, or construction fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityReceiptTitleCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, yet onFieldChange below returns false for every
        // change.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (Button) bindings[14]
            );
        // Makes this binding the container of titleLayout, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Example: this leaves 0x8 in the mask, and 0x8 & 0xa is nonzero, so the first pass writes
        // the title even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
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
        // Pending work in the included layout also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the viewModel is set through its setter.
        if (3 == variableId) {
            // A non-String value fails the cast; null clears the title.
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
            // OR keeps any other bits still waiting for a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled, not run, so several changes share one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReceiptTitleCreateViewModel viewModel) {
        // Sets no dirty bit, sends no notification and requests no rebind, so executeBindings
        // never reacts to the view model.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no rebind is needed for any observed field.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setTitle during the pass sets a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0xa covers the title (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setTitle("A") leaves 0x2 in the mask, and 0x2 & 0xa is nonzero, so the
            // title layout receives "A".
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the included layout's pending bindings after its title text has been set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
