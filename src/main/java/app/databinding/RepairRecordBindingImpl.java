/*
 * Fills a 5-slot array from the inflated tree, keeps the included title layout as a child binding
 * and copies the title into it on each rebind. setTitle and invalidateAll set bits in mDirtyFlags
 * under the lock on this, then request a rebind. executeBindings takes and clears those bits and
 * writes the title into the title layout when bit 0x2 or 0x4 is set. It then runs the child's
 * pending bindings. Changes from the child arrive in onFieldChange as local field 0 and set bit
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.view.SwipeRefreshView;

/**
 * Binding for activity_repair_record. Slot 0 is the root LinearLayout, slot 1 the included title layout,
 * and the views follow in constructor order.
 */
public class RepairRecordBindingImpl extends RepairRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 5 matches the slot count given to mapBindings. Entry 0 says the root holds one
        // include, stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Slots 2 to 4 come from these ids, in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.empty_view, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RepairRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RepairRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (SwipeRefreshView) bindings[2]
            , (ListView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it calls titleLayout, which is only assigned by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of adding to them, so the initial all-ones value becomes
            // 0x4, a full rebind.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so executeBindingsOn reapplies its own bindings.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // This bit alone does not copy the title again, because 0x1 & 0x6 = 0.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets it in one locked step, so no bit set by a concurrent
            // setter is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A setTitle during this pass sets 0x2 again, so the next pass
        // picks up the newer value.
        String titleVar = title;
        // 0x6 covers the title (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the child's pending bindings now, even when no title bit was set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
