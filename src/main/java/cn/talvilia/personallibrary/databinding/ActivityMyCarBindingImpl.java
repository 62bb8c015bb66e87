/*
 * Fills the car screen binding and keeps the included title layout up to date. The constructor
 * maps the inflated tree into eight slots through sIncludes and sViewsWithIds, keeps the root and
 * the included title binding, and schedules a first pass. setTitle and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step, pushes the title into the included layout and runs that layout's
 * bindings at once.
 */
package cn.talvilia.personallibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;

/**
 * Binding for module_personal_activity_my_car. Slot 0 is the root, slot 1 the included title layout, and the views
 * with ids follow in constructor order.
 */
public class ActivityMyCarBindingImpl extends ActivityMyCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the title layout included in the root (layout index 0),
        // and 2 to 7 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.brand_icon, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_brand_layout, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_type_text, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.homologation_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.homologation_status_text, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.save_button, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TitleLayoutBinding mboundView1;

    public ActivityMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view, so that later lookups of the binding for that view
        // find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for everything; it replaces the all-ones start value, and the child is
            // invalidated too so that its own bindings are redone.
            mDirtyFlags = 1L << 0;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title layout counts as pending here as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title has a variable id (3, as in the app mapper).
        if (3 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 1 marks the title, but executeBindings only checks for a nonzero value, so any
            // set bit leads to the same full pass.
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by another thread is either seen
            // in this pass or left in place for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Example: setTitle("Cars") sets 0x2, the flags are nonzero, so the included layout gets
        // "Cars" and executeBindingsOn runs its pending bindings now.
        this.mboundView1.setTitleText(title);
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
