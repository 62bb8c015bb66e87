/*
 * Binds the product order detail layout to one String variable, the title, and to an included
 * title layout whose binding is also observed as a field. A 55-slot array that mapBindings builds
 * from two static tables supplies every view to the superclass constructor. Three dirty bits
 * record what needs doing: 0x1 when the included binding reports a change, 0x2 when setTitle runs,
 * and 0x4 for a full invalidation. executeBindings takes and clears these bits under the lock,
 * pushes the title into the included layout only for 0x2 or 0x4, and then always executes the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class ProductOrderDetailBindingImpl extends ProductOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 55 slots: 0 is the root LinearLayout, 1 the included title binding, and 2 to 54 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The include sits directly in the root view (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.activity_title_layout});
        // Each id maps to one slot; for example address_loc_layout is slot 17, so it reaches the
        // superclass as the first view argument, (LinearLayout) bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.normal_product_layout, 3);
        sViewsWithIds.put(R.id.left_part, 4);
        sViewsWithIds.put(R.id.scan_code_ll, 5);
        sViewsWithIds.put(R.id.operate_text_tv, 6);
        sViewsWithIds.put(R.id.order_status_text, 7);
        sViewsWithIds.put(R.id.description_layout, 8);
        sViewsWithIds.put(R.id.order_status_remark, 9);
        sViewsWithIds.put(R.id.receiver_devide_line, 10);
        sViewsWithIds.put(R.id.receiver_layout, 11);
        sViewsWithIds.put(R.id.receiver_name_tv, 12);
        sViewsWithIds.put(R.id.receiver_phone_tv, 13);
        sViewsWithIds.put(R.id.receiver_address_tv, 14);
        sViewsWithIds.put(R.id.fetch_layout, 15);
        sViewsWithIds.put(R.id.go_pickup_list_btn, 16);
        sViewsWithIds.put(R.id.address_loc_layout, 17);
        sViewsWithIds.put(R.id.location_icon, 18);
        sViewsWithIds.put(R.id.distance_tv, 19);
        sViewsWithIds.put(R.id.address_name_tv, 20);
        sViewsWithIds.put(R.id.address_tv, 21);
        sViewsWithIds.put(R.id.phone_layout, 22);
        sViewsWithIds.put(R.id.contact_phone_tv, 23);
        sViewsWithIds.put(R.id.charger_install_space, 24);
        sViewsWithIds.put(R.id.charger_install_layout, 25);
        sViewsWithIds.put(R.id.name_tv, 26);
        sViewsWithIds.put(R.id.mobile_number_tv, 27);
        sViewsWithIds.put(R.id.install_address_tv, 28);
        sViewsWithIds.put(R.id.install_distance_tv, 29);
        sViewsWithIds.put(R.id.has_charger_tv, 30);
        sViewsWithIds.put(R.id.product_btn, 31);
        sViewsWithIds.put(R.id.product_image, 32);
        sViewsWithIds.put(R.id.product_title_tv, 33);
        sViewsWithIds.put(R.id.buy_count_tv, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.total_price_tv, 36);
        sViewsWithIds.put(R.id.price_unit_tv, 37);
        sViewsWithIds.put(R.id.price_connect_mark, 38);
        sViewsWithIds.put(R.id.total_points_tv, 39);
        sViewsWithIds.put(R.id.point_unit_tv, 40);
        sViewsWithIds.put(R.id.refond_completed_layout, 41);
        sViewsWithIds.put(R.id.confirm_GetGoods_btn, 42);
        sViewsWithIds.put(R.id.contact_service_btn, 43);
        sViewsWithIds.put(R.id.apply_amount_btn, 44);
        sViewsWithIds.put(R.id.apply_amount_text, 45);
        sViewsWithIds.put(R.id.buy_again_btn, 46);
        sViewsWithIds.put(R.id.provider_name_tv, 47);
        sViewsWithIds.put(R.id.provider_address_tv, 48);
        sViewsWithIds.put(R.id.plate_number_tv, 49);
        sViewsWithIds.put(R.id.vin_tv, 50);
        sViewsWithIds.put(R.id.order_id_tv, 51);
        sViewsWithIds.put(R.id.copy_btn, 52);
        sViewsWithIds.put(R.id.place_order_datetime_tv, 53);
        sViewsWithIds.put(R.id.send_datetime_tv, 54);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProductOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 55 from the root's view tree, using the static
        // tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    public ProductOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the included title binding
        // handled in onFieldChange. The arguments follow the superclass constructor's order, so
        // the slots appear out of order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title binding, handed to the superclass from slot 1 as titleLl, as
        // contained in this one.
        this.setContainedBinding(this.titleLl);
        setRootTag(root);
        // Starts the first full bind; the flags become 0x4, so the title text is set even while
        // the title is still null.
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Handles changes reported by the included title binding. Only fieldId 0 sets bit 0x1 and
     * returns true, reporting that the change concerns this binding; any other fieldId returns
     * false and sets nothing.
     */
    private boolean onChangeTitleLl(TitleLayoutBinding TitleLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the bit is set, so the next executeBindings reads the new value.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title layout on the same lifecycle owner as this binding.
        titleLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variables/values specified in the Layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the title, is accepted; a non-String value throws ClassCastException in the
        // cast.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 lies inside the 0x6 mask, so the title is
                // reapplied whatever bits were set before.
                mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so its views are rebound when executeBindingsOn
        // runs.
        titleLl.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any of the three bits is set or the included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleLl((TitleLayoutBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the same lock the setters use, so a change made during this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Bits 0x2 and 0x4 push the title, but 0x1 alone does not. For example, flags 0x1 give 0x1
        // & 0x6 = 0, so setTitleText is skipped and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLl.setTitleText(title);
        }
        // Runs whether or not the title changed, so changes reported through bit 0x1 are still
        // carried out on the included binding.
        executeBindingsOn(titleLl);
    }
}
