/*
 * Maps the inflated detail screen into a 21-slot array, keeps the included title layout as a child
 * binding and copies the title into it on each rebind. setTitle and invalidateAll mark bits in
 * mDirtyFlags under the lock on this and request a rebind. executeBindings takes and clears the
 * bits, writes the title into the title layout when bit 0x2 or 0x4 is set, then runs the child's
 * pending bindings. The 19 detail views are only mapped and stored, and no expression here writes
 * to them. Changes from the child set bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.view.NoScrollGridView;

/**
 * Binding for activity_repair_record_detail. Slot 0 is the root LinearLayout, slot 1 the included title layout,
 * and the views follow in constructor order.
 */
public class RepairRecordDetailBindingImpl extends RepairRecordDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 21 counts the root, the include in slot 1 and the 19 ids in slots 2 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Example: picture_grid_view maps to slot 9, which the constructor casts to
        // NoScrollGridView and passes on as pictureGridView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.process_number_text, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.created_at_text, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_name_text, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pile_name_text, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.provider_name_text, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_text, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_text, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.picture_grid_view, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pending_indicator, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pending_title_text, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pending_time_text, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.passed_indicator, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.passed_title_text, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.passed_time_text, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.done_indicator, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.done_title_text, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.done_time_text, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.transition_desc_layout, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.transition_desc_text, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RepairRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 21 slots this constructor casts. A slot
        // whose id is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RepairRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, observed as field 0 and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (NoScrollGridView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            );
        // Registered so the child routes its rebind requests through this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, because it calls titleLayout, which is assigned only by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, so the all-ones start value becomes 0x4.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so executeBindingsOn reapplies its bindings.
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
        // Pending child work counts, since executeBindings flushes the child.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3, the title, is accepted. A value that is not a String fails the cast with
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
    public void setTitle(@Nullable String title) {
        // The field is set before the bit, so a pass that sees 0x2 reads this value.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id setVariable accepts for the title.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both observe on one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 of the child sets 0x1. Other ids are ignored and return false.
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
            // The snapshot and reset happen together under the lock, so a setter running mid-pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title
        // layout gets the new text. After a child change alone they are 0x1, and the text is left
        // as is.
        String titleVar = title;
        // 0x6 covers the title (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the child's pending bindings in this pass, whether or not the title was written.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
