/*
 * Binds a charge-bag detail layout of eighteen slots: the included title in slot 1 and sixteen
 * id-mapped views passed to the superclass. Its one variable is a title string. setTitle stores
 * it, raises bit 0 and requests a rebind, while invalidateAll raises bit 1 and also invalidates
 * the include. executeBindings swaps the flags out under the lock, sets the include's title text
 * when either bit was set, then runs the include's own pass. onFieldChange returns false for every
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyChargeBagDetailBindingImpl extends MyChargeBagDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: title text set, bit 1: rebind everything
    public long dirtyFlags = -1L;
    @Nullable
    public final TitleLayoutBinding titleLayout;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The 18 counts the root at 0, the include at 1 and the 16 ids in slots 2 to 17. The same
        // count is passed to mapBindings in the two-argument constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.status_tv, 2);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.consumed_power_tv, 3);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.remaining_power_tv, 4);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.fixed_days_tv, 5);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.valid_time_tv, 6);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.allow_period_time_tv, 7);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.go_apply_station_ll, 8);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.applyStationText, 9);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.adpter_car_ll, 10);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.plate_number_text, 11);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.adpter_car_vin_ll, 12);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.car_vin_text, 13);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.created_at_tv, 14);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.used_records_rv, 15);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.data_empty_layout, 16);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.iv_my_cars_none_icon, 17);
    }

    public MyChargeBagDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[17]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // bindings[1] must hold the include. setLifecycleOwner, hasPendingBindings, invalidateAll
        // and executeBindings all use titleLayout without a null check.
        this.titleLayout = (TitleLayoutBinding) bindings[1];
        // Marks this binding as the include's container.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so this binding can later be looked up from that view.
        setRootTag(root);
        // Arms bit 1 so the first pass pushes the title, which is still null until setTitle runs.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before bit 0 is raised so the next executeBindings pass reads it. A null reaches
        // setTitleText unchanged.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable routes to setTitle.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's observers share this lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 0 is dropped. Bit 1 passes the same
            // 0x3 mask, so the title is still pushed.
            dirtyFlags = 0x2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A non-String value makes this cast throw ClassCastException.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setTitle's bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // 0x3 is either bit. After setTitle, 0x1 & 0x3 = 1, so the text is pushed. After
        // invalidateAll, 0x2 & 0x3 = 2, so it is pushed too.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.titleLayout.setTitleText(title);
        }
        // Runs the include's own pass on every call, whether or not the title changed.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    public MyChargeBagDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must match the INCLUDES size and cover every slot index that the three-argument
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
}
