/*
 * Shows a card's detail list in a RecyclerView that mixes two kinds of row: stations that accept
 * the card, and records of spending from it. Each item's getType value drives getItemViewType and
 * the switches in onCreateViewHolder and onBindViewHolder. So an item of type 1 must be a
 * CardSupportStartion and an item of type 2 a ChargingCardConsumptionRecordsBean, or the casts
 * fail. The inner holders read the adapter's context and listener when a click happens, so a
 * listener set at any time reaches all rows. Row taps go to that listener, while a station's
 * navigate button opens the map navigation dialog.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.databinding.CardSupportStationItemBinding;
import app.databinding.CardUseRecordItemBinding;

import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.MapNavigator;
import app.util.MapUtils;

import cn.talvilia.core.http.entities.CardSupportStartion;
import cn.talvilia.core.http.entities.ChargingCardConsumptionRecordsBean;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.luckypower.R;

import com.amap.api.maps.model.LatLng;

import location.LocationHelper;

import java.util.List;

public class CardDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values compared against ItemBaseData.getType(). They also select which layout is
     * inflated.
     */
    public static final int TYPE_SUPPORT_STATION = 1;
    public static final int TYPE_USE_RECORD = 2;

    /**
     * May be null. Both notify methods check it before calling out, and they read it at click time
     * rather than at bind time.
     */
    public OnItemClickListener listener;
    public Context context;

    /**
     * Held by reference, not copied. Whoever changes this list must also notify the adapter.
     */
    public List<ItemBaseData> items;

    public CardDetailAdapter(Context context, List<ItemBaseData> cardDetailBaseData) {
        this.context = context;
        items = cardDetailBaseData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks the index-based methods below
        // for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item supplies its own view type, which must be one of the two constants above.
        ItemBaseData base = items.get(position);
        return base.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBaseData base = items.get(position);
        // Switches on the item's type rather than the holder class. This relies on the type
        // matching the one RecyclerView used to create this holder. A type outside the two
        // constants binds nothing.
        switch (base.getType()) {
            case TYPE_SUPPORT_STATION:
                SupportStationViewHolder stationHolder = (SupportStationViewHolder) holder;
                stationHolder.bind((CardSupportStartion) base);
                break;
            case TYPE_USE_RECORD:
                UseRecordViewHolder recordHolder = (UseRecordViewHolder) holder;
                recordHolder.bind((ChargingCardConsumptionRecordsBean) base);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SUPPORT_STATION:
                // Passing the parent with attachToRoot false lets the row take its layout params
                // from the parent while RecyclerView does the attaching.
                return new SupportStationViewHolder(LayoutInflater.from(context).inflate(R.layout.card_support_station_item, parent, false));
            case TYPE_USE_RECORD:
                return new UseRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.card_use_record_item, parent, false));
        }
        return null;
    }

    public class SupportStationViewHolder extends RecyclerView.ViewHolder {

        public CardSupportStationItemBinding binding;

        public SupportStationViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the row that was already
            // inflated, so both row layouts must be data-binding layouts.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CardSupportStartion cardSupportStartion) {
            binding.stationNameTv.setText(cardSupportStartion.getName());
            binding.addressTv.setText(cardSupportStartion.getAddress());

            // Holders are recycled, so the DC count and divider visibility is reset on every bind
            // before the gun counts decide what shows.
            binding.dcGunDivide.setVisibility(View.VISIBLE);
            binding.dcAvailableCountTv.setVisibility(View.VISIBLE);

            binding.stationNameTv.setText(cardSupportStartion.getName());
            binding.addressTv.setText(cardSupportStartion.getAddress());

            // Count texts are filled only when the station has DC guns; with zero guns, the next
            // lines hide the DC layout and icon instead. Example: 4 guns with 1 free formats the
            // hint string with 1 and sets the total to 4.
            if (cardSupportStartion.getDcGunsCount() > 0) {
                binding.dcAvailableCountTv.setVisibility(View.VISIBLE);
                binding.dcGunDivide.setVisibility(View.VISIBLE);
                binding.dcAvailableCountTv.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), cardSupportStartion.getDcAvailableGunsCount()));
                binding.dcTotalCountTv.setText(String.valueOf(cardSupportStartion.getDcGunsCount()));
            }
            binding.dcGunLayout.setVisibility(cardSupportStartion.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);
            binding.dcGunIcon.setVisibility(cardSupportStartion.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);

            // Same rule for AC guns, using the AC counts and views.
            if (cardSupportStartion.getAcGunsCount() > 0) {
                binding.acAvailableCountTv.setVisibility(View.VISIBLE);
                binding.acGunDivide.setVisibility(View.VISIBLE);
                binding.acAvailableCountTv.setText(String.format(context.getString(R.string.charger_gun_available_count_hint), cardSupportStartion.getAcAvailableGunsCount()));
                binding.acTotalCountTv.setText(String.valueOf(cardSupportStartion.getAcGunsCount()));
            }
            binding.acGunLayout.setVisibility(cardSupportStartion.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);
            binding.acGunIcon.setVisibility(cardSupportStartion.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);

            LatLng currentLocation = LocationHelper.getInstance().getCurrentLatLng();
            // Without a distance from the item, measure it from the current location
            if (currentLocation != null && cardSupportStartion.getDistance() * 100 == 0) {
                // Straight-line distance from the current position to the station's coordinates,
                // passed to formatDistance without scaling.
                float distance = MapUtils.calculateDistance(currentLocation, new LatLng(cardSupportStartion.getLatitude(), cardSupportStartion.getLongitude()));
                binding.distanceTv.setText(MapUtils.formatDistance(context, distance));
            } else {
                // Otherwise the item's stored distance is multiplied by 1000 before formatting;
                // for example, 2.5 is passed as 2500. With no location and a zero distance, this
                // formats 0.
                binding.distanceTv.setText(MapUtils.formatDistance(context, cardSupportStartion.getDistance() * 1000));
            }
            // Both lambdas capture this row's station, so each rebind replaces them and a recycled
            // row acts only on its current item.
            binding.navigateBtn.setOnClickListener(v -> navigateToStation(cardSupportStartion, v));
            binding.getRoot().setOnClickListener(v -> {
                notifyStationClick(cardSupportStartion, v);
            });
        }

        public final void navigateToStation(CardSupportStartion stationData, View view) {
            // Builds the destination from the station's coordinates and passes the station name as
            // the label for the dialog.
            MapNavigator.showNavigationDialog(new LatLng(stationData.getLatitude(), stationData.getLongitude()), stationData.getName(), context);
        }

        public final void notifyStationClick(CardSupportStartion stationData, View view) {
            if (listener != null) {
                listener.onStationClick(view, stationData);
            }
        }

    }

    public class UseRecordViewHolder extends RecyclerView.ViewHolder {

        public CardUseRecordItemBinding binding;

        public UseRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(ChargingCardConsumptionRecordsBean record) {
            binding.stationName.setText(record.getChargeStation());
            binding.time.setText(DateUtil.formatDateTime(record.getUpdatedAt()));
            // Shows the amount as a deduction by putting a minus sign in front of the text that
            // formatTrimmed2 returns.
            binding.useAmount.setText("-" + CouponFormatter.formatTrimmed2(record.getConsumptionAmount()));

            binding.getRoot().setOnClickListener(v -> {
                notifyRecordClick(record, v);
            });
        }

        public final void notifyRecordClick(ChargingCardConsumptionRecordsBean record, View view) {
            if (listener != null) {
                listener.onRecordClick(view, record);
            }
        }

    }

    /**
     * Callbacks for row taps. The station callback fires for taps on the whole row, while the
     * navigate button opens the map dialog without reaching this listener.
     */
    public interface OnItemClickListener {
        void onStationClick(View view, CardSupportStartion supportStartion);

        void onRecordClick(View view, ChargingCardConsumptionRecordsBean record);
    }
}
