/*
 * Binds the receipt screen layout. A static table maps view ids to slots in a 12-entry array that
 * mapBindings fills, and the second constructor casts those slots into the superclass's view
 * fields. The included title layout gets its own child binding. The only variable is the title
 * string: setTitle or setVariable(3, ...) sets a dirty bit and requests a rebind, and
 * executeBindings later pushes the text into the child and runs the child's pending bindings. Bit
 * 0x1 marks a title change and 0x2 a full invalidation, and both are guarded by synchronizing on
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

public class UserReceiptBindingImpl extends UserReceiptBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the view holding the include, 2 the included title
        // binding, and 3 to 11 the id-mapped views below.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument names slot 1 as the parent whose children contain the include, and
        // {2} is the slot that receives the included layout's binding.
        includes.setIncludes(1
            , new String[] {"activity_title_layout"}
            , new int[] {2}
            , new int[] {R.layout.activity_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar_view, 3);
        viewsWithIds.put(R.id.receipt_title_tv, 4);
        viewsWithIds.put(R.id.top_layout, 5);
        viewsWithIds.put(R.id.tab1_tv, 6);
        viewsWithIds.put(R.id.tab1_ll, 7);
        viewsWithIds.put(R.id.tab2_tv, 8);
        viewsWithIds.put(R.id.tab2_ll, 9);
        viewsWithIds.put(R.id.v_line, 10);
        viewsWithIds.put(R.id.viewPager_main, 11);
    }

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    public final TitleLayoutBinding titleLayout;

    public UserReceiptBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the array the three-argument
        // constructor indexes, so a layout change must keep these slot numbers in step with both
        // tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public UserReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (MyViewPager) bindings[11]
        );
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings writes the title
        // even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, because 0x2 alone already triggers every
            // write in executeBindings.
            dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTitle racing with this pass sets its bit for
        // the next pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Mask 0x3 matches either a title change or a full invalidation; for example, flags of 0x2
        // right after construction still set the text, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleText(title);
        }
        // Runs after setTitleText, so the child applies the new text within this same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
