/*
 * Binds the edit-nickname screen: five views found by id fill slots 2 to 6, slot 1 holds the
 * included title layout binding, and slot 0 is the RelativeLayout root. The only variable is a
 * String title, which setTitle stores and flags, and which executeBindings later copies into
 * editNickNameTitle. Changes to field id 0 of the included binding arrive through onFieldChange
 * and set bit 0x1, which makes the next pass run the included binding without rewriting the text.
 * Lifecycle owner, invalidation and pending checks are all passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

/**
 * Concrete EditNickNameBinding. It binds the title into the included title layout's text.
 */
public class EditNickNameBindingImpl extends EditNickNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root at slot 0; its binding takes slot 1 of the 7-slot array
        // and uses the activity_title_layout resource.
        includes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_nick_name_layout, 2);
        viewIds.put(R.id.nick_name_hint, 3);
        viewIds.put(R.id.user_name, 4);
        viewIds.put(R.id.delete_icon, 5);
        viewIds.put(R.id.update_nick_name_btn, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public EditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root, one include and five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public EditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included title binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[6]
            , (EditText) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers editNickNameTitle as contained in this binding before the first invalidateAll
        // runs.
        setContainedBinding(this.editNickNameTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.editNickNameTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title changed, 0x2 title text set, 0x4 invalidate all.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding here lets executeBindingsOn refresh all of its views
        // in the next pass.
        editNickNameTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this screen.
        if (editNickNameTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is title. It must equal the id sent by notifyPropertyChanged below.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the flag is set. executeBindings reads mTitle only after
        // taking the flags.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind request, so both follow one change to mTitle.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false, meaning no rebind is needed.
                return onTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(TitleLayoutBinding EditNickNameTitle, int fieldId) {
        // Only field id 0 is treated as a change; it sets bit 0x1, which executeBindings skips for
        // text but which still leads to executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The mask 0x6 covers setTitle (0x2) and invalidateAll (0x4). Example: flags 0x2 gives
        // 0x2 & 0x6 = 0x2, so the text is set. Flags 0x1 gives 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editNickNameTitle.setTitleText(title);
        }
        // Runs after setTitleText so that the included binding's pass uses the text just written.
        ViewDataBinding.executeBindingsOn(editNickNameTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
