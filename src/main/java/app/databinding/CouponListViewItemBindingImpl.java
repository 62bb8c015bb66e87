/*
 * Connects the coupon list item layout to its view fields without binding any data. The
 * constructor fills fifteen slots from the id table, passes fourteen views to the parent class and
 * keeps the root. No variable is accepted and no field is observed, so the dirty flags only record
 * that a pass is pending. invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings clears them, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for coupon_list_view_item. Slot 0 is the root LinearLayout; the views of CouponListViewItemBinding follow
 * in constructor order.
 */
public class CouponListViewItemBindingImpl extends CouponListViewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to one slot of the bindings array. Slots 1 to 14 are used here and slot 0
        // is left for the root, so the size given to mapBindings must be 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_name, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_time, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_value, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.explain_tv, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.left_part, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.limitation, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.open_arrow_icon, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.unit_label_tv, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_btn_ll, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_explain_btn, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_label_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_mark_iv, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_type_tv, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.value_layout, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CouponListViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 15 from the id table, and no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CouponListViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type in its
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x1 and requests a first binding
        // pass.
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
        // The result ends false whatever the id, so the caller is told that no variable was set.
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
