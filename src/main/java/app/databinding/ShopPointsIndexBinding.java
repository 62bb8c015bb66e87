/*
 * Exposes the views of the activity_shop_points_index layout as final, typed fields. These include
 * seven day slots, each a trio of check-mark ImageView, date TextView and point TextView, along
 * with counters for hours, minutes, running days and points, a check-in control, a history
 * control, a switch button and a ListView. A bindable title string completes the set. Instances
 * are created through static inflate or bind, which resolve a component and let ViewDataBinding
 * build the concrete subclass that implements setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ShopPointsIndexBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkInBtn;
    @NonNull
    public final LinearLayout checkPointHistoryBtn;
    @NonNull
    public final TextView checkinStatusTv;
    @NonNull
    public final TextView continuityDaysTv;
    /**
     * The day slots from oneDay to sevenDay all repeat one pattern, a *Checked ImageView, a *Date
     * TextView and a *Point TextView, so code that fills them in a loop must list the seven field
     * names in day order by hand.
     */
    @NonNull
    public final ImageView fiveDayChecked;
    @NonNull
    public final TextView fiveDayDate;
    @NonNull
    public final TextView fiveDayPoint;
    @NonNull
    public final ImageView fourDayChecked;
    @NonNull
    public final TextView fourDayDate;
    @NonNull
    public final TextView fourDayPoint;
    /**
     * hourTv and minsTv are separate TextViews, so any hour and minute value is formatted and set
     * one field at a time.
     */
    @NonNull
    public final TextView hourTv;
    @NonNull
    public final ListView listview;
    @NonNull
    public final TextView minsTv;
    @NonNull
    public final ImageView oneDayChecked;
    @NonNull
    public final TextView oneDayDate;
    @NonNull
    public final TextView oneDayPoint;
    @NonNull
    public final ImageView sevenDayChecked;
    @NonNull
    public final TextView sevenDayDate;
    @NonNull
    public final TextView sevenDayPoint;
    @NonNull
    public final ImageView sixDayChecked;
    @NonNull
    public final TextView sixDayDate;
    @NonNull
    public final TextView sixDayPoint;
    /**
     * The only ImageButton in this class; every other clickable element here is a LinearLayout
     * (checkInBtn, checkPointHistoryBtn).
     */
    @NonNull
    public final ImageButton switchBtn;
    @NonNull
    public final ImageView threeDayChecked;
    @NonNull
    public final TextView threeDayDate;
    @NonNull
    public final TextView threeDayPoint;
    @NonNull
    public final TextView todayGetPointsTv;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView totalPointsTv;
    @NonNull
    public final ImageView twoDayChecked;
    @NonNull
    public final TextView twoDayDate;
    @NonNull
    public final TextView twoDayPoint;
    @Bindable
    public String title;

    /**
     * Parameters are alphabetical, not in day order, so fiveDay* comes before fourDay*, sevenDay*
     * before sixDay*, and twoDay* comes last; a positional call that follows calendar order would
     * compile and attach each view to the wrong slot.
     */
    public ShopPointsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout checkInBtn,
                                     LinearLayout checkPointHistoryBtn,
                                     TextView checkinStatusTv,
                                     TextView continuityDaysTv,
                                     ImageView fiveDayChecked,
                                     TextView fiveDayDate,
                                     TextView fiveDayPoint,
                                     ImageView fourDayChecked,
                                     TextView fourDayDate,
                                     TextView fourDayPoint,
                                     TextView hourTv,
                                     ListView listview,
                                     TextView minsTv,
                                     ImageView oneDayChecked,
                                     TextView oneDayDate,
                                     TextView oneDayPoint,
                                     ImageView sevenDayChecked,
                                     TextView sevenDayDate,
                                     TextView sevenDayPoint,
                                     ImageView sixDayChecked,
                                     TextView sixDayDate,
                                     TextView sixDayPoint,
                                     ImageButton switchBtn,
                                     ImageView threeDayChecked,
                                     TextView threeDayDate,
                                     TextView threeDayPoint,
                                     TextView todayGetPointsTv,
                                     LinearLayout topLayout,
                                     TextView totalPointsTv,
                                     ImageView twoDayChecked,
                                     TextView twoDayDate,
                                     TextView twoDayPoint) {
        // _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields,
        // and it must come before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in the same alphabetical order as the parameters, without null
        // checks, so each @NonNull depends on the caller.
        this.checkInBtn = checkInBtn;
        this.checkPointHistoryBtn = checkPointHistoryBtn;
        this.checkinStatusTv = checkinStatusTv;
        this.continuityDaysTv = continuityDaysTv;
        this.fiveDayChecked = fiveDayChecked;
        this.fiveDayDate = fiveDayDate;
        this.fiveDayPoint = fiveDayPoint;
        this.fourDayChecked = fourDayChecked;
        this.fourDayDate = fourDayDate;
        this.fourDayPoint = fourDayPoint;
        this.hourTv = hourTv;
        this.listview = listview;
        this.minsTv = minsTv;
        this.oneDayChecked = oneDayChecked;
        this.oneDayDate = oneDayDate;
        this.oneDayPoint = oneDayPoint;
        this.sevenDayChecked = sevenDayChecked;
        this.sevenDayDate = sevenDayDate;
        this.sevenDayPoint = sevenDayPoint;
        this.sixDayChecked = sixDayChecked;
        this.sixDayDate = sixDayDate;
        this.sixDayPoint = sixDayPoint;
        this.switchBtn = switchBtn;
        this.threeDayChecked = threeDayChecked;
        this.threeDayDate = threeDayDate;
        this.threeDayPoint = threeDayPoint;
        this.todayGetPointsTv = todayGetPointsTv;
        this.topLayout = topLayout;
        this.totalPointsTv = totalPointsTv;
        this.twoDayChecked = twoDayChecked;
        this.twoDayDate = twoDayDate;
        this.twoDayPoint = twoDayPoint;
    }

    /**
     * The concrete subclass implements this; assigning the public field skips it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ShopPointsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopPointsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every factory resolves to R.layout.activity_shop_points_index here, in the two-argument
        // inflate, or in bind, so a layout rename touches all three.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_points_index, root, attachToRoot, component);
    }

    @NonNull
    public static ShopPointsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopPointsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to the screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_points_index, null, false, component);
    }

    /**
     * Attaches to a tree that was already inflated from activity_shop_points_index, using the
     * default component, and inflates nothing.
     */
    public static ShopPointsIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopPointsIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning this class's subclass for the layout id.
        return (ShopPointsIndexBinding) ViewDataBinding.bind(component, view, R.layout.activity_shop_points_index);
    }
}
