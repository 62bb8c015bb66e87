/*
 * Binds a payment dialog made of a title, a box with two payment option rows (each with an icon
 * and a selection image), a hint, a pay button and a close button. It has no variables or observed
 * fields. The constructor maps 12 slots, passes 11 views to the superclass and keeps the root
 * RelativeLayout. A single dirty flag is set on construction and cleared by the first
 * executeBindings.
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

public class PayMoneyCustomDialogBindingImpl extends PayMoneyCustomDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ids are numbered from 1 to 11, and 11 sets the array
        // size of 12.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.pay_money_layout, 2);
        sViewsWithIds.put(R.id.wechat_pay_rl, 3);
        sViewsWithIds.put(R.id.wechat_icon, 4);
        sViewsWithIds.put(R.id.wechatpay_control, 5);
        sViewsWithIds.put(R.id.alipay_pay_rl, 6);
        sViewsWithIds.put(R.id.apli_icon, 7);
        sViewsWithIds.put(R.id.alipay_control, 8);
        sViewsWithIds.put(R.id.hint_tv, 9);
        sViewsWithIds.put(R.id.pay_money_btn, 10);
        sViewsWithIds.put(R.id.close_btn, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public PayMoneyCustomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root plus the 11 mapped ids; adding an id above requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PayMoneyCustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 8 comes first and slot 5 last.
        // Each cast has to match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag 0x1 stands for a full refresh before requestRebind schedules the
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The dialog declares no variables, so every id is reported as accepted and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields passed to the superclass, no change ever arrives here to
        // act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass consists only of clearing the flags, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
