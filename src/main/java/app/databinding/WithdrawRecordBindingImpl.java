/*
 * Binds the withdraw-record screen: a refresh container, a list, a linear layout and an included
 * title bar, taken from five slots that mapBindings builds. The title is the only variable.
 * setTitle, invalidateAll and the title binding's own reports set bits in mDirtyFlags under the
 * object lock. executeBindings takes those bits, pushes the title when needed and flushes the
 * included binding. hasPendingBindings answers from the same bits plus the included binding's
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the withdraw record layout. The title variable becomes the text of the included title
 * layout.
 */
public class WithdrawRecordBindingImpl extends WithdrawRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the included title binding, and 2 to 4 are the views
        // mapped below. The include sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        // View id to slot: the refresh layout lands in bindings[2], the list in bindings[3] and
        // the linear layout in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view_layout, 2);
        sViewsWithIds.put(R.id.record_list_view, 3);
        sViewsWithIds.put(R.id.linear_layout_withdraw_record_none, 4);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public WithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches sIncludes and covers the highest slot used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // One observed local field is declared, the title binding at index 0. The views are passed
        // in the superclass order, slot 4 first.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (ListView) bindings[3],
                (SmartRefreshLayout) bindings[2], (TitleLayoutBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // withdrawRecordTitle comes from bindings[1]; linking it sends its rebind requests through
        // this binding.
        setContainedBinding(withdrawRecordTitle);
        setRootTag(root);
        // Leaves 0x4 set, so the first pass writes the title to the bar, or null if none was set.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // 0x2 is title. Bit 0x1 belongs to changes reported by the title binding.
            mDirtyFlags |= 0x2L;
        }
        // Id 3 is the variable id that setVariable accepts; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.withdrawRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first, and the included binding is asked only
            // when none remain.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withdrawRecordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, because 0x4 alone makes the next pass re-apply the title.
            mDirtyFlags = 0x4L;
        }
        withdrawRecordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the bound title variable
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Other local ids are not observed and return false.
                return onChangeWithdrawRecordTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeWithdrawRecordTitle(TitleLayoutBinding WithdrawRecordTitle, int fieldId) {
        switch (fieldId) {
            // the included title binding changed as a whole
            case 0: {
                synchronized (this) {
                    // This bit alone does not re-apply the title, because executeBindings tests
                    // 0x6.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps any bit set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x6 covers title (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.withdrawRecordTitle.setTitleText(title);
        }
        // This runs on every pass, so the included binding's own changes are flushed even when
        // only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(withdrawRecordTitle);
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签
    /* flag mapping
        flag 0 (0x1L): withdrawRecordTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
