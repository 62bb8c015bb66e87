/*
 * Binds the payment-complete layout: mapBindings fills a nine-slot array, the constructor takes
 * the root, the included title binding, five text views shown by expression, the group-pay label
 * and the complete button, and a dirty-flag word under this object's lock records what changed.
 * Bits 0-4 belong to the five state fields, bit 5 to invalidate-all and bit 6 to the variables.
 * Each executeBindings pass rereads all five fields from the view model's state, re-registers a
 * listener per field so later sets come back through onFieldChange, and writes their values as
 * text.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.ChargingViewModel;

/**
 * Binding for activity_pay_complete. Slot 0 is the root, slot 1 the included title layout, slots 2-6 the tagged texts, and the views with ids follow in constructor order. Local fields 0-4 are the observed fields the tagged texts show.
 */
public class ActivityPayCompleteBindingImpl extends ActivityPayCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 root, 1 included title binding, 2-6 the five texts with no id, 7-8 the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.group_pay_label, 7);
        // These numbers must match the indices the private constructor casts.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.complete_button, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityPayCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPayCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per state field registered in executeBindings.
        super(bindingComponent, root, 5
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[7]
            , (Button) bindings[8]);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 5 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 5 sits above the five field bits; assigning drops other bits since a full pass
            // covers them.
            mDirtyFlags = 1L << 5;
        }
        // The included layout has its own flags, so it is invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title has a variable id (3, as in the app mapper); the others are set through their setters.
        if (3 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Title and view model share bit 6; any set bit rebinds everything, so one bit serves
            // both.
            mDirtyFlags |= 1L << 6;
        }
        // Notifies listeners of the bindable property with id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChargingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 6;
        }
        // The new view model's fields are registered during the pass this requests.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's lifecycle-aware bindings follow this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so a set arriving mid-pass leaves new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any change (a variable, an observed field or invalidate-all) binds everything again.
        if (dirtyFlags == 0) {
            return;
        }
        this.titleLayout.setTitleText(title);
        // getState() is dereferenced unchecked, so a non-null view model needs a non-null state.
        ObservableField<?> payableAmount = viewModel != null ? viewModel.getState().payableAmount : null;
        // Slot 0 listens to this field and drops its previous one; with a null view model it only
        // unregisters. A later set calls onFieldChange(0, …, 0), setting bit 0 and requesting a
        // rebind.
        updateRegistration(0, payableAmount);
        // If the field holds the Double 12.5 the text is "12.5"; a null field or value leaves the
        // text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payableAmount != null && payableAmount.get() != null ? String.valueOf(payableAmount.get()) : null);
        ObservableField<?> consumedPower = viewModel != null ? viewModel.getState().consumedPower : null;
        // Slots 1-4 follow the same pattern, so a change to any one field rebinds all five texts.
        updateRegistration(1, consumedPower);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, consumedPower != null && consumedPower.get() != null ? String.valueOf(consumedPower.get()) : null);
        ObservableField<?> elapsedTime = viewModel != null ? viewModel.getState().elapsedTime : null;
        updateRegistration(2, elapsedTime);
        // Shown through String.valueOf, so the text is whatever the value's toString gives.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, elapsedTime != null && elapsedTime.get() != null ? String.valueOf(elapsedTime.get()) : null);
        ObservableField<?> amount = viewModel != null ? viewModel.getState().amount : null;
        updateRegistration(3, amount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amount != null && amount.get() != null ? String.valueOf(amount.get()) : null);
        ObservableField<?> discountName = viewModel != null ? viewModel.getState().discountName : null;
        // With a null discount name the text is set to null.
        updateRegistration(4, discountName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountName != null && discountName.get() != null ? String.valueOf(discountName.get()) : null);
        // Runs the included binding now so the title shows in this pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
