/*
 * Binds the route planning screen. The constructor maps 23 slots, passes 22 views and the included
 * title binding to the base class, and keeps the root itself. setTitle stores the value, marks bit
 * 0x2 and schedules a rebind. executeBindings later reads and clears all dirty bits under the
 * lock, and pushes the title to routePlanningTitle when bit 0x2 or 0x4 is set. The title binding
 * is kept in step with this one for invalidation, lifecycle owner and pending work, and its own
 * bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the route planning layout. Its only variable, title, becomes the text of the included
 * title layout.
 */
public class RoutePlanningBindingImpl extends RoutePlanningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 23 slots: the root at 0, the included title binding at 1 inside the root, and
        // views 2 to 22 from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Each entry maps a view id to its slot. Slots 19 to 22 are the four checkboxes, and slots
        // 12 to 15 are the four title text views passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.location_information_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.starting_point_title, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.starting_point_icon, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.starting_point_content, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.destination_title, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.destination_icon, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.stop_point_content, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.route_preference_info, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.route_preference_title, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_hint, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_title1, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_title2, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_title3, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_title4, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.shape_down, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.route_preference_line, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.route_preference_layout, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.planning_sticky1, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.planning_sticky2, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.planning_sticky3, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.planning_sticky4, 22);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public RoutePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public RoutePlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the title binding that onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[20]
                , (CheckBox) bindings[21]
                , (CheckBox) bindings[22]
                , (TitleLayoutBinding) bindings[1]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[18]
                , (View) bindings[17]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Marks the title binding as contained here, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(routePlanningTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // 0x2 is title. Bit 0x1 is reserved for changes reported by the included binding.
            mDirtyFlags |= 0x2L;
        }
        // Property 3 is announced to observers before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so it observes with the same lifecycle as this
        // binding.
        this.routePlanningTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The title binding is asked
        // next, since its pending work also needs a pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routePlanningTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes a full rebind refresh the whole title layout, not only
        // its text.
        routePlanningTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the bound title variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException. A null is stored and passed to
            // setTitleText on the next pass.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TitleLayoutBinding RoutePlanningTitle, int fieldId) {
        switch (fieldId) {
            // the included title binding changed as a whole
            case 0: {
                synchronized (this) {
                    // This only marks the bit. executeBindings tests 0x6, so this change alone
                    // does not re-apply the title.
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
        synchronized (this) {
            // Copying and clearing under one lock means a setTitle during the pass sets bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x6 covers title (0x2) or full invalidation (0x4). Flags of 0x1 alone skip
        // setTitleText.
        if ((dirtyFlags & 0x6L) != 0) {
            this.routePlanningTitle.setTitleText(title);
        }
        // Runs the title binding's pending bindings now, so its text updates in this same pass.
        ViewDataBinding.executeBindingsOn(routePlanningTitle);
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签
    /* flag mapping
        flag 0 (0x1L): routePlanningTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
