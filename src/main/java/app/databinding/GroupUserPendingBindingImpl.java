/*
 * Binds a layout made of an included title on a RelativeLayout root, an icon image, a text view
 * with id context, and two buttons with ids cancel_btn and back_btn. Construction starts at the
 * public two-argument constructor at the end, which maps the views into six slots and passes them
 * to the three-argument one. Only the String title is bound. setTitle and the included title mark
 * bits in dirtyFlags. executeBindings clears those bits under the lock, pushes the title for 0x2
 * or 0x4, and always runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class GroupUserPendingBindingImpl extends GroupUserPendingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: included title changed, bit 1: title text set, bit 2: rebind everything
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Six slots: root 0, title include 1, icon 2, context 3, cancel button 4, back button 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.icon, 2);
        VIEWS_WITH_IDS.put(R.id.context, 3);
        VIEWS_WITH_IDS.put(R.id.cancel_btn, 4);
        VIEWS_WITH_IDS.put(R.id.back_btn, 5);
    }

    public GroupUserPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class argument order differs from slot order, e.g. the back button in slot 5 comes
        // first; the 1 reserves one observed local field, id 0.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (TitleLayoutBinding) bindings[1]
                , (ImageView) bindings[2]
        );
        // Registers the included title binding as a child of this one.
        setContainedBinding(groupUserPendingTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass pushes the title, which is null
        // until set.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag so executeBindings reads it. A null reaches setTitleText as is.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 and schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeTitle(TitleLayoutBinding GroupUserPendingTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids fall through to false.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner.
        groupUserPendingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title keeps this binding pending.
        if (groupUserPendingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bits 0x1 and 0x2, which a full rebind covers; the child is
            // invalidated too.
            dirtyFlags = 0x4L;
        }
        groupUserPendingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title; a non-String value throws ClassCastException, and other ids return
        // false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding.
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local shares the field's name, so the field is reached through this.dirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one locked step, so later setTitle calls are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // E.g. after setTitle, 0x2 & 0x6 = 2, so the title is pushed; with only 0x1 set, it is
        // not.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.groupUserPendingTitle.setTitleText(title);
        }
        // Runs the child's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.groupUserPendingTitle);
    }

    public GroupUserPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from INCLUDES and VIEWS_WITH_IDS for the constructor above
        // to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
}
