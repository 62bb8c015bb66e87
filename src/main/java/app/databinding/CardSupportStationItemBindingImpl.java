/*
 * Connects the views of one card layout to the fields of CardSupportStationItemBinding and keeps a
 * single dirty flag for them. The public constructor has mapBindings fill a 16-slot array using
 * sViewsWithIds. The private constructor casts slots 1 to 15 into the superclass fields, clears
 * the root's tag, stores the binding on the root and calls invalidateAll. With no variables or
 * observed fields, rebinding only sets the flag to 0x1 and clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for card_support_station_item. Slot 0 is the root LinearLayout; the views of CardSupportStationItemBinding follow
 * in constructor order.
 */
public class CardSupportStationItemBindingImpl extends CardSupportStationItemBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the mapped array, and slot 0 is left for the
        // root. Each number here must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_available_count_tv, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_divide, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_total_count_tv, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_tv, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_available_count_tv, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_divide, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_icon, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_layout, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_total_count_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.distance_tv, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigate_btn, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigate_rl, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_name_tv, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CardSupportStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the largest slot, 15, plus one, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CardSupportStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, and the arguments go in slot order 1 to 15. A
        // slot holding a different view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root while mapping, so that view's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones value that the field initializer set when super returned.
            // 0x1 is the only bit used.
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
        // The true above is replaced at once, so every id is answered false and the value is never
        // kept.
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
            // No expressions exist, so a pass only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
