/*
 * Binds the monthly statistics screen, which contains two included layouts: a title layout whose
 * text comes from the title variable, and a calendar layout. setTitle, or setVariable with id 3,
 * stores the string, sets bit 0x2 and schedules a rebind. invalidateAll sets 0x4 and invalidates
 * both included bindings as well, and a field-0 change reported by the calendar binding sets 0x1
 * through onFieldChange. executeBindings reads and clears the flags under the lock, passes the
 * title to the title layout only when 0x2 or 0x4 is set, and then runs both children. Lifecycle
 * owner, pending state and invalidation are all forwarded to the two children as well.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * 充电账单界面
 */
public class StatisticMonthBindingImpl extends StatisticMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 29 slots. The setIncludes calls below mark which slots hold child bindings instead of
        // plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1 contains the title include, which goes into slot 3. Likewise, the
        // view in slot 2 contains the calendar include, which goes into slot 4.
        sIncludes.setIncludes(1
                , new String[]{"activity_title_layout"}
                , new int[]{3}
                , new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sIncludes.setIncludes(2
                , new String[]{"charge_calendar"}
                , new int[]{4}
                , new int[]{cn.talvilia.luckypower.R.layout.charge_calendar});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Filled from slot 3 as an included binding, not as a view.
     */
    @Nullable
    public final TitleLayoutBinding titleLayout;

    static {
        // Plain views fill slots 5 to 28. Slots 0 to 4 are the root, the two containers and the
        // two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.status_bar_view, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.first_part_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.top_part_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.select_date_btn, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.month_tv, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.month_text, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.year_tv, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.year_label, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.orders_count, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.total_tv, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.money_unit, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.order_description_tv, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_amount, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.green_layout, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.consumed_power, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.green_description_tv, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_layout, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_icon, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charge_station_name, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_order_count, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_comment_tv, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_consumed_power, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_payable_amount, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.no_data_layout, 28);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public StatisticMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public StatisticMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. As onFieldChange shows, local field 0 is
        // the calendar binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ChargeCalendarBinding) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (View) bindings[5]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        this.activityStatisticMonthTitle.setTag(null);
        // Registers the calendar binding as a child of this one.
        setContainedBinding(this.chargeCalendar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[3];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Both included bindings must already be assigned here, because invalidateAll calls into
        // each of them.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // 0x2 marks the title as changed; 0x1 is a change from the calendar binding and 0x4 a
            // full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        chargeCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller that checks this
        // binding also covers its children.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (chargeCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough to make executeBindings set the title. The children then get
            // their own full invalidation.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        chargeCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, and any other id returns false.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChargeCalendar((ChargeCalendarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the calendar sets 0x1 and returns true. For example, if the title was
     * set (0x2) and the calendar then reports field 0, the flags become 0x3. executeBindings still
     * sets the title, because 0x3 & 0x6 is 0x2.
     */
    public final boolean onChangeChargeCalendar(ChargeCalendarBinding ChargeCalendar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // The title is shown in the title layout. A calendar change alone (0x1) leaves the title as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitleText(title);
        }
        // The children run after this binding's own step, so the text just given to the title
        // layout is bound in the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(chargeCalendar);
    }

}
