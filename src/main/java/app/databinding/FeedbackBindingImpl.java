/*
 * Binds a feedback form layout whose header is an included title layout, and forwards one String
 * title variable into that included binding. setVariable or setTitle stores the title and sets bit
 * 1. Changes reported by the included binding set bit 0, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears these bits, pushes the title down when bit 1 or 2 is set,
 * and then runs the included binding's own pass. Lifecycle owner, invalidation and pending checks
 * are passed on to the included binding so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.DashedLineView;

public class FeedbackBindingImpl extends FeedbackBinding  {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    ViewDataBinding.IncludedLayouts includes =
        new ViewDataBinding.IncludedLayouts(12);
    sIncludes = includes;
    // The include sits inside slot 0 (the root) and lands in slot 1 as a TitleLayoutBinding. That
    // is why the id map starts at 2 and 12 slots are needed.
    includes.setIncludes(0, new String[] {"activity_title_layout"},
        new int[] {1}, new int[] {R.layout.activity_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_layout, 2);
    sViewsWithIds.put(R.id.feedback_type_title, 3);
    sViewsWithIds.put(R.id.feedback_radio_group, 4);
    sViewsWithIds.put(R.id.type_opinion, 5);
    sViewsWithIds.put(R.id.type_error, 6);
    sViewsWithIds.put(R.id.type_help, 7);
    sViewsWithIds.put(R.id.line_view, 8);
    sViewsWithIds.put(R.id.feedback_info_title, 9);
    sViewsWithIds.put(R.id.feedback_content, 10);
    sViewsWithIds.put(R.id.submit_btn, 11);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // bit 0: title layout changed, bit 1: title changed, bit 2: everything invalidated
  public long mDirtyFlags = -1L;

  public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 tells the base class there is one observed field, local field 0, which is the included
    // title binding handled in onFieldChange.
    super(bindingComponent, root, 1
      , (EditText) bindings[10]
      , (TextView) bindings[9]
      , (RadioGroup) bindings[4]
      , (TitleLayoutBinding) bindings[1]
      , (TextView) bindings[3]
      , (RelativeLayout) bindings[2]
      , (DashedLineView) bindings[8]
      , (Button) bindings[11]
      , (RadioButton) bindings[6]
      , (RadioButton) bindings[7]
      , (RadioButton) bindings[5]
      );
    // Registers the included binding as a child of this one, so it is tied to this binding rather
    // than standing alone.
    this.setContainedBinding(feedbackTitle);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR. Bit 2 alone already selects the title push in
        // executeBindings, so earlier bits need not be kept.
        mDirtyFlags = 4;
    }
    // The child is invalidated too, so a full refresh also redraws the child's own bound values.
    feedbackTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (feedbackTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted. Any other id returns false so the caller knows the value was
    // not consumed.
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
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 3 before scheduling the rebind that writes the value into the
    // header.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner so both bindings follow one lifecycle.
    feedbackTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackTitle((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFeedbackTitle(TitleLayoutBinding FeedbackTitle, int fieldId) {
    // Only field id 0 sets bit 0 and returns true, which lets the base class schedule a rebind.
    // Other field ids are ignored.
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
    // Reading and clearing under the lock means a setTitle arriving during this pass sets fresh
    // bits and schedules another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = null;
    java.lang.String title = this.title;

    // 0x6 is bits 1 and 2. After the constructor the flags are 4, and 4 & 6 = 4, so the still-null
    // title is pushed. After setTitle the bits include 2, and 2 & 6 = 2. A lone child change gives
    // 1 & 6 = 0 and skips the push.
    if ((dirtyFlags & 0x6L) != 0) {
        titleText = title;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.feedbackTitle.setTitleText(titleText);
    }
    // Runs the included binding's pending bindings now, so its view shows the new title in this
    // same pass.
    executeBindingsOn(feedbackTitle);
  }
}
