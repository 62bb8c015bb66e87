/*
 * Binds the create-order screen: 44 mapped views plus one included title layout are cast into
 * superclass fields, and one String title is pushed into that included binding. Slot 0 is the
 * root, slot 1 holds the TitleLayoutBinding created from the activity_title_layout include, and
 * slots 2 to 45 are views found by id. setTitle stores the string, sets dirty bit 0x2 and requests
 * a rebind. Later, executeBindings takes and clears the flags under the lock, copies the title
 * into titleLl only when bit 0x2 or 0x4 is set, and then runs the included binding's own pending
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateOrderBindingImpl extends CreateOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 46 is the slot count shared with mapBindings below, so every index in both tables must
        // be below 46.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The include sits inside the view at slot 0, the root; its binding goes to slot 1 and
        // uses the listed layout resource.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"},
                new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout
                });
        sViewsWithIds =
                new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_bar_view, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_layout, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.should_price_tv, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.should_price_unit, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.should_connect_add_mark, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.should_point_tv, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.should_point_unit, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.submit_btn_ll, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.express_delivery_main_layout, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_express_delivery_layout, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.show_express_delivery_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.addressee_tv, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.phone_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_right_btn, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pickup_main_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pickup_title_layout, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pickup_title, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pickup_address, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pickup_distance, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.contact_phone_layout, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.contact_phone_tv, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_image, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_title, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_inventory_count, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_price, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_view, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.agent_layout, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.agent_name_text, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.add_car_layout, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.car_description, 32);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.plate_number_tv, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.right_arrow, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_layout, 35);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.vin_tv, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.shipping_method, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.count_tv, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.total_price, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.available_points, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.points_to_money, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.difference_line, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.difference_layout, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.required_pay_money, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_tv, 45);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Builds the 46-slot array in which views found by id land at their sViewsWithIds index
        // and the include lands at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public CreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single case 0 in
        // onFieldChange. The casts follow the superclass parameter order; for example, slot 31,
        // the add-car RelativeLayout, is passed first.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (cn.talvilia.view.AmountView) bindings[28]
                , (android.widget.TextView) bindings[40]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[22]
                , (cn.talvilia.view.TextViewDrawable) bindings[23]
                , (android.widget.TextView) bindings[38]
                , (android.widget.EditText) bindings[45]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.view.View) bindings[42]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (cn.talvilia.view.TextViewDrawable) bindings[21]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[44]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (TitleLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[39]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.TextView) bindings[36]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links titleLl to this binding as its container. Without this, the included binding's
        // rebinds are not tied to this one.
        setContainedBinding(this.titleLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces the title text to be written on the next pass, because it falls
            // inside the 0x6 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass when
        // executeBindingsOn runs.
        titleLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: work still pending in the included layout also counts as
        // pending for this screen.
        if (titleLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the title's returns false without changing state, so the caller can
        // tell the variable was not accepted here.
        boolean variableSet = true;
        // variable id 3 is the title
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the flag is raised, so a pass that sees bit 0x2 reads the new
        // title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sends the same id that setVariable matches, so observers of this property are told about
        // the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLl; any other local field id falls through to return
                // false.
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TitleLayoutBinding TitleLl, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setTitle call that lands after
            // this point sets 0x2 again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Bit 0x1 alone, a change inside the title layout, gives 0x1 & 0x6 = 0, so the text is not
        // rewritten; executeBindingsOn below still refreshes that layout.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLl.setTitleText(title);
        }
        // Runs the included binding's pending work after the title text is written, so it can use
        // the new text in the same pass.
        executeBindingsOn(titleLl);
    }
    // Dirty bits: 0x1 title layout changed, 0x2 title changed, 0x4 everything invalidated.
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings share one lifecycle.
        this.titleLl.setLifecycleOwner(lifecycleOwner);
    }
}
