/*
 * Binds the hour and minute selection dialog: a root relative layout containing a main linear
 * layout with two wheel pickers, a divider text, and cancel and confirm buttons. The constructor
 * maps seven slots, passes six of them to the base class and keeps the root. It then calls
 * invalidateAll, which sets bit 0 and requests a rebind. No variables or observed fields exist, so
 * executeBindings just clears the flags and hasPendingBindings is false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class HourMinSelectDialogBindingImpl extends HourMinSelectDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.hour_wheelpicker, 2);
        sViewsWithIds.put(R.id.divider_text, 3);
        sViewsWithIds.put(R.id.min_wheelpicker, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
    }

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public HourMinSelectDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HourMinSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the buttons first (slots 5 and 6), then the divider at 3, the hour
        // picker at 2, the main layout at 1 and the minute picker at 4; a changed id table must
        // keep these indices and casts in step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the 0 passed to the base constructor registers no
        // observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
