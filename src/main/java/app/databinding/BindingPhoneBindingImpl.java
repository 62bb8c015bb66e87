/*
 * Binds the phone-binding screen. Two edit fields, a countdown button and a text view at slot 5
 * are mapped into the base binding, and one string variable becomes the text of the included title
 * layout in titleView. It uses the three dirty bits listed on the flag field. executeBindings
 * takes a snapshot of them under the lock, clears them, and passes the title on when bit 0x2 or
 * 0x4 is set. It then always runs the included binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BindingPhoneBindingImpl extends BindingPhoneBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes the title layout at slot 1, and the other four views take
        // slots 2 to 5, six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.phoneEdit, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.codeEdit, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.codeNumberBtn, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bindingBtn, 5);
    }

    // 0x1: included title view changed, 0x2: title changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public BindingPhoneBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, id 0, which is the included title binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (cn.talvilia.view.CountDownButton) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (TitleLayoutBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleView as contained so its rebind requests run through this binding.
        setContainedBinding(titleView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the same owner on to the included title binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Replaces the flags with 0x4, invalidates the included binding, and then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleViewChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only property 0 sets 0x1. That bit fails the 0x6 mask, so it keeps the pass pending without
     * resending the title.
     */
    public final boolean onTitleViewChanged(TitleLayoutBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, with an unchecked cast to String; other ids return
        // false.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        // The value is stored before bit 0x2 is set, so a pass that sees the bit reads the new
        // title.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // titleTitleView stays null unless the mask matches. Both checks below test the same 0x6
        // bits, so for flags 0x1 (0x1 & 0x6 = 0) both are skipped and the null is never sent.
        java.lang.String titleTitleView = null;
        java.lang.String title = this.mTitle;

        if ((dirtyFlags & 0x6L) != 0) {
            titleTitleView = title;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setTitleText(titleTitleView);
        }
        // Runs on every pass so the included binding's own changes are applied too.
        executeBindingsOn(titleView);
    }
}
