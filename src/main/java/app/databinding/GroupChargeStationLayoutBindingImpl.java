/*
 * Maps the group_charge_station_layout views into 23 slots and passes them, typed, to
 * GroupChargeStationLayoutBinding, without binding any variable or expression. The static table
 * assigns 22 view ids to slots 1 to 22. The public constructor has mapBindings fill the slot array
 * from the root view. The private constructor then casts each slot, in order, to its superclass
 * parameter and registers this binding on the root. One dirty field records whether a rebind is
 * owed: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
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
 * Binding for group_charge_station_layout. Slot 0 is the root LinearLayout; the views of GroupChargeStationLayoutBinding follow
 * in constructor order.
 */
public class GroupChargeStationLayoutBindingImpl extends GroupChargeStationLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the constructor arguments below. For example,
        // charge_station_name at 7 becomes the seventh view argument, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_available_count, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_divide, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_total_count, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_address, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_name, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_count_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_available_count, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_divide, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_icon, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_total_count, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.disclosure, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_info_layout, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_tips1, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_tips2, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_title, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.distance, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.line, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.linear_layout_navigation, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigat_btn, 22);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GroupChargeStationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot 0 plus the 22 id'd slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GroupChargeStationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which fits onFieldChange returning
        // false. Each cast must match the type of the view with that id, or construction throws
        // ClassCastException. Slot 20, line, is passed as a plain View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root now that mapBindings has located it, then setRootTag
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable id is accepted, so every call reports false and nothing is stored.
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
            // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
