/*
 * Holds final references to 22 views of the charger_gun_list layout, one nested TitleLayoutBinding
 * and a bindable title string. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and supply DataBindingUtil's default
 * component when the caller gives none. The view fields are set once in the constructor. Only
 * title can change afterwards, and its setter is abstract, which leaves the update behaviour to
 * the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChargerGunListBinding extends ViewDataBinding {
    @NonNull
    public final TextView acAvailableCountTv;
    @NonNull
    public final TextView acCountValueTv;
    @NonNull
    public final TextView acDivider;
    /**
     * The only field held as a TitleLayoutBinding rather than a View. The constructor stores it
     * like the views, with no check.
     */
    @NonNull
    public final TitleLayoutBinding chargeGunTitleLayout;
    @NonNull
    public final LinearLayout chargerNoneLayout;
    @NonNull
    public final TextView dcAvailableCountValueTv;
    @NonNull
    public final TextView dcDivide;
    @NonNull
    public final TextView dcTotalCountValueTv;
    @NonNull
    public final LinearLayout filterBtn;
    @NonNull
    public final TextView filterGunTitle;
    @NonNull
    public final RelativeLayout filterLayout;
    /**
     * The four radio buttons and filterRadioGroup are separate fields. Nothing in this class links
     * them or reacts to a change in which one is checked.
     */
    @NonNull
    public final RadioButton filterRadioAc;
    @NonNull
    public final RadioButton filterRadioAll;
    @NonNull
    public final RadioButton filterRadioAvailable;
    @NonNull
    public final RadioButton filterRadioDc;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final RelativeLayout gunInfoLayout;
    @NonNull
    public final ListView gunListview;
    @NonNull
    public final ImageView imageViewSortArrow;
    @NonNull
    public final LinearLayout lockDownProgressLl;
    @NonNull
    public final View maskLayer;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Sits among the final view fields in declaration order, but it is the only mutable one and is
     * not a constructor parameter, so it starts as null.
     */
    @Bindable
    public String title;
    @NonNull
    public final RelativeLayout topBarLayout;

    /**
     * Parameters follow the alphabetical field order, with title left out. Seven are TextViews and
     * four are RadioButtons, so swapping two of the same type still compiles but wires the wrong
     * view to a field.
     */
    public ChargerGunListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acAvailableCountTv,
                                    TextView acCountValueTv, TextView acDivider, TitleLayoutBinding chargeGunTitleLayout,
                                    LinearLayout chargerNoneLayout, TextView dcAvailableCountValueTv, TextView dcDivide,
                                    TextView dcTotalCountValueTv, LinearLayout filterBtn, TextView filterGunTitle, RelativeLayout filterLayout,
                                    RadioButton filterRadioAc, RadioButton filterRadioAll, RadioButton filterRadioAvailable,
                                    RadioButton filterRadioDc, RadioGroup filterRadioGroup, RelativeLayout gunInfoLayout, ListView gunListview,
                                    ImageView imageViewSortArrow, LinearLayout lockDownProgressLl, View maskLayer, SmartRefreshLayout smartRefreshLayout,
                                    RelativeLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acAvailableCountTv = acAvailableCountTv;
        this.acCountValueTv = acCountValueTv;
        this.acDivider = acDivider;
        this.chargeGunTitleLayout = chargeGunTitleLayout;
        this.chargerNoneLayout = chargerNoneLayout;
        this.dcAvailableCountValueTv = dcAvailableCountValueTv;
        this.dcDivide = dcDivide;
        this.dcTotalCountValueTv = dcTotalCountValueTv;
        this.filterBtn = filterBtn;
        this.filterGunTitle = filterGunTitle;
        this.filterLayout = filterLayout;
        this.filterRadioAc = filterRadioAc;
        this.filterRadioAll = filterRadioAll;
        this.filterRadioAvailable = filterRadioAvailable;
        this.filterRadioDc = filterRadioDc;
        this.filterRadioGroup = filterRadioGroup;
        this.gunInfoLayout = gunInfoLayout;
        this.gunListview = gunListview;
        this.imageViewSortArrow = imageViewSortArrow;
        this.lockDownProgressLl = lockDownProgressLl;
        this.maskLayer = maskLayer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBarLayout = topBarLayout;
    }

    /**
     * Abstract, so the concrete subclass decides whether and how the stored value reaches the
     * views. It must accept null.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ChargerGunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargerGunListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument inflate ends here. With attachToRoot false, root only
        // provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.charger_gun_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChargerGunListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.charger_gun_list, null, false, component);
    }

    public static ChargerGunListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargerGunListBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The cast fails with ClassCastException if the binding returned for the view is of
        // another class.
        return (ChargerGunListBinding) ViewDataBinding.bind(component, view, R.layout.charger_gun_list);
    }

    @NonNull
    public static ChargerGunListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with a null root and
        // no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
