/*
 * Binds the user's receipt applications into RecyclerView rows. Each row shows the invoice title,
 * applied amount, receipt type text, application time, a status icon chosen by StatusMappings and
 * the service-provider name. A row click is forwarded to the optional OnItemClickListener with the
 * bound entity.
 */
package app.invoice;

import android.content.Context;
import android.view.View;

import cn.talvilia.core.http.entities.ReceiptListData;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.DateUtil;
import app.util.StatusMappings;

import app.recycler.BaseRecyclerAdapter;

import app.recycler.holder.RecyclerViewHolder;

/**
 * Adapter for the receipt list.
 */
public class ReceiptListAdapter extends BaseRecyclerAdapter<ReceiptListData.EntitiesBean> {

    public interface OnItemClickListener {
        void onItemClick(ReceiptListData.EntitiesBean entity);
    }

    /**
     * Can stay null; clicks are then ignored.
     */
    public OnItemClickListener itemClickListener;

    public ReceiptListAdapter(Context context, int layoutResId, List<ReceiptListData.EntitiesBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, ReceiptListData.EntitiesBean item, int position) {
        helper.setText(R.id.invoice_title_name, item.getInvoiceTitle());
        helper.setText(R.id.amount, String.valueOf(item.getAppliedAmount()));
        helper.setText(R.id.invoice_type, item.getReceiptTypeCN());
        // The timestamp is parsed to milliseconds and divided by 1000 because
        // formatSecondsWithPattern takes seconds; for example, 1,500 ms becomes 1 s, dropping the
        // sub-second part.
        helper.setText(R.id.time_tv, DateUtil.formatSecondsWithPattern(
                DateUtil.parseTimeStampToMillis(item.getAppliedAt()) / 1000L,
                "yyyy/MM/dd HH:mm"));
        helper.setImageResource(R.id.status, StatusMappings.receiptStatusIcon(item.getStatus()));
        ReceiptListData.EntitiesBean.ServiceProviderBean provider = item.getServiceProvider();
        // When there is no provider, the name view is cleared.
        if (provider != null) {
            // Each bind writes the provider name field, so a recycled holder never shows the
            // previous row's provider.
            helper.setText(R.id.service_provider_name, provider.getName());
        } else {
            helper.setText(R.id.service_provider_name, "");
        }
        // The listener is set on every bind so it captures the item now shown in this recycled
        // view.
        helper.getConvertView().setOnClickListener(view -> notifyItemClicked(item, view));
    }

    public final void notifyItemClicked(ReceiptListData.EntitiesBean entitiesBean, View view) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(entitiesBean);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
