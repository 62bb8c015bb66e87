/*
 * Finds the charger-way views in an inflated tree by slot index and keeps the title in sync with
 * the included title layout, batching updates through a long of dirty bits. Setters and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings takes and
 * clears the bits in one locked step and pushes the title to the include only when bit 0x2 or 0x4
 * is set. It then flushes the include. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for activity_charger_way. Slot 0 is the root LinearLayout, slot 1 the included title layout,
 * and the views follow in constructor order.
 */
public class ChargerWayBindingImpl extends ChargerWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 18 slots: the root, one include and 16 views with ids. This must equal the
        // count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Within slot 0, activity_title_layout is placed into slot 1, which the private
        // constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor reads. Changing a number here without
        // changing the matching cast puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.full_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.full_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_icon, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_input_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_edit, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.energy_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.energy_icon, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.energy_input_layout, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.energy_edit, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_mode_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_mode_on_layout, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_mode_on_icon, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_mode_off_layout, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.start_mode_off_icon, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.confirm_button, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ChargerWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChargerWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange handles. Slots 2 to
        // 17 are passed in slot order.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[16]
            , (Button) bindings[17]
            );
        // Registers the include as a child binding so that it is rebound together with this one.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that the root carried, after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Schedules a first pass, so the title reaches the include even if setTitle is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than ORing them, since 0x4 alone means everything is stale.
            // For example, after setTitle sets 0x2 and then invalidateAll runs, the flags are 0x4
            // and the 0x6 test still pushes the title.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own separate flags, so it is invalidated explicitly.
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
        // Work pending only in the include also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is title, the same id that setTitle notifies. Other ids return false to show the
        // value was not taken. A non-String value throws ClassCastException.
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
            // The OR keeps bits that are already set, so a pending invalidate-all (0x4) is not
            // lost.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property id 3 are notified at once, while the view update waits for the
        // scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData under the same owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 sets bit 0x1 and returns true to request a rebind. Bit 0x1 alone
                // does not push the title in executeBindings.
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
            // The copy and the clear happen under one lock. A setter running during this pass
            // therefore sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0x6 covers the title (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes null as is when no title has been set.
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs on every pass, so the include flushes its own pending bindings even when the title
        // bits were clear.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
