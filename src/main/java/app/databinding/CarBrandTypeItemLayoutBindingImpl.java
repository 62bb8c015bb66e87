/*
 * Binds a list item row, an icon and two text views under a LinearLayout root, and has no
 * variables or observed fields. mapBindings fills four slots; the constructor passes slots 1 to 3
 * to the superclass and keeps slot 0 as rootLayout. mDirtyFlags alone records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class CarBrandTypeItemLayoutBindingImpl extends CarBrandTypeItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The IDs take slots 1 to 3 (icon, name, type), leaving 0 for the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.name, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.type, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1, which still
     * reads as pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;


    public CarBrandTypeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CarBrandTypeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and value without storing either.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps it in step with invalidateAll calls on other threads; no
        // views are written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
