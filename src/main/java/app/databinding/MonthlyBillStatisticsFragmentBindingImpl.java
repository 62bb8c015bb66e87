/*
 * Binds a statistics layout of thirty-eight views under a root RelativeLayout, with no variables,
 * observed fields or included layouts. The constructor maps the view tree into 39 slots, passes
 * slots 1 to 38 to the parent, stores this binding on the root and marks it dirty. executeBindings
 * only clears the dirty flags, so this binding's own work ends after its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class MonthlyBillStatisticsFragmentBindingImpl extends MonthlyBillStatisticsFragmentBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 38, with 0 left for the root, which is why the count below is 39.
        // A slot with no matching id would leave its array entry null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.month_statistics_btn, 2);
        sViewsWithIds.put(R.id.month_statistics_line, 3);
        sViewsWithIds.put(R.id.year_statistics_btn, 4);
        sViewsWithIds.put(R.id.year_statistics_line, 5);
        sViewsWithIds.put(R.id.select_date_btn, 6);
        sViewsWithIds.put(R.id.month_tv, 7);
        sViewsWithIds.put(R.id.month_text, 8);
        sViewsWithIds.put(R.id.year_tv, 9);
        sViewsWithIds.put(R.id.pay_count_tv, 10);
        sViewsWithIds.put(R.id.outflow_btn, 11);
        sViewsWithIds.put(R.id.inflow_btn, 12);
        sViewsWithIds.put(R.id.pay_amount_tv, 13);
        sViewsWithIds.put(R.id.flow_title_tv, 14);
        sViewsWithIds.put(R.id.mon_square_layout1, 15);
        sViewsWithIds.put(R.id.mon1_value_text, 16);
        sViewsWithIds.put(R.id.mon1_percent_value_ll, 17);
        sViewsWithIds.put(R.id.mon2_value_text, 18);
        sViewsWithIds.put(R.id.mon2_percent_value_ll, 19);
        sViewsWithIds.put(R.id.mon3_value_text, 20);
        sViewsWithIds.put(R.id.mon3_percent_value_ll, 21);
        sViewsWithIds.put(R.id.mon4_value_text, 22);
        sViewsWithIds.put(R.id.mon4_percent_value_ll, 23);
        sViewsWithIds.put(R.id.mon5_value_text, 24);
        sViewsWithIds.put(R.id.mon5_percent_value_ll, 25);
        sViewsWithIds.put(R.id.mon6_value_text, 26);
        sViewsWithIds.put(R.id.mon6_percent_value_ll, 27);
        sViewsWithIds.put(R.id.mon_square_layout2, 28);
        sViewsWithIds.put(R.id.mon_square_layout3, 29);
        sViewsWithIds.put(R.id.month1_tv, 30);
        sViewsWithIds.put(R.id.month2_tv, 31);
        sViewsWithIds.put(R.id.month3_tv, 32);
        sViewsWithIds.put(R.id.month4_tv, 33);
        sViewsWithIds.put(R.id.month5_tv, 34);
        sViewsWithIds.put(R.id.month6_tv, 35);
        sViewsWithIds.put(R.id.view_list_layout, 36);
        sViewsWithIds.put(R.id.record_none_layout, 37);
        sViewsWithIds.put(R.id.nodata_hint, 38);
    }
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public MonthlyBillStatisticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public MonthlyBillStatisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching onFieldChange returning false. Arguments
        // follow the parent's parameter order, not slot order: the first is slot 14 and the second
        // slot 1, so renumbering the ids above means updating these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root view. Its tag is cleared, then setRootTag stores this binding on the
        // root so it can be found from the view.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set under the lock that executeBindings and
                // hasPendingBindings also take. The all-ones field initializer has already run
                // before the constructor body, so this value stands.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed. With no included bindings, nothing else is
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is the whole
            // pass. Afterwards hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
