/*
 * Collects the root and 54 views found by id into typed fields, and keeps a single dirty flag. The
 * public constructor has mapBindings fill a 55-slot array. The private constructor then casts each
 * slot in order and hands the views to the base class. There are no variables and no observed
 * fields. So invalidateAll only sets the flag and schedules a pass, executeBindings only clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for activity_charge_station_map. Slot 0 is the root LinearLayout; the views of ChargeStationMapBinding follow
 * in constructor order.
 */
public class ChargeStationMapBindingImpl extends ChargeStationMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings only fills slots for the root and for the ids
        // listed below.
        sIncludes = null;
        // Each key is a view id and each value is the array slot that view lands in. The slots run
        // 1 to 54 in the same order as the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_available_count_tv, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_divide, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_gun_layout, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_total_count_tv, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_card, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_info_card, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_btn, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_gifview_btn, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_available_count_tv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_divide, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_icon, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_layout, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_total_count_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.delete_btn, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.distance_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.european_type_tv, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.european_type_vline, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gif_view_rl, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gifview, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_back_btn, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_search_btn, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_ll, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.icon_guide, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.icon_guide_info_ll, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.left_line_ll, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.load_progress_ll, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_filter, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_location, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_location1, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_region_icon, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_region_icon1, 32);
        // Slot 33 is cast to the map library's MapView. The layout view with this id must be that
        // type, or construction throws ClassCastException.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_view, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_community_layout, 35);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_community_tv, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_day_tv, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigat_btn, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigate_rl, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.near_btn, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.now_price_tv, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.open_time_tv, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.parking_type_tv, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.parking_type_vline, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.price_info_layout, 45);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_key_layout, 46);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_key_text, 47);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_text, 48);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.self_supported_box, 49);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_name_tv, 50);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.support_type_iv, 51);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.traffic_check_box, 52);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wc_tv, 53);
        // 54 is the highest slot, which is why mapBindings is given 55. Adding an id here means
        // raising that count and adding a matching cast.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wc_vline, 54);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Both constructors need the same slot numbering, so this one fixes the array size.
     */
    public ChargeStationMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the root slot 0 plus slots 1 to 54. An id mapped to slot 55 or above would not fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the array can only come from the public constructor's mapBindings call.
     */
    private ChargeStationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Each cast must match both the base class
        // parameter type and the view found at that slot. For example, bindings[20] must be a
        // GifImageView and bindings[9] an ImageButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (GifImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (MapView) bindings[33]
            , (View) bindings[34]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (RelativeLayout) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (CheckBox) bindings[49]
            , (TextView) bindings[50]
            , (ImageView) bindings[51]
            , (CheckBox) bindings[52]
            , (TextView) bindings[53]
            , (LinearLayout) bindings[54]
            );
        // Slot 0 holds the root, so the root does not need an id of its own.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so that tag is not left on the view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Starts the object with a pending pass, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use. It is assigned rather than ORed because nothing else can
            // be pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Setting the flag alone does not run a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. The value goes back to 0 only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The true here is overwritten on the next line, so the method never reports a variable as
        // set.
        boolean variableSet = true;
        variableSet = false;
        // Every variable id gets false, which tells the caller this binding has no variable of
        // that id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing under the same lock as invalidateAll
            // keeps a new invalidation from being lost.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
