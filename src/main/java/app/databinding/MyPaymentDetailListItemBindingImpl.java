/*
 * Binds a payment list row of four slots: the root in slot 0 and three TextViews found by id in
 * slots 1 to 3. It has no variables or observed fields, so the dirty flag is set only by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

public class MyPaymentDetailListItemBindingImpl extends MyPaymentDetailListItemBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public MyPaymentDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includes and viewsWithIds are assigned in the static block at the end of the class. That
        // block runs at class initialization, before any constructor, so where it sits in the file
        // does not matter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public MyPaymentDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 2, 3, 1, following the superclass parameter order rather than the
        // slot numbering.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Starts with all bits set, before invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The layout has no includes, so the table is null.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transactionType, 1);
        viewsWithIds.put(R.id.amount, 2);
        viewsWithIds.put(R.id.transactionDate, 3);
    }
}
