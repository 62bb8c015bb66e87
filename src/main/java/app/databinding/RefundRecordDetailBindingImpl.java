/*
 * Binds a detail layout whose root RelativeLayout includes the shared title layout and holds
 * forty-two id-mapped views: mostly text views, plus linear and relative layouts, a grid view and
 * a square image view. A single String variable, id 3, is the only data bound; it goes to the
 * included header's title text. setTitle and the header's field-change callback OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings swaps the flags for
 * zero, sets the header text when bit 2 or 4 is present, then runs the header's own pass.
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

import cn.talvilia.view.ImageViewSquare;
import cn.talvilia.view.NoScrollGridView;

public class RefundRecordDetailBindingImpl extends RefundRecordDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // 44 slots: slot 0 is the root, slot 1 the included header binding, and slots 2 to 43 the
        // views listed below; mapBindings uses these tables to fill the array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(44);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.top_layout, 2);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_type_title, 3);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.applied_amount_tv, 4);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_refund_type_layout, 5);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_info_hint, 6);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_time_hint, 7);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_time, 8);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.order_amount_hint, 9);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.order_amount, 10);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.amount_actually_hint, 11);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.amount_actually, 12);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_reason_layout, 13);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_reason_hint, 14);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_reason, 15);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.application_reason_image, 16);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_point_hint, 17);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_point, 18);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_status_hint, 19);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refund_status, 20);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.rejected_description_layout, 21);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.rejected_description_hint, 22);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.rejected_description, 23);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.service_number_hint, 24);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.service_number, 25);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.charger_refund_type_layout, 26);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.charge_start_datetime_tv, 27);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.charge_end_datetime_tv, 28);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.electric_amount_tv, 29);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.order_amount_tv, 30);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.pay_amount_tv, 31);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.charge_question_text, 32);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refuse_layout, 33);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refuse_reason_tv, 34);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.status_text, 35);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.trade_number_text, 36);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_layout, 37);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_hint, 38);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_pictures, 39);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_title, 40);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_amount, 41);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_count_hint, 42);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.store_info_count, 43);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // dirty bits: 1 = included title layout, 2 = title, 4 = full rebind
    public long mDirtyFlags = -1L;

    public RefundRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 must equal the slot count above, since the constructor reads indices up to 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, INCLUDES, VIEW_ID_MAP));
    }

    public RefundRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's parameter order, not slot order (12, 11, 15, ...); the 1
        // declares one observed local field, the header at local id 0. A wrong cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 1, (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (NoScrollGridView) bindings[16], (RelativeLayout) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[32], (TextView) bindings[27], (LinearLayout) bindings[26], (TextView) bindings[29], (TitleLayoutBinding) bindings[1], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[3], (LinearLayout) bindings[33], (TextView) bindings[34], (TextView) bindings[23], (TextView) bindings[22], (RelativeLayout) bindings[21], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[35], (TextView) bindings[41], (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[38], (RelativeLayout) bindings[37], (ImageViewSquare) bindings[39], (TextView) bindings[40], (RelativeLayout) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[36]);

        // Ties the header binding to this one before invalidateAll, which also invalidates the
        // header.
        this.setContainedBinding(this.headerLayout);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(root);

        // This runs last, after the header is registered and the root tagged. It sets the flags
        // from the initial -1 to 4, so the first executeBindings pushes the title.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The header is given the same owner so both bindings observe under one lifecycle.
        this.headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                
                return true;
            }
        }

        // If this binding's flags are 0, the answer comes from the header alone.
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        
        synchronized (this) {

            // This overwrites rather than ORs, so bits 1 and 2 are lost. The title is still sent,
            // since 4 alone passes the mask in executeBindings.
            this.mDirtyFlags = 4;
        }

        // The header is invalidated as well, so it too has pending work for the next pass.
        this.headerLayout.invalidateAll();

        // Schedules the pass rather than running it; executeBindings runs later.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Id 3 is the only variable; any other id returns false and changes nothing.
        if (3 == variableId) {

            // A non-String value makes this cast throw ClassCastException.
            this.setTitle((String) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {

        // The title is written before the locked flag update, so an executeBindings that sees
        // bit 2 reads this value.
        this.mTitle = Title;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of property id 3, the same id setVariable accepts.
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:

                // Local id 0 is the header, the only observed field declared in the constructor.
                return this.onChangeTitle((TitleLayoutBinding) object, fieldId);

            default:
                break;
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutBinding headerLayout, int fieldId) {

        // Only field id 0 from the header counts as a change; other ids return false and set no
        // bit.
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

            // Reading and clearing happen in one locked step. A setTitle during the rest of
            // executeBindings re-marks bit 2 for the next pass.
            flags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        // Read after the flags are cleared, so a setTitle racing this read may be applied now and
        // again on the next pass.
        String title = this.mTitle;

        // 6 = 2 | 4. Flags 1 (a header change only) give 1 & 6 = 0, so the title is not resent.
        // Flags 4 after invalidateAll give 4 & 6 = 4, so the title is sent.
        if ((flags & 6L) != 0L) {
            this.headerLayout.setTitleText(title);
        }

        // Runs the header's pending pass after setTitleText, so the new text is applied in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
