/*
 * Binds the privacy confirmation dialog: a container, title, content and link texts, another text
 * view, and agree and exit controls are found by id and passed to the superclass. Nothing is data
 * bound. setVariable accepts any id, and executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrivacyConfirmDialogBindingImpl extends PrivacyConfirmDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow the root at 0, so mapBindings gets a count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.linear_layout_privacy, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_privacy_title, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_privacy_content1, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_view_privacy_link, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.video_play3, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.button_privacy_agree, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.button_exit_app, 7);
    }

    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public PrivacyConfirmDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PrivacyConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 7, the exit button
        // id, is cast to TextView, which also holds for a Button, since Button extends TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings matched on; setRootTag then registers this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass scheduled, so hasPendingBindings is true until the runtime runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with the single bit 0x1.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id while storing nothing, so setting a variable never fails and
        // never changes a view.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view value depends on data.
            mDirtyFlags = 0;
        }
    }
}
