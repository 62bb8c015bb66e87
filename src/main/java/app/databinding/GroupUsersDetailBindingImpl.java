/*
 * Binds the group detail screen, a 34-slot layout in which only the title text view carries a
 * bound value. The constructor fills the base class fields from the slot array built by
 * mapBindings, then calls invalidateAll so the first executeBindings writes the title even when
 * none has been set. setTitle and invalidateAll mark dirty bits and request a rebind, and
 * executeBindings takes and clears those bits under the lock before updating the text view. No
 * observable objects are watched, so new values only arrive through setTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the group detail layout. The only bound value is title, which is written to
 * activityLayoutTitle in slot 1.
 */
public class GroupUsersDetailBindingImpl extends GroupUsersDetailBinding {

  @androidx.annotation.Nullable
  public static final IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // No included layouts, so mapBindings relies on the id table alone.
    INCLUDES =     null;
    VIEW_IDS =     new SparseIntArray();
        // Slot 1 is absent from this table, so that view is located by its binding tag rather than
        // by id; slots 2 to 33 come from these ids and slot 0 is the root.
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_bg_icon, 2);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.status_bar_view, 3);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.activity_group_users_detail_title, 4);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.scrollView, 5);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_layout, 6);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.out_date_iv, 7);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_info_layout, 8);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.group_name, 9);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.discount_info_layout, 10);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.payment_type_title, 11);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.discount_type_title, 12);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.group_type_title, 13);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.account_layout, 14);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.balance_tv, 15);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.availble_balance_tv, 16);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.group_validity_time, 17);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.use_rule_layout, 18);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.car_layout, 19);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.plate_number_tv, 20);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.right_arrow_btn, 21);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.group_icon, 22);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.charger_info_layout, 23);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.order_count_tv, 24);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.consume_electric_tv, 25);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.discount_balance_tv, 26);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.table_layout, 27);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.history_label_layout, 28);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 29);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.recyclerView, 30);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.recordEmptyView, 31);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_tabLayout, 32);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_consume_frequency_layout, 33);
  }

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  // bit 0: page title changed, bit 1: rebind everything
  public long dirtyFlags = -1L;

  /**
   * The 34 is the slot count, one more than the highest index 33 used below.
   */
  public GroupUsersDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, INCLUDES,
        VIEW_IDS));
  }

  public GroupUsersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
    // handle. The casts follow the base constructor's parameter order, not slot order, so each
    // index must match both the id table and the expected view type.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[29]
        , (android.widget.ImageButton) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.view.View) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[27]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[18]
        );
    // The tag only served to locate this view during mapping and is cleared afterwards.
    this.activityLayoutTitle.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending title bit is folded into the full rebind.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the title; any other id leaves state unchanged and returns false.
    if (3 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        // ORing keeps a pending invalidate bit, so both reasons survive until the next
        // executeBindings.
        dirtyFlags |= 0x1L;
    }
    // Observers of property 3 are notified before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no local fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags inside the lock, so a setTitle call made during the update sets
    // fresh bits and schedules another pass instead of being cleared with this one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The title is read after the flags are taken, so the newest value is written.
    java.lang.String title = this.title;

    // Mask 0x3 covers both bits: after setTitle the flags are 0x1, after invalidateAll they are
    // 0x2, and either gives a non-zero result, so the text view is updated; a null title is passed
    // through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLayoutTitle, title);
    }
  }
}
