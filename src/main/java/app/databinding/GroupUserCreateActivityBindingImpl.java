/*
 * Binds a form screen: an included title layout on a LinearLayout root, an EditText with id
 * group_code, a scan image view and a submit button. Only the String title takes part in binding.
 * setTitle sets bit 0x2, changes reported by the included title set 0x1, and invalidateAll sets
 * 0x4. executeBindings takes and clears those bits under the lock, pushes the title into the
 * included binding when 0x2 or 0x4 is among them, and then runs that binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Binds a layout with an included title whose text comes from the String variable set through
 * setTitle.
 */
public class GroupUserCreateActivityBindingImpl extends GroupUserCreateActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, title include 1, edit text 2, image 3, button 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the root view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_code, 2);
        sViewsWithIds.put(R.id.image_view_scan_group_code, 3);
        sViewsWithIds.put(R.id.submit_applications_btn, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;


    public GroupUserCreateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots that the next constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupUserCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (TitleLayoutBinding) bindings[1]
                , (ImageView) bindings[3]
                , (Button) bindings[4]
        );

        // Registers the included title binding as a child of this binding.
        setContainedBinding(groupUserCreateTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops 0x1 and 0x2, which a full rebind covers; the child is invalidated
            // as well.
            mDirtyFlags = 0x4L;
        }
        groupUserCreateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending work keeps this binding pending.
        if (groupUserCreateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding GroupUserCreateTitle, int fieldId) {
        // Only field id 0 from the child sets 0x1 and counts as handled.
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
        // Forwards the owner so the included title shares this binding's lifecycle.
        groupUserCreateTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the title variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException here; other ids leave the title alone
            // and return false.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the bit, so a pass that sees 0x2 reads this value.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 and schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared in one locked step, so bits set by another thread afterwards wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // This is true after setTitle (0x2) or invalidateAll (0x4), for example 0x2 & 0x6
        // = 2.
        if ((dirtyFlags & 0x6L) != 0) {

            groupUserCreateTitle.setTitleText(title);
        }
        // Runs the child's pending bindings on every pass, including one with only bit 0x1 set.
        ViewDataBinding.executeBindingsOn(groupUserCreateTitle);

    }
}
