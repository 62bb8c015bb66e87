/*
 * Binds the download file dialog layout. The constructor fills seven slots from the id table,
 * passes six views (one of them a CircularRingView) to the parent class and keeps the root
 * LinearLayout. There are no variables or observed fields, so a binding pass only clears the dirty
 * flags that invalidateAll sets to 0x1.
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

import cn.talvilia.view.CircularRingView;

/**
 * Binding for download_file_dialog_fragment. Slot 0 is the root LinearLayout; the views of DownloadFileDialogBinding follow
 * in constructor order.
 */
public class DownloadFileDialogBindingImpl extends DownloadFileDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the size 7 given to mapBindings, because slot 0 is the
        // root.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.button, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.button_text, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.circle_ring_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.download_label, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.file_path_tv, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.progress_tv, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DownloadFileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadFileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the parent constructor's
        // parameter order, which here happens to match slot order 1 to 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (CircularRingView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the flags start at 0x1 rather than all ones, and a first pass is
        // requested.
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
            // Any set bit counts as pending. After executeBindings clears the flags, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This returns false for every id, since the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
