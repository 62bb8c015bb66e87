/*
 * Binds the shop home layout: the eighteen slots from mapBindings feed the superclass view fields
 * and the root RelativeLayout. Only the title variable (id 3) is bound. setTitle stores it, raises
 * bit 0 and requests a rebind, and executeBindings clears the flags under the lock and writes the
 * text into activityLayoutTitle. Bit 1 is the full-refresh flag set by invalidateAll; the
 * constructor calls invalidateAll, so the first pass always writes the title even if none was
 * given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

//    "商城首页"
public class ShopBindingImpl extends ShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // The ids here fill slots 2 to 17. Slot 0 is the root, and slot 1, which is cast to a
        // TextView in the constructor, is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_bar_view, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.fragment_shop_title, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.go_back_btn, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollview, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_main_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.banner, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.function_layout, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.my_point_btn, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.account_points, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.shop_order_layout, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.table_relativeLayout, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.table_layout, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.recyclerView, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_tabLayout_relativeLayout, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_tabLayout, 17);
    }

    /**
     * Bit 0 marks a new title and bit 1 marks a full refresh. The value -1 stands only until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order. Each cast must
        // match the view type in the layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (Banner) bindings[7]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[15]
                , (SmartRefreshLayout) bindings[14]
                , (NestedScrollView) bindings[5]
                , (RelativeLayout) bindings[11]
                , (View) bindings[2]
                , (TabLayout) bindings[13]
                , (RelativeLayout) bindings[12]
                , (View) bindings[6]
                , (TabLayout) bindings[17]
                , (RelativeLayout) bindings[16]
        );
        // The title view and the root have their tags cleared once they are captured by the
        // constructor.
        this.activityLayoutTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title is stored before the flag is raised, so the next pass reads the new value. A
        // null is handed to setText unchanged.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // This assigns 0x2 instead of OR-ing it, which drops bit 0; bit 1 alone makes
            // executeBindings write the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this binding.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Either bit writes the title: after setTitle, 0x1 & 0x3 = 1, and after invalidateAll, 0x2
        // & 0x3 = 2. TextViewBindingAdapter.setText skips the write when the new text equals the
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(activityLayoutTitle, title);
        }
    }

}
