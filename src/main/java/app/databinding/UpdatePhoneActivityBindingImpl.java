/*
 * Wires a layout's seven id views and an included title into the base class, and keeps that title
 * binding showing the title field. setTitle and the child-change callback OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears them, calls setTitleText
 * on updatePhoneTitle when bit 2 or 4 is set, and then runs that child's bindings directly. The
 * child is contained, shares the lifecycle owner and is included in hasPendingBindings.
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
 * Binds a layout with an included title showing the String set through setTitle.
 */
public class UpdatePhoneActivityBindingImpl extends UpdatePhoneActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 9 slots: root 0, include 1 and id views 2 to 8. The mapBindings call below
        // must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor casts. For example, userPhone
        // at 4 is cast to EditText and update_phone_btn at 8 to Button.
        sViewsWithIds.put(R.id.edit_info_layout, 2);
        sViewsWithIds.put(R.id.phone_hint, 3);
        sViewsWithIds.put(R.id.userPhone, 4);
        sViewsWithIds.put(R.id.codeNumberBtn, 5);
        sViewsWithIds.put(R.id.identifying_code_hint, 6);
        sViewsWithIds.put(R.id.identifyingCode, 7);
        sViewsWithIds.put(R.id.update_phone_btn, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;


    public UpdatePhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UpdatePhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included title, which onFieldChange sees as
        // 0.
        super(bindingComponent, root, 1
                , (CountDownButton) bindings[5]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (Button) bindings[8]
                , (TitleLayoutBinding) bindings[1]
                , (EditText) bindings[4]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Rebind requests from the included title are forwarded here, so one pass of this binding
        // covers both.
        setContainedBinding(updatePhoneTitle);
        setRootTag(root);
        // title is still null here, so the first pass sets a null title text on the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is a full rebind, 0x2 a new title, and 0x1 a change in the title.
            // Assignment drops the other bits.
            mDirtyFlags = 0x4L;
        }
        // The child rebinds its own text view in the same pass.
        updatePhoneTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still reports pending work while the included title has any, even when its
        // own flags are clear.
        if (updatePhoneTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding UpdatePhoneTitle, int fieldId) {
        // fieldId 0 means the included binding changed as a whole. Bit 1 lies outside mask 6, so
        // that pass reruns only the child's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was handled, so it requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner.
        updatePhoneTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the title variable
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before bit 2 is set under the lock, so a pass that sees the bit
        // reads this value.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // This only schedules a pass. Setter calls made before it runs merge into one
        // executeBindings through the OR'd bits.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        String title = this.title;
        // For example, 0x2 & 0x6 = 2 after setTitle.
        if ((dirtyFlags & 0x6L) != 0) {

            updatePhoneTitle.setTitleText(title);
        }
        // Runs the child's pending bindings now, so the new text reaches its view in this pass.
        ViewDataBinding.executeBindingsOn(updatePhoneTitle);
    }
}
