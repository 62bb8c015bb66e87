/*
 * Binds a logistics-trace layout with an address view, a copy row, company and tracking text
 * views, a ListView and an included title layout, and forwards one title string to that include.
 * setTitle, invalidateAll and changes reported by the included binding each mark mDirtyFlags under
 * the lock and request a rebind. executeBindings then takes the bits, pushes the title through
 * setTitleText when bit 2 or 4 is present, and runs the included binding last. The included
 * binding is observed as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class LogisticsRecordTracesBindingImpl extends LogisticsRecordTracesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven slots. The root at slot 0 holds the activity_title_layout include at slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        // Slots 2 to 6 are found by view id.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.logistics_company_tv, 2);
        VIEW_ID_MAP.put(R.id.tracking_info_tv, 3);
        VIEW_ID_MAP.put(R.id.copy_ll, 4);
        VIEW_ID_MAP.put(R.id.address_tv, 5);
        VIEW_ID_MAP.put(R.id.logistics_listview, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // dirty bits: 1 = included title layout, 2 = title, 4 = full rebind
    public long mDirtyFlags = -1L;

    public LogisticsRecordTracesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root, the include and the five views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public LogisticsRecordTracesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title binding at slot 1. The other arguments
        // follow the base constructor's order, so slot 5 comes first.
        super(bindingComponent, root, 1, (TextView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (ListView) bindings[6], (TitleLayoutBinding) bindings[1], (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Links the title layout as a child of this binding, so executeBindings can run it through
        // executeBindingsOn.
        this.setContainedBinding(this.titleLl);

        this.setRootTag(root);

        // This replaces the initial -1 with 4, so the first pass pushes the title, which is still
        // null.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The owner is passed to the include as well, so both bindings share the same lifecycle.
        this.titleLl.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                
                return true;
            }
        }

        // The child counts as pending because executeBindings always runs it.
        if (this.titleLl.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        
        synchronized (this) {

            // This replaces all bits with 4. Any pending 1 or 2 is dropped, but 4 alone passes the
            // mask in executeBindings.
            this.mDirtyFlags = 4;
        }

        // The child is invalidated too, so its views are rebound in the same pass.
        this.titleLl.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only id 3 is accepted; any other id returns false and stores nothing.
        if (3 == variableId) {

            this.setTitle((String) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {

        // The tracking number is kept in mTitle and ends up as the included layout's title. It is
        // stored before bit 2 is set, so an executeBindings that sees the bit reads this value.
        this.mTitle = Title;

        synchronized (this) {

            this.mDirtyFlags |= 2L;
        }

        // Observers are notified under id 3, the id that setVariable maps to setTitle.
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Local id 0 is the title binding, the only observed field. Any other id returns
                // false.
                return this.onChangeTitle((TitleLayoutBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeTitle(TitleLayoutBinding titleLl, int fieldId) {

        // Only field id 0 sets bit 1. Example: flags 1 give 1 & 6 = 0, so setTitleText is skipped,
        // but executeBindingsOn still runs the child.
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

            // Reading and clearing happen in one locked step, so a setter call during
            // executeBindings is not lost.
            flags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;

        // Example: right after construction the flags are 4, and 4 & 6 = 4, so the null title is
        // pushed. After setTitle the flags are 2, and 2 & 6 = 2.
        if ((flags & 6L) != 0L) {
            this.titleLl.setTitleText(title);
        }

        // This runs after setTitleText, so the child's pass picks up the new text.
        ViewDataBinding.executeBindingsOn(this.titleLl);
    }
}
