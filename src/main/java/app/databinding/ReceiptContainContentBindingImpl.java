/*
 * Binds a layout whose root RelativeLayout includes the shared title layout and holds a list view,
 * and passes one String variable into the included title. setTitle and the include's change
 * callback set bits in dirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears the bits in one locked step, sets the title text when bit 0x2 or 0x4 is present, then
 * runs the include's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ReceiptContainContentBindingImpl extends ReceiptContainContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: included title changed, bit 1: title text set, bit 2: rebind everything
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot 0, the root, includes the title layout, whose binding lands in slot 1 of the
        // three-slot array that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The list view's id maps to slot 2, which the constructor casts to ListView.
        VIEWS_WITH_IDS.put(R.id.contain_content_list_view, 2);
    }

    public ReceiptContainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included title at local id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (ListView) bindings[2]
                , (TitleLayoutBinding) bindings[1]
        );
        setContainedBinding(containContentTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag so executeBindings reads it. A null is passed on as is.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only field id 0 from the include sets bit 0x1; any other id returns false, so the change is
     * reported as unhandled.
     */
    public final boolean onChangeTitle(TitleLayoutBinding ContainContentTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containContentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // clear.
        if (containContentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped; 0x4 alone still passes the 0x6 mask
            // in executeBindings.
            dirtyFlags = 0x4L;
        }
        containContentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a non-String value makes the cast throw
        // ClassCastException.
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
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // Flags 0x1 alone (an include change) give 0x1 & 0x6 = 0, so the text is not resent; 0x4
        // after invalidateAll gives 0x4, so it is.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.containContentTitle.setTitleText(title);
        }
        // Runs the include's pass now, so the text just set on it is applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.containContentTitle);
    }

    public ReceiptContainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
}
