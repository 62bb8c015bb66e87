/*
 * Shows one FullChargeStationItem in a list row. executeBindings reads the station's name,
 * distance and availableChargers observable fields, subscribes to each one, and writes its text
 * into one of three TextViews. setItem, invalidateAll and field change callbacks only set bits in
 * mDirtyFlags and request a rebind. Bits 0-2 stand for the three fields, bit 3 for invalidate-all
 * and bit 4 for the item.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.talvilia.coremodel.mvvm.model.FullChargeStationItem;

/**
 * Binding for nearby_charge_station_activity_item. Slot 0 is the root, slots 1-3 the tagged texts, and the views with ids follow in constructor order. Local fields 0-2 are the observed fields the tagged texts show.
 */
public class NearbyChargeStationActivityItemBindingImpl extends NearbyChargeStationActivityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views with ids, so all 4 slots come from the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NearbyChargeStationActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NearbyChargeStationActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, matching the three observed station fields.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 (value 8) marks the whole row. The assignment also replaces the all-ones start
            // value.
            mDirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The list adapter sets the row item under NEARBY_STATION_ITEM (5).
        if (com.example.lib_common.AppConstants.NEARBY_STATION_ITEM == variableId) {
            setItem((FullChargeStationItem) variable);
            return true;
        }
        // Any other id returns false, meaning this layout has no such variable.
        return false;
    }

    @Override
    public void setItem(@Nullable FullChargeStationItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 4 records the new station. The next rebind moves the registrations in slots 0-2
            // onto its fields.
            mDirtyFlags |= 1L << 4;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any change (a variable, an observed field or invalidate-all) binds everything again.
        if (dirtyFlags == 0) {
            return;
        }
        // A null item turns every field into null. updateRegistration then drops the old observer
        // and the text is cleared.
        ObservableField<?> name = item != null ? item.name : null;
        updateRegistration(0, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name != null && name.get() != null ? String.valueOf(name.get()) : null);
        ObservableField<?> distance = item != null ? item.distance : null;
        updateRegistration(1, distance);
        // For example, a distance field holding 1.5 shows "1.5" and an availableChargers field
        // holding 3 shows "3". A null value clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distance != null && distance.get() != null ? String.valueOf(distance.get()) : null);
        ObservableField<?> availableChargers = item != null ? item.availableChargers : null;
        updateRegistration(2, availableChargers);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, availableChargers != null && availableChargers.get() != null ? String.valueOf(availableChargers.get()) : null);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
