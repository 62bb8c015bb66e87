/*
 * Binds a card layout with a root view and three views with ids (close icon, hint text, check
 * button) and no variables. mapBindings fills a four-slot array once and the constructor passes
 * the views to the base class. The dirty flag only tells hasPendingBindings whether a pass is
 * waiting, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CouponCardBindingImpl extends CouponCardBinding {

  @androidx.annotation.Nullable
  public static final IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // There are no included layouts to pass to mapBindings.
    INCLUDES =     null;
    // Slots 1 to 3 receive the views with these ids; the constructor casts them back by the same
    // numbers.
    VIEW_IDS =     new SparseIntArray();
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.close_icon, 1);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.title_hint, 2);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.check_btn, 3);
  }

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1L;

  public CouponCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 4 slots: the root at 0 plus the three views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
        VIEW_IDS));
  }

  public CouponCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, so onFieldChange has nothing to report and returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root sits in slot 0; its layout tag is cleared and root is tagged with this binding.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag, meaning a full rebind is pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to any view, so the pass only clears the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
