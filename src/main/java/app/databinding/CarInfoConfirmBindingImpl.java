/*
 * Binds a large form layout whose only expression is a title string, pushed into a title binding
 * included inside one of the inner containers. mapBindings fills fifty slots, which the
 * constructor passes in slot order to the superclass constructor. The constructor then registers
 * the included binding, clears the tags on the root and on the slot-7 container, and invalidates
 * everything. Setters and changes in the child binding set bits in mDirtyFlags under the object
 * lock. executeBindings reads and clears those bits, pushes the title when 0x2 or 0x4 is set, then
 * runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.view.CameraSurfaceView;
import cn.talvilia.view.CameraTopRectView;
import cn.talvilia.view.customKeyboard.CustomKeyboardView;
import cn.talvilia.view.customKeyboard.GridPasswordView;

/**
 * Binding for activity_car_info_confirm. Slot 0 is the root LinearLayout; the views of CarInfoConfirmBinding follow
 * in constructor order, the included title layout among them.
 */
public class CarInfoConfirmBindingImpl extends CarInfoConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifty slots: 0 is the root, 5 is the included title binding, 7 is the container that
        // holds the include, and the remaining 47 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The include sits in slot 7, not in the root, and its binding lands in slot 5.
        sIncludes.setIncludes(7, new String[]{"activity_title_layout"}, new int[]{5}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.browser_btn, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.btn_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.camera_surface_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_brand_layout, 4);
        // Slot 5 is skipped here because it belongs to the include.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_info, 6);
        // Slot 7 is skipped here because the include container fills it and it has no id entry.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_info_hint, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_licence_icon, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_property_group, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_property_label, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_identify_dialog_btn, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_vin_tips, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.commercial_rb, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.exit_btn, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.hk_et, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identification_hint_text, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identify_again_btn, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identify_fail_layout, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.identifying_layout, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.import_hint_text, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.licence_layout, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.non_commercial_rb, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.other_usage_rb, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_hint, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_layout, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.rect_on_camera, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollview, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.select_car_type_btn, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_space, 32);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_vehicle_layout, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.simple_submit_btn, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.small_mask, 35);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_btn, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.switch_input, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.take_photo_frame_layout, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.take_photo_header, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.take_pic, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tips_icon, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.upload_car_licence_layout, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vehicle_license_iv, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.view_keyboard, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vim_hint, 45);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vim_layout, 46);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_edit, 47);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_tips_bg, 48);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_tips_layout, 49);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CarInfoConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 must match the IncludedLayouts size and cover the highest slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private CarInfoConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included title binding in slot 5. The
        // custom view casts must match the layout, or they throw ClassCastException.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (CameraSurfaceView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TitleLayoutBinding) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (RadioGroup) bindings[10]
            , (TextView) bindings[11]
            , (ImageButton) bindings[12]
            , (ImageView) bindings[13]
            , (RadioButton) bindings[14]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (View) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[25]
            , (GridPasswordView) bindings[26]
            , (TextView) bindings[27]
            , (RelativeLayout) bindings[28]
            , (CameraTopRectView) bindings[29]
            , (ScrollView) bindings[30]
            , (RelativeLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (Button) bindings[34]
            , (LinearLayout) bindings[35]
            , (Button) bindings[36]
            , (TextView) bindings[37]
            , (FrameLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (ImageButton) bindings[40]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[42]
            , (ImageView) bindings[43]
            , (CustomKeyboardView) bindings[44]
            , (TextView) bindings[45]
            , (RelativeLayout) bindings[46]
            , (EditText) bindings[47]
            , (ImageView) bindings[48]
            , (RelativeLayout) bindings[49]
            );
        // Registers the title binding as a child before invalidateAll runs, which also invalidates
        // that child.
        setContainedBinding(this.carBrandTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 has no id mapping, and its tag is cleared here along with the root's once
        // mapBindings has placed it.
        this.carInfoFormLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x6 mask, so the first pass pushes the current title.
            mDirtyFlags = 0x4L;
        }
        carBrandTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are clear.
        if (carBrandTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the title. A non-String value throws ClassCastException, and any other id
        // returns false without changing anything.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 and then schedules the pass that applies the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        carBrandTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 of local field 0 marks this binding dirty. Any other field id
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x1 lies outside the 0x6 mask, so this schedules a pass without pushing
                        // the title again.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock. A setTitle that arrives after
            // this point sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Example: after setTitle the flags are 0x2, and 0x2 & 0x6 = 2, so the title is pushed. A
        // child-only change gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.carBrandTitle.setTitleText(title);
        }
        // Runs the included binding after its text is set, so the new title appears in this same
        // pass.
        executeBindingsOn(carBrandTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
