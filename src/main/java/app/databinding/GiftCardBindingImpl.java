/*
 * Binds a gift card screen: an included title layout on a RelativeLayout root, an info area with
 * an image and a receive time, a list view, and a bottom bar with agreement and get-gift controls.
 * Only a String title flows through binding. setTitle stores it, and executeBindings pushes it
 * into the included title binding. mDirtyFlags records what must be redone, and
 * hasPendingBindings, executeBindings and invalidateAll also forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class GiftCardBindingImpl extends GiftCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include sits inside the view at slot 0, and its binding lands in slot 1.
        INCLUDES.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        VIEWS_WITH_IDS.put(R.id.info_layout, 2);
        VIEWS_WITH_IDS.put(R.id.gift_card_iv, 3);
        VIEWS_WITH_IDS.put(R.id.receive_time, 4);
        VIEWS_WITH_IDS.put(R.id.list_view, 5);
        VIEWS_WITH_IDS.put(R.id.bottom_button_layout, 6);
        VIEWS_WITH_IDS.put(R.id.agreement_btn, 7);
        VIEWS_WITH_IDS.put(R.id.get_gift_btn, 8);
        VIEWS_WITH_IDS.put(R.id.btn_text, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // bit 0: title binding changed, bit 1: title text changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public GiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from INCLUDES and VIEWS_WITH_IDS; the constructor below
        // casts each slot by that index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public GiftCardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order follows the base constructor, not slot order, e.g. the view in slot 7
        // comes first; the 1 reserves one observed local field, which onFieldChange treats as id
        // 0.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[9],
                (TitleLayoutBinding) bindings[1],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.ListView) bindings[5],
                (android.widget.TextView) bindings[4]);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.cardTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field starts at -1 (all bits), but this call replaces it with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits, since a full rebind covers them; the child is invalidated too.
            mDirtyFlags = 0x4L;
        }
        cardTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title keeps this binding pending.
        if (cardTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; a non-String value throws ClassCastException.
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {

        // Stored before the 0x2 bit, so the next pass reads the new value.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 and schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding CardTitle, int fieldId) {
        // Field id 0 from the child sets bit 0x1 and reports the change as handled.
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
            // Read and cleared under one lock, so bits set after this are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // True for 0x2 or 0x4, e.g. the first pass after construction: 0x4 & 0x6 = 4, so the
        // title, still null, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardTitle.setTitleText(title);
        }
        // The child's own bindings run on every pass, even when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(cardTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardTitle.setLifecycleOwner(lifecycleOwner);
    }
}
