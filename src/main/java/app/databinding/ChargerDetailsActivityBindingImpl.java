/*
 * Binds the charger details screen. A root RelativeLayout holds a content RelativeLayout with an
 * included title layout, plus seventy-nine other mapped views, and the only bound data is a String
 * title. Construction maps the view tree into 82 slots, hands the views to the parent in its
 * constructor order, registers the title binding as contained and invalidates everything.
 * setTitle, or setVariable with id 3, stores the title, raises bit 0x2 and requests a rebind,
 * while changes the title binding reports as local field 0 raise 0x1. executeBindings takes and
 * clears the flags, pushes the title into the included layout when 0x2 or 0x4 is set, and always
 * runs the child's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChargerDetailsActivityBindingImpl extends ChargerDetailsActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighty-two slots: 0 is the root, 1 the content layout, 2 the included title binding, and
        // 3 to 81 the views with ids below. The count must match the one passed to mapBindings.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        // The include is declared on slot 1, so the title layout sits inside the content layout
        // rather than directly under the root, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"activity_title_layout"},
                new int[]{2}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout
                });
        sViewsWithIds =
                new android.util.SparseIntArray();
        // Each put maps a layout id to its index in the bindings array. Changing a number here
        // without changing the matching cast in the constructor hands the parent the wrong view.
        // For example, account_icon at 72 becomes the first view argument.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_ll, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.error_hint_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.error_text, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_btn_rl, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.open_vip_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vip_iv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vip_price_description, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.open_vip_btn, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_info_layout, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_ele_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_label, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_balance_can_charging_description, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.low_balance_end_order, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.button_layout, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_up_btn, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.prepay_layout, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pre_kwh_description, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.radio_group, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.radio_sticky1, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.radio_sticky2, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.radio_sticky3, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.radio_sticky4, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_charger_btn, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.btn_text, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.smart_refresh_layout, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.support_type_iv, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_name_tv, 32);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_price_tv, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.price_unit_tv, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_layout, 35);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_mark, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_day_mark, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_tv, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_unit_tv, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_layout, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_price_tv, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.online_fee_ll, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.down_lock_btn, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.down_lock_text, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.circle_ring_view, 45);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.soc_tv, 46);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_status_tv, 47);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_name_tv, 48);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.support_european_tv, 49);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_description_tv, 50);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.advertisement_iv, 51);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_layout, 52);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_info_btn, 53);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.p_stop_icon, 54);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.p_right_arrow, 55);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_layout, 56);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_tv, 57);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_layout_tv, 58);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.park_info_tv, 59);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.parking_hint_text, 60);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_park_layout, 61);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_park_info_tv, 62);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_layout, 63);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupons_group_ll, 64);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.groups_group_ll, 65);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ebag_group_ll, 66);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_social_group_btn, 67);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_social_group_icon, 68);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.social_group_description, 69);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ebag_plate_number_tv, 70);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.invoice_layout, 71);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.account_icon, 72);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_balance_tv, 73);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_service_btn, 74);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.lock_down_progress_ll, 75);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 76);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_list_ll, 77);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_title_tv, 78);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_btn, 79);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_list_view, 80);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.no_data_layout, 81);
    }
    /**
     * The outer view from slot 0, kept here because it is not among the views passed to the
     * parent.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, the layout that holds the included title; like the root, it is not passed to the
     * parent.
     */
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public ChargerDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Delegates to the array constructor after mapBindings walks the root and fills each slot
        // from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    public ChargerDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 declares one observed local field, the one onFieldChange sees as id 0. Arguments
        // follow the parent's constructor order, not slot order, so each cast must match both the
        // slot's view type and the parameter it lands in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[72]
                , (android.widget.RelativeLayout) bindings[67]
                , (com.youth.banner.Banner) bindings[51]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.TextView) bindings[50]
                , (TitleLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[33]
                , (cn.talvilia.view.CircularRingView) bindings[45]
                , (android.widget.ImageButton) bindings[79]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[64]
                , (cn.talvilia.charger.view.DraggingButton) bindings[74]
                , (cn.talvilia.view.MarqueeTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.ListView) bindings[80]
                , (android.widget.TextView) bindings[78]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[70]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[48]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.TextView) bindings[47]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[62]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[76]
                , (pl.droidsonroids.gif.GifImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.TextView) bindings[42]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[34]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.EditText) bindings[27]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[69]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[49]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[73]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Both outer layouts get their tags cleared, and setRootTag below records this binding on
        // the root so it can be looked up from that view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through here.
        setContainedBinding(this.chargerDetailsTitle);
        setRootTag(root);
        // Called last so the first pass runs with every field assigned; it schedules the initial
        // push of the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, replacing the all-ones start value. That bit alone is enough for
            // executeBindings to push the title.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated separately, because these flags don't cover its views.
        chargerDetailsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setTitle and executeBindings use, so a flag raised on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, so callers that wait on this
        // binding also wait for the title.
        if (chargerDetailsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is the title
        if (3 == variableId) {
            // A value that is not a String would fail this cast. Any other id returns false, so
            // the caller knows it was not applied.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored first, then bit 0x2 marks it for the next pass. Two calls before a pass keep only
        // the last value, since the bit is simply set again.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 3 is announced to observers, then a rebind is scheduled to push the text.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding ChargerDetailsTitle, int fieldId) {
        // Only field id 0 from the title binding raises bit 0x1 and returns true. That bit
        // triggers no text push, only the child's own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setTitle arriving during this pass
        // raises bits for the next one instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x6 matches bit 0x2 or 0x4. After construction the flags are 0x4, so the title is
        // pushed, and it is still null if never set. After only a child change the flags are 0x1,
        // 0x1 & 0x6 is 0, and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chargerDetailsTitle.setTitleText(title);
        }
        // Runs on every pass, so the title binding's own flags are processed even when no text was
        // pushed.
        executeBindingsOn(chargerDetailsTitle);
    }
    // Dirty bits: 0x1 title layout changed, 0x2 title changed, 0x4 everything invalidated.
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overridden so the lifecycle owner reaches the included layout as well as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout observes LiveData with the same lifecycle owner.
        this.chargerDetailsTitle.setLifecycleOwner(lifecycleOwner);
    }
}
