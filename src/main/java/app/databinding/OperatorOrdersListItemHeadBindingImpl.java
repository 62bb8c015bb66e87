/*
 * Binds the header row of an operator order list item: a selection CheckBox, an icon and a title
 * TextView inside a RelativeLayout that is itself the root. It has no variables or expressions.
 * The constructor maps four slots and hands all four views to the superclass, so no extra root
 * field is kept here. The dirty flag exists only to schedule and then clear one empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OperatorOrdersListItemHeadBindingImpl extends OperatorOrdersListItemHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the three ids take slots 1 to 3, four slots in
        // all.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.item_select_head, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.head_icon, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title, 3);
    }

    public OperatorOrdersListItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OperatorOrdersListItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed on as a named superclass view (headerLl), unlike the sibling
        // bindings that keep their root in a field of their own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // headerLl is the root view, so clearing its tag here is followed by setRootTag attaching
        // this binding to it.
        this.headerLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses to the one 0x1 flag before requestRebind schedules a
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
