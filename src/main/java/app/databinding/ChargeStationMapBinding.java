/*
 * Holds typed references to the views of the activity_charge_station_map layout and produces
 * itself in one of two ways: by inflating that layout, or by binding to a view tree already
 * inflated from it. Each factory method ends in one of two ViewDataBinding calls, inflateInternal
 * for a new tree or bind for an existing one, both keyed by R.layout.activity_charge_station_map.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one, so the component is chosen in one place.
 * Every field is final and set once in the constructor, so a binding refers to the same view
 * objects for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.amap.api.maps.MapView;

import pl.droidsonroids.gif.GifImageView;

    /**
     * Because the class is abstract, any instance is a subclass instance, and callers get one
     * through the static inflate and bind methods rather than by calling the constructor.
     */
    public abstract class ChargeStationMapBinding extends ViewDataBinding {
        /**
         * The annotation on each field only tells callers not to expect null; nothing in this
         * class checks the views it is handed.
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
        public final LinearLayout chargeStationCard;
        @NonNull
        public final RelativeLayout chargeStationInfoCard;
        @NonNull
        public final ImageView closeBtn;
        @NonNull
        public final ImageButton closeGifviewBtn;
        /**
         * dcAvailableCountTv through dcTotalCountTv repeat the view types of the ac-prefixed group
         * above in the same order: TextView, TextView, ImageView, LinearLayout, TextView.
         */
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
        @NonNull
        public final LinearLayout deleteBtn;
        @NonNull
        public final TextView distanceTv;
        @NonNull
        public final TextView europeanTypeTv;
        @NonNull
        public final LinearLayout europeanTypeVline;
        @NonNull
        public final RelativeLayout gifViewRl;
        /**
         * Typed as the gif library's GifImageView rather than a plain ImageView, so animated GIF
         * drawables can be set on it; note the field is gifView while the constructor parameter is
         * gifview.
         */
        @NonNull
        public final GifImageView gifView;
        @NonNull
        public final LinearLayout goBackBtn;
        @NonNull
        public final RelativeLayout goSearchBtn;
        @NonNull
        public final RelativeLayout headerLl;
        @NonNull
        public final ImageView iconGuide;
        @NonNull
        public final LinearLayout iconGuideInfoLl;
        @NonNull
        public final LinearLayout leftLineLl;
        @NonNull
        public final LinearLayout loadProgressLl;
        @NonNull
        public final ImageView mapFilter;
        @NonNull
        public final ImageView mapLocation;
        /**
         * mapLocation1 and mapRegionIcon1 are separate fields from mapLocation and mapRegionIcon,
         * each set from its own constructor argument.
         */
        @NonNull
        public final ImageView mapLocation1;
        @NonNull
        public final ImageView mapRegionIcon;
        @NonNull
        public final ImageView mapRegionIcon1;
        /**
         * This class only stores the map view reference and forwards none of the view's lifecycle
         * calls to it.
         */
        @NonNull
        public final MapView mapView;
        @NonNull
        public final View maskLayer;
        @NonNull
        public final LinearLayout memberCommunityLayout;
        @NonNull
        public final TextView memberCommunityTv;
        @NonNull
        public final TextView memberDayTv;
        @NonNull
        public final ImageView navigatBtn;
        @NonNull
        public final LinearLayout navigateRl;
        @NonNull
        public final LinearLayout nearBtn;
        @NonNull
        public final TextView nowPriceTv;
        @NonNull
        public final TextView openTimeTv;
        @NonNull
        public final TextView parkingTypeTv;
        @NonNull
        public final LinearLayout parkingTypeVline;
        @NonNull
        public final LinearLayout priceInfoLayout;
        @NonNull
        public final RelativeLayout searchKeyLayout;
        @NonNull
        public final TextView searchKeyText;
        @NonNull
        public final TextView searchText;
        /**
         * selfSupportedBox and trafficCheckBox are the only CheckBox fields; their checked state
         * lives in the views, not in this binding.
         */
        @NonNull
        public final CheckBox selfSupportedBox;
        @NonNull
        public final TextView stationNameTv;
        @NonNull
        public final ImageView supportTypeIv;
        @NonNull
        public final CheckBox trafficCheckBox;
        @NonNull
        public final TextView wcTv;
        @NonNull
        public final LinearLayout wcVline;
    /**
     * Arguments are positional, so two same-typed views swapped, such as two TextViews, would
     * still compile but land in the wrong fields. _root and _localFieldCount pass straight to
     * ViewDataBinding.
     */
    public ChargeStationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView acAvailableCountTv, TextView acGunDivide, ImageView acGunIcon, LinearLayout acGunLayout,
        TextView acTotalCountTv, LinearLayout chargeStationCard, RelativeLayout chargeStationInfoCard,
        ImageView closeBtn, ImageButton closeGifviewBtn, TextView dcAvailableCountTv, TextView dcGunDivide,
        ImageView dcGunIcon, LinearLayout dcGunLayout, TextView dcTotalCountTv, LinearLayout deleteBtn,
        TextView distanceTv, TextView europeanTypeTv, LinearLayout europeanTypeVline, RelativeLayout gifViewRl,
        GifImageView gifview, LinearLayout goBackBtn, RelativeLayout goSearchBtn, RelativeLayout headerLl,
        ImageView iconGuide, LinearLayout iconGuideInfoLl, LinearLayout leftLineLl, LinearLayout loadProgressLl,
        ImageView mapFilter, ImageView mapLocation, ImageView mapLocation1, ImageView mapRegionIcon,
        ImageView mapRegionIcon1, MapView mapView, View maskLayer, LinearLayout memberCommunityLayout,
        TextView memberCommunityTv, TextView memberDayTv, ImageView navigatBtn, LinearLayout navigateRl,
        LinearLayout nearBtn, TextView nowPriceTv, TextView openTimeTv, TextView parkingTypeTv,
        LinearLayout parkingTypeVline, LinearLayout priceInfoLayout, RelativeLayout searchKeyLayout,
        TextView searchKeyText, TextView searchText, CheckBox selfSupportedBox, TextView stationNameTv,
        ImageView supportTypeIv, CheckBox trafficCheckBox, TextView wcTv, LinearLayout wcVline) {
      // Java requires the superclass constructor to run before any field is assigned; it receives
      // the root view and local field count that ViewDataBinding keeps for itself.
      super(_bindingComponent, _root, _localFieldCount);
        this.acAvailableCountTv = acAvailableCountTv;
        this.acGunDivide = acGunDivide;
        this.acGunIcon = acGunIcon;
        this.acGunLayout = acGunLayout;
        this.acTotalCountTv = acTotalCountTv;
        this.chargeStationCard = chargeStationCard;
        this.chargeStationInfoCard = chargeStationInfoCard;
        this.closeBtn = closeBtn;
        this.closeGifviewBtn = closeGifviewBtn;
        this.dcAvailableCountTv = dcAvailableCountTv;
        this.dcGunDivide = dcGunDivide;
        this.dcGunIcon = dcGunIcon;
        this.dcGunLayout = dcGunLayout;
        this.dcTotalCountTv = dcTotalCountTv;
        this.deleteBtn = deleteBtn;
        this.distanceTv = distanceTv;
        this.europeanTypeTv = europeanTypeTv;
        this.europeanTypeVline = europeanTypeVline;
        this.gifViewRl = gifViewRl;
        // The lowercase parameter feeds the camel-case field, so renaming either one means
        // updating this line as well.
        this.gifView = gifview;
        this.goBackBtn = goBackBtn;
        this.goSearchBtn = goSearchBtn;
        this.headerLl = headerLl;
        this.iconGuide = iconGuide;
        this.iconGuideInfoLl = iconGuideInfoLl;
        this.leftLineLl = leftLineLl;
        this.loadProgressLl = loadProgressLl;
        this.mapFilter = mapFilter;
        this.mapLocation = mapLocation;
        this.mapLocation1 = mapLocation1;
        this.mapRegionIcon = mapRegionIcon;
        this.mapRegionIcon1 = mapRegionIcon1;
        this.mapView = mapView;
        this.maskLayer = maskLayer;
        this.memberCommunityLayout = memberCommunityLayout;
        this.memberCommunityTv = memberCommunityTv;
        this.memberDayTv = memberDayTv;
        this.navigatBtn = navigatBtn;
        this.navigateRl = navigateRl;
        this.nearBtn = nearBtn;
        this.nowPriceTv = nowPriceTv;
        this.openTimeTv = openTimeTv;
        this.parkingTypeTv = parkingTypeTv;
        this.parkingTypeVline = parkingTypeVline;
        this.priceInfoLayout = priceInfoLayout;
        this.searchKeyLayout = searchKeyLayout;
        this.searchKeyText = searchKeyText;
        this.searchText = searchText;
        this.selfSupportedBox = selfSupportedBox;
        this.stationNameTv = stationNameTv;
        this.supportTypeIv = supportTypeIv;
        this.trafficCheckBox = trafficCheckBox;
        this.wcTv = wcTv;
        this.wcVline = wcVline;
    }
        /**
         * Inflates a new tree. With attachToRoot true the tree is added to root; with false, root,
         * if given, only supplies layout parameters. Deprecated, which steers callers to the
         * overloads that use the default component.
         */
        @NonNull
        @Deprecated
        public static ChargeStationMapBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_station_map, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static ChargeStationMapBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // A null root with attachToRoot false returns the tree unattached and without parent
          // layout parameters.
          return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_station_map, null, false, component);
            }
            /**
             * Binds to a view already inflated from this layout instead of inflating anew; the
             * component is whatever DataBindingUtil.getDefaultComponent() returns, which is null
             * unless one has been set.
             */
            public static ChargeStationMapBinding bind(@NonNull View view) {
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static ChargeStationMapBinding bind(@NonNull View view, @Nullable Object component) {
          // ViewDataBinding.bind returns the base type, so this cast narrows it; the view must
          // have come from the layout whose id is passed here.
          return (ChargeStationMapBinding) ViewDataBinding.bind(component, view, R.layout.activity_charge_station_map);
            }
        @NonNull
            public static ChargeStationMapBinding inflate(@NonNull LayoutInflater inflater) {
          // Traced: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
          // inflateInternal(inflater, layout, null, false, defaultComponent), so the result is
          // unattached.
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static ChargeStationMapBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Same as the four-argument overload with the default component filled in; root and
          // attachToRoot pass through unchanged.
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
