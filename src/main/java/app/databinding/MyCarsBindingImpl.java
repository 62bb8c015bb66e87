/*
 * Binds the my-cars screen, which includes the title layout as a nested binding, and forwards the
 * title string to it. Flag bits are 0x1 for a change reported by the nested binding, 0x2 for the
 * title and 0x4 for everything. setTitle and invalidateAll set bits and request a rebind;
 * executeBindings reads and clears the bits under a lock, pushes the title when needed, then runs
 * the nested binding. Changes from the nested binding reach onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class MyCarsBindingImpl extends MyCarsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 like the bindings array; the included title layout goes in slot 1 under the root
        // at index 0 and is inflated from its own layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_layout});
        // Plain views take slots 2 to 7, since slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_icon, 2);
        sViewsWithIds.put(R.id.add_car_layout, 3);
        sViewsWithIds.put(R.id.btn_text, 4);
        sViewsWithIds.put(R.id.recycler_car, 5);
        sViewsWithIds.put(R.id.car_empty_layout, 6);
        sViewsWithIds.put(R.id.iv_my_cars_none_icon, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MyCarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MyCarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the nested title binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the nested binding to this one so its changes arrive through onFieldChange.
        this.setContainedBinding(this.myCarsTitle);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title dirty; property id 3 matches the id setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeMyCarsTitle(TitleLayoutBinding MyCarsTitle, int fieldId) {
        // Only fieldId 0 is treated as a change; it sets bit 0x1 and returns true to report it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as this one.
        myCarsTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variables/values specified in the Layout.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the all-dirty bit; the nested binding is invalidated too so both refresh in
                // the same pass.
                mDirtyFlags = 4L;
        }
        myCarsTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (myCarsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the nested binding is observed, as local field 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMyCarsTitle((TitleLayoutBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setTitle that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // 0x6 covers the title bit and the all bit; after construction the flags are 4, 4 & 6 = 4,
        // so the title is pushed even while still null, while a flag of just 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            myCarsTitle.setTitleText(title);
        }
        // Runs the nested binding's pending work now, in the same pass.
        executeBindingsOn(myCarsTitle);
    }
}
