/*
 * Binds a prize screen with two tabs, available and expired, each made of a button, a label and an
 * indicator. It also has a refresh layout around a recycler view, an empty-list layout with an
 * icon and hint text, and an included title bar. The one bound value is the title string. setTitle
 * and invalidateAll mark dirty bits and request a rebind. executeBindings reads and zeroes those
 * bits inside synchronized(this), sets the title text on 0x2 or 0x4, and then runs the title bar's
 * own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class ActivityMyPrizeBindingImpl extends ActivityMyPrizeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: included title layout changed, bit 1: title changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Fourteen slots are used. Slot 0 is the root, slot 1 is the included title layout, and slots
    // 2 to 13 hold views mapped by id below. This must agree with the 14 given to mapBindings.
    sIncludes = new IncludedLayouts(14);

    sIncludes.setIncludes(0, 
        new String[]{"activity_title_layout"},
        new int[]{1},
        new int[]{R.layout.activity_title_layout});sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.available_btn, 3);
    sViewsWithIds.put(R.id.available_tv, 4);
    sViewsWithIds.put(R.id.available_indicate, 5);
    sViewsWithIds.put(R.id.expired_btn, 6);
    sViewsWithIds.put(R.id.expired_tv, 7);
    sViewsWithIds.put(R.id.expired_indicate, 8);
    sViewsWithIds.put(R.id.refresh_view_layout, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.list_empty_layout, 11);
    sViewsWithIds.put(R.id.iv_my_cars_none_icon, 12);
    sViewsWithIds.put(R.id.no_ebag_hint_tv, 13);
  }

  public ActivityMyPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick views by the slot numbers in sViewsWithIds. For example, available_btn is
    // slot 3 and comes first, and tab_layout is slot 2 and comes last. The 1 is the number of
    // observed local fields, and the included title binding is field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This links the included title binding to this binding as its container.
    setContainedBinding(titleBar);
    setRootTag(root);
    // Flags go from the all-ones start value to 0x4, so the first pass pushes the title.
    invalidateAll();
  }

  public ActivityMyPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // Tracing the bits: a pass with flags 0x1 gives 0x1 & 0x6 = 0 and skips setTitleText. Flags
    // 0x3 give 0x2, and flags 0x4 give 0x4, so both apply the current title, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setTitleText(title);
    }
    // The title bar's pass runs every time, so a change marked only by bit 0x1 still reaches its
    // views.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included title bar also counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed down so the included title bar shares this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, meaning the whole title binding changed, marks bit 0x1 and returns true. Other
   * ids return false.
   */
  public final boolean onChangeTitle(TitleLayoutBinding MyPrizeTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 3 is the generated id of the title variable. Any other id returns false, so the caller
      // knows nothing was set.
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
      mDirtyFlags |= 0x2L;
    }
    // Id 3 matches setVariable, so listeners watching the title property are told before the
    // rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
