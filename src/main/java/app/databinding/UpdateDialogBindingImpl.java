/*
 * Holds the views of a layout that has a RelativeLayout root and five id views, with no variables
 * or bound expressions. The dirty flags only record whether a binding pass is still due:
 * invalidateAll marks one, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

public class UpdateDialogBindingImpl extends UpdateDialogBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // all bits set until the first executeBindings clears them
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5. The constructor passes them to the base class in reverse slot
        // order, 5 down to 1, so a change here needs the matching cast there.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.update_title, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.update_info_web, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.update_btn, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.progressBar, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.cancel, 5);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    public UpdateDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 6 slots: the root at 0 and the five id views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.vector.update_app.view.NumberProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            , (cn.talvilia.view.MyWebView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as due. 1 is enough because nothing reads
                // individual bits.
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
        // Stores nothing and returns true for any id and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
