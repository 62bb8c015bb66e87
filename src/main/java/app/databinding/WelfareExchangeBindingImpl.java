/*
 * Connects an inflated welfare-exchange layout to its typed view fields and keeps one bound value,
 * a title string, in step with an included title bar. The constructor maps every view into a slot
 * array, hands the slots to the superclass, links the included binding and calls invalidateAll.
 * setTitle stores the value, marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits, copies the title into the included binding and flushes that binding.
 * mDirtyFlags is the state these methods share, and each method here reads or changes it inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class WelfareExchangeBindingImpl extends WelfareExchangeBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the included title binding, and 2 to 16 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                17);
        // The included title layout sits inside slot 0 and its binding goes to slot 1, so it has
        // no entry in sViewsWithIds.
        sIncludes.setIncludes(0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        // Maps a view id to its slot. mapBindings finds each view by id and stores it at that
        // index; for example, R.id.delete_btn ends up in bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welfare_exchange, 2);
        sViewsWithIds.put(R.id.welfare_feature_layout, 3);
        sViewsWithIds.put(R.id.exchanged_record_btn, 4);
        sViewsWithIds.put(R.id.my_coupon_btn, 5);
        sViewsWithIds.put(R.id.exchange_code_layout, 6);
        sViewsWithIds.put(R.id.question_view, 7);
        sViewsWithIds.put(R.id.account_name_tv, 8);
        sViewsWithIds.put(R.id.account_text, 9);
        sViewsWithIds.put(R.id.exchange_code, 10);
        sViewsWithIds.put(R.id.delete_btn, 11);
        sViewsWithIds.put(R.id.confirm_exchange_btn, 12);
        sViewsWithIds.put(R.id.exchanged_result_layout, 13);
        sViewsWithIds.put(R.id.exchanged_text1, 14);
        sViewsWithIds.put(R.id.continue_exchanged_btn, 15);
        sViewsWithIds.put(R.id.exchanged_result_list, 16);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public WelfareExchangeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 17 must equal the size given to sIncludes, because the slot indices used below
        // assume an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public WelfareExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, index 0, which is the
        // included title binding handled in onFieldChange. The casts follow the superclass
        // parameter order, not slot order, and each cast throws ClassCastException if the view in
        // that slot has another type.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ListView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (app.databinding.TitleLayoutBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.memberTitle);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // pushes the title into the title bar; the title is null until setTitle is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means that own dirty bits remain or that the included binding has work of its
        // own. The child is asked only after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, because 0x4 alone already makes executeBindings
            // re-apply the title.
            mDirtyFlags = 4L;
        }
        memberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException, and null is stored as the
            // title.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        memberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding; every other id returns false.
                return onChangeMemberTitle((app.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberTitle(app.databinding.TitleLayoutBinding MemberTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Other field ids return false and
        // leave the flags unchanged, and no rebind is requested here.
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
        // Reading and zeroing the bits in one locked step means a setTitle that runs after this
        // point sets 0x2 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: right after construction the bits are 0x4, and 0x4 & 0x6 = 0x4, so the title is
        // copied even though setTitle was never called.
        if ((dirtyFlags & 0x6L) != 0) {

            this.memberTitle.setTitleText(title);
        }
        // This runs whatever the bits are, so pending work in the included binding is flushed on
        // every pass.
        executeBindingsOn(memberTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable accepts. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
