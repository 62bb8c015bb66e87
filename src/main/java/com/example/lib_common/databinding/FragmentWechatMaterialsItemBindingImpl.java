/*
 * Shows one NewsItem in a list row. executeBindings reads the item's title, digest, author and
 * updateTime observable fields, subscribes to each one, and writes its text into one of four
 * TextViews. setItem, invalidateAll and field change callbacks only set bits in mDirtyFlags and
 * request a rebind, so the views are written only in executeBindings. Bits 0-3 stand for the four
 * fields, bit 4 for invalidate-all and bit 5 for the item.
 */
package com.example.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.talvilia.coremodel.mvvm.model.NewsItem;

/**
 * Binding for fragment_wechat_materials_item. Slot 0 is the root, slots 1-4 the tagged texts, and the views with ids follow in constructor order. Local fields 0-3 are the observed fields the tagged texts show.
 */
public class FragmentWechatMaterialsItemBindingImpl extends FragmentWechatMaterialsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views with ids, so all 5 slots come from the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentWechatMaterialsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWechatMaterialsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per observed field of the item.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 (value 16) marks the whole row. The assignment also replaces the all-ones
            // start value.
            mDirtyFlags = 1L << 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The list adapter sets the row item under NEWS_ITEM (11).
        if (com.example.lib_common.AppConstants.NEWS_ITEM == variableId) {
            setItem((NewsItem) variable);
            return true;
        }
        // Returning false for any other id tells the caller that this layout has no such variable.
        return false;
    }

    @Override
    public void setItem(@Nullable NewsItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 5 records the new item. The next rebind registers the new item's fields in slots
            // 0-3, which replaces the observers on the previous item's fields.
            mDirtyFlags |= 1L << 5;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any change (a variable, an observed field or invalidate-all) binds everything again.
        if (dirtyFlags == 0) {
            return;
        }
        // With a null item, every field is null. updateRegistration then drops the old observer
        // and the text is set to null, which clears it.
        ObservableField<?> title = item != null ? item.title : null;
        // Registering before setting the text means a later change to this field calls
        // onFieldChange with localFieldId 0.
        updateRegistration(0, title);
        // For example, a title field holding "Intro" shows Intro and a field holding 12 shows "12"
        // through String.valueOf. A field whose get() is null clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title != null && title.get() != null ? String.valueOf(title.get()) : null);
        ObservableField<?> digest = item != null ? item.digest : null;
        updateRegistration(1, digest);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, digest != null && digest.get() != null ? String.valueOf(digest.get()) : null);
        ObservableField<?> author = item != null ? item.author : null;
        updateRegistration(2, author);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, author != null && author.get() != null ? String.valueOf(author.get()) : null);
        ObservableField<?> updateTime = item != null ? item.updateTime : null;
        updateRegistration(3, updateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, updateTime != null && updateTime.get() != null ? String.valueOf(updateTime.get()) : null);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
