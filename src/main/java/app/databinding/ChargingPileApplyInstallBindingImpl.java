/*
 * Binds a 22-slot layout that embeds an included title layout and exposes one title string, which
 * it forwards to that included binding. setTitle stores the string and sets a dirty bit.
 * executeBindings copies and clears the bits under the lock, pushes the text to the child when the
 * title bit or the invalidate-all bit is set, and then runs the child's own pending bindings.
 * invalidateAll and hasPendingBindings cover the child as well, so parent and child act as one
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class ChargingPileApplyInstallBindingImpl extends ChargingPileApplyInstallBinding  {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    ViewDataBinding.IncludedLayouts includes =
        new ViewDataBinding.IncludedLayouts(22);
    sIncludes = includes;
    // The include inside slot 1 is bound into slot 2 as the activity_title_layout binding.
    // IncludedLayouts is sized 22 to match the slot count given to mapBindings.
    includes.setIncludes(1, new String[] {"activity_title_layout"},
        new int[] {2}, new int[] {R.layout.activity_title_layout});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 3 to 21. Slots 0 and 1 have no id entry; mapBindings finds them by their
    // binding tags.
    sViewsWithIds.put(R.id.share_btn, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.install_description_tv, 5);
    sViewsWithIds.put(R.id.price_label, 6);
    sViewsWithIds.put(R.id.money_mark, 7);
    sViewsWithIds.put(R.id.total_money_tv, 8);
    sViewsWithIds.put(R.id.submit_pay_btn, 9);
    sViewsWithIds.put(R.id.submit_pay_btn_text, 10);
    sViewsWithIds.put(R.id.pile_address_tv, 11);
    sViewsWithIds.put(R.id.name_tv, 12);
    sViewsWithIds.put(R.id.mobile_number_et, 13);
    sViewsWithIds.put(R.id.distance_tv, 14);
    sViewsWithIds.put(R.id.has_charge_pile_rl, 15);
    sViewsWithIds.put(R.id.has_charge_pile_text, 16);
    sViewsWithIds.put(R.id.has_charge_pile_checkbox, 17);
    sViewsWithIds.put(R.id.buy_charge_pile_rl, 18);
    sViewsWithIds.put(R.id.buy_charge_pile_text, 19);
    sViewsWithIds.put(R.id.buy_charge_pile_checkbox, 20);
    sViewsWithIds.put(R.id.code_iv, 21);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  
  // bit 0: title layout changed, bit 1: title changed, bit 2: everything invalidated
  public long mDirtyFlags = -1L;

  public ChargingPileApplyInstallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ChargingPileApplyInstallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1: the contained title binding is observed as local field 0, which
    // onFieldChange routes to onChangeTitleLayout. Arguments follow the superclass constructor's
    // order, and a view of the wrong type throws ClassCastException.
    super(bindingComponent, root, 1
      , (TitleLayoutBinding) bindings[2]
      , (LinearLayout) bindings[4]
      , (ImageView) bindings[20]
      , (RelativeLayout) bindings[18]
      , (TextView) bindings[19]
      , (ImageView) bindings[21]
      , (EditText) bindings[14]
      , (ImageView) bindings[17]
      , (RelativeLayout) bindings[15]
      , (TextView) bindings[16]
      , (TextView) bindings[5]
      , (EditText) bindings[13]
      , (TextView) bindings[7]
      , (EditText) bindings[12]
      , (EditText) bindings[11]
      , (TextView) bindings[6]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[9]
      , (TextView) bindings[10]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[8]
      );
    // Links the child to this binding, so the child's rebind requests go through this one and its
    // bindings run inside this executeBindings.
    this.setContainedBinding(aboutAppTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLl.setTag(null);
    this.setRootTag(root);
    // Leaves only bit 0x4 set. That bit falls inside the 0x6 mask, so the first pass writes mTitle
    // to the child whatever its value.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // Invalidating the child makes its pass, reached through executeBindingsOn, redo every view of
    // the included layout.
    aboutAppTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true when the child has work even if this binding's flags are 0, because the child's
    // pass only runs from here.
    if (aboutAppTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is handled, and it is cast to String. A non-String value throws
    // ClassCastException, and any other id returns false with no change.
    if (3 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Listeners hear of id 3 at once. The view text changes only on the later executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    aboutAppTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports a change. Any other id returns false and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setTitle that runs during this pass sets
    // its bit on the cleared field, so the next pass picks it up instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = null;
    java.lang.String title = mTitle;

    // The 0x6 mask means setTitle (0x2) or invalidateAll (0x4). A child-only change gives 0x1 &
    // 0x6 = 0, so titleText stays null and the child's text is not written.
    if ((dirtyFlags & 0x6L) != 0) {
        titleText = title;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.aboutAppTitle.setTitleText(titleText);
    }
    // Runs on every pass, so a child made dirty by bit 0x1 or by its own setters still updates in
    // this pass.
    executeBindingsOn(aboutAppTitle);
  }
}
