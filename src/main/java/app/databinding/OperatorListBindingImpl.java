/*
 * Binds an operator-list screen made of an included title layout, a divider view and a
 * RecyclerView, and pushes one String variable, the title, into the included title binding.
 * setTitle stores the value, sets dirty bit 0x2 and requests a rebind. executeBindings later takes
 * the flags, copies the title into the child and then runs the child's own bindings. The included
 * binding is observable local field 0, so its changes reach onFieldChange and set bit 0x1.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child, which keeps
 * both bindings in step.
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

public class OperatorListBindingImpl extends OperatorListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes activity_title_layout into slot 1, and the id map below
        // fills slots 2 and 3, giving the 4 slots passed to mapBindings.
        sIncludes.setIncludes(0,
                new String[] {"activity_title_layout"},
                new int[] {1},
                new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.line, 2);
        sViewsWithIds.put(R.id.recycler_service_provider, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public OperatorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OperatorListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observable local fields; the included title binding is local field
        // id 0, the case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[2], (app.databinding.TitleLayoutBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container, so it is driven from this
        // binding's invalidation and execution.
        setContainedBinding(this.operatorListTitle);
        setRootTag(root);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The child is invalidated too, so its own views
                // are refreshed in the same pass.
                mDirtyFlags = 0x4L;
        }
        operatorListTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts, because only this binding's
        // executeBindings runs it.
        if (operatorListTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setTitle passes to notifyPropertyChanged. A value that is not a String
        // fails the cast with ClassCastException, while null is accepted.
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
            // OR-ing keeps bits already pending, so 0x4 from construction becomes 0x6. The lock
            // pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the child uses the same lifecycle as its parent.
        operatorListTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding counted by the constructor's field
                // count of 1.
                return onChangeTitle((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(app.databinding.TitleLayoutBinding OperatorListTitle, int fieldId) {
        // Only field id 0, which data binding uses for a change of the whole object, sets bit 0x1
        // and asks for a rebind; any other field id returns false.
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
            // Copying and clearing under the lock means a setTitle that arrives during this pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // The mask 0x6 is title (0x2) or full invalidation (0x4). A change inside the title
        // alone (0x1) only reruns the included bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            this.operatorListTitle.setTitleText(title);
        }
        // Runs the child's pending bindings now, even when only bit 0x1 was set, so the title view
        // shows the value just pushed in.
        executeBindingsOn(operatorListTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
