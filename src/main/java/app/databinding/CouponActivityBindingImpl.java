/*
 * Binds a layout with an included title layout and nine other views with ids, filling an 11-slot
 * array; only the title text is data-bound. setTitle, invalidateAll and a whole-object change of
 * the included title each set a dirty bit under this object's lock. executeBindings takes the bits
 * and pushes the text into the included binding when 0x2 or 0x4 is set. It then runs the included
 * binding's own pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CouponActivityBindingImpl extends CouponActivityBinding  {

  /**
   * Built in its declaration, which runs before the static block below calls setIncludes on it; 11
   * matches the slot count given to mapBindings.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
  @Nullable
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;

  static {
    // The include under the root (slot 0) is inflated from activity_title_layout, with its binding
    // stored at slot 1.
    INCLUDES.setIncludes(0, new String[] {"activity_title_layout"}, new int[] {1}, new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
    // Each view id is sent to a slot from 2 to 10; the main constructor casts those slots by these
    // numbers.
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.coupon_statement, 2);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.coupon_none_layout, 3);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.no_data_text, 4);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.table_layout, 5);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.charger_station_info_item, 6);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.charger_info_item, 7);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.charger_info_item1, 8);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.smart_refresh_layout, 9);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.coupon_list_view, 10);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public CouponActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One walk over root fills the 11-slot array passed to the main constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }
  public CouponActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed local field: the included title, id 0 in onFieldChange. The cast order
    // follows the base constructor, not the slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabItem) bindings[7]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (com.google.android.material.tabs.TabItem) bindings[6]
        , (android.widget.ListView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
    // Makes the included title binding contained in this one, so its updates run within this
    // binding's passes.
    this.setContainedBinding(couponTitle);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass marks everything dirty; 0x4 replaces the all-ones initial value of the flags.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so its own bindings are also redone.
    couponTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (couponTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    couponTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 3 returns false; a non-String value for id 3 throws at the cast.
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
    // A null title is stored and passed to setTitleText like any other value.
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public final boolean onChangeCouponTitle(TitleLayoutBinding CouponTitle, int fieldId) {
    // Only fieldId 0, a whole-object change, sets bit 0x1 and returns true; any other field id
    // returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included title, is observed.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeCouponTitle((TitleLayoutBinding) object, fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock keeps a concurrent setTitle's bit for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleCouponTitle = title;

    // Example: setTitle followed by invalidateAll leaves flags 0x4 (the assignment replaces 0x2),
    // and 0x4 & 0x6 is non-zero, so the text is pushed once. A lone 0x1 gives 0, so nothing is
    // pushed.
    if (((dirtyFlags & 0x6L) != 0)) {
        couponTitle.setTitleText(titleCouponTitle);
    }
    // Runs the included binding's pending bindings every pass.
    ViewDataBinding.executeBindingsOn(couponTitle);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): couponTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
