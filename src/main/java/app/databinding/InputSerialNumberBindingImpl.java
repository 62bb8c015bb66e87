/*
 * Binds a layout with a flash image, a serial-number EditText, two buttons and a title include
 * nested inside a RelativeLayout, and forwards one string, the title, to the include's
 * setTitleText. setTitle and invalidateAll only set bits in mDirtyFlags under the lock and request
 * a rebind. executeBindings takes and clears those bits, passes the title when bit 0x1 or 0x2 is
 * set, and then runs the included binding. No field is observed, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputSerialNumberBindingImpl extends InputSerialNumberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The include of activity_title_layout sits inside the view at slot 1 and
        // receives slot 2.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"activity_title_layout"},
                new int[]{2}, new int[]{R.layout.activity_title_layout
                });
        // Slots 3 to 6 are found by view id; slots 0 and 1 are found by tag.
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.flash, 3);
        sViewsWithIds.put(R.id.serialnumberEdit, 4);
        sViewsWithIds.put(R.id.to_capture_btn, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final TitleLayoutBinding titleLayout;

    public InputSerialNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InputSerialNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 0 means no observed fields, so changes inside the title layout never mark this
        // binding dirty.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
        );
        // Once the view is held, the tag that mapBindings used to find slot 1 is cleared, as is
        // the root's tag two lines below.
        this.inputSerialNumberTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer when this body runs; this call
        // narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds its views as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts as pending because executeBindings always runs it through
        // executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is the title
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 = 0x1, so executeBindings
            // passes the title on; a null title is passed unchanged.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 3 that setVariable accepts for the title.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no local id to dispatch on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleText(title);
        }
        // This runs after setTitleText, so the child's own pass includes the new text.
        executeBindingsOn(titleLayout);
    }
    // Dirty bits: 0x1 title changed, 0x2 everything invalidated.
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout uses the same lifecycle as this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
