/*
 * Binds the payment details screen: fifteen views found by id, plus an included title layout whose
 * own binding is nested inside this one. A String title arrives through setVariable or setTitle,
 * which sets a dirty bit and schedules a rebind. executeBindings then snapshots and clears the
 * bits and, when bit 2 or 4 is set, passes the title to the nested binding's setTitleText.
 * Invalidation, the lifecycle owner and pending checks are forwarded to the nested binding, so the
 * pair behaves as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PaymentDetailsBindingImpl extends PaymentDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The array has 17 slots: 0 for the root, 1 for the included title layout registered here,
        // and 2 to 16 for the ids below. The include is declared on slot 0, so it sits directly
        // under the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.total_amount_tv, 2);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.fee_title_tv, 3);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.unit1_label_tv, 4);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.electric_amount_tv, 5);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.electric_layout, 6);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.unit2_label_tv, 7);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.service_amount_tv, 8);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.service_layout, 9);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.idle_line, 10);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.idle_layout, 11);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.paid_line, 12);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.unit3_label_tv, 13);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.idle_amount_tv, 14);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.idle_time_tv, 15);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.idle_value_tv, 16);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // dirty bits: 1 = included title layout, 2 = title, 4 = full rebind
    public long mDirtyFlags = -1L;

    public PaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }

    public PaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the included title binding, which onFieldChange
        // handles as field 0. bindings[1] holds the binding object that mapBindings created for
        // the include, not a plain view.
        super(bindingComponent, root, 1, (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[14], (RelativeLayout) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[12], (TitleLayoutBinding) bindings[1], (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[13]);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Makes this binding the container of the title binding, so the title's rebind requests
        // are handled through this binding's pass.
        this.setContainedBinding(this.paymentTitle);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The nested binding gets the same owner, so any lifecycle-aware observation in the title
        // layout follows the same lifecycle.
        this.paymentTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                
                return true;
            }
        }

        // Pending work in the nested title binding counts as pending here, because this binding's
        // pass is what runs it.
        if (this.paymentTitle.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        
        synchronized (this) {

            // Bit 4 alone is enough: executeBindings masks with 6, so a full invalidation also
            // pushes the title.
            this.mDirtyFlags = 4;
        }

        // Also marks the nested binding dirty, so it redoes its own views in the same pass.
        this.paymentTitle.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (3 == variableId) {

            this.setTitle((String) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {

        // The payment info is shown as the included title text. It is stored before the locked
        // flag update, so an executeBindings that sees bit 2 also sees it.
        this.mTitle = Title;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of property id 3, the same id that setVariable accepts for the title.
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:

                // Field 0 is the included title binding; any other id is not observed here and
                // returns false.
                return this.onChangeTitle((TitleLayoutBinding) object, fieldId);

            default:
                break;
        }

        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding paymentTitle, int fieldId) {

        // fieldId 0 means the whole title binding changed. Bit 1 records this, and the true return
        // tells the runtime that a rebind is needed.
        if (fieldId == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {

            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {

            // Snapshot and reset happen under one lock. A setTitle during the rest of
            // executeBindings sets bit 2 again for the next pass.
            flags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;

        // Mask 6 selects bits 2 and 4. After setTitle the flags are 2, and 2 & 6 = 2, so the title
        // is pushed. After a change that set only bit 1, 1 & 6 = 0 and setTitleText is skipped.
        // After invalidateAll, 4 & 6 = 4.
        if ((flags & 6L) != 0L) {

            this.paymentTitle.setTitleText(title);
        }

        // Lets the included title binding run its own pending pass, even when no bit was set here,
        // so changes that reach only the nested binding still apply.
        ViewDataBinding.executeBindingsOn(this.paymentTitle);
    }
}
