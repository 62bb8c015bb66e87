/*
 * Shows a mixed list of group charging stations and group charging orders in one RecyclerView,
 * choosing each row's layout from the type code the item itself reports. Station rows fill in the
 * name, address, DC and AC gun counts, the distance from the last known location and the station's
 * group discount. Order rows fill in the time, station, energy, amount and the group saving.
 * Station, discount and order clicks go to an optional OnItemClickListener, while the navigation
 * click opens a map dialog directly; the inner holders reach the adapter's context and listener
 * through the enclosing instance.
 */
package group.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.GroupChargeOrderData;
import cn.talvilia.core.http.entities.GroupChargeStationData;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.luckypower.R;

import com.amap.api.maps.model.LatLng;

import app.databinding.ChargeOrderGroupBinding;
import app.databinding.GroupChargeStationLayoutBinding;

import location.LocationHelper;

import java.util.List;
import java.util.Objects;

import app.util.BigDecimalUtils;
import app.util.DateUtil;
import app.util.MapNavigator;
import app.util.MapUtils;
import app.util.CouponFormatter;

public class GroupChargeAdapter extends RecyclerView.Adapter<GroupChargeAdapter.BaseViewHolder> {
    /**
     * These codes must match the values returned by ItemBaseData.getType, and onCreateViewHolder
     * inflates a layout only for these two.
     */
    private static final int TYPE_STATION = 1;
    private static final int TYPE_ORDER = 2;
    private Context context;
    /**
     * Assigned from the caller, not copied; a null list is counted as empty by getItemCount.
     */
    private List<ItemBaseData> items;

    private OnItemClickListener listener;

    public GroupChargeAdapter(Context context, List<ItemBaseData> data) {
        this.context = context;
        items = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code selects the layout, so a station item must report 1 and an
        // order item must report 2.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_STATION:
                return new StationViewHolder(LayoutInflater.from(context).inflate(R.layout.group_charge_station_layout, parent, false), TYPE_STATION);
            case TYPE_ORDER:
                return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.group_charge_order_layout, parent, false), TYPE_ORDER);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The cast is chosen by the same type code, so an item of type 1 must be a station
        // ResultsBean and an item of type 2 an order ResultsBean, or the cast fails.
        ItemBaseData detailBaseData = items.get(position);
        switch (detailBaseData.getType()) {
            case TYPE_STATION:
                ((StationViewHolder) holder).bindStation((GroupChargeStationData.ResultsBean) detailBaseData);
                break;
            case TYPE_ORDER:
                ((OrderViewHolder) holder).bindOrder((GroupChargeOrderData.ResultsBean) detailBaseData);
                break;


        }
    }

    @Override
    public int getItemCount() {
        return Objects.isNull(items) ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onDiscountClick(GroupChargeStationData.ResultsBean.GroupDiscountBean groupDiscountBean);
        void onStationClick(View view, GroupChargeStationData.ResultsBean stationBean);

        void onOrderClick(View view, GroupChargeOrderData.ResultsBean orderBean);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public int viewType;

        public BaseViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
        }
    }

    public class StationViewHolder extends BaseViewHolder {
        private GroupChargeStationLayoutBinding binding;

        public StationViewHolder(@NonNull View itemView, int viewType) {
            super(itemView, viewType);
            // Attaches the generated binding to the row that is already inflated, so each bind can
            // set fields directly without view lookups.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindStation(GroupChargeStationData.ResultsBean station) {
            binding.chargeStationName.setText(station.getName());
            // A missing part would be concatenated as the text "null"; the replace below strips
            // every such occurrence from the joined address.
            String address = station.getProvince() + station.getCity() + station.getDistrict() + station.getAddress();
            address = address.replace("null", "");
            binding.chargeStationAddress.setText(address);
            // The counts are written only when the station has DC guns; otherwise the whole DC
            // block and its icon are hidden below. The AC block follows the same rule.
            if (station.getDcChargersCount() > 0) {
                binding.dcAvailableCount.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), station.getAvailableDcChargersCount()));
                binding.dcTotalCount.setText(String.valueOf(station.getDcChargersCount()));
            }
            binding.dcGunLayout.setVisibility(station.getDcChargersCount() > 0 ? View.VISIBLE : View.GONE);
            binding.dcGunIcon.setVisibility(station.getDcChargersCount() > 0 ? View.VISIBLE : View.GONE);
            if (station.getAcChargersCount() > 0) {
                binding.acAvailableCount.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), station.getAvailableAcChargersCount()));
                binding.acTotalCount.setText(String.valueOf(station.getAcChargersCount()));
            }
            binding.acGunLayout.setVisibility(station.getAcChargersCount() > 0 ? View.VISIBLE : View.GONE);
            binding.acGunIcon.setVisibility(station.getAcChargersCount() > 0 ? View.VISIBLE : View.GONE);
            LatLng latLng = LocationHelper.getInstance().getLatLng();
            if (Objects.nonNull(latLng)) {
                double distance = MapUtils.calculateDistanceMeters(latLng.latitude,
                        latLng.longitude
                        , station.getLatitude(), station.getLongitude());
                // The helper's result is multiplied by 1000 and truncated to int before
                // formatting, so 1.2345 becomes 1234.5 and then 1234.
                distance *= 1000;
                binding.distance.setText(MapUtils.formatLength((int) distance));
            } else {
                binding.distance.setText(context.getString(R.string.distance_unknown));
            }
            binding.linearLayoutNavigation.setOnClickListener(view -> onLocationClick(station, view));
            GroupChargeStationData.ResultsBean.GroupDiscountBean groupDiscountBean = station.getGroupDiscount();
            if (Objects.nonNull(groupDiscountBean)) {
                bindDiscount(groupDiscountBean);
            } else {
                binding.discountTitle.setText("");
                binding.discountTips1.setText("");
                binding.discountTips2.setText("");
                binding.disclosure.setVisibility(View.GONE);
                binding.discountInfoLayout.setOnClickListener(null);
            }

            // Listeners are set again on every bind so they capture the current station and not
            // the one the recycled view showed before.
            binding.getRoot().setOnClickListener(view -> onStationClick(station, view));
        }

        private void onLocationClick(GroupChargeStationData.ResultsBean stationBean, View view) {
            MapNavigator.showNavigationDialog(new LatLng(stationBean.getLatitude(), stationBean.getLongitude()), stationBean.getName(), context);
        }

        private void onStationClick(GroupChargeStationData.ResultsBean stationBean, View view) {
            if (Objects.nonNull(listener)) {
                listener.onStationClick(view, stationBean);
            }
        }

        private void onDiscountClick(GroupChargeStationData.ResultsBean.GroupDiscountBean discountBean, View view) {
            // The disclosure view's visibility acts as the gate. Only the "billing_rule" case
            // makes it visible, so only those rows forward discount clicks.
            if (binding.disclosure.getVisibility() == View.GONE) {
                return;
            }
            if (Objects.nonNull(listener)) {
                listener.onDiscountClick(discountBean);
            }
        }

        private void bindDiscount(GroupChargeStationData.ResultsBean.GroupDiscountBean discountBean) {
            // The billing_rule type shows the current per-kWh total price and enables the detail
            // click; the two percentage types show a derived discount text instead.
            String discountType = discountBean.getDiscountType();
            binding.discountTips1.setText("当前可享");
            switch (discountType) {
                case "billing_rule":
                    binding.discountTitle.setText("费率减免");
                    GroupChargeStationData.ResultsBean.GroupDiscountBean.CurrentDiscountBean currentDiscount = discountBean.getCurrentDiscount();
                    if (Objects.nonNull(currentDiscount)) {
                        binding.discountTips2.setText(CouponFormatter.formatValue(currentDiscount.getTotalPrice()) + "元/度");
                    }
                    //详情跳转
                    binding.disclosure.setVisibility(View.VISIBLE);
                    break;
                case "discount":
                    binding.discountTitle.setText("折扣减免");
                    bindGroupDiscountInfo(discountBean);
                    break;
                case "service_fee_discount":
                    binding.discountTitle.setText("服务费折扣");
                    bindGroupDiscountInfo(discountBean);
                    break;
            }
            // The listener is attached for every discount type, and onDiscountClick decides
            // whether to forward the click.
            binding.discountInfoLayout.setOnClickListener(view -> onDiscountClick(discountBean, view));
        }

        private void bindGroupDiscountInfo(GroupChargeStationData.ResultsBean.GroupDiscountBean discountBean) {
            // Turns the percentage into a tenths-based rate. For example, percentage 20 divides to
            // 2.0 and gives 8, shown as an 8-tenths offer; percentage 100 gives 0 and shows as
            // free.
            double discount = 10 - BigDecimalUtils.divide(discountBean.getPercentage(), 10.0, 1);
            String discountTip = discount == 0 ? "免费" : CouponFormatter.formatValue(discount) + "折优惠";
            // Exactly 10, which comes from percentage 0, means no reduction, so the lead-in text
            // is cleared and the no-discount text replaces the tip.
            if ((int) discount == 10) {
                binding.discountTips1.setText("");
                discountTip = "暂时无优惠";
            } else {
                binding.discountTips1.setText("当前可享");
            }
            binding.discountTips2.setText(discountTip);
            // Percentage types never open details, and keeping the disclosure hidden stops
            // onDiscountClick from forwarding them.
            binding.disclosure.setVisibility(View.GONE);
        }
    }

    public class OrderViewHolder extends BaseViewHolder {
        private ChargeOrderGroupBinding binding;

        public OrderViewHolder(@NonNull View itemView, int viewType) {
            super(itemView, viewType);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindOrder(GroupChargeOrderData.ResultsBean order) {
            GroupChargeOrderData.ResultsBean.TransactionRecordBean transactionRecordBean = order.getTransactionRecord();
            if (!Objects.isNull(transactionRecordBean)) {
                // The creation timestamp is parsed to milliseconds and then divided by 1000,
                // because the formatter takes seconds.
                long time = DateUtil.parseTimeStampToMillis(transactionRecordBean.getCreatedAt()) / 1000L;
                binding.time.setText(DateUtil.formatSecondsWithPattern(time, "yyyy/MM/dd HH:mm"));
            }
            GroupChargeOrderData.ResultsBean.EvChargingStationBean station = order.getEvChargingStation();
            // Each nested record may be absent, and its field is written only when the record is
            // present.
            if (Objects.nonNull(station)) {
                binding.chargeStationName.setText(station.getName());
            }
            GroupChargeOrderData.ResultsBean.ChargeRecordBean chargeRecordBean = order.getChargeRecord();
            if (Objects.nonNull(chargeRecordBean)) {
                binding.consumedPower.setText(String.format("已充电量：%s度", CouponFormatter.format3NonNegative(chargeRecordBean.getConsumedPower())));
            }
            binding.amount.setText(String.format("优惠后应付：%s元", order.getAmount()));
            GroupChargeOrderData.ResultsBean.ChargingDiscountBean discountBean = order.getChargingDiscount();
            // The saving is scaled to hundredths and truncated, so the notice shows only for at
            // least one hundredth: 0.005 gives 0 and hides it, while 1.5 gives 150 and shows it.
            if (Objects.nonNull(discountBean) && (int) (discountBean.getGroupDiscountAmount() * 100.0) > 0) {
                binding.discountAmountLayout.setVisibility(View.VISIBLE);
                binding.discountAmount.setText(String.format("集团优惠已为您本次订单减免%s元",
                        CouponFormatter.formatValue(discountBean.getGroupDiscountAmount())));
            } else {
                binding.discountAmountLayout.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener((view) -> onOrderClick(order, view));
        }

        private void onOrderClick(GroupChargeOrderData.ResultsBean orderBean, View view) {
            // The click is dropped when no listener has been set.
            if (Objects.nonNull(listener)) {
                listener.onOrderClick(view, orderBean);
            }
        }
    }

}
