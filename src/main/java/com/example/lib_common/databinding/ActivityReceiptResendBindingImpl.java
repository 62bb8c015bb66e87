/*
 * Keeps the resend screen's e-mail field in two-way step with the email ObservableField of the
 * viewModel's model, and shows the title in the included title layout. Changes arrive three ways.
 * setTitle and setViewModel set dirty bits, the observed email reports through onFieldChange, and
 * the inverse listener writes typed text back into the model. executeBindings clears the mask
 * under lock, pushes the title and, when needed, reads viewModel, model and email again, moving
 * the observer to whichever email field it finds. The text watcher is attached only on passes that
 * carry the invalidate-all bit, which the constructor's invalidateAll sets for the first pass.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.model.ReceiptDetailModel;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptDetailViewModel;

/**
 * Binding for lib_common_activity_receipt_resend. Slot 0 is the root LinearLayout, slot 1 the
 * included title layout, slot 2 the tagged e-mail field and slot 3 the resend button. Local field 0
 * is the included title layout; 1 viewModelModelEmail is the observed email of the viewModel's
 * model, which the e-mail field also writes back.
 */
public class ActivityReceiptResendBindingImpl extends ActivityReceiptResendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, the same count given to mapBindings: root, include, e-mail field and button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id entry; the e-mail field reaches slot 2 through its binding
        // tag.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.resend_button, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;

    // Inverse binding: the typed text goes into viewModel.model.email.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text after each edit.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            ReceiptDetailViewModel viewModelVar = viewModel;
            // Each link of viewModel.model.email is checked for null; if any link is missing, the
            // typed text stays only in the field.
            if (viewModelVar != null) {
                ReceiptDetailModel viewModelModel = viewModelVar.getModel();
                if (viewModelModel != null) {
                    ObservableField<String> viewModelModelEmail = viewModelModel.email;
                    if (viewModelModelEmail != null) {
                        // set notifies observers, and this binding observes the field as local
                        // field 1. The next pass therefore calls setText with the same text, which
                        // the adapter skips when the text is unchanged.
                        viewModelModelEmail.set(callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityReceiptResendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReceiptResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots; slot 1 holds the observation of the email field.
        super(bindingComponent, root, 2
            , (TitleLayoutBinding) bindings[1]
            , (Button) bindings[3]
            );
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        // The field's binding tag is cleared once it has been mapped into slot 2.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set; 0x10 is nonzero against every mask tested in
            // executeBindings (0x14, 0x1a and 0x10).
            mDirtyFlags = 0x10L;
        }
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
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the viewModel is set through its setter.
        if (3 == variableId) {
            // A non-String value fails the cast; null clears the title.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Only the title fires a property change; setViewModel does not notify listeners.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReceiptDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read the email chain again from the new view model and
            // move the observer to its email field.
            mDirtyFlags |= 0x8L;
        }
        // The rebind is scheduled rather than run, so setting the title and the viewModel back to
        // back costs one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // Local field 1 is the email, so a change to it sets 0x2, which the 0x1a mask in
                // executeBindings picks up.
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
            // Copy and clear under the lock, so changes made while binding set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleVar = title;
        // 0x14 covers the title (0x4) and invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        ReceiptDetailViewModel viewModelVar = viewModel;
        ReceiptDetailModel viewModelModel = null;
        ObservableField<String> viewModelModelEmail = null;
        String viewModelModelEmailValue = null;
        // The viewModel (0x8), the email (0x2) or invalidate-all: read the email again and observe it.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModelVar != null) {
                // A null view model or model leaves the email null, so the field is shown empty.
                viewModelModel = viewModelVar.getModel();
            }
            if (viewModelModel != null) {
                viewModelModelEmail = viewModelModel.email;
            }
            // Called even when the email is null: it drops the observer on the previous email
            // field, so edits to an old model no longer cause rebinds.
            updateRegistration(1, viewModelModelEmail);
            if (viewModelModelEmail != null) {
                viewModelModelEmailValue = viewModelModelEmail.get();
            }
            // Example: after setViewModel the mask is 0x8, and 0x8 & 0x1a is nonzero. The field
            // therefore shows the new model's email, or empty text when any link is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelEmailValue);
        }
        // On invalidate-all the field starts reporting its edits back.
        if ((dirtyFlags & 0x10L) != 0) {
            // The null arguments mean no before- or on-change callbacks; only the inverse listener
            // receives text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        // Runs the included layout's pending bindings after its title has been set.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
