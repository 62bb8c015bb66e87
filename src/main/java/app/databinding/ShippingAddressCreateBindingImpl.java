/*
 * Binds the shipping-address form layout. mapBindings produces a fifteen-slot view array, which is
 * split between the superclass fields, the root RelativeLayout and an included title binding. The
 * only variable is the title (id 3). setTitle stores it, raises bit 0 and requests a rebind;
 * executeBindings later clears the flags under the lock and forwards the text to the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the included
 * binding, so its state counts as part of this one's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShippingAddressCreateBindingImpl extends ShippingAddressCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: title text set, bit 1: rebind everything
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final TitleLayoutBinding titleLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 hosts the included title layout, and its binding lands in slot 2.
        // That is why bindings[2] is cast to TitleLayoutBinding in the constructor.
        INCLUDES.setIncludes(1, new String[]{"activity_title_layout"}, new int[]{2}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // The ids here fill slots 3 to 14. Slots 0 to 2 hold the root, the include host and the
        // included binding, so they are not in this map.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.status_bar_view, 3);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.info_layout, 4);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.name_placeholder_hint, 5);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.name_hint, 6);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.name_addressee, 7);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.phone_hint, 8);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.phone_addressee, 9);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.region_hint, 10);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.region, 11);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.address_hint, 12);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.address_addressee, 13);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.submit, 14);
    }

    public ShippingAddressCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (EditText) bindings[13]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (EditText) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (View) bindings[3]
                , (Button) bindings[14]
        );
        // The title view and the root have their tags cleared once they are captured, so the tags
        // that mapBindings used to find them are not left on the views.
        this.activityShippingAddressCreateTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        // Registering the included binding makes this binding its container, so the included
        // binding's work is driven from this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This leaves bit 1 set, so the first pass pushes the title even if setTitle is never
        // called.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before bit 0 is raised so executeBindings reads it. A null is passed on unchanged.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, because executeBindings runs that
        // binding's work in the same pass.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 instead of OR-ing it, which drops bit 0; bit 1 alone already makes
            // executeBindings push the title.
            dirtyFlags = 0x2L;
        }
        // The included binding is also marked for a full refresh, so its own views are rebound in
        // the next pass.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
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
        // The flags are copied and reset under the lock. A setTitle that arrives during the pass
        // raises bit 0 again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // After setTitle, 0x1 & 0x3 = 1 pushes the text. After invalidateAll, 0x2 & 0x3 = 2
        // pushes it as well.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.titleLayout.setTitleText(title);
        }
        // The included binding's pending work runs after its title text has been set, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    public ShippingAddressCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
}
