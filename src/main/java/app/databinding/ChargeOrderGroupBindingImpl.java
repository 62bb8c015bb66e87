/*
 * Binds a charging order row: time, station name, consumed power, amount and an optional discount
 * block. It has no data variables, so its work is mapping views and tracking one pending flag.
 * mapBindings fills seven slots from the root, and the second constructor passes slots 1 to 6 to
 * the superclass in that class's order and keeps slot 0 as rootLayout. invalidateAll then sets
 * mDirtyFlags and requests a rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.view.TextViewDrawable;

import cn.talvilia.luckypower.R;

public class ChargeOrderGroupBindingImpl extends ChargeOrderGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to the IDs below and 0 to the root, so the count passed to mapBindings
        // is 7.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_name, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.consumed_power, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_amount_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_amount, 6);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ChargeOrderGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChargeOrderGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: amount (slot 4) first and time (slot 1) last.
        // discount_amount is a TextViewDrawable inside its RelativeLayout container, slot 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextViewDrawable) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id, and nothing is stored, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
