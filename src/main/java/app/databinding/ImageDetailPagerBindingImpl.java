/*
 * Wires a layout made of a title include, two text views and a HackyViewPager into its binding,
 * and forwards one string, the title, to the included title layout's setTitleText. Setters and
 * change callbacks only OR bits into mDirtyFlags while holding the object's lock, then ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, pushes the title
 * if needed, and then runs the included binding. The included binding is the single observed
 * field, local id 0, so its reports arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.common.album.image.HackyViewPager;
import cn.talvilia.luckypower.R;

public class ImageDetailPagerBindingImpl extends ImageDetailPagerBinding  {

    /**
     * Slot 0, the root layout, holds one include of activity_title_layout, which gets slot 1 of
     * the bindings array.
     */
    @Nullable
    public static final IncludedLayouts includes;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array, so these views are found by id rather
     * than by tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public ImageDetailPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slot 1 the included title binding,
        // and slots 2 to 4 the views from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ImageDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included title binding,
        // handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TitleLayoutBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (HackyViewPager) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Links the title layout as a child of this binding, which executeBindings later runs
        // through executeBindingsOn.
        this.setContainedBinding(this.commentTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The -1 set just above lasts only until this call replaces it with 4, so the first pass
        // pushes the current title, which is still null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means everything is invalid, bit 2 a new title, and bit 1 a change reported
            // by the title layout.
            this.mDirtyFlags = 4L;
        }

        // The child is invalidated too, so its own views are rebound in the same pass, not only
        // its title text.
        this.commentTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in the child counts as well, because executeBindings always runs the child.
        if (this.commentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(TitleLayoutBinding commentTitle, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags as they are.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Id 3 is the same id that setVariable routes to setTitle, so observers of this binding
        // learn of the new title.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and stores nothing.
        if (3 == variableId) {
            this.setTitle((String)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: flags 1, a change in the title layout only, give 1 & 6 = 0, so the text is not
        // reset. Flags 2 or 4 give a non-zero result, and the text is pushed.
        String title = this.mTitle;

        // pass the text on when it changed or everything was invalidated
        if ((dirtyFlags & 6L) != 0L) {
            this.commentTitle.setTitleText(title);
        }

        // This runs after setTitleText, so the child's pass already sees the new text.
        executeBindingsOn(this.commentTitle);
    }

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"activity_title_layout"},
                new int[]{1},new int[]{R.layout.activity_title_layout});
        viewsWithIds = new SparseIntArray();  
        viewsWithIds.put(R.id.download_tv, 2);
        viewsWithIds.put(R.id.pager, 3);
        viewsWithIds.put(R.id.indicator, 4);                                       
    }
}
