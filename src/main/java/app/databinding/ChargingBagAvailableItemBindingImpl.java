/*
 * Binds one charging bag list item. mapBindings collects 13 views looked up by id into slots 1 to
 * 13, the base class receives them as typed fields, and the root RelativeLayout in slot 0 stays
 * here. No variable or observed field feeds these views, so the binding cycle only sets and clears
 * one dirty flag.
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

//充电包的子布局
public class ChargingBagAvailableItemBindingImpl extends ChargingBagAvailableItemBinding {

    /**
     * No layouts are included, so every slot comes either from the id table or from the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot that the constructor below casts and passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ll_charging_bag_list_item_all, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_bg_ll, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_amount_value_ll, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.used_amount_value_ll, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.edit_icon, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tv_charging_bag_remain_quantity, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.right_bottom_ll, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.active_days_ll, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ramain_day, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tv_charging_bag_name, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_apply_station_ll, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.apply_station_text, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.begingtime_and_endtime, 13);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1,
     * because field initializers run right after the super call.
     */
    public long mDirtyFlags = -1L;

    public ChargingBagAvailableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ChargingBagAvailableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The order of the casts follows the base constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
