/*
 * Binds the pickup address list screen: a five-slot array from mapBindings supplies the list view,
 * the status bar view, the submit button and an included title layout to the superclass. The one
 * variable is the title String, and the included title binding is the one observed field.
 * setTitle, invalidateAll and changes from the included binding set dirty bits and request a
 * rebind. executeBindings clears the bits, sets the title text when a new title or a full rebind
 * is pending, and then executes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Binds a layout with an included title showing the String set through setTitle.
 */
public class ProductPickupListActivityBindingImpl extends ProductPickupListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included title binding held in the root, and 2 to 4 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.submit_btn, 3);
        sViewsWithIds.put(R.id.pickup_address_listview, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4; the flags are read and
     * written only under the lock on this object.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;


    public ProductPickupListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductPickupListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, the included title binding that
        // onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1
                , (ListView) bindings[4]
                , (View) bindings[2]
                , (Button) bindings[3]
                , (TitleLayoutBinding) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included title binding, taken from slot 1, as contained in this one.
        setContainedBinding(titleLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means a full rebind, 0x2 a new title, and 0x1 a change in the title.
            mDirtyFlags = 0x4L;
        }
        titleLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLl.hasPendingBindings()) {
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

    private boolean onChangeTitle(TitleLayoutBinding TitleLl, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        titleLl.setLifecycleOwner(lifecycleOwner);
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
        // Stored before the bit is set, so the pending bind reads the new title.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // The 0x6 mask covers a new title and a full rebind. After construction the flags are 0x4,
        // so a null title is still applied; bit 0x1 alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            titleLl.setTitleText(title);
        }
        // Runs on every pass, so work queued on the included binding, including any queued by
        // setTitleText, is carried out now.
        ViewDataBinding.executeBindingsOn(titleLl);
    }
}
