/*
 * Binds a form layout whose root RelativeLayout includes the shared title layout and holds a radio
 * group with two radio buttons, three text inputs, two linear layouts, a divider view and a
 * button, all found by id. One String variable, id 3, feeds the included title's text. setTitle
 * and the include's change callback OR bits into mDirtyFlags under a lock and schedule a rebind.
 * executeBindings reads and zeroes the flags in one locked step, sets the title text when bit 0x2
 * or 0x4 is set, and then runs the include's own pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ReceiptTitleCreateBindingImpl extends ReceiptTitleCreateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the included title binding, and slots 2 to 11
        // the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_info_type, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.individual_type_radio, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.enterprise_type_radio, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_title_name, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.taxpayer_code_layout_line, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.taxpayer_code_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_title_taxpayer_code, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_title_email_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.receipt_title_email, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_btn, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ReceiptTitleCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ReceiptTitleCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's parameter order, so slot indices jump around; each cast
        // type must match the view its slot holds, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Done before invalidateAll, which invalidates this included binding too.
        setContainedBinding(this.receiptCreateTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: pending 0x1 or 0x2 bits are dropped, but 0x4 alone
                // still makes executeBindings resend the title.
                mDirtyFlags = 0x4L;
        }
        receiptCreateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included title keeps this binding pending even when its own flags
        // are zero.
        if (receiptCreateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the title alone.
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
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptCreateTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReceiptCreateTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onReceiptCreateTitleChanged(TitleLayoutBinding ReceiptCreateTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit alone fails the 0x6 mask, so the title text is
        // not resent for it, though the pass still runs the include.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is set;
        // after only an include change, 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.receiptCreateTitle.setTitleText(title);
        }
        // Runs after setTitleText so the new text is applied in this pass rather than a later one.
        executeBindingsOn(receiptCreateTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptCreateTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
