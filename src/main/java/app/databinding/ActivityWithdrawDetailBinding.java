package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollGridView;

/**
 * Typed view holder for R.layout.activity_withdraw_detail. setWithdrawReason is left to a
 * subclass, so get instances through inflate or bind.
 */
public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
    @b.j0_2
    public final TextView amountTv;
    @b.j0_2
    public final TextView appliedTimeTv;
    /**
     * Typed as NoScrollGridView, so only the methods of that class and its supertypes are
     * available through this field.
     */
    @b.j0_2
    public final NoScrollGridView listview;
    @b.j0_2
    public final TextView refundsAccountRecord;
    @b.j0_2
    public final LinearLayout refundsAccountRecordLayout;
    @b.j0_2
    public final LinearLayout refuseLayout;
    @b.j0_2
    public final TextView refuseReasonTv;
    @b.j0_2
    public final LinearLayout reviewTipsLayout;
    /**
     * Held as a TitleLayoutBinding rather than a View. The title's views are reached through that
     * object's own fields.
     */
    @b.j0_2
    public final TitleLayoutBinding titleLayout;
    @b.j0_2
    public final TextView userWithdrawReviewTips;
    @b.j0_2
    public final TextView withdrawIdTv;
    /**
     * getWithdrawReason reads this field back unchanged. Assigning it directly bypasses
     * setWithdrawReason.
     */
    @Bindable
    public String mWithdrawReason;
    /**
     * Parameters are positional, with five TextViews and three LinearLayouts. A swapped pair of
     * the same type compiles but binds the wrong views.
     */
    public ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTv, TextView appliedTimeTv, NoScrollGridView listview,
            TextView refundsAccountRecord, LinearLayout refundsAccountRecordLayout,
            LinearLayout refuseLayout, TextView refuseReasonTv, LinearLayout reviewTipsLayout,
            TitleLayoutBinding titleLayout, TextView userWithdrawReviewTips,
            TextView withdrawIdTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.appliedTimeTv = appliedTimeTv;
        this.listview = listview;
        this.refundsAccountRecord = refundsAccountRecord;
        this.refundsAccountRecordLayout = refundsAccountRecordLayout;
        this.refuseLayout = refuseLayout;
        this.refuseReasonTv = refuseReasonTv;
        this.reviewTipsLayout = reviewTipsLayout;
        this.titleLayout = titleLayout;
        this.userWithdrawReviewTips = userWithdrawReviewTips;
        this.withdrawIdTv = withdrawIdTv;
    }
    public abstract void setWithdrawReason(@b.k0_2 String withdrawReason);
    @b.k0_2
    public String getWithdrawReason() {
        return mWithdrawReason;
    }
    @b.j0_2
    public static ActivityWithdrawDetailBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ActivityWithdrawDetailBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ActivityWithdrawDetailBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        // No root is given, so the view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
    }
    public static ActivityWithdrawDetailBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawDetailBinding bind(@b.j0_2 View view,
            @b.k0_2 Object component) {
        // The cast assumes that binding a view against activity_withdraw_detail yields this class.
        return (ActivityWithdrawDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdraw_detail);
    }
    @b.j0_2
    public static ActivityWithdrawDetailBinding inflate(@b.j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
