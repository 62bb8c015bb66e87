/*
 * Binds a favourites list screen that holds an edit button, a bottom bar with select-all and
 * cancel buttons, a refresh layout around a list view, and an empty-state layout. The only value
 * it binds is a title string, which goes into the included title bar. setTitle stores the title,
 * marks bit 2 and requests a rebind. executeBindings clears the flags under the lock, pushes the
 * title when bit 2 or 4 is set, and then runs the title bar's own pending bindings. The view
 * references are exposed through the superclass, and this class never touches them after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFavouritesListBindingImpl extends ActivityFavouritesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Eleven slots are used. Slot 0 is the root, slot 1 is the included title layout, and
        // slots 2 to 10 are views found by id through VIEW_ID_MAP. This count must match the 11
        // passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.edit_btn, 2);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.edit_icon, 3);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.edit_text, 4);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.bottom_layout, 5);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.check_all_btn, 6);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.cancel_favourite_btn, 7);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 8);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.listview, 9);
        VIEW_ID_MAP.put(cn.talvilia.luckypower.R.id.data_none_ll, 10);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // dirty bits: 1 = included title layout, 2 = title, 4 = full rebind
    public long mDirtyFlags = -1L;

    public ActivityFavouritesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    public ActivityFavouritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the view from the slot that VIEW_ID_MAP assigned to its id. For example,
        // bottom_layout sits in slot 5 and becomes the first view argument. A wrong index here
        // would throw ClassCastException or wire the wrong view. The 1 is the number of observed
        // local fields, and the title binding is field 0.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TitleLayoutBinding) bindings[1], (ListView) bindings[9], (SmartRefreshLayout) bindings[8]);

        // This links the included title binding to this binding as its container.
        this.setContainedBinding(this.favouritesListTitle);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // This clears the all-ones start value down to bit 4, which the first executeBindings
        // needs in order to push the title.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Forwarding the owner means the included title bar follows the same lifecycle as this
        // screen.
        this.favouritesListTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                
                return true;
            }
        }

        // The child binding's own pending work keeps this result true even after this binding's
        // flags are cleared.
        if (this.favouritesListTitle.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        
        synchronized (this) {

            // This assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
            // makes executeBindings push the title.
            this.mDirtyFlags = 4;
        }

        this.favouritesListTitle.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (3 == variableId) {

            this.setTitle((String) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {

        // This is written before bit 2 is set under the lock, so an executeBindings that sees the
        // bit also sees this value.
        this.mTitle = Title;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        // Property id 3 is the same id setVariable accepts. Observers of this binding are told
        // before the rebind is requested.
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return this.onChangeTitle((TitleLayoutBinding) object, fieldId);
        }

        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding favouritesListTitle, int fieldId) {

        // Only fieldId 0, a change to the whole title binding object, sets bit 1. Other ids return
        // false and change nothing.
        if (fieldId == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {

            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {

            // The snapshot and clear happen together under the lock. A setTitle arriving while
            // executeBindings runs sets bit 2 again for the next pass.
            flags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;

        // Examples: flags 1 gives 1 & 6 = 0, so the title is not pushed again. Flags 3 gives 2,
        // and flags 4 gives 4, so both push it.
        if ((flags & 6L) != 0L) {

            this.favouritesListTitle.setTitleText(title);
        }

        // The child's pass runs every time, even when the title was not pushed, so changes flagged
        // inside the title bar still reach its views.
        ViewDataBinding.executeBindingsOn(this.favouritesListTitle);
    }
}
