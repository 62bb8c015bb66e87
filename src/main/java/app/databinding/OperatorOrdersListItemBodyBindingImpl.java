/*
 * Binds the body of an operator order list item: a selection CheckBox, a date, a divider and text
 * rows for station, provider, charging amount, actual amount and reward balance. It has no
 * variables, observed fields or expressions. It maps the inflated row into 14 slots, passes 13
 * views to the superclass and keeps the root RelativeLayout itself. Its dirty flag is set once at
 * construction and cleared by the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OperatorOrdersListItemBodyBindingImpl extends OperatorOrdersListItemBodyBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; the highest slot, 13, sets the array
        // size of 14 used in the constructor.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.item_select_body, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.date, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.line, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_name, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service_provider_name, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charging_amount_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charging_amount_hint, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charging_amount, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.payable_amount_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.actual_amount, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.reward_balance_layout, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.reward_balance, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.reward_balance_tips, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public OperatorOrdersListItemBodyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is one slot for the root plus the 13 ids mapped above; a new id here needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OperatorOrdersListItemBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so actual_amount at
        // slot 10 comes first. Each cast must match the view type used for that id in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The mapping tag on the root is cleared before setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 flag stands for a full refresh; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored while true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields in the constructor), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
