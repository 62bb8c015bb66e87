/*
 * Holds a GIF image view and a text view under a LinearLayout root for a layout with no variables
 * or bound expressions. The dirty flags only record whether a binding pass is still due:
 * invalidateAll marks one, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import pl.droidsonroids.gif.GifImageView;

public class UrgencyStopGuideTutorialsBindingImpl extends UrgencyStopGuideTutorialsBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2, the indexes the constructor casts to GifImageView and
        // TextView.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public UrgencyStopGuideTutorialsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 3 slots: the root at 0 and the two id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public UrgencyStopGuideTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GifImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and accepts any id by returning true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so a pass only clears the flags, which makes
                // hasPendingBindings false.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
