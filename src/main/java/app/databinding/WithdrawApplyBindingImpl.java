/*
 * Binds the withdraw-apply layout: it resolves twelve slots into typed fields, links the included
 * title bar binding and forwards one String variable, the title, to it. Changes are recorded as
 * bits in mDirtyFlags under the object lock. setTitle and the included binding's field reports set
 * bits, and invalidateAll replaces them with the full-rebind bit. executeBindings takes and clears
 * the bits, then updates and flushes the title bar. setTitle and invalidateAll request a rebind
 * after marking work, so executeBindings runs later rather than inline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class WithdrawApplyBindingImpl extends WithdrawApplyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root RelativeLayout, 1 is the included title binding, and 2 to 11
        // are the views mapped by id below.
        sIncludes = new IncludedLayouts(12);
        // The include lives inside slot 0 and fills slot 1 with its own binding object.
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_layout});
        // Each entry gives the slot that mapBindings stores a view in. For example,
        // R.id.button_withdraw_apply goes to bindings[9], which is the first view passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.withdraw_tips_tv, 3);
        sViewsWithIds.put(R.id.linear_layout_withdraw_apply, 4);
        sViewsWithIds.put(R.id.freeze_balance_tv, 5);
        sViewsWithIds.put(R.id.edit_text_input_withdraw_amount, 6);
        sViewsWithIds.put(R.id.text_view_available_withdraw_amount, 7);
        sViewsWithIds.put(R.id.text_view_withdraw_all, 8);
        sViewsWithIds.put(R.id.button_withdraw_apply, 9);
        sViewsWithIds.put(R.id.contact_service_btn_text, 10);
        sViewsWithIds.put(R.id.contact_service_btn, 11);
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRootLayout;

    public WithdrawApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 matches the size of sIncludes, and the slot indices up to 11 rely on it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WithdrawApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, index 0, the title binding. The remaining
        // arguments follow the superclass parameter order, which differs from slot order.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping.
        this.mRootLayout.setTag(null);
        // userImageTitle is the superclass field set from bindings[1]; linking it routes its
        // rebind requests through this binding.
        setContainedBinding(userImageTitle);
        setRootTag(root);
        // Makes sure the first executeBindings sets the title, which stays null until setTitle is
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock, and the included binding is asked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userImageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Dirty bits: 0x1 means the title binding changed, 0x2 means title was set,
                // and 0x4 means a full rebind.
                mDirtyFlags = 0x4L;
        }
        userImageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is handled; other ids return false.
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding UserImageTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; other ids change nothing. No rebind is
        // requested here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Id 3 is title. Other ids return false, and a value that is not a String throws
        // ClassCastException.
        case 3 :
            setTitle((String) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title is shown as the title text of the included bar, not in a view of this
        // layout.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle.
        this.userImageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleTextTitleText = null;
        String title = null;

        // The flags are read and zeroed together, so bits set by a later setTitle start a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.title;
        // 0x6 is the title bit plus the full-rebind bit. Example: flags 0x1 give 0x1 & 0x6 =
        // 0, so the title is left alone and only the child is flushed.
        if ((dirtyFlags & 0x6L) != 0) {
                // titleTextTitleText stays null when neither bit is set, but it is then unused,
                // because the next test is the same.
                titleTextTitleText = title;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.userImageTitle.setTitleText(titleTextTitleText);
        }
        // This always runs, so the included binding's own pending changes are executed even when
        // no bit of this binding was set.
        ViewDataBinding.executeBindingsOn(userImageTitle);
    }
}
