/*
 * Shows the charging packages in a list and lets the user check at most one of them. The checked
 * state lives on the beans themselves, and the list passed to the constructor is held by
 * reference. Whoever holds that list can therefore read the choice from it. Each row binds one
 * bean's name, remaining energy, date range and check box, and a tap on the row calls toggle.
 * toggle clears every bean and then sets the tapped one, after which all rows are redrawn.
 */
package cn.talvilia.charger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ChargingBagAvailableItemBinding;
import app.util.CouponFormatter;
import app.util.DateUtil;
import cn.talvilia.core.http.entities.AvailableChargingBagListData;
import cn.talvilia.luckypower.R;

/**
 * The charging packages that can pay for the current charge: name, energy left, validity and a
 * check mark. Tapping a package checks it and unchecks the others, so at most one is chosen;
 * tapping the checked one unchecks it.
 */
public class ChargingBagAvailableAdapter extends RecyclerView.Adapter<ChargingBagAvailableAdapter.BagViewHolder> {
    public Context context;
    public List<AvailableChargingBagListData.ResultsBean> bags;

    public ChargingBagAvailableAdapter(Context context, List<AvailableChargingBagListData.ResultsBean> bags) {
        this.context = context;
        this.bags = bags;
    }

    @Override
    public BagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChargingBagAvailableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.charging_bag_available_list_item, parent, false);
        return new BagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BagViewHolder holder, int position) {
        AvailableChargingBagListData.ResultsBean bag = bags.get(position);
        ChargingBagAvailableItemBinding binding = holder.binding;
        // The name is only written when the package definition is present.
        if (bag.getChargingPackageDefinition() != null) {
            binding.tvChargingBagName.setText(bag.getChargingPackageDefinition().getName());
        }
        binding.tvChargingBagRemainQuantity.setText(CouponFormatter.formatTrimmed3(bag.getRemainingPower()) + "度");
        // Both the begin time and the end time are reduced to a date in slash form and joined as
        // "begin - end".
        binding.begingtimeAndEndtime.setText(DateUtil.formatIsoToSlashDateOnly(bag.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDateOnly(bag.getEndTime()));
        binding.editIcon.setImageResource(bag.isChecked() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // The listener captures this position's bean, and rebinding a recycled row replaces it.
        binding.getRoot().setOnClickListener(v -> toggle(bag));
    }

    public final void toggle(AvailableChargingBagListData.ResultsBean bag) {
        // The new state is read before the loop clears every flag; otherwise the tapped bag would
        // always read unchecked and could never be turned off. For example, with A checked,
        // tapping A gives false, so nothing is checked; tapping B gives true, and only B is
        // checked.
        boolean checked = !bag.isChecked();
        for (AvailableChargingBagListData.ResultsBean other : bags) {
            other.setChecked(false);
        }
        bag.setChecked(checked);
        // Any row may have changed, since a previously checked one is now cleared, so the whole
        // list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bags.size();
    }

    public static class BagViewHolder extends RecyclerView.ViewHolder {
        public ChargingBagAvailableItemBinding binding;

        public BagViewHolder(ChargingBagAvailableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
