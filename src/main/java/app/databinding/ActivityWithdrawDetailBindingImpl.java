/*
 * Binds an activity layout whose only expression is a title string, which is pushed into an
 * included title layout binding. mapBindings fills twelve slots. The constructor passes those
 * views to the superclass constructor, registers the included binding and invalidates everything.
 * Setters and child changes set bits in mDirtyFlags under the object lock. executeBindings reads
 * and clears those bits, pushes the title when 0x2 or 0x4 is set, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.view.NoScrollGridView;

/**
 * Binding for activity_withdraw_detail. Slot 0 is the root LinearLayout; the views of ActivityWithdrawDetailBinding follow
 * in constructor order, the included title layout among them.
 */
public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 9 holds the included title binding, and 1 to 8 plus 10 and
        // 11 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes activity_title_layout once, and its binding is stored in slot
        // 9.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{9}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_tv, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.applied_time_tv, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.listview, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refunds_account_record, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refunds_account_record_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refuse_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refuse_reason_tv, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.review_tips_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_withdraw_review_tips, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.withdraw_id_tv, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included title binding. The casts must
        // match the layout's view types or they throw ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (NoScrollGridView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TitleLayoutBinding) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Registers the title binding as a child before invalidateAll runs, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x6 mask in executeBindings, so the first pass pushes the title
            // even if setTitle was never called.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the title. A non-String value throws ClassCastException, and any other id
        // returns false without changing anything.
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
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x1 lies outside the 0x6 mask. A title layout change therefore schedules
                        // a pass without pushing the title again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // After setTitle the flags are 0x2, and 0x2 & 0x6 = 2, so the title is pushed. A
        // child-only change gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleText(title);
        }
        // Runs after setTitleText so the included layout applies the new text in this same pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
