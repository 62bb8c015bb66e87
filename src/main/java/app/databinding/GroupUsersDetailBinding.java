/*
 * Holds typed, final references to the views of the activity_group_users_detail layout, plus a
 * bindable title string, so screen code can reach each view without findViewById. Instances come
 * only from the static inflate and bind methods. The short overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding to inflate or attach the views and build the concrete subclass. That subclass
 * supplies setTitle, and getTitle reads the shared field that setTitle writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GroupUsersDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps pointing
     * at one copy of the layout for its whole life.
     */
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final RelativeLayout activityGroupUsersDetailTitle;
    @NonNull
    public final TextView activityLayoutTitle;
    @NonNull
    public final TextView availbleBalanceTv;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final LinearLayout carLayout;
    @NonNull
    public final LinearLayout chargerInfoLayout;
    @NonNull
    public final TextView consumeElectricTv;
    @NonNull
    public final TextView discountBalanceTv;
    @NonNull
    public final LinearLayout discountInfoLayout;
    @NonNull
    public final TextView discountTypeTitle;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final TextView groupName;
    @NonNull
    public final TextView groupTypeTitle;
    @NonNull
    public final TextView groupValidityTime;
    @NonNull
    public final LinearLayout historyLabelLayout;
    @NonNull
    public final TextView orderCountTv;
    @NonNull
    public final ImageView outDateIv;
    @NonNull
    public final TextView paymentTypeTitle;
    @NonNull
    public final TextView plateNumberTv;
    @NonNull
    public final LinearLayout recordEmptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshViewLayout;
    @NonNull
    public final ImageButton rightArrowBtn;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TabLayout tableLayout;
    @NonNull
    public final ImageView topBgIcon;
    @NonNull
    public final LinearLayout topConsumeFrequencyLayout;
    @NonNull
    public final RelativeLayout topInfoLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TabLayout topTabLayout;
    @NonNull
    public final LinearLayout useRuleLayout;
    @Bindable
    public String title;

    /**
     * Parameters follow alphabetical field order, not screen order, and many neighbours share a
     * type, such as availbleBalanceTv and balanceTv, or the TabLayouts tableLayout and
     * topTabLayout, so swapped arguments still compile and silently point a field at the wrong
     * view.
     */
    public GroupUsersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout accountLayout, RelativeLayout activityGroupUsersDetailTitle, TextView activityLayoutTitle,
                                      TextView availbleBalanceTv, TextView balanceTv, LinearLayout carLayout,
                                      LinearLayout chargerInfoLayout, TextView consumeElectricTv, TextView discountBalanceTv,
                                      LinearLayout discountInfoLayout, TextView discountTypeTitle, ImageView groupIcon,
                                      TextView groupName, TextView groupTypeTitle, TextView groupValidityTime,
                                      LinearLayout historyLabelLayout, TextView orderCountTv, ImageView outDateIv,
                                      TextView paymentTypeTitle, TextView plateNumberTv, LinearLayout recordEmptyView,
                                      RecyclerView recyclerView, SmartRefreshLayout refreshViewLayout, ImageButton rightArrowBtn,
                                      NestedScrollView scrollView, View statusBarView, TabLayout tableLayout,
                                      ImageView topBgIcon, LinearLayout topConsumeFrequencyLayout, RelativeLayout topInfoLayout,
                                      RelativeLayout topLayout, TabLayout topTabLayout, LinearLayout useRuleLayout) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored without null checks, so the @NonNull promise on each field holds
        // only if the caller passes views that really exist in the layout.
        this.accountLayout = accountLayout;
        this.activityGroupUsersDetailTitle = activityGroupUsersDetailTitle;
        this.activityLayoutTitle = activityLayoutTitle;
        this.availbleBalanceTv = availbleBalanceTv;
        this.balanceTv = balanceTv;
        this.carLayout = carLayout;
        this.chargerInfoLayout = chargerInfoLayout;
        this.consumeElectricTv = consumeElectricTv;
        this.discountBalanceTv = discountBalanceTv;
        this.discountInfoLayout = discountInfoLayout;
        this.discountTypeTitle = discountTypeTitle;
        this.groupIcon = groupIcon;
        this.groupName = groupName;
        this.groupTypeTitle = groupTypeTitle;
        this.groupValidityTime = groupValidityTime;
        this.historyLabelLayout = historyLabelLayout;
        this.orderCountTv = orderCountTv;
        this.outDateIv = outDateIv;
        this.paymentTypeTitle = paymentTypeTitle;
        this.plateNumberTv = plateNumberTv;
        this.recordEmptyView = recordEmptyView;
        this.recyclerView = recyclerView;
        this.refreshViewLayout = refreshViewLayout;
        this.rightArrowBtn = rightArrowBtn;
        this.scrollView = scrollView;
        this.statusBarView = statusBarView;
        this.tableLayout = tableLayout;
        this.topBgIcon = topBgIcon;
        this.topConsumeFrequencyLayout = topConsumeFrequencyLayout;
        this.topInfoLayout = topInfoLayout;
        this.topLayout = topLayout;
        this.topTabLayout = topTabLayout;
        this.useRuleLayout = useRuleLayout;
    }

    /**
     * Writing the title field directly bypasses this setter and anything the subclass does in
     * it.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the field as it stands, with no copy and no default, so callers must handle null.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * When attachToRoot is true the new tree is added to root; when false, root, if given, only
     * supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static GroupUsersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload forwards here, so a change to this body also changes that path;
     * the deprecation affects only direct callers that pass their own component.
     */
    @Deprecated
    @NonNull
    public static GroupUsersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Binds to R.layout.activity_group_users_detail; if the layout is renamed, this id and the
        // ids in the other factories must change together.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_users_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must put getRoot() into a
     * window or view group itself.
     */
    @NonNull
    public static GroupUsersDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupUsersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_users_detail, null, false, component);
    }

    /**
     * Wraps a view tree that has already been inflated, such as one handed over by a fragment, and
     * does not inflate anything itself.
     */
    public static GroupUsersDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupUsersDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding returns an instance of this class for this layout id,
        // so the view must come from activity_group_users_detail.
        return (GroupUsersDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_users_detail);
    }
}
