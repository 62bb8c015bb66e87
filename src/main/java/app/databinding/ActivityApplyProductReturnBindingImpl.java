/*
 * Generated data binding for the product return application screen. It has a 19-slot view table, a
 * header title binding included at index 1, and a single title variable with binding id 3. Setting
 * the title records it, sets dirty bit 2 and asks for a rebind. executeBindings swaps the bits out
 * under lock, resends the title to the header when bit 2 or 4 is set, and always runs the header's
 * own bindings. Invalidation, pending-binding checks and the lifecycle owner are passed through to
 * the header as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollGridView;

public class ActivityApplyProductReturnBindingImpl extends ActivityApplyProductReturnBinding  {
    
    @Nullable
    public static final IncludedLayouts includes;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    public long mDirtyFlags;
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    public ActivityApplyProductReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 matches the IncludedLayouts size: root at 0, header at 1, and the seventeen
        // id-mapped views at 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    
    public ActivityApplyProductReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange treats as the header binding. The
        // superclass takes the views in its own field order, for example bindings[7] first and
        // bindings[3] second, so every cast must match the type of the view at that index.
        super(bindingComponent, root, 1
                , (EditText) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (ImageButton) bindings[16]
                , (EditText) bindings[9]
                , (ListView) bindings[18]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[8]
                , (TitleLayoutBinding) bindings[1]
                , (View) bindings[13]
                , (TextView) bindings[6]
                , (NoScrollGridView) bindings[10]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[11]
        );
        // mDirtyFlags has no initializer in this class, so it is set to all bits here;
        // invalidateAll just below replaces that with 4.
        this.mDirtyFlags = -1L;
        // Registers the header as a contained binding before invalidateAll, which also calls into
        // the header.
        this.setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, bit 2 a new title, and bit 1 a change in the
            // header binding.
            this.mDirtyFlags = 4L;
        }
        
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding's own bits are clear.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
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
    
    /**
     * Only field id 0 sets bit 1; any other id returns false and is ignored. Bit 1 alone fails the
     * 6L test in executeBindings, so it does not resend the title.
     */
    public final boolean onChangeTitleLayout(TitleLayoutBinding headerLayout, int fieldId) {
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
        // The title is sent to the header's title text in executeBindings, not to a view of this
        // layout.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id setTitle notifies. Any other id is refused by returning false, and a
        // non-String value under id 3 throws ClassCastException.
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
            // Reading and clearing the bits in one locked step means a setTitle that lands during
            // this pass sets fresh bits. It is then bound on the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;

        // pass the text on when it changed or everything was invalidated
        if ((dirtyFlags & 6L) != 0L) {
            this.headerLayout.setTitleText(title);
        }

        executeBindingsOn(this.headerLayout);
    }

    static {
        // This block runs when the class is initialised, before any constructor, even though it is
        // written last.
        includes = new IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"activity_title_layout"},
                new int[]{1},new int[]{R.layout.activity_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.right_arrow, 2);
        viewsWithIds.put(R.id.apply_reason_btn, 3);
        viewsWithIds.put(R.id.refond_text, 4);
        viewsWithIds.put(R.id.return_account_hint, 5);
        viewsWithIds.put(R.id.money_mark_tv, 6);
        viewsWithIds.put(R.id.applied_money_et, 7);
        viewsWithIds.put(R.id.edit_price_btn, 8);
        viewsWithIds.put(R.id.description_et, 9);
        viewsWithIds.put(R.id.no_scroll_grid_view, 10);
        viewsWithIds.put(R.id.submit_apply_btn, 11);
        viewsWithIds.put(R.id.btn_text, 12);
        viewsWithIds.put(R.id.mask_layer, 13);
        viewsWithIds.put(R.id.reason_dialog_ll, 14);
        viewsWithIds.put(R.id.dialog_title_tv, 15);
        viewsWithIds.put(R.id.close_btn, 16);
        viewsWithIds.put(R.id.divide_line, 17);
        viewsWithIds.put(R.id.dialog_list_view, 18);                                       
    }
}
