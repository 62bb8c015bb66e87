/*
 * Binds the request-receipt confirmation screen by mapping its views once into the base binding's
 * fields and sending one string variable to the included title layout held in
 * requestReceiptConfirmTitle. setTitle and the title-change callback set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes a snapshot of those bits, clears them, and
 * sends the title when bit 0x2 (title) or 0x4 (full rebind) is set. It then always runs the
 * included binding's pass.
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

public class ActivityRequestReceiptBindingImpl extends ActivityRequestReceiptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the title layout at slot 1. Slots 2 to 11 come from
        // sViewsWithIds, for 12 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_title_tv, 2);
        sViewsWithIds.put(R.id.confirm_open_bill_layout, 3);
        sViewsWithIds.put(R.id.edit_btn, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.receipt_title_name, 6);
        sViewsWithIds.put(R.id.can_open_amount_title, 7);
        sViewsWithIds.put(R.id.amount_tv, 8);
        sViewsWithIds.put(R.id.open_bill_btn, 9);
        sViewsWithIds.put(R.id.open_bill_text, 10);
        sViewsWithIds.put(R.id.list_view, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings fills a 12-slot array from the inflated tree, and the three-argument constructor
     * unpacks it.
     */
    public ActivityRequestReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRequestReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included title binding, as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained so its rebind requests run through this one.
        setContainedBinding(this.requestReceiptConfirmTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 and invalidates the included binding too. The next pass
     * therefore resets the title text even when the title is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestReceiptConfirmTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the included title binding counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestReceiptConfirmTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, with an unchecked cast to String; other ids return false.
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
    public void setTitle(@Nullable String Title) {
        // The value is stored before bit 0x2 is set, so a pass that sees the bit also reads this
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestReceiptConfirmTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 alone fails the 0x6 mask in executeBindings (0x1 & 0x6 = 0). It only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeTitle(TitleLayoutBinding RequestReceiptConfirmTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        if ((dirtyFlags & 0x6L) != 0) {

            this.requestReceiptConfirmTitle.setTitleText(title);
        }
        // Runs every time, whether or not the title was resent, so the included binding's own
        // changes are applied too.
        executeBindingsOn(requestReceiptConfirmTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
