/*
 * Binds the charging-finished screen: the root LinearLayout, thirty mapped views and one included
 * title layout, whose text comes from a single String variable. setTitle, or setVariable with id
 * 3, stores the text, raises bit 0x2 and requests a rebind. executeBindings snapshots and clears
 * the flags, pushes the text into the included title binding when bit 0x2 or 0x4 is set, then runs
 * the child's own pending bindings. The child's changes arrive through onFieldChange as local
 * field 0 and raise only bit 0x1. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the child, so both trees stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ChargedFinishedBindingImpl extends ChargedFinishedBinding {
  @androidx.annotation.Nullable
  public static final IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Thirty-two slots: 0 is the root, 1 holds the included title binding, and 2 to 31 hold the
    // views with ids below. The include is declared on slot 0, so the title layout sits directly
    // inside the root. The count must match the 32 passed to mapBindings.
    INCLUDES =     new IncludedLayouts(32);
        INCLUDES.setIncludes(
            0,
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
    VIEW_IDS =     new SparseIntArray();
        // Each id's number is its index in the bindings array. For example, check_order_detail_btn
        // at 4 is handed to the parent as the TextView in the sixth view argument.
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.top_park_rl, 2);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.finish_icon, 3);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.check_order_detail_btn, 4);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.prize_part_layout, 5);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.load_progress, 6);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.point_layout, 7);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.point_image, 8);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.point_record_tv, 9);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.point_count_tv, 10);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.cash_layout, 11);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.cash_image, 12);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.cash_record_tv, 13);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.cash_count_tv, 14);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.coupon_layout, 15);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.coupon_image, 16);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.coupon_record_tv, 17);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.coupon_count_tv, 18);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_layout, 19);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.more_comment_tag_hint, 20);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.star_one_btn, 21);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.star_two_btn, 22);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.star_three_btn, 23);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.star_four_btn, 24);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.star_five_btn, 25);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.summary_tag_list, 26);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_content, 27);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_btn, 28);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.remand_product_layout, 29);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.list_view, 30);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.comment_success_hint_layout, 31);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootContainer;

  // bit 0: included title layout changed, bit 1: status text changed, bit 2: rebind everything
  public long dirtyFlags = -1L;

  public ChargedFinishedBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, INCLUDES,
        VIEW_IDS));
  }

  public ChargedFinishedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 tells the parent there is one observed local field, seen as id 0 in onFieldChange and
    // cast there to the title binding. The view arguments follow the parent's constructor order,
    // not slot order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (app.databinding.TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.EditText) bindings[27]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (cn.talvilia.view.NoScrollListView) bindings[30]
        , (pl.droidsonroids.gif.GifImageView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[22]
        , (cn.talvilia.view.NoScrollListView) bindings[26]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Registers the title binding as contained, so its rebind requests are routed through this
    // binding.
    this.setContainedBinding(chargerDetailsTitle);
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root so it can be
    // looked up from that view.
    this.rootContainer.setTag(null);
    this.setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces the title text to be pushed on the next pass. The child is invalidated
        // too, because its own views are not covered by these flags.
        dirtyFlags = 0x4L;
    }
    chargerDetailsTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending child makes the whole binding pending, even when this binding's own flags are
    // clear.
    if (chargerDetailsTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3, the title, is known here. Any other id returns false so the caller can tell it
    // was not applied, and a non-String value would fail the cast.
    if (3 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Observers of property 3 are notified before the rebind that will push the new text is
    // scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData in the included title layout is observed with the same owner.
    chargerDetailsTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChargerDetailsChanged((app.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChargerDetailsChanged(app.databinding.TitleLayoutBinding ChargerDetailsTitle, int fieldId) {
      switch (fieldId) {
          // Only field id 0 from the child raises bit 0x1. Other ids return false and leave the
          // flags alone, so no text push follows.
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
    // Reads and clears the flags in one locked step. A setTitle racing with this pass therefore
    // sets fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String title = this.mTitle;

    // 0x6 covers bits 1 and 2. Flags 0x2 (setTitle) or 0x4 (invalidateAll) push the text.
    // Flags 0x1 alone only run the child.
    if ((dirtyFlags & 0x6L) != 0) {
        chargerDetailsTitle.setTitleText(title);
    }
    // Runs the child's pending bindings on every pass, so a change that raised only 0x1 still
    // reaches the title views.
    ViewDataBinding.executeBindingsOn(chargerDetailsTitle);
  }
}
