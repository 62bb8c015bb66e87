/*
 * Binds the coupon detail dialog layout to typed view fields. The static table maps 13 view ids to
 * slots 1 to 13 of a 14-slot array, and ViewDataBinding.mapBindings fills that array from the
 * inflated tree, with slot 0 holding the RelativeLayout root. The second constructor casts those
 * slots into the superclass view fields. The layout has no variables and no observed fields, so
 * the dirty-flag cycle only sets and clears one bit. invalidateAll sets the bit and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CouponDetailDialogBindingImpl extends CouponDetailDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are layout view ids and values are slot indexes in the bindings array. Every index
        // here must stay below the 14 passed to mapBindings, because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_title_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_value, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.limitation, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_icon, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_name, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_charge_stations, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupon_time, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.apply_charge_stations_title, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.apply_charge_stations, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_stations, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.line, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.instructions, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * This initializer runs after the superclass constructor and before the rest of the
     * constructor body. invalidateAll at the end of the constructor then replaces the all-ones
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CouponDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at slot 0 plus the 13 mapped views. sIncludes is null,
        // so no slot holds an included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CouponDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. Arguments follow the superclass parameter order, not slot order; for example,
        // slot 9, the ScrollView, is passed first.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (View) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root view carried from the layout, before setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are replaced by the single bit this
            // layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every id and stores nothing, because this binding has no variable fields to
            // set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings reads under, so a concurrent
            // check sees either the old bits or zero.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
