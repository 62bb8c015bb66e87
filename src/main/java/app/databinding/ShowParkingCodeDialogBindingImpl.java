/*
 * Binds the parking-code dialog layout: five slots from mapBindings fill the superclass's close
 * icon, main layout, square code image and title fields, plus the root RelativeLayout. No variable
 * drives any view. The dirty flag only records whether a pass is due, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.ImageViewSquare;

public class ShowParkingCodeDialogBindingImpl extends ShowParkingCodeDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This map is created at its declaration, and the static block below runs afterwards to fill
     * slots 1 to 4. Slot 0 is left to the root.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;
    /**
     * Bit 0 is the only flag. The value -1 stands until the constructor's invalidateAll sets it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title, 2);
        sViewsWithIds.put(R.id.parking_code, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
    }

    public ShowParkingCodeDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ShowParkingCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slots are passed in the superclass's parameter order, not slot order. Each cast must
        // match the view type in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (ImageViewSquare) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the first pass, which does nothing more than clear the flag.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag turns hasPendingBindings false; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
