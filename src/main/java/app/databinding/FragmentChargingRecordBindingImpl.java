/*
 * Binds a charging-record screen layout whose only data value is a String title, applied to the
 * text view in slot 1 through BindingAdapters.setTitle. mapBindings fills 14 slots: the root, that
 * title view and 12 id-bearing views. setTitle sets bit 0 and invalidateAll sets bit 1.
 * executeBindings applies the current title when either bit is set. No fields are observed, so
 * only setTitle and invalidateAll schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.adapter.BindingAdapters;
import cn.talvilia.luckypower.R;

public class FragmentChargingRecordBindingImpl extends FragmentChargingRecordBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is not in this map. It holds the title text view, which the constructor casts
        // from bindings[1] and whose tag it clears, so the ids here start at 2.
        viewsWithIds.put(R.id.status_bar_view, 2);
        viewsWithIds.put(R.id.bottom_button_layout, 3);
        viewsWithIds.put(R.id.charging_record_order_check, 4);
        viewsWithIds.put(R.id.back_btn, 5);
        viewsWithIds.put(R.id.space_layout, 6);
        viewsWithIds.put(R.id.summary_layout, 7);
        viewsWithIds.put(R.id.order_count_hint, 8);
        viewsWithIds.put(R.id.amount_total_tv, 9);
        viewsWithIds.put(R.id.month_order_detail_tv, 10);
        viewsWithIds.put(R.id.smart_refresh_layout, 11);
        viewsWithIds.put(R.id.recyclerView, 12);
        viewsWithIds.put(R.id.recordEmptyView, 13);
    }

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public FragmentChargingRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public FragmentChargingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The arguments follow the superclass parameter
        // order, not slot order, and each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[13]
                , (ListView) bindings[12]
                , (SmartRefreshLayout) bindings[11]
                , (LinearLayout) bindings[6]
                , (View) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view's plain tag is cleared, as the root's is, because slot 1 is the view the
        // title is bound to.
        this.titleText.setTag(null);
        setRootTag(root);
        // The dirtyFlags field, though declared at the bottom, is initialised with all bits set
        // before this body runs; this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full refresh. With the 0x3 mask in executeBindings, it reapplies
            // whatever title is currently stored.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the title variable. Every other id returns false.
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
            // Bit 0 records that the title changed; requestRebind below schedules the pass that
            // applies it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, and this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so the field is reached through this.dirtyFlags below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the title
        // (possibly null) is applied. After setTitle bit 0 is set and the new title is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTitle(this.titleText, title);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
