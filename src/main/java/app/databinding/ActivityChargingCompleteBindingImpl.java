/*
 * Wires the charging-complete screen's inflated views into their typed fields and keeps one String
 * title in step with an included title layout. The static tables map each tagged view to a slot in
 * a 54-entry bindings array, and the constructor hands those slots to the superclass. The included
 * layout is observed as local field 0, so its changes arrive through onFieldChange. setTitle and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then copies the
 * bits, pushes the title into the child when needed, and runs the child's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ActivityChargingCompleteBindingImpl extends ActivityChargingCompleteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size 54 covers slot 0 for the root, slot 1 for the include and slots 2 to 53
        // for the views with ids, and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The include sits directly in the root view (index 0), and its binding is placed in slot
        // 1, which the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        // Each put pairs a view id with its slot; a view left out of this table would not be found
        // by mapBindings and its slot would stay null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.contact_service_btn, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_station_name, 5);
        sViewsWithIds.put(R.id.tv_charger_name, 6);
        sViewsWithIds.put(R.id.payment_detail_layout1, 7);
        sViewsWithIds.put(R.id.elapsedTime, 8);
        sViewsWithIds.put(R.id.consumedPower, 9);
        sViewsWithIds.put(R.id.tv_consumed_power_unit, 10);
        sViewsWithIds.put(R.id.payment_detail_layout, 11);
        sViewsWithIds.put(R.id.tv_charging_fee_hint, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.idle_park_layout, 14);
        sViewsWithIds.put(R.id.tv_idle_park_hint, 15);
        sViewsWithIds.put(R.id.idle_park_amount, 16);
        sViewsWithIds.put(R.id.idle_fee_paid_line, 17);
        sViewsWithIds.put(R.id.tv_available_charging_bag_hint, 18);
        sViewsWithIds.put(R.id.tv_charging_bag_name, 19);
        sViewsWithIds.put(R.id.tv_charging_bag_deduct, 20);
        sViewsWithIds.put(R.id.ll_available_charging_bag_chose, 21);
        sViewsWithIds.put(R.id.tv_charging_bag_tip, 22);
        sViewsWithIds.put(R.id.v_coupon_divider, 23);
        sViewsWithIds.put(R.id.available_discount_layout, 24);
        sViewsWithIds.put(R.id.mem_discount_layout, 25);
        sViewsWithIds.put(R.id.member_check_btn, 26);
        sViewsWithIds.put(R.id.member_discount_hint, 27);
        sViewsWithIds.put(R.id.member_discount_amount_tv, 28);
        sViewsWithIds.put(R.id.group_discount_layout, 29);
        sViewsWithIds.put(R.id.group_check_btn, 30);
        sViewsWithIds.put(R.id.group_discounts_amount_hint, 31);
        sViewsWithIds.put(R.id.tv_group_name, 32);
        sViewsWithIds.put(R.id.used_group_layout, 33);
        sViewsWithIds.put(R.id.tv_group_discount_value, 34);
        sViewsWithIds.put(R.id.not_use_discount_layout, 35);
        sViewsWithIds.put(R.id.not_use_check_btn, 36);
        sViewsWithIds.put(R.id.discounts_amount_hint, 37);
        sViewsWithIds.put(R.id.tv_coupon_name, 38);
        sViewsWithIds.put(R.id.used_coupon_layout, 39);
        sViewsWithIds.put(R.id.tv_coupon_discount_value, 40);
        sViewsWithIds.put(R.id.deduction_card_balance_layout, 41);
        sViewsWithIds.put(R.id.deduction_card_balance_tv, 42);
        sViewsWithIds.put(R.id.costAmount, 43);
        sViewsWithIds.put(R.id.costUnit_tv, 44);
        sViewsWithIds.put(R.id.bottom_button_layout, 45);
        sViewsWithIds.put(R.id.describe_tv, 46);
        sViewsWithIds.put(R.id.submit_pay, 47);
        sViewsWithIds.put(R.id.coupon_layout_bg, 48);
        sViewsWithIds.put(R.id.dialog_layout, 49);
        sViewsWithIds.put(R.id.dialog_title_tv, 50);
        sViewsWithIds.put(R.id.submit_btn, 51);
        sViewsWithIds.put(R.id.dialog_listView, 52);
        sViewsWithIds.put(R.id.close_coupon_layout, 53);
    }
    @NonNull
    public final RelativeLayout paymentRoot;

    public ActivityChargingCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by the slot numbers above
        // before the main constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public ActivityChargingCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included title binding.
        // The casts follow the superclass parameter order, not slot order, so reordering a line
        // here would assign the wrong view to a field or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ListView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[23]
            );
        // Registering the child makes its change events call onFieldChange with local field id 0.
        setContainedBinding(this.completeTitle);
        this.paymentRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the tag mapBindings used to find it, so the root is not
        // mistaken for an unbound view later.
        this.paymentRoot.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first full bind, so the title
        // reaches the include even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending when either this binding or the included one has dirty state;
        // checking only the flags would miss changes queued in the child.
        if (this.completeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because bit 0x4 alone already makes
                // executeBindings push the title.
                this.mDirtyFlags = 4L;
        }
        this.completeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the title variable; any other id returns false so the caller knows it was
            // not handled. A non-String value fails the cast, while null is accepted and bound as
            // a null title.
            if (3 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; ORing keeps bits already set by other pending
            // changes.
            this.mDirtyFlags |= 2;
        }
        // The same id 3 as in setVariable is reported, so observers of the title property are
        // told.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        this.completeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCompleteTitle(TitleLayoutBinding CompleteTitle, int fieldId) {
        // Only field id 0, a change of the whole child object, is recorded; returning true lets
        // the framework schedule a rebind, while false for other ids ignores them.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTitle during the pass sets a bit for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // Mask 0x6 tests the title bit 0x2 and the full-invalidate bit 0x4. After setTitle alone
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the title is pushed. After a child-only change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.completeTitle.setTitleText(title);
        }
        // The child's bindings run on every pass, including a child-only change that skipped the
        // title push above.
        ViewDataBinding.executeBindingsOn(this.completeTitle);
    }
    // Dirty flags: 0x1 included title layout changed, 0x2 title changed, 0x4 full rebind.
    public long mDirtyFlags = -1L;
}
