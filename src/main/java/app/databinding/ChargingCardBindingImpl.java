/*
 * Binds the charging card screen, which has available and expired tabs, a refreshable list, an
 * empty-state layout, a floating service button and the included title layout. The title string is
 * the only variable. setTitle stores it in mTitle, sets bit 0x2 and requests a rebind, a change
 * reported by the included title binding sets bit 0x1, and invalidateAll sets bit 0x4.
 * executeBindings reads and clears the flags under the lock, pushes the title into the child when
 * bit 0x2 or 0x4 is set, and then always runs the child's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ChargingCardBindingImpl extends ChargingCardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes activity_title_layout into slot 1, and slots 2 to 14 come
        // from the id table, which gives 15 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"activity_title_layout"}, new int[] {1}, new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.available_btn, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.available_tv, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.available_indicate, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.expired_btn, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.expired_tv, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.expired_indicate, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recycler_view, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_empty_layout, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.iv_my_cars_none_icon, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.empty_hint_tv, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_service_btn, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public ChargingCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ChargingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title binding in slot 1, which is dispatched as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.talvilia.charger.view.DraggingButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            );
        // Registers the title binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, the full-refresh bit, which the 0x6 mask in
                // executeBindings treats like a title change.
                mDirtyFlags = 0x4L;
        }
        // The child is reset too, because its pending state is applied separately through
        // executeBindingsOn.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding makes this binding report pending work as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setTitle and any other id returns false; a value that is not a String
        // fails at the cast.
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // The title is stored before its bit is set, so a pass that sees bit 0x2 reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 are notified before the pass that applies the value is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id returns
        // false.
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
        // Reading and clearing in one locked step means a setTitle that arrives during the pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // For example, right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // title, which is still null before any setTitle, is pushed. A child-only change leaves
        // 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitleText(title);
        }
        // Runs on every pass so the title binding applies its own pending changes.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
