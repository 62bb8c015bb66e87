/*
 * Connects a layout holding an included title layout, a table area and a recycler view to a single
 * String title variable. The two-argument constructor maps the views into an array and hands it to
 * the three-argument one. That constructor registers the included title binding as a child and
 * schedules a first full bind. setTitle and changes in the child set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, pushes the title into the child when
 * bit 0x2 or 0x4 is set, then runs the child's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class FullChargerRateBindingImpl extends FullChargerRateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root view at 0, the title layout included under slot 0 placed at 1, then
        // the id-mapped views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_ll, 2);
        sViewsWithIds.put(R.id.full_fee_recycler, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FullChargerRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array from sIncludes and sViewsWithIds;
        // the casts in the other constructor depend on that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FullChargerRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // included title.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.fullChargingRateTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit, so the first pass pushes
        // the current title, which is null until setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind covers bits 0x1 and 0x2, so they are dropped,
                // and the child is invalidated too so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        fullChargingRateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, since executeBindings runs it.
        if (fullChargingRateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to the title; a non-String value throws ClassCastException, and any other
        // id returns false.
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
        // Written before the bit is set, so a pass that sees 0x2 reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fullChargingRateTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(TitleLayoutBinding FullChargingRateTitle, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setTitle from another thread after this
            // point sets 0x2 again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = mTitle;
        // 0x6 means title set or full rebind; bit 0x1 alone does not re-push the title, e.g. 0x1 &
        // 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fullChargingRateTitle.setTitleText(titleValue);
        }
        // Runs the child's pending bindings on every pass, whatever the flags.
        executeBindingsOn(fullChargingRateTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
