/*
 * Binds the capture screen's camera preview, viewfinder overlay, buttons and hint texts to typed
 * fields. There are no variables and no observed fields, so binding means mapping the views once
 * and tracking a single pending flag. The short constructor has mapBindings fill a twelve-slot
 * array from the root, and the long one casts each slot to its view type for the superclass.
 * invalidateAll then sets the flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class CaptureActivityBindingImpl extends CaptureActivityBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The IDs take slots 1 to 11 and the root takes 0. The 12 passed to mapBindings is the
        // highest slot plus one.
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinder_content, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title, 4);
        sViewsWithIds.put(R.id.guide_show_icon, 5);
        sViewsWithIds.put(R.id.top_browser_btn, 6);
        sViewsWithIds.put(R.id.input_charger_number_btn, 7);
        sViewsWithIds.put(R.id.flash_light_btn, 8);
        sViewsWithIds.put(R.id.browser_btn, 9);
        sViewsWithIds.put(R.id.input_charger_number_hint, 10);
        sViewsWithIds.put(R.id.browser_phone_hint, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CaptureActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CaptureActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: bindings[3] (back_btn) comes first and
        // bindings[2] (viewfinder_content) last. Adding a view needs its ID above, a matching
        // argument here and a larger slot count.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.camera.view.PreviewView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[6]
                , (com.king.zxing.ViewfinderView) bindings[2]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but field initializers run before the constructor
        // body, so this call's value of 0x1 is the one that stays.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist, yet every call reports success and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed, which matches the 0 passed to
        // the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
