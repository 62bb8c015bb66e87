/*
 * Binds the install-application payment dialog layout to typed view fields, with no variables and
 * no view writes. The public constructor has mapBindings walk the root view into a 19-slot array
 * using sViewsWithIds. The private constructor then casts each slot to the type the superclass
 * expects. One dirty flag, guarded by the binding's own lock, tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pay_charger_pile_apply_install_dialog. Slot 0 is the root LinearLayout; the views of PayChargerPileApplyInstallDialogBinding follow
 * in constructor order.
 */
public class PayChargerPileApplyInstallDialogBindingImpl extends PayChargerPileApplyInstallDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 18 are used, and slot 0
        // is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.alipay_control, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.alipay_pay_rl, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.apli_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_pay_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.cancel_btn, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.confirm_btn, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_context, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_title, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.other_pay_dialog_context, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pay_switch_btn, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.required_pay_money_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_balance_label, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_balance_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.use_other_pay_tv, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_icon, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_pay_rl, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechatpay_control, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PayChargerPileApplyInstallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so the root at 0 and every id view fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PayChargerPileApplyInstallDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Slots are passed in slot order, 1 to 18. Each
        // cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageButton) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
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
        // This layout declares no variables, so every id ends with false.
        boolean variableSet = true;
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
            // No view is written, so a pass only clears the flag. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
