/*
 * Binds the list item layout: mapBindings fills a nine-slot array once, with the root at slot 0
 * and the id views at slots 1 to 8, and those views go to the superclass constructor. There are no
 * variables or observed fields, so the single dirty flag only records whether a pass is due.
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without writing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for message_center_list_item. Slot 0 is the root LinearLayout; the views of MessageCenterListItemBinding follow
 * in constructor order.
 */
public class MessageCenterListItemBindingImpl extends MessageCenterListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, every slot past 0 comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.divide_line, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.edit_mode_check_box, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.message_context, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.message_create_at, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.message_icon, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.message_title, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.message_title_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.red_point_iv, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MessageCenterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight id slots plus the root at slot 0, so it must stay one above the highest
        // slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageCenterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields agrees with onFieldChange returning false for every id. A
        // cast throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so whatever was pending is replaced by 0x1, the only flag
            // used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
