/*
 * Binds the nearby-station layout: mapBindings walks the inflated tree into a three-slot array,
 * the constructor picks out the root, the included title binding and the list, and a dirty-flag
 * word under this object's lock records what must be rebound. setTitle, setVariable and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits and
 * pushes the title into the included layout. Bit 0 means invalidate-all and bit 1 the title
 * variable.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;

/**
 * Binding for activity_nearby_charge_station. Slot 0 is the root, slot 1 the included title layout, and the views with ids follow in constructor order.
 */
public class ActivityNearbyChargeStationBindingImpl extends ActivityNearbyChargeStationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 included title binding, 2 list view; setIncludes(0, …) says the
        // include sits inside the view in slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        // A view found by this id is stored at the slot given here, so the number must match the
        // index the constructor reads.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNearbyChargeStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the sizes used above, or the constructor's indexed
        // reads would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityNearbyChargeStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is registered for observation.
        super(bindingComponent, root, 0
            , (TitleLayoutBinding) bindings[1]
            , (ListView) bindings[2]);
        // Links the included binding to this one so it follows this binding's rebinding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones start value with the
        // invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: earlier bits are dropped because a full pass covers them.
            mDirtyFlags = 1L << 0;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it.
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
            // Bit 1 marks the title variable; executeBindings only checks that some bit is set.
            mDirtyFlags |= 1L << 1;
        }
        // Listeners of the bindable property with id 3 learn of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the included binding lets its lifecycle-aware bindings follow
        // this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 0) {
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
            // Taking and clearing the flags inside the lock means a change arriving while binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any change (a variable, an observed field or invalidate-all) binds everything again.
        if (dirtyFlags == 0) {
            return;
        }
        // A null title is passed through unchanged.
        this.titleLayout.setTitleText(title);
        // Runs the included binding's pending work now so the title shows in the same pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
