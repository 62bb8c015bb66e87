/*
 * Binds the index page layout's 57 id-bearing views to typed fields, with no variables and no
 * bound expressions. The views include check boxes, a banner, a GIF view, a pager, a refresh
 * layout, a nested scroll view and a list view. mapBindings walks the root and fills a 58-slot
 * array from the id-to-slot table. The constructor passes those slots to the superclass in its
 * parameter order and keeps slot 0 as the root layout. The dirty-flag methods only track whether a
 * rebind is pending, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class FragmentIndexPageBindingImpl extends FragmentIndexPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no include tags, so no slot holds a nested binding and no
        // child binding needs invalidating or running.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the indices run
        // from 1 to 57 with no gaps, and the highest one plus one gives the 58 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg_iv, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.top_bar_layout, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.search_hint_layout, 6);
        sViewsWithIds.put(R.id.search_edit, 7);
        sViewsWithIds.put(R.id.charging_mark_layout, 8);
        sViewsWithIds.put(R.id.charging_mark_gif, 9);
        sViewsWithIds.put(R.id.top_map_btn, 10);
        sViewsWithIds.put(R.id.map_icon, 11);
        sViewsWithIds.put(R.id.map_label, 12);
        sViewsWithIds.put(R.id.parking_fee_layout, 13);
        sViewsWithIds.put(R.id.i_red_iv, 14);
        sViewsWithIds.put(R.id.pay_order_btn, 15);
        // Written out in full, but this is the same R class as the import, so it resolves to the
        // same id table as the other entries.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollView, 16);
        sViewsWithIds.put(R.id.top_banner_layout, 17);
        sViewsWithIds.put(R.id.chargingRl, 18);
        sViewsWithIds.put(R.id.charging_view_pager, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.detail_banner, 21);
        sViewsWithIds.put(R.id.no_scroll_grid_view, 22);
        sViewsWithIds.put(R.id.inside_parent_view, 23);
        sViewsWithIds.put(R.id.rl_inside_fixed, 24);
        sViewsWithIds.put(R.id.linear_layout_sort_filter, 25);
        sViewsWithIds.put(R.id.text_view_sort_text, 26);
        sViewsWithIds.put(R.id.image_view_sort_arrow, 27);
        sViewsWithIds.put(R.id.linear_layout_filter, 28);
        sViewsWithIds.put(R.id.text_view_filter_text, 29);
        sViewsWithIds.put(R.id.image_view_filter_arrow, 30);
        sViewsWithIds.put(R.id.dc_cb, 31);
        sViewsWithIds.put(R.id.mem_cb, 32);
        sViewsWithIds.put(R.id.social_cb, 33);
        sViewsWithIds.put(R.id.parking_discount_cb, 34);
        sViewsWithIds.put(R.id.search_key_layout, 35);
        sViewsWithIds.put(R.id.search_key_text, 36);
        sViewsWithIds.put(R.id.delete_btn, 37);
        sViewsWithIds.put(R.id.refresh_view_layout, 38);
        sViewsWithIds.put(R.id.station_listview, 39);
        sViewsWithIds.put(R.id.index_data_none_ll, 40);
        sViewsWithIds.put(R.id.location_not_open_ll, 41);
        sViewsWithIds.put(R.id.open_location_tv, 42);
        sViewsWithIds.put(R.id.celling_top_view, 43);
        sViewsWithIds.put(R.id.top_sort_filter, 44);
        sViewsWithIds.put(R.id.top_sort_text, 45);
        sViewsWithIds.put(R.id.top_sort_arrow, 46);
        sViewsWithIds.put(R.id.top_filter, 47);
        sViewsWithIds.put(R.id.top_filter_text, 48);
        sViewsWithIds.put(R.id.top_filter_arrow, 49);
        sViewsWithIds.put(R.id.top_dc_cb, 50);
        sViewsWithIds.put(R.id.top_mem_cb, 51);
        sViewsWithIds.put(R.id.top_social_cb, 52);
        sViewsWithIds.put(R.id.top_parking_discount_cb, 53);
        sViewsWithIds.put(R.id.search_key_layout1, 54);
        sViewsWithIds.put(R.id.search_key_text1, 55);
        sViewsWithIds.put(R.id.delete_btn1, 56);
        sViewsWithIds.put(R.id.mask_layer, 57);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentIndexPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 58 must cover every index in sViewsWithIds. Adding an id at a new slot means raising
        // this count and adding the matching cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    public FragmentIndexPageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 says no fields are observed. The arguments follow the superclass constructor's
        // parameter order, not slot order: the first is slot 43 and the last is slot 45. Each cast
        // must match the view type in the layout for that id, or construction fails with a
        // ClassCastException. Swapping two slots of the same type would compile but hand the wrong
        // view to a field, so the order must be kept in step with the superclass.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[43]
                , (pl.droidsonroids.gif.GifImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[18]
                , (cn.talvilia.view.AutoHeightViewPager) bindings[19]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[56]
                , (com.youth.banner.Banner) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[57]
                , (android.widget.CheckBox) bindings[32]
                , (cn.talvilia.view.NoScrollGridView) bindings[22]
                , (android.widget.TextView) bindings[42]
                , (android.widget.CheckBox) bindings[34]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[54]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[55]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.CheckBox) bindings[33]
                , (cn.talvilia.view.NoScrollListView) bindings[39]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CheckBox) bindings[50]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.TextView) bindings[48]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.CheckBox) bindings[51]
                , (android.widget.CheckBox) bindings[53]
                , (android.widget.CheckBox) bindings[52]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[45]
                );
        // Slot 0 is the root itself. It is kept here rather than passed to the superclass, and it
        // is not listed in sViewsWithIds.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once the slots have been filled.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can be found from that view.
        // mDirtyFlags starts with all bits set from its initializer, and the invalidateAll that
        // follows replaces it with 0x1.
        setRootTag(root);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no value is bound; the pass this schedules only
                // clears it again.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings, so
        // a concurrent call is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id, known or not, reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero observed fields. This always returns false, so no
        // field change ever schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass. There are no expressions, so hasPendingBindings turns false
        // without any view changing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
