/*
 * Binds an 89-slot layout whose root holds an included title layout, and exposes a title string
 * that it forwards to that included binding. setTitle sets bit 0x2, a change reported by the
 * included binding sets bit 0x1, and invalidateAll sets bit 0x4 and invalidates the child too.
 * executeBindings copies and clears these bits under the lock, writes the title to the child only
 * for 0x2 or 0x4, and then always runs the child's pending bindings, so the child refreshes within
 * this binding's pass. hasPendingBindings checks both parent and child, so the two act as one
 * unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ChargingRecordDetailBindingImpl extends ChargingRecordDetailBinding {

  /**
   * Sized 89 to match the slot count passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(89);
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // The include placed directly in the root, slot 0, is bound as slot 1, which the constructor
    // casts to TitleLayoutBinding.
    INCLUDES.setIncludes(0, new String[] {"activity_title_layout"}, new int[] {1}, new int[] {R.layout.activity_title_layout});
    // Ids map to slots 2 to 88 with no gaps. A new view takes slot 89 and raises both 89s, in
    // INCLUDES and in mapBindings.
    VIEWS_WITH_IDS.put(R.id.description_layout, 2);
    VIEWS_WITH_IDS.put(R.id.description, 3);
    VIEWS_WITH_IDS.put(R.id.co2_green_layout, 4);
    VIEWS_WITH_IDS.put(R.id.green_description_tv, 5);
    VIEWS_WITH_IDS.put(R.id.bottom_layout, 6);
    VIEWS_WITH_IDS.put(R.id.invoice_btn, 7);
    VIEWS_WITH_IDS.put(R.id.invoice_btn_text, 8);
    VIEWS_WITH_IDS.put(R.id.comment_btn, 9);
    VIEWS_WITH_IDS.put(R.id.contact_service_btn, 10);
    VIEWS_WITH_IDS.put(R.id.to_payment_btn, 11);
    VIEWS_WITH_IDS.put(R.id.smart_refresh_layout, 12);
    VIEWS_WITH_IDS.put(R.id.status_layout, 13);
    VIEWS_WITH_IDS.put(R.id.status_icon, 14);
    VIEWS_WITH_IDS.put(R.id.status, 15);
    VIEWS_WITH_IDS.put(R.id.status_description_tv, 16);
    VIEWS_WITH_IDS.put(R.id.amount_rl_layout, 17);
    VIEWS_WITH_IDS.put(R.id.amount, 18);
    VIEWS_WITH_IDS.put(R.id.real_payment_hint, 19);
    VIEWS_WITH_IDS.put(R.id.fee_information_rl, 20);
    VIEWS_WITH_IDS.put(R.id.first_line_ll, 21);
    VIEWS_WITH_IDS.put(R.id.charge_account_label, 22);
    VIEWS_WITH_IDS.put(R.id.charge_account_tv, 23);
    VIEWS_WITH_IDS.put(R.id.charge_fee_pay_status, 24);
    VIEWS_WITH_IDS.put(R.id.second_line_ll, 25);
    VIEWS_WITH_IDS.put(R.id.amount_layout, 26);
    VIEWS_WITH_IDS.put(R.id.amount_hint, 27);
    VIEWS_WITH_IDS.put(R.id.charged_amount, 28);
    VIEWS_WITH_IDS.put(R.id.service_amount_layout, 29);
    VIEWS_WITH_IDS.put(R.id.amount_service_hint, 30);
    VIEWS_WITH_IDS.put(R.id.service_amount, 31);
    VIEWS_WITH_IDS.put(R.id.discount_info_layout, 32);
    VIEWS_WITH_IDS.put(R.id.charging_bag_layout, 33);
    VIEWS_WITH_IDS.put(R.id.charging_bag, 34);
    VIEWS_WITH_IDS.put(R.id.group_discount_layout, 35);
    VIEWS_WITH_IDS.put(R.id.group_discount, 36);
    VIEWS_WITH_IDS.put(R.id.member_layout, 37);
    VIEWS_WITH_IDS.put(R.id.member_type_tv, 38);
    VIEWS_WITH_IDS.put(R.id.member_discount_tv, 39);
    VIEWS_WITH_IDS.put(R.id.community_layout, 40);
    VIEWS_WITH_IDS.put(R.id.community_group_discount_tv, 41);
    VIEWS_WITH_IDS.put(R.id.coupon_layout, 42);
    VIEWS_WITH_IDS.put(R.id.coupon, 43);
    VIEWS_WITH_IDS.put(R.id.charging_card_layout, 44);
    VIEWS_WITH_IDS.put(R.id.charging_card_amount_tv, 45);
    VIEWS_WITH_IDS.put(R.id.park_amount_layout, 46);
    VIEWS_WITH_IDS.put(R.id.time_out_idle_label, 47);
    VIEWS_WITH_IDS.put(R.id.idle_pay_status, 48);
    VIEWS_WITH_IDS.put(R.id.apply_parking_free_ll, 49);
    VIEWS_WITH_IDS.put(R.id.idle_line_ll, 50);
    VIEWS_WITH_IDS.put(R.id.idle_fee_amount_layout, 51);
    VIEWS_WITH_IDS.put(R.id.idle_fee_amount, 52);
    VIEWS_WITH_IDS.put(R.id.idle_fee_hint, 53);
    VIEWS_WITH_IDS.put(R.id.advertisement_iv, 54);
    VIEWS_WITH_IDS.put(R.id.charge_type_tv, 55);
    VIEWS_WITH_IDS.put(R.id.plate_number_layout, 56);
    VIEWS_WITH_IDS.put(R.id.plate_number_tv, 57);
    VIEWS_WITH_IDS.put(R.id.start_day_tv, 58);
    VIEWS_WITH_IDS.put(R.id.start_time_tv, 59);
    VIEWS_WITH_IDS.put(R.id.begin_soc_tv, 60);
    VIEWS_WITH_IDS.put(R.id.end_day_tv, 61);
    VIEWS_WITH_IDS.put(R.id.end_time_tv, 62);
    VIEWS_WITH_IDS.put(R.id.end_soc_tv, 63);
    VIEWS_WITH_IDS.put(R.id.charging_time, 64);
    VIEWS_WITH_IDS.put(R.id.consumed_power, 65);
    VIEWS_WITH_IDS.put(R.id.idle_park_label, 66);
    VIEWS_WITH_IDS.put(R.id.idle_content_layout, 67);
    VIEWS_WITH_IDS.put(R.id.idle_start_day_tv, 68);
    VIEWS_WITH_IDS.put(R.id.idle_start_time_tv, 69);
    VIEWS_WITH_IDS.put(R.id.idle_end_day_tv, 70);
    VIEWS_WITH_IDS.put(R.id.idle_end_time_tv, 71);
    VIEWS_WITH_IDS.put(R.id.idle_time_tv, 72);
    VIEWS_WITH_IDS.put(R.id.idle_price_tv, 73);
    VIEWS_WITH_IDS.put(R.id.go_station_detail_btn, 74);
    VIEWS_WITH_IDS.put(R.id.station_icon, 75);
    VIEWS_WITH_IDS.put(R.id.right_arrow_ll, 76);
    VIEWS_WITH_IDS.put(R.id.station_name, 77);
    VIEWS_WITH_IDS.put(R.id.charge_station_address, 78);
    VIEWS_WITH_IDS.put(R.id.go_charger_btn, 79);
    VIEWS_WITH_IDS.put(R.id.charger_text, 80);
    VIEWS_WITH_IDS.put(R.id.charger_value, 81);
    VIEWS_WITH_IDS.put(R.id.stop_reason_hint, 82);
    VIEWS_WITH_IDS.put(R.id.stop_reason_tv, 83);
    VIEWS_WITH_IDS.put(R.id.pay_way_hint, 84);
    VIEWS_WITH_IDS.put(R.id.pay_way_tv, 85);
    VIEWS_WITH_IDS.put(R.id.order_number_hint, 86);
    VIEWS_WITH_IDS.put(R.id.order_number, 87);
    VIEWS_WITH_IDS.put(R.id.copy_btn, 88);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * All ones until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ChargingRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills the slots: 0 is the root, 1 is the
    // included binding, and the rest are found by id. A view absent from the inflated layout
    // leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 89, INCLUDES, VIEWS_WITH_IDS));
  }

  public ChargingRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for the included binding observed as local field 0. Arguments
    // follow the superclass constructor's order, not slot order; for example, the first is slot
    // 54, the advertisement_iv view, and the TitleLayoutBinding is slot 1. A view of the wrong
    // type throws ClassCastException during construction.
    super(bindingComponent, root, 1
        , (com.youth.banner.Banner) bindings[54]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.TextView) bindings[60]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[34]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.TextView) bindings[45]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.TextView) bindings[64]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[41]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.TextView) bindings[65]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[43]
        , (android.widget.RelativeLayout) bindings[42]
        , (cn.talvilia.view.MarqueeTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[79]
        , (android.widget.RelativeLayout) bindings[74]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[36]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[67]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[52]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.TextView) bindings[53]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.RelativeLayout) bindings[66]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[72]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[39]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[87]
        , (android.widget.TextView) bindings[86]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[19]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[76]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[29]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.ImageView) bindings[75]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[47]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag that mapBindings matched on the root. setRootTag then stores this
    // binding on the root view so it can be looked up from that view.
    this.rootLayout.setTag(null);
    // Makes the child forward its rebind requests here, so its bindings run from this
    // executeBindings rather than on their own schedule.
    setContainedBinding(this.recordsTitle);
    setRootTag(root);
    // Forces the first executeBindings to push the title, even while it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the child makes its next pass, run through executeBindingsOn, redo all of its
    // own views as well.
    recordsTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Counts the child's pending work, since only this binding's pass carries that work out.
    if (recordsTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is handled, routed to setTitle through a String cast. Other ids return false and
    // leave the state unchanged.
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

    this.title = Title;
    synchronized(this) {
      // ORs the bit so a pending 0x4 or 0x1 is kept. The write to the child waits for
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Listeners learn of id 3 at once, before any view changes.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title binding. Every other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(TitleLayoutBinding RecordsTitle, int fieldId) {
    // Only field id 0 marks bit 0x1 and asks for a rebind by returning true. Other ids leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setTitle that runs during this pass sets
    // a bit on the cleared field and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock, so a title set after the copy is written now and written again,
    // unchanged, on the next pass.
    java.lang.String title = this.title;
    // The 0x6 mask means text changed (0x2) or invalidate all (0x4). A title-only change gives 0x1
    // & 0x6 = 0, so the text is left as is. After setTitle, 0x3 & 0x6 = 0x2, so the text is
    // pushed.
    if ((dirtyFlags & 0x6L) != 0) {

      this.recordsTitle.setTitleText(title);
    }
    // Runs on every pass, so the child's own changes, including those that set only bit 0x1, reach
    // its views in this pass.
    ViewDataBinding.executeBindingsOn(recordsTitle);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is also passed to the child, so the included layout's observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    recordsTitle.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): Title
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
