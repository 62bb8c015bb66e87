/*
 * Declares the abstract data-binding holder for the favourites-list layout,
 * R.layout.activity_favourites_list. It keeps final references to a ListView, a
 * SmartRefreshLayout, edit and selection controls, and a nested TitleLayoutBinding for the header.
 * Its inflate and bind factories follow ActivityChargingCompleteBinding's pattern: overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The @Bindable mTitle field is
 * read by getTitle and is meant to be changed through a subclass's setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFavouritesListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView cancelFavouriteBtn;

    @NonNull
    public final TextView checkAllBtn;

    @NonNull
    public final LinearLayout dataNoneLl;

    @NonNull
    public final LinearLayout editBtn;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView editText;

    @NonNull
    public final TitleLayoutBinding favouritesListTitle;

    @NonNull
    public final ListView listview;

    @NonNull
    public final SmartRefreshLayout refreshViewLayout;

    @Bindable
    public String mTitle;

    /**
     * Arguments are stored in this fixed order under the matching field names. cancelFavouriteBtn,
     * checkAllBtn and editText are all TextViews, so swapping any two compiles silently but binds
     * the wrong view.
     */
    public ActivityFavouritesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout bottomLayout, TextView cancelFavouriteBtn, TextView checkAllBtn, LinearLayout dataNoneLl, LinearLayout editBtn, ImageView editIcon, TextView editText, TitleLayoutBinding favouritesListTitle, ListView listview, SmartRefreshLayout refreshViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cancelFavouriteBtn = cancelFavouriteBtn;
        this.checkAllBtn = checkAllBtn;
        this.dataNoneLl = dataNoneLl;
        this.editBtn = editBtn;
        this.editIcon = editIcon;
        this.editText = editText;
        this.favouritesListTitle = favouritesListTitle;
        this.listview = listview;
        this.refreshViewLayout = refreshViewLayout;
    }

    @NonNull
    public static ActivityFavouritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavouritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot is honoured only when root is non-null.
        return ViewDataBinding.<ActivityFavouritesListBinding>inflateInternal(inflater, R.layout.activity_favourites_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFavouritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller places getRoot() into a container itself.
        return ViewDataBinding.<ActivityFavouritesListBinding>inflateInternal(inflater, R.layout.activity_favourites_list, null, false, component);
    }

    public static ActivityFavouritesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavouritesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of activity_favourites_list.
        return (ActivityFavouritesListBinding)bind(component, view, R.layout.activity_favourites_list);
    }

    @NonNull
    public static ActivityFavouritesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        // Returns null until a title has been assigned.
        return mTitle;
    }

    /**
     * getTitle reads mTitle, so an implementation must store the new value there for the getter to
     * reflect it.
     */
    public abstract void setTitle(@Nullable String title);
}
