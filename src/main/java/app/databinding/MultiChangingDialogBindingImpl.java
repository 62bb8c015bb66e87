/*
 * Binds the dialog layout: mapBindings fills a seven-slot array, with the root at slot 0 and six
 * id views at slots 1 to 6, and the constructor passes slots 1 to 6 in order to the superclass.
 * There are no variables and no observed fields, so the only state is one dirty flag.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for multi_changing_dialog. Slot 0 is the root LinearLayout; the views of MultiChangingDialogBinding follow
 * in constructor order.
 */
public class MultiChangingDialogBindingImpl extends MultiChangingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.cancel_btn, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.confirm_btn, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_context, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_title, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_setting_btn, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MultiChangingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root slot. It must stay one above the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MultiChangingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree: the bottom layout first, then two buttons and three
        // text views. A layout view of another type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Every id is rejected, so callers get false and nothing is stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from the flag, so resetting it under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
