/*
 * Binds a dialog layout with a title, a first content text, an applied count text, a layout
 * holding a remaining-time text, cancel and confirm buttons, and a close button, all inside a root
 * relative layout. mapBindings fills nine slots from the id table. The constructor passes eight of
 * them to the base class, keeps slot 0 as the root and calls invalidateAll, which sets bit 0 and
 * requests a rebind. No values are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class IdleFeeCustomDialogBindingImpl extends IdleFeeCustomDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_title, 1);
        viewsWithIds.put(R.id.dialog_context_1, 2);
        viewsWithIds.put(R.id.applied_count_text, 3);
        viewsWithIds.put(R.id.still_can_apply_time_time_layout, 4);
        viewsWithIds.put(R.id.still_can_apply_time_time, 5);
        viewsWithIds.put(R.id.cancel_btn, 6);
        viewsWithIds.put(R.id.confirm_btn, 7);
        viewsWithIds.put(R.id.close_btn, 8);
    }

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public IdleFeeCustomDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public IdleFeeCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in base class order, not slot order: the applied count from 3, cancel from
        // 6, close from 8 and confirm from 7, then the content, title, remaining time and its
        // layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (Button) bindings[6]
                , (ImageView) bindings[8]
                , (Button) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; with a single bit in use the result is the same.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, yet nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with hasPendingBindings, which reads the flag under
            // the same lock.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
