/*
 * Binds the purchase-success screen, which includes the title layout as headerLl, and forwards its
 * one String variable, title, into that header. setTitle sets bit 0x2, invalidateAll sets 0x4, and
 * a change reported by the header sets 0x1. executeBindings takes and clears these bits under the
 * lock, pushes the title into the header when 0x2 or 0x4 is set, and then runs the header's own
 * pending bindings. The header keeps separate flags, so invalidation, pending checks and the
 * lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class BuyEbagSuccessBindingImpl extends BuyEbagSuccessBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included title layout at 1 and the three ID'd views at 2
        // to 4. setIncludes(0, ...) places the include directly under the root view and stores its
        // binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.back_shop_btn, 3);
        sViewsWithIds.put(R.id.go_orderlist_btn, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flags: bit 0 header layout, bit 1 title, bit 2 full rebind
    public long mDirtyFlags = -1L;
    
    public BuyEbagSuccessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BuyEbagSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, id 0, which is the header binding; its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (app.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes headerLl a child of this binding, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.headerLl);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed for a full rebind, because executeBindings tests the title
                // against the mask 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        headerLl.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a header with pending work makes this binding
        // pending even when its own flags are 0.
        if (headerLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title variable, the same id notified in setTitle. Any other id is rejected
        // with false, and a non-String value throws ClassCastException.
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
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 are told at once, but the view only changes in the later
        // executeBindings pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteTitle((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other ids return false and schedule nothing. Bit 0x1 lies
     * outside the 0x6 mask in executeBindings, so it only makes the binding pending and does not
     * re-push the title.
     */
    public final boolean onChangeCompleteTitle(app.databinding.TitleLayoutBinding HeaderLl, int fieldId) {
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
        synchronized(this) {
            // Reading and resetting under one lock means a setTitle that lands during the pass
            // sets its bit on the cleared value, so the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Example: after only setTitle, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the title is
        // pushed. After only a header change, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLl.setTitleText(title);
        }
        // Runs on every pass, so the title given to the header above reaches its views in the same
        // pass.
        executeBindingsOn(headerLl);
    }
}
