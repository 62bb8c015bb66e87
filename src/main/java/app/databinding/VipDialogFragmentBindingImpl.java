/*
 * Binds the VIP dialog layout, which has no data variables. A static table maps 33 view ids to
 * slots 1 to 33 of a 34-entry array filled by mapBindings, with slot 0 holding the root. The
 * second constructor casts those slots to the superclass's view fields in that constructor's own
 * parameter order. The only state is dirtyFlags: invalidateAll sets it to 0x1 and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings just clears it, so
 * this class writes no view after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class VipDialogFragmentBindingImpl extends VipDialogFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot index in the array mapBindings returns; the indexes must stay
        // unique and below the 34 passed to it, or the cast in the constructor picks the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_price_layout, 1);
        sViewsWithIds.put(R.id.more_coupons_layout, 2);
        sViewsWithIds.put(R.id.more_points_layout, 3);
        sViewsWithIds.put(R.id.activity_priority_layout, 4);
        sViewsWithIds.put(R.id.service_priority_layout, 5);
        sViewsWithIds.put(R.id.more_rights_layout, 6);
        sViewsWithIds.put(R.id.vip_label_text, 7);
        sViewsWithIds.put(R.id.mon_rb, 8);
        sViewsWithIds.put(R.id.mon_bg_ll, 9);
        sViewsWithIds.put(R.id.mon_label, 10);
        sViewsWithIds.put(R.id.mon_price, 11);
        sViewsWithIds.put(R.id.mon_price_layout, 12);
        sViewsWithIds.put(R.id.mon_market_price, 13);
        sViewsWithIds.put(R.id.mon_price_line, 14);
        sViewsWithIds.put(R.id.quarter_rb, 15);
        sViewsWithIds.put(R.id.quarter_bg_ll, 16);
        sViewsWithIds.put(R.id.quarter_label, 17);
        sViewsWithIds.put(R.id.quarter_price, 18);
        sViewsWithIds.put(R.id.quarter_price_layout, 19);
        sViewsWithIds.put(R.id.quarter_market_price, 20);
        sViewsWithIds.put(R.id.quarter_price_line, 21);
        sViewsWithIds.put(R.id.year_rb, 22);
        sViewsWithIds.put(R.id.year_bg_ll, 23);
        sViewsWithIds.put(R.id.year_label, 24);
        sViewsWithIds.put(R.id.year_price, 25);
        sViewsWithIds.put(R.id.year_price_layout, 26);
        sViewsWithIds.put(R.id.year_market_price, 27);
        sViewsWithIds.put(R.id.year_price_line, 28);
        sViewsWithIds.put(R.id.buy_btn, 29);
        sViewsWithIds.put(R.id.buy_btn_text, 30);
        sViewsWithIds.put(R.id.member_reservation, 31);
        sViewsWithIds.put(R.id.close_btn, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
    }

    @NonNull
    public final RelativeLayout rootLayout;

// dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    public VipDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slot 0 for the root plus the 33 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public VipDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 4
        // comes first and slot 1 fifth. Reordering either side assigns views to the wrong fields
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view after the root's plain tag has been
        // cleared.
        setRootTag(root);
        // Sets the pending bit, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens inside the same lock as the writes in invalidateAll and
            // executeBindings, so it sees their latest value across threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used here, so assignment and OR would give the same result.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending state, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

}
