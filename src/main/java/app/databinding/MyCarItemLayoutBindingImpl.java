/*
 * Binds a list-item layout of ten views under a root LinearLayout, with no variables, observed
 * fields or included layouts. The constructor maps eleven slots, passes slots 1 to 10 to the
 * parent, stores this binding on the root and marks it dirty. executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class MyCarItemLayoutBindingImpl extends MyCarItemLayoutBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so any nonzero check sees pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10, plus 0 for the root, give the count of 11 passed to mapBindings.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identification_status_bg, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identification_iv, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_tv, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.icon, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_info, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_usage, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_tv, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.check_box, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.delete_icon, 10);
    }

    public MyCarItemLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MyCarItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 means no observed fields. The casts follow the parent's parameter order: slot 6
        // comes first and slot 1 eighth.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (CheckBox) bindings[9]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial value with the single flag 0x1. Either value is nonzero, so
            // hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no expression reads a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
