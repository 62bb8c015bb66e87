/*
 * Binds the dialog layout holding the dialog_title, rucaptha_* views, change_image, submit and
 * cancel ids. mapBindings fills an eight-slot array, from which seven superclass view fields and
 * the root RelativeLayout are taken. No variable or observable field drives any view, so the dirty
 * flag only records whether a pass is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;

public class SmsRucaptchaDialogLayoutBindingImpl extends SmsRucaptchaDialogLayoutBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * The default is zero. The constructor sets it to -1 and then at once to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public SmsRucaptchaDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads includes and viewsWithIds. The static block at the end of the class
        // fills both when the class initializes, before any instance exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public SmsRucaptchaDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Each cast must
        // match the view type in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (Button) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every id falls to the default case and no field
        // change triggers a rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag turns hasPendingBindings false; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The ids here fill slots 1 to 7, and slot 0 is the root, which makes eight slots in all,
        // as passed to mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_title, 1);
        viewsWithIds.put(R.id.rucaptha_layout, 2);
        viewsWithIds.put(R.id.rucaptha_code, 3);
        viewsWithIds.put(R.id.rucaptha_icon, 4);
        viewsWithIds.put(R.id.change_image, 5);
        viewsWithIds.put(R.id.submit, 6);
        viewsWithIds.put(R.id.cancel, 7);
    }
}
