/*
 * Binds a car-brand entry form made of an included title layout, two EditText fields and a submit
 * button, and feeds one String variable, the title, into the included title binding. setTitle
 * records the value and sets dirty bit 0x2. The child binding, observed as local field 0, sets bit
 * 0x1 when it reports a change, and invalidateAll sets 0x4. executeBindings pushes the title into
 * the child only when 0x2 or 0x4 is set, then always runs the child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the child as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class OrderCarBrandBindingImpl extends OrderCarBrandBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of activity_title_layout sits under the root at index 0 and takes slot 1;
        // the three ids fill slots 2 to 4, five slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.brand_edit, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.type_edit, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_btn, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public OrderCarBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderCarBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, used by the included carBrandTitle binding
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // The included title binding is linked to this one as its container before the first
        // invalidation runs.
        setContainedBinding(this.carBrandTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; the child is invalidated too so both are redrawn in
                // one pass.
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
        // Pending work in the child also keeps this binding pending, since executeBindingsOn is
        // where that work runs.
        if (carBrandTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id setTitle passes to notifyPropertyChanged. A non-String value fails
        // the cast, and null is stored as is.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps earlier bits; right after construction 0x4 becomes 0x6, and either bit
            // later causes the title to be pushed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        carBrandTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included carBrandTitle binding.
                return onCarBrandTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCarBrandTitleChanged(TitleLayoutBinding CarBrandTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0, which data binding uses for a whole-object change, sets bit 0x1 and
            // returns true; any other field id is ignored and returns false.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setTitle that lands mid-pass set
            // new bits and trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless bit 0x2 or 0x4 is set, and in that case it is always replaced by the
        // current title before being used.
        java.lang.String titleCarBrandTitle = null;
        java.lang.String title = this.mTitle;

        // Example: after setTitle alone the flags are 0x2, 0x2 & 0x6 is nonzero and the title is
        // copied. A child change alone gives 0x1, 0x1 & 0x6 is 0, and setTitleText is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // read carBrandTitle.titleText = title
                titleCarBrandTitle = title;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // After a full invalidation this pushes the current mTitle even when it is null.
            carBrandTitle.setTitleText(titleCarBrandTitle);
        }
        // Runs the child's pending bindings every pass, so a title just set is shown and a change
        // flagged only by 0x1 still reaches the child's views.
        executeBindingsOn(carBrandTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carBrandTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
