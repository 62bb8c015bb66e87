/*
 * Binds the bottom sheet dialog's views to typed fields and declares no data variables. The short
 * constructor has mapBindings walk the inflated root once and collect five slots, indexed as
 * sViewsWithIds assigns them. The long constructor passes those slots to the superclass. The only
 * state is mDirtyFlags: invalidateAll sets it and executeBindings clears it, so hasPendingBindings
 * reports true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class BottomSheetDialogBindingImpl extends BottomSheetDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array. Index 0 is the root, so the four IDs
        // take 1 to 4, and the count of 5 passed to mapBindings must be the highest index plus
        // one.
        sViewsWithIds.put(R.id.table_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.line, 2);
        sViewsWithIds.put(R.id.indexable_layout, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * -1 sets every bit, so the binding reads as pending from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public BottomSheetDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order (slot 3 first, slot 1 last), not
        // slot order.
        super(bindingComponent, root, 0
                , (me.yokeyword.indexablerv.IndexableLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so the first pass runs even though no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
