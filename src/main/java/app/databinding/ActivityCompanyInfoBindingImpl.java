/*
 * Pushes a title string from a company info screen's binding into an included title bar binding.
 * setTitle stores the value, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, applies the title when one of them calls for
 * it, and runs the title bar's own pending bindings. mDirtyFlags is shared by setTitle,
 * invalidateAll, onChangeTitle and the binding pass, and each of them reads or writes it only
 * inside synchronized(this).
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

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: included title layout changed, bit 1: title changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Two slots are used here. Slot 0 is the root layout, and slot 1 holds the included
    // activity_title_layout, attached under slot 0 by setIncludes. Because sViewsWithIds is null,
    // no other view gets a slot.
    sIncludes = new IncludedLayouts(2);

    sIncludes.setIncludes(0, 
        new String[]{"activity_title_layout"},
        new int[]{1},
        new int[]{R.layout.activity_title_layout});sViewsWithIds = null;
  }

  public ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. The included title binding is field 0, which
    // is the id onFieldChange switches on.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]);
    setContainedBinding(titleBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tag drops the marker that the mapping pass read from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value with 0x4 alone, so the first pass applies the title
    // even if setTitle is never called.
    invalidateAll();
  }

  public ActivityCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setTitle that races with this pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // 0x6 means title changed (0x2) or full rebind (0x4). A change inside the title layout alone
    // (0x1) does not reapply the title.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setTitleText(title);
    }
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
    // Pending work inside the included title bar also counts, so the result is true if either this
    // binding or the child has work waiting.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
   * fieldId 0 means the title binding object as a whole changed. Any other field id returns false
   * and leaves the flags as they were.
   */
  public final boolean onChangeTitle(TitleLayoutBinding CompanyInfoTitle, int fieldId) {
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
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
