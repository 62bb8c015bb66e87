/*
 * Binds the operator orders layout: mapBindings fills an eight-slot array, the constructor takes
 * the root, the included title binding, two text views shown by expression and four views with
 * ids, and a dirty-flag word under this object's lock records what changed. Bits 0 and 1 belong to
 * the summary's count and total fields, bit 2 to invalidate-all and bit 3 to the two variables.
 * executeBindings rereads the summary fields on every pass, re-registers a listener on each so
 * later changes come back through onFieldChange, and formats their values into the two texts.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.OperatorOrdersViewModel;

/**
 * Binding for activity_operator_orders. Slot 0 is the root, slot 1 the included title layout, slots 2-3 the tagged texts, and the views with ids follow in constructor order. Local fields 0-1 are the observed fields the tagged texts show.
 */
public class ActivityOperatorOrdersBindingImpl extends ActivityOperatorOrdersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 root, 1 included title binding, 2-3 the texts with no id, 4-7 the views
        // with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.select_all, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit, 6);
        // Each number is the slot the private constructor casts; changing one needs the matching
        // change there.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_list_button, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityOperatorOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOperatorOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per summary field registered in executeBindings.
        super(bindingComponent, root, 2
            , (TitleLayoutBinding) bindings[1]
            , (ListView) bindings[4]
            , (CheckBox) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies just above the two field bits; assigning it drops any pending bits
            // because the full pass covers them.
            mDirtyFlags = 1L << 2;
        }
        // Invalidated separately because the included layout has its own flags.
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
        // Only the title has a variable id (3, as in the app mapper); the others are set through their setters.
        if (3 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 3 serves both title and view model; that is enough because any set bit rebinds
            // everything.
            mDirtyFlags |= 1L << 3;
        }
        // Notifies listeners of the bindable property with id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OperatorOrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 3;
        }
        // Only a rebind is requested; the new view model's fields are registered during that pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's lifecycle-aware bindings follow this
        // screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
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
            // Taking and clearing under the lock lets a change during binding set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any change (a variable, an observed field or invalidate-all) binds everything again.
        if (dirtyFlags == 0) {
            return;
        }
        this.titleLayout.setTitleText(title);
        // getSummary() is dereferenced without a check, so a non-null view model must return a
        // non-null summary.
        ObservableField<?> count = viewModel != null ? viewModel.getSummary().count : null;
        // Slot 0 now listens to this field and drops whatever field was registered there before;
        // null only unregisters. A later set on the field calls onFieldChange(0, …, 0), which sets
        // bit 0 and requests a rebind.
        updateRegistration(0, count);
        // String.valueOf turns the value into text, e.g. a count of 3 shows "3"; a null view
        // model, field or value leaves the text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count != null && count.get() != null ? String.valueOf(count.get()) : null);
        ObservableField<?> totalAmount = viewModel != null ? viewModel.getSummary().totalAmount : null;
        // Slot 1 does the same for the total, so swapping the view model moves the listener to the
        // new field.
        updateRegistration(1, totalAmount);
        // If the field holds the Double 25.5 the text is "25.5"; a null total gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalAmount != null && totalAmount.get() != null ? String.valueOf(totalAmount.get()) : null);
        // Runs the included binding now so the title shows in this same pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
