/*
 * Binds a tabbed billing screen: a header holding an included title layout, a bottom bar of icon
 * and text pairs, a status-bar view and a view pager. The title string is the only variable.
 * setTitle sets flag 0x1 and asks for a rebind, and executeBindings copies the title into the
 * included layout when 0x1 or 0x2 is set, then runs that layout's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyBillingTabBindingImpl extends MyBillingTabBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
  @Nullable
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;

  static {
    // The include sits inside slot 1, the header layout, and the included title binding takes slot
    // 2. Slots 3 to 9 are the ids below, for 10 slots in all.
    INCLUDES.setIncludes(1, new String[] {"activity_title_layout"}, new int[] {2}, new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.bottom_layout, 3);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.bill_iv, 4);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.bill_tv, 5);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.statistics_iv, 6);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.statistics_tv, 7);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.status_bar_view, 8);
    VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.viewPager_main, 9);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @Nullable
  public final TitleLayoutBinding titleLayout;

  public MyBillingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }
  public MyBillingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, so onFieldChange returns false and sets no flag for
    // changes inside the included binding.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (cn.talvilia.view.MyViewPager) bindings[9]
        );
    // headerLayout is assigned by the parent from slot 1, and its tag is cleared the same way as
    // the root's.
    this.headerLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (TitleLayoutBinding) bindings[2];
    setContainedBinding(titleLayout);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit within the 0x3 mask, so a full invalidation pushes the
        // title even if setTitle never ran.
        dirtyFlags = 0x2L;
    }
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
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleTitleTextView = title;

    // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll
    // they are 0x2, which is also nonzero. Both cases copy the title.
    if (((dirtyFlags & 0x3L) != 0)) {
        this.titleLayout.setTitleText(titleTitleTextView);
    }
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
