/*
 * Keeps the receipt-request screen's views in step with its title string and its
 * ReceiptTitleModel. Setters, and listeners on the model's observable name and taxpayer number,
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits in one locked step and pushes just the affected values into the views. The included title
 * layout is driven as a child: it gets the title text, the lifecycle owner, invalidation and its
 * own bindings in the same pass.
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
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;

/**
 * Binding for lib_common_activity_request_receipt. Slot 0 is the root LinearLayout, slot 1 the
 * included title layout, slots 2 and 3 the tagged texts, and the views with ids follow in
 * constructor order. Local field 0 is the included title layout; 1 modelName and 2 modelTaxNumber
 * are the observed fields of the model.
 */
public class ActivityRequestReceiptBindingImpl extends ActivityRequestReceiptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. Slot 0, the root, holds one include, activity_title_layout, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Views found by id fill slots 4 to 8, in the order the base constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_content_text, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.total_amount_text, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.order_count_text, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.instructions_link, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_button, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills the nine-slot array that the private
     * constructor casts from.
     */
    public ActivityRequestReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRequestReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the title layout, 1 for the model's name and 2 for its
        // taxpayer number. These match the shifts in onFieldChange.
        super(bindingComponent, root, 3
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            );
        // Makes this binding the container of the title layout, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags bits: 0x1 title layout, 0x2 name, 0x4 taxpayer number, 0x8 title, 0x10
            // model, 0x20 invalidate-all. Every branch of executeBindings tests 0x20, so setting
            // only that bit redraws all bound values.
            mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it must be invalidated as well.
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
        // A pending change in the title layout counts as pending here, because it is run inside
        // this binding's executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the model is set through its setter.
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
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered for property id 3 that the title changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ReceiptTitleModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Only marks 0x10. The new model's fields are observed on the next pass, when
        // updateRegistration moves slots 1 and 2 to them.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observations follow the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Example: a name change arrives as localFieldId 1 and sets 1L << 1 = 0x2; a
                // taxpayer number change, slot 2, sets 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other field ids are reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by a setter during this pass stays
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0x28 covers the title (0x8) and invalidate-all (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: after setTitle only 0x8 is set. 0x8 & 0x28 is nonzero, so the title is
            // pushed, while 0x8 & 0x32 and 0x8 & 0x34 are zero, so both model texts are left
            // alone.
            this.titleLayout.setTitleText(titleVar);
        }
        ReceiptTitleModel modelVar = model;
        ObservableField<String> modelName = null;
        ObservableField<String> modelTaxNumber = null;
        String modelNameValue = null;
        String modelTaxNumberValue = null;
        // The model (0x10), the name (0x2) or invalidate-all: read the name again and observe it.
        if ((dirtyFlags & 0x32L) != 0) {
            if (modelVar != null) {
                modelName = modelVar.name;
            }
            // Moves slot 1's listener to the current name field, or drops it when the model or its
            // name is null; in that case the text is set to null.
            updateRegistration(1, modelName);
            if (modelName != null) {
                modelNameValue = modelName.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameValue);
        }
        // The model (0x10), the taxpayer number (0x4) or invalidate-all.
        if ((dirtyFlags & 0x34L) != 0) {
            if (modelVar != null) {
                modelTaxNumber = modelVar.taxNumber;
            }
            // The same for slot 2 and the taxpayer number, so a null model clears both texts.
            updateRegistration(2, modelTaxNumber);
            if (modelTaxNumber != null) {
                modelTaxNumberValue = modelTaxNumber.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTaxNumberValue);
        }
        // Runs the title layout's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
