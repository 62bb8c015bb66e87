/*
 * Holds final references to twelve views of activity_my_prize, among them a RecyclerView and a
 * SmartRefreshLayout, plus a titleBar binding and a title string whose setter a subclass supplies.
 * Instances come from inflate, which builds the view tree from the layout id, or from bind, which
 * wraps a tree that already exists. Overloads lacking a binding component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Every path therefore
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.talvilia.luckypower.R;

public abstract class ActivityMyPrizeBinding extends ViewDataBinding {
    /**
     * The title stays null until written, and since the field is public, a direct assignment
     * bypasses setTitle.
     */
    @Bindable
    public String title;

    @NonNull
    public final LinearLayout availableBtn;

    @NonNull
    public final LinearLayout availableIndicate;

    @NonNull
    public final TextView availableTv;

    @NonNull
    public final LinearLayout expiredBtn;

    @NonNull
    public final LinearLayout expiredIndicate;

    @NonNull
    public final TextView expiredTv;

    @NonNull
    public final ImageView noneIcon;

    @NonNull
    public final LinearLayout listEmptyLayout;

    /**
     * Unlike the other fields this is a binding object rather than a View, so the title bar's
     * views are reached through its own fields.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    @NonNull
    public final TextView noEbagHintTv;

    /**
     * This is held only as a reference; no adapter or layout manager is set anywhere in this
     * class, so the list shows nothing until a caller supplies them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * Arguments map by position, and six of them are LinearLayout and three are TextView. A
     * misordered call compiles and silently binds the wrong views, for example availableIndicate
     * ending up in expiredIndicate.
     */
    public ActivityMyPrizeBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout availableBtn, LinearLayout availableIndicate, TextView availableTv,
                                     LinearLayout expiredBtn, LinearLayout expiredIndicate, TextView expiredTv,
                                     ImageView noneIcon, LinearLayout listEmptyLayout,
                                     TitleLayoutBinding titleBar,
                                     TextView noEbagHintTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                     LinearLayout tabLayout) {
        // The superclass constructor must run first, and the assignments that follow cannot be
        // redone later because every field is final.
        super(bindingComponent, root, localFieldCount);
        this.availableBtn = availableBtn;
        this.availableIndicate = availableIndicate;
        this.availableTv = availableTv;
        this.expiredBtn = expiredBtn;
        this.expiredIndicate = expiredIndicate;
        this.expiredTv = expiredTv;
        this.noneIcon = noneIcon;
        this.listEmptyLayout = listEmptyLayout;
        this.titleBar = titleBar;
        this.noEbagHintTv = noEbagHintTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * This returns the stored title, or null until a subclass stores a value.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload that takes a root ends here. With attachToRoot true and root
        // non-null, the new tree becomes a child of root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_prize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is fixed to null and attachment to false, so the caller is responsible for
        // adding the returned root view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_prize, null, false, bindingComponent);
    }

    public static ActivityMyPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPrizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an existing view instead of inflating one, and the cast throws
        // ClassCastException if the binding returned for this layout id is of another type.
        return (ActivityMyPrizeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_prize);
    }
}
