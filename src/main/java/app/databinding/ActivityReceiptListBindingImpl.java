/*
 * Binds the receipt-list screen's views to fixed slots in a bindings array. The static table puts
 * three view ids in slots 1–3, and mapBindings fills a four-slot array with the root view in slot
 * 0. The constructor hands slots 1–3 to the superclass as the no-data layout, the list and the
 * refresh layout. dirtyFlags records pending work: invalidateAll sets it and asks for a rebind,
 * and executeBindings only clears it, because no view here takes a value from any variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class ActivityReceiptListBindingImpl extends ActivityReceiptListBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
  @Nullable
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    // Each slot number here must match a bindings[] index cast in the three-argument constructor;
    // slot 0 is kept for the root view.
    VIEWS_WITH_IDS.put(R.id.smart_refresh_layout, 1);
    VIEWS_WITH_IDS.put(R.id.refresh_receipt_list, 2);
    VIEWS_WITH_IDS.put(R.id.no_data_layout, 3);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityReceiptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  public ActivityReceiptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidateAll bit from the flag mapping below; the assignment replaces any
        // other bits instead of adding to them.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; any other id returns false, telling
        // the caller the value was not taken.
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
    // Only the field is stored: no dirty bit is set and no rebind is requested.
    this.title = Title;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to push into views, a pass only clears the flags, so hasPendingBindings
        // returns false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
