/*
 * Gives typed access to the withdrawal detail layout's text views, LinearLayout sections, a
 * NoScrollGridView and the included title binding, plus the bindable title string. Instances come
 * from the inflate and bind factories. Each factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_withdraw_detail, and uses
 * DataBindingUtil.getDefaultComponent() unless a component is passed. Views are fixed at
 * construction, and the title changes only through setTitle and is read through getTitle.
 */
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
 * Typed view holder for R.layout.activity_withdraw_detail. setTitle is left to a
 * subclass, so get instances through inflate or bind.
 */
public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView amountTv;
    @androidx.annotation.NonNull
    public final TextView appliedTimeTv;
    /**
     * Typed as NoScrollGridView from cn.talvilia.view despite the listview name, so code must use
     * that class's API on it.
     */
    @androidx.annotation.NonNull
    public final NoScrollGridView listview;
    @androidx.annotation.NonNull
    public final TextView refundsAccountRecord;
    @androidx.annotation.NonNull
    public final LinearLayout refundsAccountRecordLayout;
    @androidx.annotation.NonNull
    public final LinearLayout refuseLayout;
    @androidx.annotation.NonNull
    public final TextView refuseReasonTv;
    @androidx.annotation.NonNull
    public final LinearLayout reviewTipsLayout;
    /**
     * The included title layout is held as its binding, so its views are reached through that
     * object's own fields.
     */
    @androidx.annotation.NonNull
    public final TitleLayoutBinding titleLayout;
    @androidx.annotation.NonNull
    public final TextView userWithdrawReviewTips;
    @androidx.annotation.NonNull
    public final TextView withdrawIdTv;
    /**
     * getTitle reads this field back unchanged. Assigning it directly bypasses
     * setTitle.
     */
    @Bindable
    public String mTitle;
    public ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountTv, TextView appliedTimeTv, NoScrollGridView listview,
            TextView refundsAccountRecord, LinearLayout refundsAccountRecordLayout,
            LinearLayout refuseLayout, TextView refuseReasonTv, LinearLayout reviewTipsLayout,
            TitleLayoutBinding titleLayout, TextView userWithdrawReviewTips,
            TextView withdrawIdTv) {
        // The parameters include six TextViews and three LinearLayouts. A swapped pair of the same
        // type compiles and binds the wrong view, so keep each argument in step with its field.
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
    public abstract void setTitle(@androidx.annotation.Nullable String title);
    /**
     * Returns null until mTitle is assigned, because the field has no initializer.
     */
    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    @androidx.annotation.NonNull
    public static ActivityWithdrawDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWithdrawDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWithdrawDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached and
        // without layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
    }
    public static ActivityWithdrawDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawDetailBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast requires the binding found for view to be this class; a null result passes
        // through.
        return (ActivityWithdrawDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdraw_detail);
    }
    @androidx.annotation.NonNull
    public static ActivityWithdrawDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
