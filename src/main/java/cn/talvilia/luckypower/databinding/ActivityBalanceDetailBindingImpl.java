/*
 * Implements the balance detail binding. Slot 1 holds the included title layout and slot 2
 * balance_text. Changes are tracked as dirty bits: 0x1 a change in the observed title layout, 0x2
 * the title, 0x4 the view model and 0x8 invalidate-all. Setters and invalidateAll set bits and
 * request a rebind. executeBindings then consumes the bits, hands the title to the included
 * binding when the title or invalidate-all bit is set, and runs the included binding's pending
 * work.
 */
package cn.talvilia.luckypower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.viewmodel.BalanceDetailViewModel;

/**
 * Binding for activity_balance_detail. Slot 0 is the root LinearLayout, slot 1 the included title
 * layout, and the views with ids follow in constructor order.
 */
public class ActivityBalanceDetailBindingImpl extends ActivityBalanceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots. The include list belongs to slot 0, the root LinearLayout, and puts
        // activity_title_layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        // balance_text is looked up by id into slot 2, which the constructor casts to TextView.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.balance_text, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title layout, watched as field 0 through onFieldChange.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            );
        // Makes the included title binding a child of this one, so it rebinds along with it.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root view once the bindings are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones flags become 0x8 here, which forces the title to be
        // bound on the first pass, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them, since 0x8 already covers every binding,
            // then invalidates the included binding too.
            mDirtyFlags = 0x8L;
        }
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
        // Work left in the included title binding also counts as pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the view model is set through its setter.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 3. The view model setter notifies nothing.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed title layout (fieldId 0 is "all properties") marks its bit.
        if (localFieldId == 0 && fieldId == 0) {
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
            // The flags are read and cleared together under the lock, so a setter that runs
            // mid-bind marks a new pass rather than being wiped. For example, 0x2 from setTitle &
            // 0xa = 0x2, so the title is pushed. 0x1 from a title layout change & 0xa = 0, so the
            // title is left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0xa covers the title (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the included binding's pending work on every pass, whatever the flags were.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
