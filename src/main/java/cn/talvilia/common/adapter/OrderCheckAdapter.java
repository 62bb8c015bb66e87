package cn.talvilia.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.databinding.OperatorOrdersListItemBodyBinding;
import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;

import java.util.List;

/**
 * Rows of orders with a check box each (layout operator_orders_list_item_body). Checking or
 * unchecking a row updates its item and hands the whole list to the listener.
 */
public class OrderCheckAdapter extends DataBindingListAdapter<ReceiptOrderItem> {

    public interface OnOrderCheckedChangeListener {
        void onOrdersChecked(List<ReceiptOrderItem> orders);
    }

    public int variableId;
    private OnOrderCheckedChangeListener listener;

    public OrderCheckAdapter(Activity activity, int variableId, int layoutResId, List<ReceiptOrderItem> data) {
        super(activity, layoutResId, data);
        this.variableId = variableId;
    }

    public void setOnOrderCheckedChangeListener(OnOrderCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener, so a closed screen gets no more callbacks.
     */
    public void release() {
        listener = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        OperatorOrdersListItemBodyBinding binding = DataBindingUtil.getBinding(view);
        final ReceiptOrderItem item = getItem(position);
        binding.setVariable(variableId, item);
        binding.chargeStationNameText.setText(item.stationName.get());
        binding.dateText.setText(item.finishedDate.get());
        binding.actualAmountText.setText(item.displayAmount.get());
        binding.rewardBalanceText.setText(item.rewardAmount.get());
        // The listener is cleared before the state is set, so a reused row does not report.
        binding.itemSelectCheckBox.setOnCheckedChangeListener(null);
        binding.itemSelectCheckBox.setChecked(item.checked.get());
        binding.itemSelectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked.set(isChecked);
                if (listener != null) {
                    listener.onOrdersChecked(data);
                }
            }
        });
        binding.executePendingBindings();
        return view;
    }
}
