/*
 * Binds a 54-slot layout whose id'd views become typed fields of the superclass, with one title
 * string as its only variable. setTitle stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then passes the title and the
 * pileTitle view to BindingAdapters.setTitle when that bit or the invalidate-all bit 0x2 is set.
 * No fields are observed and no layouts are included, so the flags alone decide whether a pass
 * writes anything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChargingProgressBindingImpl extends ChargingProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices run from 2 to 53 without gaps. A new view takes the next index and raises the
        // count passed to mapBindings.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_ll, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.back_btn, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_balance, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_top_up_btn, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.online_fee_ll, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_discount_tv, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charged_amount_tv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.unite_label_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_free_tv, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.stop_fee_btn, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.parking_type_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_fee_btn, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_fee_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_fee_period_tv, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_button_layout, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scroll_view, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_part_layout, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charging_soc_gif, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charged_hour_tv, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.hour_label_tv, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charged_min_tv, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.min_label_tv, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charged_sec_tv, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.sec_label_tv, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_description, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_hour_tv, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_hour_unit_tv, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_min_tv, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.min_unit_tv, 32);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.emission_layout, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.emission_tv, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.center_part_layout, 35);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_soc_ll, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_soc_tv, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_no_soc_ll, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charged_power_tv, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.online_power_tv, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.online_A_tv, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.online_V_tv, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.battery_temperature_tv, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.check_gun_status_hint, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_car_layout, 45);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_plate_number_layout, 46);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_layout, 47);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_tv, 48);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_plate_number_layout, 49);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_plate_number_hint, 50);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_plate_number_btn, 51);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.advertisement_iv, 52);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remaining_time_layout, 53);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // dirty flag: 0x1 title changed, 0x2 full rebind
    public long dirtyFlags = -1;
    public ChargingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array size: slots 0 to 53, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public ChargingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each argument must sit where the superclass constructor
        // expects it, and each index must agree with sViewsWithIds; for example, bindings[28] is
        // the ac_description view. Slot 1 has no id entry and is found by its binding tag. A view
        // of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[28], (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[45], (android.widget.ImageView) bindings[51], (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49], (com.youth.banner.Banner) bindings[52], (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[26], (pl.droidsonroids.gif.GifImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[44], (android.widget.RelativeLayout) bindings[36], (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[33], (android.widget.TextView) bindings[34], (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[41], (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[47], (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.LinearLayout) bindings[53]
            , (android.widget.ScrollView) bindings[19], (android.widget.TextView) bindings[27], (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[13], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6]
            );
        // The root is slot 0. Its tag and pileTitle's tag are cleared after mapping, and then
        // setRootTag stores this binding on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pileTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start with 0x2 alone, which falls inside the 0x3 mask, so the
        // first pass writes the title even if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because 0x2 alone
                // triggers the same write.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, since it has no contained bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setTitle through a String cast. Any other id returns false and changes
        // nothing, and a non-String value throws ClassCastException.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORs the bit so that a pending 0x2 from invalidateAll survives until the next pass.
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once. The view is written only later, in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The local shadows the field, so both the read and the reset below need this.; without it
        // the field would never be cleared and hasPendingBindings would keep returning true.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock. A title set after the copy is written now and again on the next
        // pass, with the same value.
        java.lang.String title = mTitle;
        // After setTitle alone, 0x1 & 0x3 = 0x1, so the adapter runs. Flags of 0 skip it and leave
        // the view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTitle(this.pileTitle, title);
        }
    }
}
