/*
 * Wires the payment filter layout's views into typed fields and keeps the dirty flag that the data
 * binding runtime polls. The static id table gives each view id a slot in the array that
 * ViewDataBinding.mapBindings fills from the inflated tree. The second constructor hands those
 * slots to the superclass in its parameter order and keeps slot 0 as the root. A String title can
 * be set through setVariable or setTitle, but executeBindings writes to no view, so a binding pass
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentDetailFiltrateBindingImpl extends PaymentDetailFiltrateBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 21. A new entry needs a
        // fresh slot, a larger count in the mapBindings call and a matching argument in the second
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_button_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.reset, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filtrate_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_tile_filter, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.view_divider_tile, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_star_title, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_filter_type_all, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_filter_type_topup, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_filter_type_consume, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_refund, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_group, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_individual, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charging_station_type_title, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_time_range_one_month, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_time_range_three_months, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_time_range_six_months, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_plug_title, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_time_range_tip, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_date_start, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_date_end, 21);
    }

    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public PaymentDetailFiltrateBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 22 is the size of the slot array: the root at 0 plus the 21 mapped views, so
        // the highest index used, 21, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public PaymentDetailFiltrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches, which is why
        // onFieldChange has no case to handle. Each cast relies on its slot holding the view type
        // declared in the layout; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched on, so the root keeps no stale marker.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // The field initializer left every bit set; this narrows the flags to one bit and
        // schedules the first pass, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: whatever bits were set, only 0x2 remains, which is
            // nonzero and so counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a read on
        // another thread sees the latest flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mTitle = Title;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass; with no bound expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
}
