/*
 * Binds the points and daily check-in layout: the thirty-three slots from mapBindings fill the
 * superclass fields and the root LinearLayout. The title variable (id 3) is accepted through
 * setVariable and stored, but executeBindings reads nothing and only clears the dirty flags.
 * invalidateAll and hasPendingBindings keep the usual handshake around the flags, so the framework
 * still schedules a pass and sees it finish.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class ShopPointsIndexBindingImpl extends ShopPointsIndexBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The ids here fill slots 1 to 32, and slot 0 is the root. Each of the seven days takes
        // three slots: a checked icon, a point count and a date.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_layout, 1);
        viewsWithIds.put(R.id.total_points_tv, 2);
        viewsWithIds.put(R.id.check_point_history_btn, 3);
        viewsWithIds.put(R.id.one_day_checked, 4);
        viewsWithIds.put(R.id.one_day_point, 5);
        viewsWithIds.put(R.id.two_day_checked, 6);
        viewsWithIds.put(R.id.two_day_point, 7);
        viewsWithIds.put(R.id.three_day_checked, 8);
        viewsWithIds.put(R.id.three_day_point, 9);
        viewsWithIds.put(R.id.four_day_checked, 10);
        viewsWithIds.put(R.id.four_day_point, 11);
        viewsWithIds.put(R.id.five_day_checked, 12);
        viewsWithIds.put(R.id.five_day_point, 13);
        viewsWithIds.put(R.id.six_day_checked, 14);
        viewsWithIds.put(R.id.six_day_point, 15);
        viewsWithIds.put(R.id.seven_day_checked, 16);
        viewsWithIds.put(R.id.seven_day_point, 17);
        viewsWithIds.put(R.id.one_day_date, 18);
        viewsWithIds.put(R.id.two_day_date, 19);
        viewsWithIds.put(R.id.three_day_date, 20);
        viewsWithIds.put(R.id.four_day_date, 21);
        viewsWithIds.put(R.id.five_day_date, 22);
        viewsWithIds.put(R.id.six_day_date, 23);
        viewsWithIds.put(R.id.seven_day_date, 24);
        viewsWithIds.put(R.id.check_in_btn, 25);
        viewsWithIds.put(R.id.checkin_status_tv, 26);
        viewsWithIds.put(R.id.continuity_days_tv, 27);
        viewsWithIds.put(R.id.hour_tv, 28);
        viewsWithIds.put(R.id.mins_tv, 29);
        viewsWithIds.put(R.id.switch_btn, 30);
        viewsWithIds.put(R.id.today_get_points_tv, 31);
        viewsWithIds.put(R.id.listview, 32);
    }

    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public ShopPointsIndexBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 33 passed to mapBindings must equal the size of the array that the other constructor
        // indexes up to bindings[32].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }

    public ShopPointsIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast out of sequence because they follow the superclass's parameter order.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (ImageView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (ListView) bindings[32]
                , (TextView) bindings[29]
                , (ImageView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (ImageView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (ImageView) bindings[14]
                , (TextView) bindings[23]
                , (TextView) bindings[15]
                , (ImageButton) bindings[30]
                , (ImageView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[31]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged before invalidateAll, so the binding can be found from its root view
        // once the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh flag. setTitle sets no flag and requests no rebind, so a
            // new title alone never starts a pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses, so a check made during
        // a pass sees either the old flags or zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
    public void setTitle(@androidx.annotation.Nullable String Title) {
        // The value is only stored; no flag is raised and no rebind is requested.
        this.title = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A single assignment clears every flag. No view value is written during a pass.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
