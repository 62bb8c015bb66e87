/*
 * Binds a message-detail screen: an included title layout at the top plus views for title, time,
 * rich-text content, a link row and a banner. The title string is the only variable. setTitle
 * stores it, sets a dirty bit and asks for a rebind, and executeBindings copies it into the
 * included title layout before running that layout's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the included binding too, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class MessageDetailBindingImpl extends MessageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The first argument is the slot of the view containing the include. The next arrays give
        // the layout name, the slot for the included binding and its layout resource.
        INCLUDES.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        VIEWS_WITH_IDS.put(R.id.title_tv, 2);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.time, 3);
        VIEWS_WITH_IDS.put(R.id.tv_content, 4);
        VIEWS_WITH_IDS.put(R.id.link_layout, 5);
        VIEWS_WITH_IDS.put(R.id.link_text, 6);
        VIEWS_WITH_IDS.put(R.id.link_btn, 7);
        VIEWS_WITH_IDS.put(R.id.advertisement_iv, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // bit 0: title binding changed, bit 1: title text changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public MessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public MessageDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (com.youth.banner.Banner) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[6],
                (TitleLayoutBinding) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (cn.talvilia.view.RichText) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container, so its rebinds are driven
        // from here.
        setContainedBinding(this.messageDetailTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 0x1 and 0x2. 0x4 alone still satisfies the
            // 0x6 test that pushes the title. The field initializer has already run when the
            // constructor calls this.
            mDirtyFlags = 0x4L;
        }
        messageDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 3 is accepted, as a String, and is routed to setTitle. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {

        this.title = Title;
        // The flag is set under the same lock executeBindings uses to snapshot. A title set during
        // a pass is therefore either in that snapshot or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding MessageDetailTitle, int fieldId) {
        // Field id 0 marks the included binding as changed. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock. The title text reaches the title layout
     * only when 0x2 or 0x4 is set, while the title's own work runs every pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x6L) != 0) {

            this.messageDetailTitle.setTitleText(title);
        }
        ViewDataBinding.executeBindingsOn(messageDetailTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageDetailTitle.setLifecycleOwner(lifecycleOwner);
    }
}
