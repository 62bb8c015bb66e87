/*
 * Connects the product detail screen's views to a binding with one variable, the title, which it
 * pushes into an included title layout. Two static tables tell mapBindings where each view and the
 * include sit in a 28-slot array, and the constructors cast those slots into the superclass
 * fields. setTitle and invalidateAll record work in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those flags under the same lock, applies the title, and
 * then runs the included binding, to which the lifecycle owner and pending-binding checks are also
 * forwarded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;

/**
 * Binds the product detail layout. Its only variable is the title string, which becomes the text
 * of the included title layout.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 28 matches the array size given to mapBindings: slot 0 is the root, 1 the
        // title container, 2 the included binding, and 3 to 27 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The title layout is included inside the view in slot 1, and its binding is stored in
        // slot 2, which the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"activity_title_layout"}, new int[]{2}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Maps each view id to its array slot; for example status_bar_view goes to slot 3, which
        // the constructor passes on as the (View) bindings[3] argument. Slots must stay unique and
        // below 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_bar_view, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.share_btn, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.buy_btn_ll, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_pending, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_disable, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.sold_out, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollView, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.banner, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.now_price_tv_layout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.now_price_tv, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.price_connect_mark, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_point_tv_layout, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_point_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.inventory_label, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.inventory_tv, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_tv, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_layout, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_tv, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.delivery_type_tv, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_layout, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.more_location_tv, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.provider_address_tv, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.provider_name_tv, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.content_webview, 27);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final TitleLayoutBinding titleLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; it is
     * only read or changed while holding the lock on this object.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 28-slot array filled from the two
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange never reports a
        // change. The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[23]
                , (Banner) bindings[11]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (WebView) bindings[27]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (ScrollView) bindings[10]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[9]
                , (View) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[19]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the title container have their tags cleared once they are mapped;
        // setRootTag below then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        // Registers the included title binding as contained in this one before the first
        // invalidateAll, which also invalidates it.
        setContainedBinding(titleLayout);
        this.titleLl.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the title text is applied even if setTitle is never
        // called.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the flag is set, so any bind that the flag triggers sees the
        // new title.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner as this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any local flag is still set or the included title binding has its
            // own pending work.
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already satisfies the 0x3 mask in
            // executeBindings, so an earlier 0x1 bit is not needed.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own views are rebound in the same
        // pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the bound title variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException in this cast; null is accepted and is
            // later passed to setTitleText.
            setTitle((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so every id ends in false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setTitle that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x1 means title changed and 0x2 means full invalidation. Right after construction the
        // flags are 0x2, so the title text is applied even while title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleText(title);
        }
        // Runs after setTitleText, so any rebinding that call queues on the included binding is
        // carried out in this same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
// 目的   写的时候变为true  读的时候变为false  这样，就做到了只在更改的时候刷新相关的标签
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
