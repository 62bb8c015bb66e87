/*
 * Binds the points history screen's views by id and hands them to the superclass. These are a top
 * bar; a scrolling area with the points total; three tab groups, each made of a button, a text and
 * a line; a refresh layout around a list; an empty view; and a second copy of the three tab groups
 * under celling_top_view. A String title can be set with variable id 3, but it is only stored.
 * executeBindings writes to no view and just clears the dirty flag that hasPendingBindings
 * reports.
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

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsHistoryBindingImpl extends PointsHistoryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 29 follow the root at 0, and the count 30 in mapBindings must stay one above
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        // The fully qualified R is the same class as the imported R, so this entry is keyed by the
        // scrollView id like the others.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.current_points_tv, 6);
        sViewsWithIds.put(R.id.all_btn, 7);
        sViewsWithIds.put(R.id.all_text, 8);
        sViewsWithIds.put(R.id.all_line, 9);
        sViewsWithIds.put(R.id.income_btn, 10);
        sViewsWithIds.put(R.id.income_text, 11);
        sViewsWithIds.put(R.id.income_line, 12);
        sViewsWithIds.put(R.id.outcome_btn, 13);
        sViewsWithIds.put(R.id.outcome_text, 14);
        sViewsWithIds.put(R.id.outcome_line, 15);
        sViewsWithIds.put(R.id.grap_line, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.listview, 18);
        sViewsWithIds.put(R.id.recordEmptyView, 19);
        sViewsWithIds.put(R.id.celling_top_view, 20);
        sViewsWithIds.put(R.id.all_top_btn, 21);
        sViewsWithIds.put(R.id.all_top_text, 22);
        sViewsWithIds.put(R.id.all_top_line, 23);
        sViewsWithIds.put(R.id.income_top_btn, 24);
        sViewsWithIds.put(R.id.income_top_text, 25);
        sViewsWithIds.put(R.id.income_top_line, 26);
        sViewsWithIds.put(R.id.outcome_top_btn, 27);
        sViewsWithIds.put(R.id.outcome_top_text, 28);
        sViewsWithIds.put(R.id.outcome_top_line, 29);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRootLayout;

    public PointsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public PointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (all_btn) comes first and slot 1 (status_bar_view) is third from last, so any id change
        // must update both the table and this list. Casts such as NoScrollListView at 18 and
        // SmartRefreshLayout at 17 throw ClassCastException if the layout uses another type.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[22]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[25]
            , (NoScrollListView) bindings[18]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[19]
            , (NestedScrollView) bindings[5]
            , (SmartRefreshLayout) bindings[17]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The flags start with every bit set by the field initializer; invalidateAll narrows them
        // to 0x2 and schedules the first pass.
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
                // Replaces any pending bits with 0x2, which stays nonzero until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Id 3 is the title; any other id falls to the default and reports false.
        case 3 :
            setTitle((String) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the title: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.title = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
