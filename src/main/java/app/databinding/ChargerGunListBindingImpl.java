/*
 * Binds the charger gun list screen, which includes the shared title layout as a child binding and
 * exposes 23 mapped views through the base class. The only variable is the title string. setTitle
 * stores it, sets dirty bit 0x2 and requests a rebind, and executeBindings later copies it into
 * the included title binding before running that binding's own pass. A change reported by the
 * included binding sets bit 0x1, and invalidateAll sets bit 0x4. Every read or write of
 * mDirtyFlags synchronizes on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ChargerGunListBindingImpl extends ChargerGunListBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes activity_title_layout, and that layout's binding lands in
        // slot 1. Slots 2 to 22 come from the id table below, which gives 23 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_bar_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_btn, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_gun_title, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.image_view_sort_arrow, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_available_count_value_tv, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_divide, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_total_count_value_tv, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_available_count_tv, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_divider, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_count_value_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.smart_refresh_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_listview, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_none_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.lock_down_progress_ll, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_radio_group, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_radio_all, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_radio_available, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_radio_dc, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.filter_radio_ac, 22);
    }

    public ChargerGunListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ChargerGunListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the included title
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ListView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Makes the title binding a child of this one, so rebind requests from the title binding
        // are routed through this binding.
        setContainedBinding(chargeGunTitleLayout);
        this.gunInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone marks a full refresh, and it falls
                // inside the 0x6 mask, so executeBindings pushes the title again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because its own pending state is only applied later
        // through executeBindingsOn.
        chargeGunTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so flushing this binding also flushes
        // the title.
        if (chargeGunTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title variable and any other id returns false; a value that is not a String
        // throws ClassCastException at the cast.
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
        // The value is stored before bit 0x2 is set under the lock, so a pass that sees the bit
        // also reads the new title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle as this one.
        chargeGunTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding counted by the 1 passed to the super constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChargeGunTitleLayoutChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChargeGunTitleLayoutChanged(TitleLayoutBinding ChargeGunTitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the library for a rebind; any
        // other field id returns false.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setTitle during the pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // The mask 0x6 covers the title bit and the full-refresh bit. For example, after setTitle
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed; after only a child
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chargeGunTitleLayout.setTitleText(title);
        }
        // This runs on every pass, whatever the mask test gave, so the child's own changes are
        // applied even when the title is not pushed.
        executeBindingsOn(chargeGunTitleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeGunTitleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
