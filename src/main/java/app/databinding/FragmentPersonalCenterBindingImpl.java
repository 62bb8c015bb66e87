/*
 * Binds the personal center layout's 58 id-bearing views to typed fields, with no variables and no
 * bound expressions. The views include text views, image views, a banner, a pager, a grid view, a
 * scroll view and several text views with drawables. mapBindings walks the root and fills a
 * 59-slot array from the id-to-slot table. The constructor passes those slots to the superclass in
 * its parameter order and keeps slot 0 as the root layout. The dirty-flag methods only track
 * whether a rebind is pending, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the indices run
        // from 1 to 58 with no gaps, and the highest one plus one gives the 59 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Written out in full, but this is the same R class as the import, so it resolves to the
        // same id table as the other entries.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollView, 1);
        sViewsWithIds.put(R.id.head_background_iv, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.personal_head_placeholder, 4);
        sViewsWithIds.put(R.id.personal_user_name, 5);
        sViewsWithIds.put(R.id.login_hint_tv, 6);
        sViewsWithIds.put(R.id.member_lever_icon, 7);
        sViewsWithIds.put(R.id.personal_user_normal_icon, 8);
        sViewsWithIds.put(R.id.personal_user_group_icon, 9);
        sViewsWithIds.put(R.id.account_info_layout, 10);
        sViewsWithIds.put(R.id.balance_info_layout, 11);
        sViewsWithIds.put(R.id.accountBalance, 12);
        sViewsWithIds.put(R.id.account_points_btn, 13);
        sViewsWithIds.put(R.id.accountPoints, 14);
        sViewsWithIds.put(R.id.coupon_info_layout, 15);
        sViewsWithIds.put(R.id.couponsCount, 16);
        sViewsWithIds.put(R.id.open_vip_btn, 17);
        sViewsWithIds.put(R.id.vip_text_layout, 18);
        sViewsWithIds.put(R.id.go_vip_right_arrow, 19);
        sViewsWithIds.put(R.id.vip_btn_text, 20);
        sViewsWithIds.put(R.id.vip_date_text, 21);
        sViewsWithIds.put(R.id.function_layout, 22);
        sViewsWithIds.put(R.id.wallet_layout, 23);
        sViewsWithIds.put(R.id.receipt_layout, 24);
        sViewsWithIds.put(R.id.balance_withdraw_layout, 25);
        sViewsWithIds.put(R.id.signin_everyday_layout, 26);
        sViewsWithIds.put(R.id.charging_record_layout, 27);
        sViewsWithIds.put(R.id.mon_charger_card_layout, 28);
        sViewsWithIds.put(R.id.right_arrow, 29);
        sViewsWithIds.put(R.id.month_detail_btn, 30);
        sViewsWithIds.put(R.id.orders_count, 31);
        sViewsWithIds.put(R.id.consumed_power, 32);
        sViewsWithIds.put(R.id.discount_amount, 33);
        sViewsWithIds.put(R.id.green_description_tv, 34);
        sViewsWithIds.put(R.id.charge_bag_info_layout, 35);
        sViewsWithIds.put(R.id.charging_packages_count_layout, 36);
        sViewsWithIds.put(R.id.chargingPackagesCount, 37);
        sViewsWithIds.put(R.id.charging_packages_power_layout, 38);
        sViewsWithIds.put(R.id.chargingPackagesRemainingPower, 39);
        sViewsWithIds.put(R.id.my_car_layout, 40);
        sViewsWithIds.put(R.id.my_car_ll, 41);
        sViewsWithIds.put(R.id.my_car_title, 42);
        sViewsWithIds.put(R.id.pass_layout, 43);
        sViewsWithIds.put(R.id.my_car_view_pager, 44);
        sViewsWithIds.put(R.id.indicator, 45);
        sViewsWithIds.put(R.id.empty_car_layout, 46);
        sViewsWithIds.put(R.id.add_car_btn, 47);
        sViewsWithIds.put(R.id.advertisement_iv, 48);
        sViewsWithIds.put(R.id.my_tool_title, 49);
        sViewsWithIds.put(R.id.my_tool_grid_view, 50);
        sViewsWithIds.put(R.id.top_bar_layout, 51);
        sViewsWithIds.put(R.id.function_top_bar_layout, 52);
        sViewsWithIds.put(R.id.function_share_bar, 53);
        sViewsWithIds.put(R.id.function_setting_bar, 54);
        sViewsWithIds.put(R.id.function_reminder_bar, 55);
        sViewsWithIds.put(R.id.personal_head_portrait, 56);
        sViewsWithIds.put(R.id.personal_head_iv, 57);
        sViewsWithIds.put(R.id.header_vip_mark_iv, 58);
    }

    /**
     * Field initializers run after the superclass constructor returns and before the rest of this
     * class's constructor, so all bits are set until invalidateAll in the constructor replaces
     * them with 0x1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public FragmentPersonalCenterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 59 must cover every index in sViewsWithIds. Adding an id at a new slot means raising
        // this count and adding the matching cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    public FragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed. The arguments follow the superclass constructor's
        // parameter order, not slot order: the first is slot 12 and the last is slot 23. Each cast
        // must match the view type in the layout for that id, or construction fails with a
        // ClassCastException. Swapping two slots of the same type would compile but hand the wrong
        // view to a field, so the order must be kept in step with the superclass.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[47]
                , (com.youth.banner.Banner) bindings[48]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[34]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[6]
                , (cn.talvilia.view.TextViewDrawable) bindings[7]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (cn.talvilia.view.AutoHeightViewPager) bindings[44]
                , (cn.talvilia.view.NoScrollGridView) bindings[50]
                , (android.widget.TextView) bindings[49]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.ImageView) bindings[57]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[56]
                , (cn.talvilia.view.TextViewDrawable) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (cn.talvilia.view.TextViewDrawable) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[51]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[23]
        );
        // Slot 0 is the root itself. It is kept here rather than passed to the superclass, and it
        // is not listed in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the slots have been filled.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Replaces the all-bits initial value with 0x1 and schedules the first pass, which only
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no value is bound; the pass this schedules only
            // clears it again.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings, so a concurrent call is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, and this always returns false, so no
        // field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is stored; any id, known or not, reports true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass. There are no expressions, so hasPendingBindings turns
            // false without any view changing.
            mDirtyFlags = 0;
        }
    }
}
