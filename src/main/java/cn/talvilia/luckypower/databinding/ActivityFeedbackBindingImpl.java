/*
 * Implements the activity_feedback binding by tracking pending work in a bit mask and writing the
 * title into the included title layout held in feedbackTitle. The setters store a value, OR in a
 * bit (0x2 for the title, 0x4 for the view model) and request a rebind. onFieldChange adds 0x1,
 * and invalidateAll resets the mask to 0x8. executeBindings takes and clears the mask under the
 * lock, writes the title if 0x2 or 0x8 is set, and then runs the included binding's pending work.
 */
package cn.talvilia.luckypower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.viewmodel.FeedbackViewModel;

/**
 * Binding for activity_feedback. Slot 0 is the root RelativeLayout, slot 1 the included title
 * layout.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots in total. The include of activity_title_layout declared under slot 0 is bound
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 2-entry array indexed as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot, localFieldId 0, that onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            );
        // Registers the title binding as a child of this one, so it is rebound along with it.
        setContainedBinding(this.feedbackTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflater left on the root view. setRootTag then stores this binding
        // on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first pass writes the title even
        // before setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        feedbackTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the view model is set through its setter.
        if (3 == variableId) {
            // A non-String value throws ClassCastException here.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same property id 3 that setVariable accepts, so property-change listeners see
        // the title change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // Example: calling only this setter leaves the mask at 0x4. Since 0x4 & 0xa is 0,
        // executeBindings leaves the title text as it was.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow this screen's
        // lifecycle.
        feedbackTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed title layout (fieldId 0 is "all properties") marks its bit.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, a setter that runs during the pass
            // marks its bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0xa covers the title (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.feedbackTitle.setTitleText(titleVar);
        }
        // Runs after the title is written, so the included layout applies the new text in this
        // same pass.
        executeBindingsOn(feedbackTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
