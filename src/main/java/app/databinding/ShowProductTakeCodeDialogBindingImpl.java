/*
 * Binds the product take-code dialog layout. The eight slots from mapBindings fill seven
 * superclass view fields and the root RelativeLayout. No variable or observable field drives any
 * view, so a binding pass consists only of clearing the single invalidate-all flag that
 * invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.DashedLineView;
import cn.talvilia.view.ImageViewSquare;

public class ShowProductTakeCodeDialogBindingImpl extends ShowProductTakeCodeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // The ids here fill slots 1 to 7, and slot 0 is the root. The count of 8 passed to
        // mapBindings covers all of them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.top_layout, 2);
        viewIdMap.put(R.id.bottom_layout, 3);
        viewIdMap.put(R.id.parking_code, 4);
        viewIdMap.put(R.id.checked_btn, 5);
        viewIdMap.put(R.id.line_view, 6);
        viewIdMap.put(R.id.close_icon, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ShowProductTakeCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public ShowProductTakeCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Each cast,
        // including the dashed line view and the square image, must match the view type in the
        // layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (DashedLineView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageViewSquare) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends at 0x1 and not at all bits
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is the only way a pass becomes due.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag turns hasPendingBindings false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
