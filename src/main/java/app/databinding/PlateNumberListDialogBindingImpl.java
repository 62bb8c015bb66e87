/*
 * Binds the plate number list dialog: a title, a text, a ListView and cancel and confirm buttons
 * are found by id and handed to the superclass. No data is bound, so the dirty flag only tracks
 * whether the runtime still has a pass to run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

public class PlateNumberListDialogBindingImpl extends PlateNumberListDialogBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public PlateNumberListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads includes and viewsWithIds, which the static block at the end of the
        // class has already filled, because static initializers run when the class loads, before
        // any constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public PlateNumberListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ListView) bindings[3]
        );
        // Assigned after super returns; invalidateAll below then replaces it with 1.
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
        // With no observed fields, every id falls to the default and returns false, so field
        // changes never request a rebind through this method.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing a value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root at 0, matching the count 6 passed to mapBindings.
        viewsWithIds.put(R.id.dialog_title, 1);
        viewsWithIds.put(R.id.dialog_context, 2);
        viewsWithIds.put(R.id.list_view, 3);
        viewsWithIds.put(R.id.cancel_btn, 4);
        viewsWithIds.put(R.id.confirm_btn, 5);
    }
}
