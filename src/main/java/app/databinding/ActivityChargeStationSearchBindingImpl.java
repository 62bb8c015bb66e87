/*
 * Looks up 24 views by id and hands them to the superclass fields, with no variables or
 * expressions to bind. The static id table gives each view a slot. mapBindings fills a 25-entry
 * array from the inflated tree. The private constructor then casts slots 1 to 24 into the
 * superclass in order and keeps slot 0 as the root. The dirty flag only records that a pass is
 * due, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.FlowLayout;

/**
 * Binding for activity_charge_station_search. Slot 0 is the root LinearLayout; the views of ActivityChargeStationSearchBinding follow
 * in constructor order.
 */
public class ActivityChargeStationSearchBindingImpl extends ActivityChargeStationSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapping fills no include slots.
        sIncludes = null;
        // Slots run from 1 to 24 with no gaps, so with root slot 0 they fill the 25 slots
        // requested in the first constructor. Putting the same id twice keeps only the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.browsed_station_flow_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.city_text, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.clear_search, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.clear_text, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.flow_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.history_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.poi_result_listview, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recommend_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recommend_title, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.relative_destination_indicator, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.relative_destination_title, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.relative_station_indicator, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.relative_station_title, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.result_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_bar_edit_view, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_charge_station_listview, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_history_flow_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_history_title, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_none_record_layout, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_result_layout, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.select_city_btn, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tool_bar_cancel, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tool_bar_icon, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tool_bar_layout, 24);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChargeStationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must equal the root slot plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityChargeStationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. Each argument is cast from its slot, so a
        // view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ListView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[15]
            , (ListView) bindings[16]
            , (FlowLayout) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[24]
            );
        // Slot 0 holds the root view, whose tag served only for mapping and is cleared here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // Replaces the initial all-bits value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, so assigning it rather than ORing loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits value a binding holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
