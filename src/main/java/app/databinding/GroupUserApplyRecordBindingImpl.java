/*
 * Binds a record screen: an included title layout on a RelativeLayout root, a list view, and a
 * linear layout with id record_none_layout. The String title set through setTitle or setVariable
 * is kept in mTitle, marked with bit 0x2, and pushed into the included title binding on the next
 * executeBindings pass. A change reported by the included binding sets bit 0x1, and invalidateAll
 * sets 0x4. executeBindings re-pushes the title only for 0x2 or 0x4 but always runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class GroupUserApplyRecordBindingImpl extends GroupUserApplyRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title include 1, list view 2, record_none_layout 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_user_list_view, 2);
        sViewsWithIds.put(R.id.record_none_layout, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public GroupUserApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array that the next constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GroupUserApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange maps id 0 to the included
        // title.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers the included title binding as a child of this one.
        this.setContainedBinding(this.applyRecordTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 4 and schedules the first pass.
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String Title) {
        // Written before the bit, so a pass that sees 0x2 reads this value; null is passed through
        // as is.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeApplyRecordTitle(TitleLayoutBinding ApplyRecordTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner.
        applyRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variables/values specified in the Layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title; a non-String value throws ClassCastException, and other ids return
        // false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the same bit as 0x4 elsewhere; the assignment drops bits 0x1 and 0x2,
                // which a full rebind covers.
                mDirtyFlags = 4L;
        }
        applyRecordTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title keeps this binding pending too.
        if (applyRecordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeApplyRecordTitle((TitleLayoutBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so a setTitle after it raises 0x2 again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // E.g. dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the title is not re-pushed, but the line
        // after still runs the child.
        if ((dirtyFlags & 0x6L) != 0) {
            applyRecordTitle.setTitleText(title);
        }
        executeBindingsOn(applyRecordTitle);
    }
}
