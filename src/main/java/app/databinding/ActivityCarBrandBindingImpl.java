/*
 * Generated data binding for the car brand list screen. It has an 8-slot view table, a title-bar
 * binding included from the root and stored at index 1, and one title variable with id 3. setTitle
 * stores the string, sets bit 0x2 and requests a rebind. executeBindings clears the bits under
 * lock, sends the title to the title bar when 0x2 or 0x4 is set, and then runs the title bar's
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarBrandBindingImpl extends ActivityCarBrandBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, title bar 1, and the six id-mapped views 2 to 7. The size must
        // agree with the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.other_car, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_bar_layout, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tool_bar_icon, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_bar_edit_view, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recycler_car_type, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.brand_indexable_layout, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCarBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCarBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is bindings[7] and the second bindings[1], so the superclass
        // order is not slot order. Each cast must match the view found at its slot.
        super(bindingComponent, root, 1
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[7]
            , (app.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Links the title bar to this binding before invalidateAll reaches into it.
        setContainedBinding(this.carBrandTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point; this lowers them to
        // 0x4, so the first pass still sends the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        carBrandTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carBrandTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carBrandTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCarBrandTitleChange((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the title bar sets bit 0x1 and reports the change; any other id returns false.
     * Bit 0x1 lies outside the 0x6 mask, so on its own it leaves the title text as it is.
     */
    public final boolean onCarBrandTitleChange(app.databinding.TitleLayoutBinding CarBrandTitle, int fieldId) {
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



    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Bit 0x4, the one invalidateAll sets and that the flag mapping below lists as null, makes
        // this true just as a new title does.
        if ((dirtyFlags & 0x6L) != 0) {

            this.carBrandTitle.setTitleText(title);
        }
        // Runs the title bar's pending bindings on every pass, whether or not the title was
        // resent.
        executeBindingsOn(carBrandTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carBrandTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
