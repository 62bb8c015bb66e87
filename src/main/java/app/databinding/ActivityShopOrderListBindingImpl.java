/*
 * Binds the shop-order list screen, which embeds a title layout with its own binding. mapBindings
 * fills nine slots: the root in slot 0, the title container in slot 1, the included
 * TitleLayoutBinding in slot 2 and the id-mapped views in slots 3–8. setTitle sets dirty bit 0x1,
 * notifies property 3 and requests a rebind. executeBindings then copies the title into the
 * child's setTitleText when bit 0x1 or 0x2 is set, and runs the child's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the child so the
 * two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShopOrderListBindingImpl extends ActivityShopOrderListBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
  @Nullable
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;

  static {
    // Slot 1 hosts an include of activity_title_layout, and its binding goes to slot 2, so slot 2
    // is absent from VIEWS_WITH_IDS.
    INCLUDES.setIncludes(1, new String[] {"activity_title_layout"}, new int[] {2}, new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.table_layout, 3);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.shop_order_all, 4);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.shop_order_in_progress, 5);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 6);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.recyclerView, 7);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.data_none_layout, 8);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @Nullable
  public final TitleLayoutBinding titleLayout;

  public ActivityShopOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indexes 0 to 8, cover the root, the include container, the included binding and
    // the six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }
  public ActivityShopOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabItem) bindings[4]
        , (com.google.android.material.tabs.TabItem) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    this.shopOrderListTitle.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (TitleLayoutBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(titleLayout);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full invalidate also refreshes the title layout's own
    // views.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending work for this binding.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle as this one.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
        // OR-ing keeps a 0x2 invalidateAll bit that has not yet been handled.
        dirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleTitleTextView = title;

    // 0x3 is the title bit 0x1 plus the invalidateAll bit 0x2. After setTitle the flags are 0x1,
    // and 0x1 & 0x3 = 1, so the text is pushed. After the constructor's invalidateAll they are
    // 0x2, so the current title, possibly null, is pushed too.
    if (((dirtyFlags & 0x3L) != 0)) {
        this.titleLayout.setTitleText(titleTitleTextView);
    }
    // Runs the child's pending bindings now, so the title text view updates in this same pass.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
