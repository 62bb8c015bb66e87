/*
 * Binds a layout with two id views and an included title, and keeps the included binding showing
 * mTitle. setTitle and the child-change callback OR bits into dirtyFlags under the lock and
 * request a rebind. executeBindings swaps the field for zero, pushes mTitle through setTitleText
 * when value 2 or 4 is set, and runs userImageTitle's bindings right away. The included binding is
 * contained, follows the same lifecycle owner and is checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Binds root 0, included title 1 and id views at 2 and 3. Variable id 3 is passed to setTitleText
 * in executeBindings.
 */
public class UpdateUserImageBindingImpl extends UpdateUserImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: included title changed, bit 1: title text set, bit 2: rebind everything
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The constructor casts slot 2 to TextView and slot 3 to ImageView, so these entries and
        // those casts must change together.
        VIEWS_WITH_IDS.put(R.id.submit_btn, 2);
        VIEWS_WITH_IDS.put(R.id.user_image, 3);
    }

    public UpdateUserImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title, arrives in onFieldChange as id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TitleLayoutBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Rebind requests from the included title go through this binding, so one pass serves
        // both.
        setContainedBinding(userImageTitle);
        setRootTag(root);
        // mTitle is null at this point, so the first pass sets a null title on the child.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag so the next executeBindings pass reads it. A null reaches
        // setTitleText as is.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeTitle(TitleLayoutBinding UserImageTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Value 1 is outside mask 6 in executeBindings, so this change reruns only
                        // the child's bindings and does not call setTitleText.
                        dirtyFlags |= 0x1L;
                    }
                    // Returning true makes the base class request a rebind for the change.
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userImageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (userImageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops values 1 and 2. 4 alone still makes executeBindings push
            // mTitle, since 4 & 6 = 4.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its text view rebinds in the same pass.
        userImageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and cleared under one lock, so bits set during the pass stay for the
        // next one. The local shadows the field, which is why the field is reached through this.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // After setTitle the value is 2, and 2 & 6 = 2, so the text is pushed. A value of 1 gives
        // 1 & 6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.userImageTitle.setTitleText(title);
        }
        // Runs the child's pending bindings now, so the text shows in this pass.
        ViewDataBinding.executeBindingsOn(this.userImageTitle);
    }

    public UpdateUserImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: root 0, include 1 and the two id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
}
