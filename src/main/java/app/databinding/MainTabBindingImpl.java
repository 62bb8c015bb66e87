/*
 * Holds a custom view pager, image and text views, two RelativeLayouts and a GifImageView taken
 * from a main-tab layout, and binds no values to them. The binding's only state is one dirty flag.
 * The flag starts at all ones, invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings clears it without touching any view, which is what stops hasPendingBindings from
 * returning true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

import pl.droidsonroids.gif.GifImageView;

public class MainTabBindingImpl extends MainTabBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so no slot holds a child binding.
        sIncludes = null;
        // These thirteen ids fill slots 1 to 13; slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_main, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.index_iv, 3);
        sViewsWithIds.put(R.id.index_tv, 4);
        sViewsWithIds.put(R.id.map_iv, 5);
        sViewsWithIds.put(R.id.map_tv, 6);
        sViewsWithIds.put(R.id.up_part, 7);
        sViewsWithIds.put(R.id.order_iv, 8);
        sViewsWithIds.put(R.id.order_iv_red, 9);
        sViewsWithIds.put(R.id.order_tv, 10);
        sViewsWithIds.put(R.id.me_iv, 11);
        sViewsWithIds.put(R.id.me_tv, 12);
        sViewsWithIds.put(R.id.scan_gif_view, 13);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRootLayout;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to handle. Slots are cast in the base
        // constructor's order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (GifImageView) bindings[13]
            , (RelativeLayout) bindings[7]
            , (MyViewPager) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x1, so the first pass is scheduled.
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

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no local id to dispatch on, so this returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, because no view receives data.
            mDirtyFlags = 0;
        }
    }
}
