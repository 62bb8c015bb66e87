/*
 * Binds a layout whose root RelativeLayout includes the shared title layout and holds text views,
 * a linear layout and two buttons found by id, with one String variable routed to the included
 * title's text. setTitle and the include's field-change callback set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings swaps the flags for zero in one locked step, pushes
 * the title when bit 0x2 or 0x4 is set, then runs the include's pass. The constructor registers
 * the include before invalidateAll, whose 0x4 ensures the first pass sends the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ReceiptSuccessSubmissionBindingImpl extends ReceiptSuccessSubmissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 holds the included title binding, and 2 to 9 hold the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"activity_title_layout"},
                new int[] {1},
                new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.operator_name, 3);
        sViewsWithIds.put(R.id.title_label_tv, 4);
        sViewsWithIds.put(R.id.receipt_title_name, 5);
        sViewsWithIds.put(R.id.order_count, 6);
        sViewsWithIds.put(R.id.total_price, 7);
        sViewsWithIds.put(R.id.go_main_btn, 8);
        sViewsWithIds.put(R.id.receipt_record_btn, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ReceiptSuccessSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReceiptSuccessSubmissionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each cast must
        // match the view its slot holds, for example slot 8 as the first Button.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (app.databinding.TitleLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as contained by this binding before invalidateAll, which also
        // invalidates the include.
        setContainedBinding(this.successSubmissionTitle);
        setRootTag(root);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 and invalidates the include as well, so
                // both have work for the next pass.
                mDirtyFlags = 0x4L;
        }
        successSubmissionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so true here does not mean this binding's own
        // flags are set.
        if (successSubmissionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Stored before the locked flag update so a pass that sees bit 0x2 reads this value; null
        // is forwarded to the title unchanged.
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
        successSubmissionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(app.databinding.TitleLayoutBinding SuccessSubmissionTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids report the change as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The mask 0x6 is title (0x2) or full invalidation (0x4). For example, a title-only
        // change leaves 0x1, and the text is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.successSubmissionTitle.setTitleText(title);
        }
        // Runs the include's own pending pass now, after the text has been set on it.
        executeBindingsOn(successSubmissionTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
