/*
 * Binds the receipt detail screen by mapping the layout's views into the base binding's typed
 * fields and showing one string variable as the text of an included title layout. Setters and
 * change callbacks set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and sends the title to the
 * included binding when the title or full-rebind bit is set. It then always runs the included
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * included title binding, so the two bindings stay in step.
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

public class ActivityReceiptDetailBindingImpl extends ActivityReceiptDetailBinding {
  /**
   * Declares that view slot 0, the root, includes one layout whose binding goes into bindings[1].
   * The size 37 matches the slot count passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that have no binding expressions to their slots, 2 to 36. The
   * constructor casts each slot to the view type the base class expects, so a layout change must
   * update both places.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bit 0: included title layout changed, bit 1: title changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  /**
   * The root view, taken from slot 0, has its tag cleared in the constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  static {
    sIncludes = new IncludedLayouts(37);

    sIncludes.setIncludes(0, 
        new String[]{"activity_title_layout"},
        new int[]{1},
        new int[]{R.layout.activity_title_layout});sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_btn_layout, 2);
    sViewsWithIds.put(R.id.resend_btn, 3);
    sViewsWithIds.put(R.id.resend_btn_text, 4);
    sViewsWithIds.put(R.id.download_receipt_btn, 5);
    sViewsWithIds.put(R.id.cancel_receipt_btn, 6);
    sViewsWithIds.put(R.id.status_label, 7);
    sViewsWithIds.put(R.id.status_info_layout, 8);
    sViewsWithIds.put(R.id.receipt_status, 9);
    sViewsWithIds.put(R.id.receipt_time, 10);
    sViewsWithIds.put(R.id.rejectedDescriptionLayout, 11);
    sViewsWithIds.put(R.id.rejectedDescription, 12);
    sViewsWithIds.put(R.id.receipt_detail_hint, 13);
    sViewsWithIds.put(R.id.receipt_detail_info_layout, 14);
    sViewsWithIds.put(R.id.receiptTitleName, 15);
    sViewsWithIds.put(R.id.receipt_content, 16);
    sViewsWithIds.put(R.id.money, 17);
    sViewsWithIds.put(R.id.titleType, 18);
    sViewsWithIds.put(R.id.taxpayerCodeLine, 19);
    sViewsWithIds.put(R.id.taxpayerCodeLayout, 20);
    sViewsWithIds.put(R.id.taxpayerCode, 21);
    sViewsWithIds.put(R.id.contain_orders_rl, 22);
    sViewsWithIds.put(R.id.label_text, 23);
    sViewsWithIds.put(R.id.contain_orders, 24);
    sViewsWithIds.put(R.id.receipt_recipient_hint, 25);
    sViewsWithIds.put(R.id.receipt_recipient_layout, 26);
    sViewsWithIds.put(R.id.operator_tv, 27);
    sViewsWithIds.put(R.id.open_bill_time_layout, 28);
    sViewsWithIds.put(R.id.receipt_notice_tv, 29);
    sViewsWithIds.put(R.id.email_line, 30);
    sViewsWithIds.put(R.id.email_layout, 31);
    sViewsWithIds.put(R.id.email, 32);
    sViewsWithIds.put(R.id.ele_receipt_text, 33);
    sViewsWithIds.put(R.id.ele_receipt_layout, 34);
    sViewsWithIds.put(R.id.pdfView, 35);
    sViewsWithIds.put(R.id.image_view, 36);
  }

  /**
   * Receives the array that mapBindings filled. The 1 passed to super is the number of observed
   * local fields: only the included title binding, as local field id 0.
   */
  public ActivityReceiptDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[35]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (TitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[18]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks the included title binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(titleBar);
    setRootTag(root);
    // Starts with only the full-rebind bit, so the first executeBindings sets the title text even
    // if setTitle was never called.
    invalidateAll();
  }

  /**
   * Inflater entry point: mapBindings walks the view tree once and fills a 37-slot array using
   * sIncludes and sViewsWithIds, which the three-argument constructor then unpacks.
   */
  public ActivityReceiptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock. A setTitle during the pass sets a new bit and requests
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // 0x6 means title changed or full rebind. A change reported from inside the title layout (0x1)
    // only marks the flag and does not resend the title.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBar.setTitleText(title);
    }
    // Runs on every pass, even when no bit of this binding was set, so the included binding's own
    // pending work is flushed in the same pass.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  /**
   * Overwrites the flags with the full-rebind bit instead of ORing, invalidates the included
   * binding as well, and then schedules a single pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  /**
   * Returns false only when both this binding's flags and the included title binding are clear.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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

  /**
   * Local field 0 is the included title binding; any other id is ignored and reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only property id 0 of the included binding counts: it sets 0x1 and returns true, which keeps
   * hasPendingBindings true until the next pass. Any other property id returns false and leaves
   * the flags unchanged.
   */
  private boolean onChangeTitle(TitleLayoutBinding ReceiptDetailTitle, int fieldId) {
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

  /**
   * Only variable id 3 is known and goes to setTitle through an unchecked cast, so a non-String
   * value throws ClassCastException. Any other id returns false and changes nothing.
   */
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
    // The value is stored before the dirty bit is set under the lock, so a pass that sees the bit
    // also sees the new title.
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports property 3 to observers first, then schedules a pass.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
