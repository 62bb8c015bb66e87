/*
 * Binds a layout whose LinearLayout root holds an included title binding and two views found by
 * id, and passes one String title into that included binding. Setters and the change callback OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * bits in one locked step, pushes mTitle into titleLayout when a title or full-rebind bit is set,
 * and then runs the child's own bindings. The child is registered as contained, gets the same
 * lifecycle owner and counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class SubscribeOfficialAccountBindingImpl extends SubscribeOfficialAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // Ids map to slots in the bindings array. The constructor casts slot 2 to ImageView and
        // slot 3 to LinearLayout, so these indexes and those casts must change together.
        VIEW_ID_MAP.put(R.id.official_btn, 2);
        VIEW_ID_MAP.put(R.id.copy_btn, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // dirty bits: 1 = included title layout, 2 = title, 4 = full rebind
    public long mDirtyFlags = -1L;

    public SubscribeOfficialAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public SubscribeOfficialAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included title binding, which reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (ImageView) bindings[2], (TitleLayoutBinding) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        // The included binding now forwards its rebind requests to this binding, so one pass here
        // drives both.
        this.setContainedBinding(this.titleLayout);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        this.titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                
                return true;
            }
        }

        // Clear flags still count as pending while the included title has work left.
        if (this.titleLayout.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        
        synchronized (this) {

            // The assignment drops pending bits 1 and 2. Bit 4 alone still sends the account id in
            // executeBindings.
            this.mDirtyFlags = 4;
        }

        this.titleLayout.invalidateAll();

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

        // The account id becomes the included layout's title text. It is stored before bit 2 is
        // set under the lock, so an executeBindings that sees the bit reads this id.
        this.mTitle = Title;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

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

    private boolean onChangeTitle(TitleLayoutBinding titleLayout, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                // fieldId 0 means the included binding changed as a whole. Returning true makes
                // the base class request a rebind. Bit 1 is outside mask 6, so that pass reruns
                // only the child's bindings and skips setTitleText.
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

            flags = this.mDirtyFlags;

            // Reading and clearing happen in one locked step. A setTitle that arrives during this
            // pass sets its bit again and gets a pass of its own instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;

        // Mask 6 takes bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // title is pushed. Flags of 1 give 1 & 6 = 0 and skip it.
        if ((flags & 6L) != 0L) {

            this.titleLayout.setTitleText(title);
        }

        // The child's pending bindings run now, so the text set above reaches its view in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
