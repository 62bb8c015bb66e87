/*
 * Binds the rejected-request screen for a group user. The screen has a message area with time,
 * message and description text, a re-edit button and an included title bar. Only the title string
 * is bound. setTitle records it and sets bit 0x2, invalidateAll resets the flags to 0x4, and
 * onChangeTitle adds 0x1. executeBindings swaps the flags for zero under the lock, pushes the
 * title on 0x2 or 0x4, and then drives the title bar's pending bindings.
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

public class ActivityGroupUserRejectedBindingImpl extends ActivityGroupUserRejectedBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: included title layout changed, bit 1: title changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Seven slots are used. Slot 0 is the root, slot 1 is the included title layout, and slots 2
    // to 6 come from sViewsWithIds. The 7 passed to mapBindings must match this.
    sIncludes = new IncludedLayouts(7);

    sIncludes.setIncludes(0, 
        new String[]{"activity_title_layout"},
        new int[]{1},
        new int[]{R.layout.activity_title_layout});sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_layout, 2);
    sViewsWithIds.put(cn.talvilia.luckypower.R.id.time, 3);
    sViewsWithIds.put(cn.talvilia.luckypower.R.id.message, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.reedit_btn, 6);
  }

  public ActivityGroupUserRejectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the slot numbers in sViewsWithIds. For example, description is slot 5
    // and passes as the first view, and reedit_btn is slot 6 and passes as the Button. The 1 is
    // the count of observed local fields.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(titleBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The constructor ends with flags at 0x4, so the first binding pass writes the title even if
    // it is still null.
    invalidateAll();
  }

  public ActivityGroupUserRejectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // Only title changed (0x2) or full rebind (0x4) reapplies the title. The flag 0x1 alone leaves
    // it as is.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setTitleText(title);
    }
    // The child's bindings run whether or not the title changed, so work flagged only inside the
    // title bar is still applied.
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
    // A pending change inside the title bar makes this binding report pending work too.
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
   * fieldId 0 stands for the whole included binding changing, which marks 0x1. Other ids return
   * false without touching the flags.
   */
  public final boolean onChangeTitle(TitleLayoutBinding GroupUserRejectedTitle, int fieldId) {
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
    // Id 3 is the same variable id setVariable checks, so listeners keyed on it see the new title.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
