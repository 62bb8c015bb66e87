/*
 * Binds the charging-station filter dialog, 35 views under a RelativeLayout root. They include
 * checkboxes for gun type, services and parking, radio groups for power range and charging
 * standard, reset and submit buttons and a close icon. It declares no variables or observed
 * fields. Once mapBindings fills the 36-slot array and the constructor passes the views to the
 * superclass, the only state is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 * The checked states of the options are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class ChargeStationFiltrateDialogBindingImpl extends ChargeStationFiltrateDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 35 in order. Adding a view needs slot 36 and a larger count in the
        // mapBindings call below.
        viewsWithIds.put(R.id.main_layout, 1);
        viewsWithIds.put(R.id.bottom_layout, 2);
        viewsWithIds.put(R.id.reset_btn, 3);
        viewsWithIds.put(R.id.submit_btn, 4);
        viewsWithIds.put(R.id.save_like, 5);
        viewsWithIds.put(cn.talvilia.luckypower.R.id.line, 6);
        viewsWithIds.put(R.id.gun_group_type_title, 7);
        viewsWithIds.put(R.id.station_idle_ll, 8);
        viewsWithIds.put(R.id.open_control_view, 9);
        viewsWithIds.put(R.id.charging_type_title, 10);
        viewsWithIds.put(R.id.gun_type_layout, 11);
        viewsWithIds.put(R.id.dc_cb, 12);
        viewsWithIds.put(R.id.ac_cb, 13);
        viewsWithIds.put(R.id.charging_station_location_title, 14);
        viewsWithIds.put(R.id.service_layout1, 15);
        viewsWithIds.put(R.id.lounge_checkbox, 16);
        viewsWithIds.put(R.id.toilet_checkbox, 17);
        viewsWithIds.put(R.id.convenience_store_checkbox, 18);
        viewsWithIds.put(R.id.simple_meals_checkbox, 19);
        viewsWithIds.put(R.id.power_range_title, 20);
        viewsWithIds.put(R.id.power_rg, 21);
        viewsWithIds.put(R.id.kw_0_30, 22);
        viewsWithIds.put(R.id.kw_30_60, 23);
        viewsWithIds.put(R.id.kw_60_120, 24);
        viewsWithIds.put(R.id.kw_120_high, 25);
        viewsWithIds.put(R.id.charging_standard_title, 26);
        viewsWithIds.put(R.id.charging_standard_rg, 27);
        viewsWithIds.put(R.id.cn_stardard_rb, 28);
        viewsWithIds.put(R.id.eu_standard_rb, 29);
        viewsWithIds.put(R.id.parking_title, 30);
        viewsWithIds.put(R.id.parking_rg, 31);
        viewsWithIds.put(R.id.charge_parking_cb, 32);
        viewsWithIds.put(R.id.discount_parking_cb, 33);
        viewsWithIds.put(R.id.free_parking_cb, 34);
        viewsWithIds.put(R.id.close_icon, 35);
    }

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public ChargeStationFiltrateDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 36 = the 35 ID'd views plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }

    public ChargeStationFiltrateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered alphabetically by view ID name, not by slot, so kw_120_high (slot
        // 25) comes before kw_30_60 (slot 23). Swapping two arguments of the same type, such as
        // two CheckBox slots, binds the wrong view with no error; a type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[13]
                , (LinearLayout) bindings[2]
                , (CheckBox) bindings[32]
                , (RadioGroup) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (ImageView) bindings[35]
                , (RadioButton) bindings[28]
                , (CheckBox) bindings[18]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[33]
                , (RadioButton) bindings[29]
                , (CheckBox) bindings[34]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[11]
                , (RadioButton) bindings[22]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[23]
                , (RadioButton) bindings[24]
                , (View) bindings[6]
                , (CheckBox) bindings[16]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[20]
                , (RadioGroup) bindings[21]
                , (Button) bindings[3]
                , (CheckBox) bindings[5]
                , (LinearLayout) bindings[15]
                , (CheckBox) bindings[19]
                , (RelativeLayout) bindings[8]
                , (Button) bindings[4]
                , (CheckBox) bindings[17]
        );
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value makes hasPendingBindings true.
            dirtyFlags = 0x1L;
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
        // Accepts every id without storing a value, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so a pass only ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
