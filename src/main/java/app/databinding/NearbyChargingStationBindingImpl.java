/*
 * Binds a nearby-station list screen of fourteen slots: the included title in slot 1, held as
 * headerLl, and twelve id-mapped views for filter rows, refresh layout, list and empty state.
 * setTitle stores a string and raises bit 1, a change of field 0 in the include raises bit 0, and
 * invalidateAll raises bit 2. executeBindings copies the title into the include only when bit 1 or
 * bit 2 is set, then runs the include's pass. The include also gets invalidation, pending-binding
 * checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NearbyChargingStationBindingImpl extends NearbyChargingStationBinding {
  @androidx.annotation.Nullable
  public static final IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // The 14 counts the root at 0, the include at 1 and the twelve ids in slots 2 to 13. It must
    // match the count given to mapBindings.
    INCLUDES =     new IncludedLayouts(14);
        // Inside the root at index 0, the activity_title_layout include fills slot 1.
        INCLUDES.setIncludes(
            0,
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
    VIEW_IDS =     new SparseIntArray();
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.header_filter_ll, 2);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.distance_first_ll, 3);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.distance_text_tv, 4);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.price_first_ll, 5);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.price_first_text_tv, 6);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.idle_first_ll, 7);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.idle_first_text_tv, 8);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_first_ll, 9);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_text_tv, 10);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.refresh_layout, 11);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.listview, 12);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.data_none_ll, 13);
  }

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  // bit 0: included title layout changed, bit 1: page title changed, bit 2: rebind everything
  public long dirtyFlags = -1L;

  public NearbyChargingStationBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES,
        VIEW_IDS));
  }

  public NearbyChargingStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is the included title, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (app.databinding.TitleLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ListView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        );
    // Links headerLl to this binding as its container.
    this.setContainedBinding(headerLl);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so bits 0 and 1 are dropped. Bit 2 alone still passes the
        // 0x6 mask.
        dirtyFlags = 0x4L;
    }
    // A full rebind also re-evaluates the include's own expressions.
    headerLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the include keeps this binding pending.
    if (headerLl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      // A non-String value makes this cast throw ClassCastException.
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String Title) {
    // The field is written before the flag, so the next pass reads the new string.
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Property id 3 is the same id that setVariable routes here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include's observers follow the same lifecycle.
    headerLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0, the include, is handled. Other ids return false.
            return onHeaderFilterChanged((app.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderFilterChanged(app.databinding.TitleLayoutBinding HeaderLl, int fieldId) {
      switch (fieldId) {
          // Field id 0 raises bit 0. That bit is outside the 0x6 mask, so the title is not
          // re-pushed, but the flags stay nonzero until the next pass.
          case 0: {
              synchronized(this) {
                      dirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Taking and zeroing the flags under the lock keeps bits set during the pass for the next
        // one.
        this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;

    // After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 4, so the text is pushed. After only
    // an include change they are 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        headerLl.setTitleText(title);
    }
    // Runs the include's pass on every call, after any new text was set.
    ViewDataBinding.executeBindingsOn(headerLl);
  }
}
