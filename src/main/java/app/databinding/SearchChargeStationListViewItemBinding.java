/*
 * Holds typed references to the views of one search_charge_station_list_view_item row and produces
 * itself either by inflating that layout or by binding to a row view already inflated from it.
 * Each factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.search_charge_station_list_view_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Because the fields are final, a binding created for a row keeps pointing at that row's views,
 * and showing different data means updating those views rather than swapping them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import pl.droidsonroids.gif.GifImageView;

    public abstract class SearchChargeStationListViewItemBinding extends ViewDataBinding {
        /**
         * The five ac-prefixed fields and the five dc-prefixed fields below share the same order
         * of view types, TextView, TextView, ImageView, LinearLayout, TextView, as the matching
         * groups in ChargeStationMapBinding.
         */
        @NonNull
        public final TextView acAvailableCountTv;
        @NonNull
        public final TextView acGunDivide;
        @NonNull
        public final ImageView acGunIcon;
        @NonNull
        public final LinearLayout acGunLayout;
        @NonNull
        public final TextView acTotalCountTv;
        @NonNull
        public final LinearLayout addressLayout;
        @NonNull
        public final RelativeLayout chargerInfoLayout;
        @NonNull
        public final TextView communityGroupPriceTv;
        @NonNull
        public final LinearLayout communityLayout;
        @NonNull
        public final TextView dcAvailableCountTv;
        @NonNull
        public final TextView dcGunDivide;
        @NonNull
        public final ImageView dcGunIcon;
        @NonNull
        public final LinearLayout dcGunLayout;
        @NonNull
        public final TextView dcTotalCountTv;
        /**
         * The only GifImageView here, so animated GIF drawables can be set on it, while memberMark
         * below is a plain ImageView.
         */
        @NonNull
        public final GifImageView memberDayMark;
        @NonNull
        public final LinearLayout memberLayout;
        @NonNull
        public final ImageView memberMark;
        @NonNull
        public final TextView memberPriceTv;
        @NonNull
        public final TextView memberPriceUnitTv;
        /**
         * A bare TextView called name, with no Tv suffix, unlike most text fields in this class.
         */
        @NonNull
        public final TextView name;
        @NonNull
        public final TextView nowPriceTv;
        @NonNull
        public final RelativeLayout priceLayout;
        @NonNull
        public final TextView stationAddress;
        @NonNull
        public final TextView stationDistance;
        @NonNull
        public final TextView unitTv;
    /**
     * The root and local field count go to ViewDataBinding first, then twenty-five positional view
     * arguments follow; the many TextViews in that list can be swapped without any compile error,
     * putting text into the wrong field.
     */
    public SearchChargeStationListViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView acAvailableCountTv, TextView acGunDivide, ImageView acGunIcon, LinearLayout acGunLayout,
        TextView acTotalCountTv, LinearLayout addressLayout, RelativeLayout chargerInfoLayout,
        TextView communityGroupPriceTv, LinearLayout communityLayout, TextView dcAvailableCountTv,
        TextView dcGunDivide, ImageView dcGunIcon, LinearLayout dcGunLayout, TextView dcTotalCountTv,
        GifImageView memberDayMark, LinearLayout memberLayout, ImageView memberMark, TextView memberPriceTv,
        TextView memberPriceUnitTv, TextView name, TextView nowPriceTv, RelativeLayout priceLayout,
        TextView stationAddress, TextView stationDistance, TextView unitTv) {
      super(_bindingComponent, _root, _localFieldCount);
        this.acAvailableCountTv = acAvailableCountTv;
        this.acGunDivide = acGunDivide;
        this.acGunIcon = acGunIcon;
        this.acGunLayout = acGunLayout;
        this.acTotalCountTv = acTotalCountTv;
        this.addressLayout = addressLayout;
        this.chargerInfoLayout = chargerInfoLayout;
        this.communityGroupPriceTv = communityGroupPriceTv;
        this.communityLayout = communityLayout;
        this.dcAvailableCountTv = dcAvailableCountTv;
        this.dcGunDivide = dcGunDivide;
        this.dcGunIcon = dcGunIcon;
        this.dcGunLayout = dcGunLayout;
        this.dcTotalCountTv = dcTotalCountTv;
        this.memberDayMark = memberDayMark;
        this.memberLayout = memberLayout;
        this.memberMark = memberMark;
        this.memberPriceTv = memberPriceTv;
        this.memberPriceUnitTv = memberPriceUnitTv;
        this.name = name;
        this.nowPriceTv = nowPriceTv;
        this.priceLayout = priceLayout;
        this.stationAddress = stationAddress;
        this.stationDistance = stationDistance;
        this.unitTv = unitTv;
    }
        @NonNull
        @Deprecated
        public static SearchChargeStationListViewItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // When attachToRoot is true the row is added to root; when false, root only supplies
            // layout parameters, which lets a list container size the row correctly before adding
            // it itself.
            return ViewDataBinding.inflateInternal(inflater, R.layout.search_charge_station_list_view_item, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static SearchChargeStationListViewItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Null root and no attachment: the row comes back without parent layout parameters, so
          // its sizing depends on the container that later adds it.
          return ViewDataBinding.inflateInternal(inflater, R.layout.search_charge_station_list_view_item, null, false, component);
            }
            public static SearchChargeStationListViewItemBinding bind(@NonNull View view) {
          // Binds a row view that already exists, using the default component, which is null
          // unless one has been set with DataBindingUtil.
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static SearchChargeStationListViewItemBinding bind(@NonNull View view,
          @Nullable Object component) {
          // The cast narrows the base ViewDataBinding returned by bind; the view passed in must be
          // a row inflated from this layout.
          return (SearchChargeStationListViewItemBinding) ViewDataBinding.bind(component, view, R.layout.search_charge_station_list_view_item);
            }
        @NonNull
            public static SearchChargeStationListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Traced: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
          // inflateInternal(inflater, layout, null, false, defaultComponent).
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static SearchChargeStationListViewItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Adds the default component and passes root and attachToRoot through unchanged to the
          // four-argument overload.
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
