/*
 * Binds the operator list layout: mapBindings fills a five-slot array from the inflated tree, the
 * constructor takes the root, included title binding, list, empty view and button by index, and a
 * dirty-flag word guarded by this object's lock tracks pending work. Bit 0 stands for
 * invalidate-all and bit 1 for the title; setters and invalidateAll set bits and request a rebind,
 * and executeBindings clears them and writes the title into the included layout.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;

/**
 * Binding for lib_common_activity_operator_list. Slot 0 is the root, slot 1 the included title layout, and the views with ids follow in constructor order.
 */
public class ActivityOperatorListBindingImpl extends ActivityOperatorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 included title binding, 2 list, 3 empty view, 4 receipt button;
        // the include sits inside slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_view, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.empty_view, 3);
        // These slot numbers must match the indices the private constructor casts.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_list_button, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOperatorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOperatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which is why onFieldChange below always declines.
        super(bindingComponent, root, 0
            , (TitleLayoutBinding) bindings[1]
            , (ListView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]);
        // Ties the included binding to this one so it rebinds along with it.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since a full pass makes other bits redundant.
            mDirtyFlags = 1L << 0;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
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
        // The included layout's work is run by executeBindings, so it counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title has a variable id (3, as in the app mapper).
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
            // Bit 1 records the title change.
            mDirtyFlags |= 1L << 1;
        }
        // Notifies listeners registered for the bindable property with id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner so its lifecycle-aware bindings follow this
        // screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so a change during binding sets new bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            // Nothing changed since the last pass, so the included layout is not touched either.
            return;
        }
        this.titleLayout.setTitleText(title);
        // Runs the included binding right away so the title appears in this pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
