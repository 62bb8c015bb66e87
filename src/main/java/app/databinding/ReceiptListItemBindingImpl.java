/*
 * Wraps an inflated receipt list item. mapBindings walks the root and fills a twelve-slot array,
 * and the public constructor hands it to the private one. That constructor passes slots 1 to 11 to
 * the superclass in slot order and keeps slot 0 as the root. With no variables or observed fields,
 * the dirty flags only track whether a pass is pending: invalidateAll sets them and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for receipt_list_item_layout. Slot 0 is the root LinearLayout; the views of ReceiptListItemBinding follow
 * in constructor order.
 */
public class ReceiptListItemBindingImpl extends ReceiptListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow id-name order. Changing a number here means changing the matching
        // cast in the private constructor.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.five_row, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.four_row, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.invoice_title_name, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.invoice_type, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.one_row, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service_provider_name, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.three_row, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.time_tv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.two_row, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReceiptListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReceiptListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each cast must fit the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The true default is overwritten at once, so every id returns false and the value is
        // never stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value, so a pass only clears the flags, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
