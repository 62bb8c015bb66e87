/*
 * Builds the receipt-submitted binding from the inflated view tree and keeps the included title
 * layout in step with the title variable. The constructor maps views into seven slots, hands them
 * to the base class, tags the root and calls invalidateAll so the first frame is bound. setTitle
 * and onFieldChange set bits in a shared dirty mask under the binding's lock, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the mask, then pushes the title
 * into the included layout. Bits used are 0x1 for a title-layout change, 0x2 for the title and 0x8
 * for invalidate-all.
 */
package cn.talvilia.luckypower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;

/**
 * Binding for receipt_submit_succee. Slot 0 is the root RelativeLayout, slot 1 the included title
 * layout, and the views with ids follow in constructor order.
 */
public class ReceiptSubmitSucceeBindingImpl extends ReceiptSubmitSucceeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots hold the root, the include and the five views with ids; this size must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.count_view, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tax_number_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.order_view, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.first_button, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.second_button, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ReceiptSubmitSucceeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the slot array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReceiptSubmitSucceeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title layout, reported to onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            );
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange and it is bound together with this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag tags it with this binding, so bind() on the
        // same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call narrows the mask to 0x8 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x8 alone already makes executeBindings push the title.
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
        // Pending work inside the included layout also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper).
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
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of binding at once, so several setters before the next
        // frame cost one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares the same lifecycle owner, so its observers start and stop
        // with this binding.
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
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0xa covers the title (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        // Runs the included layout's own pending bindings whatever the mask held.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
