/*
 * Wires the unbinding screen's views into the base class and keeps an included title binding in
 * step with one String. Setters and the child-change callback OR bits into mDirtyFlags under the
 * lock and request a rebind. executeBindings swaps the bits for zero, pushes mTitle into
 * unbindTitle when a title or full-rebind bit is set, and then runs the child's bindings at once.
 * The child is contained, shares the lifecycle owner and is checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CountDownButton;

/**
 * Binds the account unbinding layout. The title variable becomes the text of the included title
 * layout.
 */
public class UnbindOauthBindingImpl extends UnbindOauthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots: the root at 0, the include at 1 and six id views at 2 to 7. The
        // constructor casts each one by its slot index, so the two places must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.accountTypeHint, 3);
        sViewsWithIds.put(R.id.accountName, 4);
        sViewsWithIds.put(R.id.sms_code_edit, 5);
        sViewsWithIds.put(R.id.codeNumberBtn, 6);
        sViewsWithIds.put(R.id.unbind_btn, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public UnbindOauthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UnbindOauthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field holds the included title, which onFieldChange sees as 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CountDownButton) bindings[6]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[5]
                , (Button) bindings[7]
                , (TitleLayoutBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Rebind requests from the included binding are forwarded here, so this binding's pass
        // drives both.
        setContainedBinding(unbindTitle);
        setRootTag(root);
        // mTitle is still null at this point, so the first pass sets a null title text on the
        // child.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // 0x2 is title. The bit is set under the lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title follows the same lifecycle owner as this binding.
        this.unbindTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also counts.
        if (unbindTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment clears bits 1 and 2. Bit 4 alone still makes executeBindings push
            // mTitle, since 4 & 6 = 4.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes its text view rebind in the same pass.
        unbindTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the bound title variable
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TitleLayoutBinding UnbindTitle, int fieldId) {
        switch (fieldId) {
            // the included title binding changed as a whole
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind. Bit 1 lies outside mask 6,
                // so that pass only reruns the child's bindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set while this pass runs are kept for the next one, because reading and
            // clearing happen under one lock.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // After setTitle the flags are 2, and 2 & 6 = 2, so the title is pushed. Flags of 1 give 1
        // & 6 = 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.unbindTitle.setTitleText(title);
        }
        // Running the child's pending bindings now makes its text show in this pass rather than a
        // later one.
        ViewDataBinding.executeBindingsOn(unbindTitle);
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签
    /* flag mapping
        flag 0 (0x1L): unbindTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
