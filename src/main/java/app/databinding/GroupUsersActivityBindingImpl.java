/*
 * Binds the group users screen, whose root layout includes a title layout held as a child binding.
 * The include table and id table tell mapBindings where to place each view in an eight-slot array,
 * and the constructor casts those slots into the base class fields. Setting the title marks a
 * dirty bit and requests a rebind. executeBindings then clears the bits under the lock, pushes the
 * title into the child binding when needed, and always lets the child run its own pending
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class GroupUsersActivityBindingImpl extends GroupUsersActivityBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
  @Nullable
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;

  static {
    // Slot 0, the root, includes activity_title_layout, and that child binding goes to slot 1,
    // which is why the id table starts at 2.
    INCLUDES.setIncludes(0, new String[] {"activity_title_layout"}, new int[] {1}, new int[] {R.layout.activity_title_layout});
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.group_top_layout, 2);
    VIEWS_WITH_IDS.put(R.id.request_btn, 3);
    VIEWS_WITH_IDS.put(R.id.apply_record_title, 4);
    VIEWS_WITH_IDS.put(R.id.record_info_layout, 5);
    VIEWS_WITH_IDS.put(R.id.group_user_list_view, 6);
    VIEWS_WITH_IDS.put(R.id.record_none_layout, 7);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public GroupUsersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }
  public GroupUsersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; local field 0 is the included title binding,
    // whose changes arrive through onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (cn.talvilia.view.NoScrollListView) bindings[6]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Registers the title binding as contained in this one, so its rebind requests are routed
    // through this binding.
    this.setContainedBinding(groupUserTitle);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags; the child is invalidated too, so both layouts rebuild
        // on the next pass.
        dirtyFlags = 0x4L;
    }
    groupUserTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title layout counts as pending here as well.
    if (groupUserTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    groupUserTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; any other id returns false to signal it was not stored.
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
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * fieldId 0 signals a change to the whole child binding; other field ids are ignored and return
   * false.
   */
  public final boolean onChangeGroupUserTitle(TitleLayoutBinding GroupUserTitle, int fieldId) {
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
    if (localFieldId != 0) {
      return false;
    }
    return onChangeGroupUserTitle((TitleLayoutBinding) object, fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleGroupUserTitle = title;

    // Mask 0x6 covers the title bit and the invalidate bit but not 0x1, so a change reported only
    // by the child skips setTitleText; for example flags 0x1 give 0x1 & 0x6 = 0.
    if (((dirtyFlags & 0x6L) != 0)) {
        groupUserTitle.setTitleText(titleGroupUserTitle);
    }
    // Runs unconditionally so the child applies the text just set as well as changes of its own.
    ViewDataBinding.executeBindingsOn(groupUserTitle);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): groupUserTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
