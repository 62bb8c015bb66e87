/*
 * Locates thirteen views of a login layout and hands them to the base class: text views, phone and
 * code inputs, an agreement CheckBox, a countdown button, layouts and an image. It binds no values
 * to them. mDirtyFlags only records whether a pass is due: it holds all ones at construction, 0x1
 * after invalidateAll, and 0 after executeBindings. With no child binding, hasPendingBindings
 * reads that flag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class LoginBindingImpl extends LoginBinding {

    /**
     * Null because the layout has no include, so no slot holds a child binding.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 come from these ids, and slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.welcome_use_app, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.hint_text_tv, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mobile_number_layout, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.phoneEdit, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.agreement_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_agreement_ck, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.agreement_text, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.request_code_btn, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.code_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.code_edit, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.codeNumberBtn, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.loginBtn, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_login_btn, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public LoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor takes them, which differs from slot
        // order. A wrong index would throw ClassCastException or hand over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.talvilia.view.VerifyCodeView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.talvilia.view.CountDownButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find slot 0, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x1 and schedules the first pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is reported as accepted, and the value is not stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are 0 observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass, because no view is given a value.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
