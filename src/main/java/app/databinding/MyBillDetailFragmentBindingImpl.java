/*
 * Maps the fragment layout's root and its 29 id views through mapBindings into a 30-slot array,
 * then casts each slot and hands it, in slot order, to the superclass constructor. No variables or
 * observed fields exist, so nothing is ever written to a view from here. A single dirty flag
 * records only that a pass is due. The constructor ends with invalidateAll, which sets the flag
 * and requests a rebind. executeBindings later clears the flag, and hasPendingBindings reads it in
 * between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binding for my_bill_detail_fragment. Slot 0 is the root LinearLayout; the views of MyBillDetailFragmentBinding follow
 * in constructor order.
 */
public class MyBillDetailFragmentBindingImpl extends MyBillDetailFragmentBinding {

    /**
     * This is null, so mapBindings looks for no included layout bindings inside this tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots. The slots run 1 to 29 with no gaps, one per id,
        // and each cast in the constructor reads its view by that slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.all_btn, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.all_btn_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.all_btn_line, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_topup_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_withdraw_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_withdraw_text, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.cancel_btn, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_consumed_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_consumed_text, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.confirm_btn, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.end_price_et, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_btn, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_layer, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_stop_layout, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.inflow_btn, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.inflow_btn_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.inflow_btn_line, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.order_refund_text, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.outflow_btn, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.outflow_btn_layout, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.outflow_btn_line, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_trade_text, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.quick_filter_layout, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_record_none_layout, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.record_list_view, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_price_et, 29);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyBillDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 id slots plus the root at slot 0. It must stay one above the highest slot,
        // 29, or the highest views would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MyBillDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 29, so adding or moving an id means changing both the
        // map and this list. Slot 19 is taken as a plain View, and slots 27 and 28 as the
        // sticky-header list and the refresh layout. If the layout's view at a slot has another
        // type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (StickyListHeadersListView) bindings[27]
            , (SmartRefreshLayout) bindings[28]
            , (EditText) bindings[29]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag from inflation is cleared here so setRootTag can store this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is set. It replaces the all-ones starting flag
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any earlier value becomes 0x1, the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first executeBindings, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist, so any id, known or not, returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag's value is never read. Resetting it under the lock is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
