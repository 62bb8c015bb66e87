/*
 * Binds the refund record list screen. The constructor pulls ten slots out of the inflated tree,
 * hands nine of them to the base class and keeps the root view itself. A title given to setTitle
 * is recorded in mDirtyFlags and reaches the included title binding during executeBindings.
 * setTitle, invalidateAll, onChangeTitleLayout and executeBindings all touch mDirtyFlags under the
 * lock on this. The included title binding is invalidated, checked for pending work and run
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundRecordListBindingImpl extends RefundRecordListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots are reserved, with the root at 0. The included title layout sits inside the
        // root and its binding fills slot 1, which is why the id map below starts at 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_layout});
        // Maps each view resource id to its slot in the bindings array, so mapBindings can place
        // the TabLayout, the two tabs, the refresh layout, the list and the empty-state views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_layout, 2);
        sViewsWithIds.put(R.id.all_item, 3);
        sViewsWithIds.put(R.id.in_progress_item, 4);
        sViewsWithIds.put(R.id.refresh_view_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.data_none_layout, 7);
        sViewsWithIds.put(R.id.message_center_none_icon, 8);
        sViewsWithIds.put(R.id.refund_record_none_hint, 9);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
     * the full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRootLayout;

    public RefundRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RefundRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0, the
        // title binding.
        super(bindingComponent, root, 1
            , (TabItem) bindings[3]
            , (LinearLayout) bindings[7]
            , (TabItem) bindings[4]
            , (ImageView) bindings[8]
            , (TitleLayoutBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[9]
            , (TabLayout) bindings[2]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mRootLayout.setTag(null);
        // Registers the title binding as contained in this one, so its rebind requests are
        // scheduled through this binding.
        setContainedBinding(receiptTitleList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiptTitleList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Dirty bits: 0x1 means the title binding changed, 0x2 means title was set,
                // and 0x4 means a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, so a full rebind redraws the whole title
        // layout and not only its text.
        receiptTitleList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding ReceiptTitleList, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole binding object changed, and true tells the caller a
            // rebind is needed. Any other field id reports false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Id 3 is title. Other ids return false, and a value that is not a String throws
        // ClassCastException.
        case 3 :
            setTitle((String) variable);
            variableSet = true;
            break;
        default:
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
        // Observers of property 3 are notified before the rebind that applies the new title is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.receiptTitleList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleText = null;

        // Flags are copied and cleared under one lock, so a setTitle that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the title bit plus the full-rebind bit. Example: after invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the title layout gets the title, which is null if
        // it was never set.
        if ((dirtyFlags & 0x6L) != 0) {
                titleText = title;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.receiptTitleList.setTitleText(titleText);
        }
        // Runs the title binding's own pending bindings now, so the new text shows in this same
        // pass.
        ViewDataBinding.executeBindingsOn(receiptTitleList);
    }
}
