/*
 * Binds a list of charging stations to rows of a ListView-style adapter. getView reuses row views
 * through a StationViewHolder kept in each row's tag. It then sets every part of the row from the
 * station's data: type badge, DC and AC gun counts, price, member and community prices, hours,
 * parking, charging standard, toilet, distance, mark, insurance tag, navigation tap and check
 * button. Because rows are recycled, most views are first put back to a default state before the
 * station's data changes them. The selectMode field applies to all rows, and setSelectMode redraws
 * them all.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import location.LocationHelper;
import app.util.CouponFormatter;
import app.util.DensityUtils;
import app.util.MapNavigator;
import app.util.MapUtils;
import app.util.ParkingMiniProgramHelper;

import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class StationAdapter extends BaseAdapter {

    public Context context;
    public List<StationData> stations;
    /**
     * One params object, wrap content with 6 px side margins, shared by every insurance mark view
     * that getView adds.
     */
    public LinearLayout.LayoutParams lp;
    /**
     * Loaded from assets once in the constructor and then applied to the price text of every row.
     */
    public Typeface typeface;
    /**
     * When true, rows show the check button and their main layout is shifted; change it through
     * setSelectMode so that the rows are redrawn.
     */
    public boolean selectMode = false;

    /**
     * Keeps the caller's list itself, so later changes to it show after notifyDataSetChanged.
     */
    public StationAdapter(Context context, List<StationData> data) {
        super();
        this.context = context;
        this.stations = data;
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(6, 0, 6, 0);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AlibabaSans-Medium.otf");
    }

    @Override
    public StationData getItem(int position) {
        return stations.get(position);
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the place in the list, not the station.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        StationViewHolder viewHolder;
        View convertView = view;

        // Only a newly inflated row looks up its views; a recycled row gets them back from the tag
        // set at the end of this branch.
        if (convertView == null) {
            viewHolder = new StationViewHolder();
            // Inflating with no parent means the layout_ attributes on the root of the layout file
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.index_page_list_item, null);
            viewHolder.stationMark = convertView.findViewById(R.id.station_mark_tv);
            viewHolder.supportTypeIcon = convertView.findViewById(R.id.support_type_iv);
            viewHolder.stationName = convertView.findViewById(R.id.station_name_tv);
            viewHolder.openTime = convertView.findViewById(R.id.open_time_tv);
            viewHolder.wcDivider = convertView.findViewById(R.id.wc_vline);
            viewHolder.wcText = convertView.findViewById(R.id.wc_tv);
            viewHolder.nowPrice = convertView.findViewById(R.id.now_price_tv);
            viewHolder.dcAvailableCount = convertView.findViewById(R.id.dc_available_count_tv);
            viewHolder.dcTotalCount = convertView.findViewById(R.id.dc_total_count_tv);
            viewHolder.dcDivider = convertView.findViewById(R.id.dc_gun_divide);
            viewHolder.acAvailableCount = convertView.findViewById(R.id.ac_available_count_tv);
            viewHolder.acTotalCount = convertView.findViewById(R.id.ac_total_count_tv);
            viewHolder.acDivider = convertView.findViewById(R.id.ac_gun_divide);
            viewHolder.navigateIcon = convertView.findViewById(R.id.navigat_btn);
            viewHolder.distanceText = convertView.findViewById(R.id.distance_tv);
            viewHolder.navigateLayout = convertView.findViewById(R.id.navigate_rl);
            viewHolder.acGunIcon = convertView.findViewById(R.id.ac_gun_icon);
            viewHolder.dcGunIcon = convertView.findViewById(R.id.dc_gun_icon);
            viewHolder.dcGunLayout = convertView.findViewById(R.id.dc_gun_layout);
            viewHolder.acGunLayout = convertView.findViewById(R.id.ac_gun_layout);
            viewHolder.memberDay = convertView.findViewById(R.id.member_day_tv);
            viewHolder.memberCommunity = convertView.findViewById(R.id.member_community_tv);
            viewHolder.parkingType = convertView.findViewById(R.id.parking_type_tv);
            viewHolder.parkingDivider = convertView.findViewById(R.id.parking_type_vline);
            viewHolder.memberCommunityLayout = convertView.findViewById(R.id.member_community_layout);
            viewHolder.checkButton = convertView.findViewById(R.id.check_btn);
            viewHolder.mainLayout = convertView.findViewById(R.id.main_layout);
            viewHolder.europeanType = convertView.findViewById(R.id.european_type_tv);
            viewHolder.europeanDivider = convertView.findViewById(R.id.european_type_vline);
            viewHolder.insuranceMarkLayout = convertView.findViewById(R.id.insurance_mark_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StationViewHolder) convertView.getTag();
        }

        StationData data = getItem(position);

        // A recycled row may have hidden these for a third-party station, so they are made visible
        // again before this station's rules run.
        viewHolder.dcDivider.setVisibility(View.VISIBLE);
        viewHolder.dcAvailableCount.setVisibility(View.VISIBLE);

        // The default badge size is 26 x 16 dp. The params object is changed in place and applied
        // by setLayoutParams after the type check.
        ViewGroup.LayoutParams params = viewHolder.supportTypeIcon.getLayoutParams();
        params.height = DensityUtils.dpToPx(context, 16);
        params.width = DensityUtils.dpToPx(context, 26);

        if ("ChargeStation".equals(data.getStationableType())) {
            viewHolder.supportTypeIcon.setImageResource(R.drawable.charger_detail_self_support);
        } else if ("EvcsStation".equals(data.getStationableType())) {
            viewHolder.supportTypeIcon.setImageResource(R.drawable.charger_detail_station_lable_cooperation);
        } else {
            // Any other type, null included, counts as third-party and gets a wider 36 dp badge.
            viewHolder.supportTypeIcon.setImageResource(R.drawable.charger_detail_station_lable_third_party);
            params.height = DensityUtils.dpToPx(context, 16);
            params.width = DensityUtils.dpToPx(context, 36);
        }

        viewHolder.supportTypeIcon.setLayoutParams(params);


        viewHolder.stationName.setText(data.getName());


        if (data.getDcGunsCount() > 0) {
            // A third-party station shows only the total, with the literal prefix; for example, 8
            // DC guns at a third-party station show that prefix and 8, and the available count and
            // its divider are hidden.
            viewHolder.dcAvailableCount.setVisibility(isThirdPartyStation(data) ? View.GONE : View.VISIBLE);
            viewHolder.dcDivider.setVisibility(isThirdPartyStation(data) ? View.GONE : View.VISIBLE);

            viewHolder.dcAvailableCount.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), data.getDcAvailableGunsCount()));
            viewHolder.dcTotalCount.setText((isThirdPartyStation(data) ? "总 " : "") + data.getDcGunsCount());
        }
        // With no DC guns the whole group and its icon are hidden, so texts left in them from a
        // recycled row are not seen.
        viewHolder.dcGunLayout.setVisibility(data.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.dcGunIcon.setVisibility(data.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);


        if (data.getAcGunsCount() > 0) {
            viewHolder.acAvailableCount.setVisibility(isThirdPartyStation(data) ? View.GONE : View.VISIBLE);
            viewHolder.acDivider.setVisibility(isThirdPartyStation(data) ? View.GONE : View.VISIBLE);

            viewHolder.acAvailableCount.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), data.getAcAvailableGunsCount()));
            viewHolder.acTotalCount.setText((isThirdPartyStation(data) ? "总 " : "") + data.getAcGunsCount());
        }

        viewHolder.acGunLayout.setVisibility(data.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.acGunIcon.setVisibility(data.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);

        viewHolder.nowPrice.setTypeface(typeface);

        // The price is scaled to hundredths and cut to an int, so any price below 0.01 gives 0 and
        // shows "--"; for example, 0.004 * 100 = 0.4, which becomes 0.
        if ((int) (data.getCurrentTotalPrice() * 100) == 0) {
            viewHolder.nowPrice.setText("--");
        } else {
            viewHolder.nowPrice.setText(CouponFormatter.formatRoundedUp(data.getCurrentTotalPrice()));
        }

        // All member-price views are reset first because a recycled row may still show the
        // previous station's prices.
        viewHolder.memberCommunityLayout.setVisibility(View.GONE);
        viewHolder.memberDay.setVisibility(View.GONE);
        viewHolder.memberCommunity.setVisibility(View.VISIBLE);

        // On a member day, the member-day price gets its own text, and the second text holds only
        // the community price; that text is hidden when there is no community price.
        if (data.isMemberDay()) {
            viewHolder.memberCommunityLayout.setVisibility(View.VISIBLE);
            viewHolder.memberDay.setVisibility(View.VISIBLE);
            viewHolder.memberDay.setText("会员日享" + CouponFormatter.formatRoundedUp(data.getCurrentMemberPrice()) + "元/度");

            if (data.getCommunityGroupPrice() != null) {
                viewHolder.memberCommunity.setText("社群享" + CouponFormatter.formatRoundedUp(data.getCommunityGroupPrice()) + "元/度");
            } else {
                viewHolder.memberCommunity.setVisibility(View.GONE);
            }
        } else {

            viewHolder.memberDay.setVisibility(View.GONE);
            // Otherwise, the member and community prices that are present are joined into one text
            // with ", " between them. When neither is present, the layout stays hidden from the
            // reset above.
            StringBuffer sb = new StringBuffer();

            if (data.getCurrentMemberPrice() != null) {
                sb.append("会员享" + CouponFormatter.formatRoundedUp(data.getCurrentMemberPrice()) + "元/度");
            }

            if (data.getCommunityGroupPrice() != null) {

                if (sb.length() > 0) {
                    sb.append(", ");
                }

                sb.append("社群享" + CouponFormatter.formatRoundedUp(data.getCommunityGroupPrice()) + "元/度");
            }

            if (sb.length() > 0) {
                viewHolder.memberCommunityLayout.setVisibility(View.VISIBLE);
                viewHolder.memberCommunity.setText(sb.toString());
            }
        }

        // Hidden unless the station has non-empty service hours.
        viewHolder.openTime.setVisibility(View.GONE);
        if (data.getServiceHours() != null && !data.getServiceHours().isEmpty()) {
            viewHolder.openTime.setVisibility(View.VISIBLE);
            viewHolder.openTime.setText(data.getServiceHours());
        }

        // The label comes from ParkingMiniProgramHelper; with no parking type, both the label and
        // its divider are hidden.
        viewHolder.parkingDivider.setVisibility(View.VISIBLE);
        viewHolder.parkingType.setVisibility(View.VISIBLE);
        if (data.getParkingType() != null) {
            viewHolder.parkingType.setText(ParkingMiniProgramHelper.getParkingTypeLabel(data.getParkingType()));
        } else {
            viewHolder.parkingDivider.setVisibility(View.GONE);
            viewHolder.parkingType.setVisibility(View.GONE);
        }


        // The tag shows only when the standards list contains exactly "european_standard".
        if (data.getChargingStandards().contains("european_standard")) {
            viewHolder.europeanType.setVisibility(View.VISIBLE);
            viewHolder.europeanDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.europeanType.setVisibility(View.GONE);
            viewHolder.europeanDivider.setVisibility(View.GONE);
        }

        viewHolder.wcDivider.setVisibility(View.VISIBLE);
        viewHolder.wcText.setVisibility(View.VISIBLE);
        if (hasToilet(data.getPeripheralFacilities())) {
            viewHolder.wcText.setText("洗手间");
        } else {
            viewHolder.wcDivider.setVisibility(View.GONE);
            viewHolder.wcText.setVisibility(View.GONE);
        }

        // The last known location may be null; then the server distance is used, even when it is
        // zero.
        LatLng currentPosition = LocationHelper.getInstance().getLastLocation();

        // without a server-side distance, compute it from the current location
        if (currentPosition != null && data.getDistance() * 100 == 0) {
            float distance = MapUtils.calculateDistance(currentPosition,
                    new LatLng(data.getLatitude(), data.getLongitude()));
            viewHolder.distanceText.setText(MapUtils.formatDistance(context, distance));

        } else {
            // The server distance is multiplied by 1000 to get the same unit as the result of
            // calculateDistance before it is formatted.
            viewHolder.distanceText.setText(MapUtils.formatDistance(context, data.getDistance() * 1000));
        }

        // Recommended comes before nearest, so a station with both flags shows the recommended
        // mark.
        if (data.isRecommendStation()) {
            viewHolder.stationMark.setVisibility(View.VISIBLE);
            viewHolder.stationMark.setBackgroundResource(R.mipmap.station_recommand_icon);
        } else if (data.isNearestStation()) {
            viewHolder.stationMark.setVisibility(View.VISIBLE);
            viewHolder.stationMark.setBackgroundResource(R.mipmap.station_short_distance_icon);
        } else {
            viewHolder.stationMark.setVisibility(View.GONE);
        }

        // A recycled row may still hold the mark of the station it showed before.
        viewHolder.insuranceMarkLayout.removeAllViews();
        if (data.isHasInsurance()) {
            // A new mark view is inflated on every bind because removeAllViews has dropped the old
            // one; each mark uses the shared lp.
            View insuranceMarkLayout = LayoutInflater.from(context).inflate(R.layout.station_insurance_mark, null);
            insuranceMarkLayout.setLayoutParams(lp);
            viewHolder.insuranceMarkLayout.addView(insuranceMarkLayout);
        }




        // The listener is set again on every bind, so a recycled row navigates to the station it
        // shows now.
        viewHolder.navigateLayout.setOnClickListener((v) -> {
            navigateToStation(data, v);
        });

        if (selectMode) {
            viewHolder.checkButton.setVisibility(View.VISIBLE);
            // This local lp hides the field of the same name. A 20 dp left margin with a -20 dp
            // right margin moves the main layout right to make room for the check button.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtils.dpToPx(context, 20);
            lp.setMargins(margin, 0, -margin, 0);
            viewHolder.mainLayout.setLayoutParams(lp);
        } else {
            // Zero margins put the layout back, which a recycled row needs if it was last bound in
            // select mode.
            viewHolder.checkButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            viewHolder.mainLayout.setLayoutParams(lp);
        }

        // The image follows the station's own check flag whether or not select mode shows the
        // button.
        if (data.getViewCheck()) {
            viewHolder.checkButton.setBackgroundResource(R.mipmap.checked_tick_icon);
        } else {
            viewHolder.checkButton.setBackgroundResource(R.mipmap.hollow_circle_icon);
        }

        return convertView;
    }

    /**
     * Looks for the exact entry "toilet"; a null list counts as no toilet.
     */
    public final boolean hasToilet(List<String> peripheralFacilities) {

        if (peripheralFacilities != null) {

            for (String peripheralFacility : peripheralFacilities) {

                if (peripheralFacility.equals("toilet")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same rule as the badge choice in getView: any type other than the two named ones, null
     * included, is third-party.
     */
    public final boolean isThirdPartyStation(StationData station) {
        return !"ChargeStation".equals(station.getStationableType()) && !"EvcsStation".equals(station.getStationableType());
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Redraws all rows so the check buttons and margins change together.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * The tapped view is not used; the dialog gets only the station's coordinates and name.
     */
    public final void navigateToStation(StationData station, View view) {
        LatLng stationLatLng = new LatLng(station.getLatitude(), station.getLongitude());
        MapNavigator.showNavigationDialog(stationLatLng, station.getName(), context);
    }

    /**
     * The views of one row, looked up once and stored in the row's tag so a recycled row does not
     * search for them again.
     */
    public class StationViewHolder {
        public ImageView stationMark;
        public ImageView supportTypeIcon;
        public TextView stationName;
        public TextView openTime;
        public View wcDivider;
        public TextView wcText;
        public TextView nowPrice;
        public TextView dcAvailableCount;
        public TextView dcTotalCount;
        public View dcDivider;
        public TextView acAvailableCount;
        public TextView acTotalCount;
        public View acDivider;
        public ImageView navigateIcon;
        public TextView distanceText;
        public View navigateLayout;
        public ImageView acGunIcon;
        public ImageView dcGunIcon;
        public LinearLayout dcGunLayout;
        public LinearLayout acGunLayout;
        public View memberCommunityLayout;
        public TextView memberDay;
        public TextView memberCommunity;
        public TextView parkingType;
        public View parkingDivider;
        public TextView europeanType;
        public View europeanDivider;
        public LinearLayout insuranceMarkLayout;
        public View checkButton;
        public View mainLayout;
    }
}
