/*
 * Binds the settings screen. One String variable, id 3, becomes the text of the included title
 * layout, and the other views are exposed only as typed references. setTitle and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, applies the title when bit 0x2 or 0x4 is set, and then always runs the included binding's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the
 * included title binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for activity_setting. Slot 0 is the root LinearLayout; the views of SettingBinding follow
 * in constructor order, the included title layout among them.
 */
public class SettingBindingImpl extends SettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots: root 0, the include at 8, and ids at 1 to 7 and 9 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root, slot 0, and fills slot 8. That is why the id
        // table below skips 8.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{8}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.about_app_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.disable_account_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mult_charging_setting, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mult_charging_switch, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.operational_guideline_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.private_agreement_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.relative_layout_group_discount_pay_setting, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.shipping_address_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.sign_out, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_agreement_layout, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must equal the IncludedLayouts size above and be larger than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which onFieldChange handles.
        // bindings[8] is the binding created for the include, exposed as settingTitle.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (Switch) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TitleLayoutBinding) bindings[8]
            , (RelativeLayout) bindings[9]
            , (Button) bindings[10]
            , (RelativeLayout) bindings[11]
            );
        // Registers settingTitle as a contained binding. settingTitle is assigned by the parent
        // constructor and must exist before invalidateAll below calls into it.
        setContainedBinding(this.settingTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone marks a full rebind. Assigning instead of or-ing drops any 0x1 or 0x2
            // already set.
            mDirtyFlags = 0x4L;
        }
        settingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the title, and other ids return false. A non-String value fails the cast, while
        // null passes through as null title text.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // 0x2 marks a new title. For example, flags of 0 become 0x2, and 0x2 & 0x6 = 2 in
            // executeBindings, so the text is pushed.
            mDirtyFlags |= 0x2L;
        }
        // This is the same id 3 that setVariable dispatches on.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title follows the same lifecycle owner.
        settingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, and fieldId 0 is a change to it as a whole.
                // Only 0x1 is set, and executeBindings masks with 0x6, so this change alone does
                // not re-apply the title text.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // 0x6 covers a new title (0x2) or a full rebind (0x4). Flags of 0x1 alone skip
        // setTitleText.
        if ((dirtyFlags & 0x6L) != 0) {
            this.settingTitle.setTitleText(title);
        }
        // This runs on every pass so the included title flushes its own changes.
        executeBindingsOn(settingTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
