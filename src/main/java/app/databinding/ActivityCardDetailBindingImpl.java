/*
 * Generated data binding for the card detail screen, which has no included layouts and no observed
 * fields. Its one variable, the title string, goes straight into the title TextView through
 * BindingAdapters.setText. setTitle stores the value, sets bit 0x1, notifies listeners of property
 * 3 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings clears the bits
 * under lock and applies the title when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCardDetailBindingImpl extends ActivityCardDetailBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is absent from this id table. That slot is the title text view, which
        // mapBindings locates by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_bg_icon, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_bar_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.back_btn, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollView, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_info_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.root_view, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_amount_label_tv, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.original_value, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.remain_amount_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.valid_date_tv, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.card_number_tv, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.nullified_iv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.table_layout_ll, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.table_layout, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recyclerView, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recordEmptyView, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_tabLayout, 20);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCardDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-one slots: root 0, title text 1, and the id-mapped views 2 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange always returns false. The
        // superclass fields come in their own order, such as bindings[1] then bindings[5], so each
        // cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag used to locate the title view. The root tag set below lets this binding
        // be found again from the root view.
        this.activityTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // The field initializer has set all bits; this leaves only 0x2, which is enough for the
        // first executeBindings to apply the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no nested binding to invalidate, only this binding's own bit is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 must match the id notified in setTitle; other ids are refused with false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test in executeBindings, so the next pass applies the
            // new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // title changed or a full rebind was requested
        if ((dirtyFlags & 0x3L) != 0) {
            // On the invalidation pass, null is passed here if no title has been set yet.
            app.binding.adapter.BindingAdapters.setText(this.activityTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
