/*
 * Wires a charge-bag screen of fifteen slots and pushes a title string into the included title
 * binding in slot 1. setTitle, invalidateAll and changes of field 0 in the include each raise a
 * bit in mDirtyFlags. executeBindings takes and clears those flags under the lock. It copies the
 * title into the include only when the full-rebind bit or the title bit is set, then runs the
 * include's own pass. The include is also given invalidation, pending-binding checks and the
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a layout with an included title whose text is the String passed to setTitle.
 */
public class MyChargeBagActivityBindingImpl extends MyChargeBagActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 15 counts the root at 0, the include at 1 and the ids in slots 2 to 14. It must
        // match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside the root at index 0, the activity_title_layout include goes into slot 1 and is
        // inflated from that layout resource.
        sIncludes.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.available_charge_bag_btn, 3);
        sViewsWithIds.put(R.id.available_charge_bag_tv, 4);
        sViewsWithIds.put(R.id.available_charge_bag_indicate, 5);
        sViewsWithIds.put(R.id.expired_charge_bag_btn, 6);
        sViewsWithIds.put(R.id.expired_charge_bag_tv, 7);
        sViewsWithIds.put(R.id.expired_charge_bag_indicate, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.list_empty_layout, 11);
        sViewsWithIds.put(R.id.iv_my_cars_none_icon, 12);
        sViewsWithIds.put(R.id.no_ebag_hint_tv, 13);
        sViewsWithIds.put(R.id.go_store_btn, 14);
    }

    /**
     * Every bit starts set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;


    public MyChargeBagActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MyChargeBagActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the title include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (TitleLayoutBinding) bindings[1]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[10]
                , (SmartRefreshLayout) bindings[9]
                , (LinearLayout) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(myCarsTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x2 marks a new title value and 0x1 a change
            // inside the title.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind also refreshes the title layout's own
        // expressions.
        myCarsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, even when this binding's own
        // flags are clear.
        if (myCarsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one handled. Any other id returns false and schedules
                // nothing.
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutBinding MyCarsTitle, int fieldId) {
        // Only field id 0 raises 0x1. That bit is outside the 0x6 mask in executeBindings, so it
        // does not re-push the title text, but it keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's observers follow the same lifecycle.
        myCarsTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the title variable
        if (3 == variableId) {
            // A non-String value makes this cast throw ClassCastException, while null passes
            // through as a null title.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the flag, so executeBindings, which reads this.title after
        // taking the flags, sees the new value.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 3, the same id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setTitle that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        String title = this.title;
        // For example, after setTitle the flags hold 0x2, and 0x2 & 0x6 = 2, so the title
        // text is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            myCarsTitle.setTitleText(title);
        }
        // Runs the include's pass after its text was set, so the new title is applied by the
        // include in this same pass.
        ViewDataBinding.executeBindingsOn(myCarsTitle);
    }
}
