/*
 * Binds one exchanged-record list item: 17 views found by id fill slots 1 to 17, and slot 0 holds
 * the LinearLayout root. mapBindings builds the slot array, and the second constructor casts each
 * slot into a superclass view field in parameter order. There are no variables, no includes and no
 * observed fields, so the only state is one dirty bit. invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ExchangedRecordItemBindingImpl extends ExchangedRecordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchanged_header_layout, 1);
        sViewsWithIds.put(R.id.exchange_date_tv, 2);
        sViewsWithIds.put(R.id.exchange_code_tv, 3);
        sViewsWithIds.put(R.id.use_mark_iv, 4);
        sViewsWithIds.put(R.id.left_part, 5);
        sViewsWithIds.put(R.id.value_layout, 6);
        sViewsWithIds.put(R.id.coupon_value, 7);
        sViewsWithIds.put(R.id.unit_label_tv, 8);
        sViewsWithIds.put(R.id.use_type_tv, 9);
        sViewsWithIds.put(R.id.coupon_name, 10);
        sViewsWithIds.put(R.id.limitation, 11);
        sViewsWithIds.put(R.id.coupon_time, 12);
        sViewsWithIds.put(R.id.use_explain_btn, 13);
        sViewsWithIds.put(R.id.open_arrow_icon, 14);
        sViewsWithIds.put(R.id.use_btn_ll, 15);
        sViewsWithIds.put(R.id.use_label_tv, 16);
        sViewsWithIds.put(R.id.explain_tv, 17);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public ExchangedRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root at slot 0 plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ExchangedRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which fits onFieldChange always returning false.
        // For example, slot 10, the coupon name TextView, is passed first because parameters
        // follow superclass order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (ImageView) bindings[14]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[6]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding there.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single bit this binding uses, then asks
                // for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters, because nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id even though nothing is stored, since the item has no
        // variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
