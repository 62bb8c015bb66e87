/*
 * Lists charging cards in a RecyclerView using a single row layout, drawn either as usable or as
 * voided according to one page-wide flag. setCards replaces the adapter's list contents and the
 * flag together, then redraws every row; clear empties the list. Each bind writes the validity
 * range, serial number, remaining amount and total amount. It then switches the background, the
 * voided icon and the text alpha between the two looks.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.core.http.entities.ChargingCardData;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

public class ChargingCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Applies to every row at once, not per card. It starts as the usable look until setCards sets
     * it.
     */
    public boolean isActivePage = true;

    /**
     * Owned by the adapter. setCards copies entries into it, so later changes to the caller's list
     * do not show here.
     */
    public List<ChargingCardData> cards = new ArrayList<>();

    public ChargingCardAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        cards.clear();
        notifyDataSetChanged();
    }

    public ChargingCardData getItem(int position) {
        // Indexes the current list directly, so the position must come from the data the adapter
        // holds now.
        return cards.get(position);
    }

    public void setCards(List<ChargingCardData> cards, boolean isActivePage) {
        // Clearing before addAll makes this a replace rather than an append. notifyDataSetChanged
        // then rebinds all rows, which is needed because the flag change affects every row.
        this.cards.clear();
        this.cards.addAll(cards);
        this.isActivePage = isActivePage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChargingCardViewHolder holder = (ChargingCardViewHolder) viewHolder;

        ChargingCardData data = cards.get(position);
        // A null end time means the card does not expire, so a fixed open-ended label follows the
        // start date. Otherwise both ISO dates are formatted to slash form and joined with " - ".
        if (data.getEndTime() == null) {
            holder.validDate.setText(DateUtil.formatIsoToSlashDate(data.getBeginTime()) + " - " + "无限期");
        } else {
            holder.validDate.setText(DateUtil.formatIsoToSlashDate(data.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(data.getEndTime()));
        }
        holder.cardNumber.setText(data.getSerialNumber());
        // Each branch sets every alpha it touches, because holders are recycled between cards and
        // must not keep values from the other look.
        if (isActivePage) {
            holder.rootView.setBackgroundResource(R.mipmap.available_card_item_bg);
            holder.remainAmountLabel.setAlpha(1f);
            holder.remainAmount.setTextColor(context.getColor(R.color.color_FFDFBD));
            holder.remainAmount.setAlpha(1f);
            holder.nullifiedIcon.setVisibility(View.GONE);
            holder.validDateLabel.setAlpha(1f);
            holder.cardNumberLabel.setAlpha(1f);
            holder.cardNumber.setAlpha(1f);
            holder.validDate.setAlpha(1f);
        } else {
            holder.rootView.setBackgroundResource(R.mipmap.nullified_card_item_bg);
            holder.remainAmountLabel.setAlpha(0.5f);
            holder.remainAmount.setAlpha(0.5f);
            holder.nullifiedIcon.setVisibility(View.VISIBLE);
            holder.validDateLabel.setAlpha(0.5f);
            holder.cardNumberLabel.setAlpha(0.5f);
            holder.cardNumber.setAlpha(0.5f);
            holder.validDate.setAlpha(0.5f);
        }

        holder.remainAmount.setText(String.valueOf(data.getRemainingAmount()));
        // The total amount gets the currency unit appended, while the remaining amount is shown as
        // a bare number.
        holder.originalValue.setText(data.getTotalAmount() + "元");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.charging_card_list_item, parent, false);
        return new ChargingCardViewHolder(view);
    }

    public class ChargingCardViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView remainAmountLabel;
        public View nullifiedIcon;
        public TextView originalValue;
        public TextView remainAmount;
        public TextView validDate;
        public TextView validDateLabel;
        public TextView cardNumber;
        public TextView cardNumberLabel;

        /**
         * Views are looked up once here and kept in fields, so binding does not search the view
         * tree each time.
         */
        public ChargingCardViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.root_view);
            remainAmountLabel = itemView.findViewById(R.id.remain_amount_label_tv);
            nullifiedIcon = itemView.findViewById(R.id.nullified_iv);
            originalValue = itemView.findViewById(R.id.original_value);
            remainAmount = itemView.findViewById(R.id.remain_amount_tv);
            validDate = itemView.findViewById(R.id.valid_date_tv);
            validDateLabel = itemView.findViewById(R.id.valid_date_label);
            cardNumber = itemView.findViewById(R.id.card_number_tv);
            cardNumberLabel = itemView.findViewById(R.id.card_number_label);
        }
    }

}
