/*
 * Connects a layout with gender radio buttons to a title string shown through an included title
 * binding. The constructor maps views into a six-slot array, registers the include, tags the root
 * and invalidates, so the first pass writes the title. setTitle, or setVariable with id 3, sets
 * bit 0x2, a change reported for the include sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the lock, pushes the title into the include when 0x2 or 0x4 is
 * set, then always runs the include's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for activity_update_gender. Slot 0 is the root LinearLayout; the views of UpdateGenderBinding follow
 * in constructor order, the included title layout among them.
 */
public class UpdateGenderBindingImpl extends UpdateGenderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives in slot 5, after the four id views in slots 1 to 4.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{5}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.female_type_radio, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gender_info_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.male_type_radio, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.update_gender_btn, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UpdateGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5 and must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UpdateGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included title, at local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (Button) bindings[4]
            , (TitleLayoutBinding) bindings[5]
            );
        setContainedBinding(this.updateGenderTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any bits already set; 0x4 alone makes the next pass write the
            // title.
            mDirtyFlags = 0x4L;
        }
        updateGenderTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateGenderTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        updateGenderTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only 0x1 is set, which the 0x6 mask ignores, so the title text is not written
                // again.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // For example, flags 0x2 give 0x2 & 0x6 = 2 and the title is written, while 0x1 alone
        // gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.updateGenderTitle.setTitleText(title);
        }
        // Runs on every pass so the include flushes its own pending changes.
        executeBindingsOn(updateGenderTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
