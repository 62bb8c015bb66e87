/*
 * Binds a list item layout that has no variables and no observed fields. The constructor maps 26
 * slots from the inflated view tree, passes slots 1 to 25 to the parent as typed views and keeps
 * slot 0 as the root. The dirty flags only record that a pass is due: executeBindings clears them
 * without writing to any view, so the binding serves as a holder of typed view references.
 * Construction ends with invalidateAll, which replaces the all-set starting flags with 0x1 and
 * requests a rebind.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for search_charge_station_list_view_item. Slot 0 is the root LinearLayout; the views of SearchChargeStationListViewItemBinding follow
 * in constructor order.
 */
public class SearchChargeStationListViewItemBindingImpl extends SearchChargeStationListViewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, every slot after 0 comes from the id table below.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 25 are used
        // here, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_available_count_tv, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_divide, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_total_count_tv, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_info_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_group_price_tv, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_available_count_tv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_divide, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_icon, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_layout, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_total_count_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_day_mark, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_layout, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_mark, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_tv, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_unit_tv, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.name, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.now_price_tv, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.price_layout, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_address, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_distance, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.unit_tv, 25);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchChargeStationListViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0 plus the 25 id slots. It must be larger than the highest slot put above,
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SearchChargeStationListViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false.
        // The casts follow the parent constructor's parameter order, and each index must match the
        // slot the id table gives that view. For example, bindings[15] is member_day_mark and is
        // cast to GifImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (GifImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        // The root has no entry in the id table, so it arrives at slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets. Assigning it replaces the all-ones start value,
            // so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared. No view is written, so a pass just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
