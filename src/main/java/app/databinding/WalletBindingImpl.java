/*
 * Binds the wallet screen. mapBindings fills a 14-slot array in which slot 0 is the root, slot 1
 * the included title layout's binding and slots 2 to 13 the id-mapped views, and the second
 * constructor hands them to the superclass in its own parameter order. The single variable, title,
 * is stored by setTitle or setVariable(3, ...), each of which sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, copies the title into walletTitle and
 * then runs that child's own bindings.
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

public class WalletBindingImpl extends WalletBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 as parent means the include sits directly in the root, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0,
                new String[] {"activity_title_layout"},
                new int[] {1},
                new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_layout, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.user_balance, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.top_up_layout, 6);
        sViewsWithIds.put(R.id.text_view_withdraw, 7);
        sViewsWithIds.put(R.id.line_layout, 8);
        sViewsWithIds.put(R.id.wallet, 9);
        sViewsWithIds.put(R.id.refund_search_layout, 10);
        sViewsWithIds.put(R.id.invoice_icon, 11);
        sViewsWithIds.put(R.id.payment_layout, 12);
        sViewsWithIds.put(R.id.payment_icon, 13);
    }

    public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root, the include and the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public WalletBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observed local field is declared; it is id 0, which onFieldChange routes to
        // onChangeTitle.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (app.databinding.TitleLayoutBinding) bindings[1]
                );
        // rootView is the field the superclass constructor set from slot 0.
        this.rootView.setTag(null);
        setContainedBinding(this.walletTitle);
        setRootTag(root);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 or 0x2 bits, because 0x4 alone triggers
                // every write in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so it rebinds fully when executeBindingsOn runs it.
        walletTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable accepts for the title.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is bound separately, so it receives the same lifecycle owner.
        walletTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(app.databinding.TitleLayoutBinding WalletTitle, int fieldId) {
        // Only field id 0 from the title binding is handled; it sets 0x1, which alone does not
        // rewrite the title text.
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
            // Snapshot and clear under the lock, so bits set by setters during this pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // The mask 0x6 is title (0x2) or full invalidation (0x4). A WalletTitle-only change
        // (0x1) skips setting the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.walletTitle.setTitleText(title);
        }
        // Runs the child's own pending bindings after its text has been set, within this pass.
        executeBindingsOn(walletTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WalletTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
