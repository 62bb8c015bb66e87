/*
 * Keeps the refund views and the nested title binding in step with the title variable. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, pushes the title into the included layout when
 * needed, and then runs that layout's own pending work. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a setter racing with a binding pass cannot lose a bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;

/**
 * Binding for activity_apply_refund. Slot 0 is the root LinearLayout, slot 1 the included title layout,
 * and the views follow in constructor order.
 */
public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, the included title layout and the four id views. The same count is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is found under the view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_edit, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refund_all_button, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_edit, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_button, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the six-entry array that the private
     * constructor casts into fields.
     */
    public ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (Button) bindings[5]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag left on the root once its slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so lookups from that view return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the title (null if unset) into the
        // included layout.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing them, then cascades to the included layout
     * and schedules a pass, so both sides redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here or the included layout still has work; either one means
     * a pass is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 3 is the title variable. Any other id returns false, which tells the caller this layout
     * has no such variable.
     */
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

    /**
     * The field is written before the flag, so the pass that sees bit 0x2 reads the new value.
     * notifyPropertyChanged(3) then informs listeners of the title property.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout, so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 0 of local slot 0 counts: it sets bit 0x1 and returns true to signal that a
     * rebind is due. Anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        // Takes and clears the flags in one locked step, so a setter running during the pass
        // leaves its bit for the next one. Example: after setTitle("Refund") the snapshot is 0x2;
        // 0x2 & 0x6 is non-zero, so the title is pushed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0x6 covers the title (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the included layout's pending bindings even when the title did not change, since
        // that layout can be dirty on its own.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
