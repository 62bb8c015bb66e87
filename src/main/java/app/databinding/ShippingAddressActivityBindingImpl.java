/*
 * Binds the shipping address list screen. The constructor maps six slots, passes the title
 * container, add button, empty-state layout and list to the base class, and keeps the root and the
 * included title binding itself. setTitle marks bit 0x1 and queues a rebind, while invalidateAll
 * sets bit 0x2 and also invalidates the title binding. executeBindings clears both bits under the
 * lock and pushes the title when either was set. The title binding shares the lifecycle owner, and
 * its pending work counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Binds a layout whose title is included inside slot 1, not in the root. The String from
 * setTitle becomes the title's text.
 */
public class ShippingAddressActivityBindingImpl extends ShippingAddressActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0 and the title container at 1. The included title binding at 2
        // sits inside slot 1, and the list, empty layout and add button take slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"activity_title_layout"},
                new int[]{2},
                new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.data_none_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add, 5);
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final TitleLayoutBinding titleLayout;


    public ShippingAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShippingAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[5]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
        );

        // Clears the tags that mapBindings used to find the title container and the root.
        this.activityShopOrderListTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        // Marks the title binding as contained here, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class 0x2 is the full-rebind bit and 0x1 marks a new title, so the mask
            // is 0x3, not 0x6.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also needed while the title binding still has pending work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are handled, so every change reported here is ignored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the title variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException. A null is stored and passed to
            // setTitleText on the next pass.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a title set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {

            titleLayout.setTitleText(title);
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
