/*
 * Binds a grid item layout: a LinearLayout root holding one square image view, with no variables
 * or expressions. Binding work reduces to keeping mDirtyFlags: the constructor sets one bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.ImageViewSquare;

public class GridAlbumPicturesItemBindingImpl extends GridAlbumPicturesItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image gets slot 1 and the root is slot 0, so mapBindings below uses two slots.
        sViewsWithIds.put(R.id.item_grid_image, 1);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public GridAlbumPicturesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GridAlbumPicturesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field change is ever routed here.
        super(bindingComponent, root, 0
            , (ImageViewSquare) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The assignment leaves exactly one bit set; requestRebind then schedules a pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings reads with, so a reader on
            // another thread sees either the old or the new value.
            mDirtyFlags = 0;
        }
    }
}
