/*
 * Wraps the order selection screen. mapBindings fills a fourteen-slot array with the root at 0 and
 * thirteen id views at 1 to 13. The constructor then forwards these to the superclass in the
 * superclass's own parameter order. The only variable, id 3, is a String title stored by setTitle;
 * nothing reads it during a pass, and setting it marks no flag and requests no rebind. The dirty
 * flags therefore only record whether a pass is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes the order selection views. No view reads a bound value.
 */
public class ReceiptOrdersBindingImpl extends ReceiptOrdersBinding {

  @androidx.annotation.Nullable
  public static final IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // This layout has no included layouts.
    INCLUDES =     null;
    // Slot numbers here are array indexes, and the constructor casts each index to the type its
    // superclass parameter expects.
    VIEW_IDS =     new SparseIntArray();
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.bottom_layout, 1);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.select_all_layout, 2);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.select_all_check_box, 3);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.select_all_hint, 4);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.select_all_layout_line, 5);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.total_price_hint, 6);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.ordersTotalPrice, 7);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.order_count_hint, 8);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.order_count, 9);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.next_step, 10);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.orders_list_view, 11);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.receipt_record_none_layout, 12);
        VIEW_IDS.put(cn.talvilia.luckypower.R.id.receipt_explain_btn, 13);
  }

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;
  /**
   * Starts at all ones; the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ReceiptOrdersBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 14 is the highest slot (13) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES,
        VIEW_IDS));
  }

  /**
   * Arguments follow the superclass parameter order, not slot order: bottom_layout (slot 1) comes
   * first, then next_step, order_count and order_count_hint (slots 10, 9, 8). Moving a slot means
   * changing both the map and this list.
   */
  public ReceiptOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (cn.talvilia.charger.view.DraggingButton) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, which the superclass does not receive.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag ever set, so hasPendingBindings is true until the next pass.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 3 routes to setTitle. Other ids return false.
    if (3 == variableId) {
      // A null is stored as is. A non-String value throws ClassCastException before anything is
      // stored.
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String Title) {
    // Only the field is written. With no dirty bit, notifyPropertyChanged or requestRebind, a
    // title set after the last pass leaves hasPendingBindings false.
    this.title = Title;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view takes a value, so a pass only clears the flags.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
