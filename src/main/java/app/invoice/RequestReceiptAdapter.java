/*
 * Lists the user's orders grouped by service provider on the receipt request screen, using a
 * ViewHolder kept in each row's tag. A row shows the provider name, order count and total amount,
 * then either the group's receipt tips or a message stating the minimum amount required. A
 * three-state checked value decides whether a selection mark appears and which background the row
 * gets. A contact button appears when a service phone exists and calls back into
 * RequestReceiptActivity to dial it.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.invoice.activity.RequestReceiptActivity;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.CouponFormatter;

/**
 * 申请开票列表
 */
public class RequestReceiptAdapter extends BaseAdapter {

    /**
     * Holds the child views found once per inflated row, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView serviceProviderName;
        public TextView billInfo;
        public TextView serviceRequireText;
        public View contactServiceButton;
        public View checkView;
        public View rootView;
    }

    public Context context;
    /**
     * The list is held directly, not copied; getCount and getItem read it live.
     */
    public List<RequestReceiptActivity.ServiceProviderGroup> items;

    public RequestReceiptAdapter(Context context, List<RequestReceiptActivity.ServiceProviderGroup> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RequestReceiptActivity.ServiceProviderGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across data changes.
        return position;
    }

    /**
     * Casts the context, so the adapter has to be created with a RequestReceiptActivity. The
     * dialog body is the content string with the phone number appended.
     */
    public final void callServicePhone(RequestReceiptActivity.ServiceProviderGroup serviceProviderGroup, View view) {
        ((RequestReceiptActivity) context).callNumber(serviceProviderGroup.getServicePhone(), context.getString(R.string.dial_service_phone_title_hint), context.getString(R.string.dial_service_phone_content) + serviceProviderGroup.getServicePhone());
    }

    @Override
    public android.view.View getView(int position, android.view.View view, android.view.ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder filled once; recycled rows take the holder back
        // from their tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.request_receipt_item, null);
            viewHolder.serviceProviderName = view.findViewById(R.id.service_provider_name);
            viewHolder.billInfo = view.findViewById(R.id.bill_info);
            viewHolder.serviceRequireText = view.findViewById(R.id.service_require_tv);
            viewHolder.contactServiceButton = view.findViewById(R.id.contact_service_btn);
            viewHolder.checkView = view.findViewById(R.id.check_view);
            viewHolder.rootView = view.findViewById(R.id.root_view);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        RequestReceiptActivity.ServiceProviderGroup serviceProviderGroup = getItem(position);
        viewHolder.serviceProviderName.setText(serviceProviderGroup.getServiceName());
        viewHolder.billInfo.setText(String.format("订单数量 %s个，合计金额 %s元", serviceProviderGroup.getOrderCount(), CouponFormatter.formatTrimmed2(serviceProviderGroup.getTotalAmount())));

        // Eligible groups show their own tips in one color resource; other groups show the
        // required minimum, formatted with formatTrimmed2, in a different color resource.
        if (serviceProviderGroup.isEligible()) {
            viewHolder.serviceRequireText.setText(serviceProviderGroup.getReceiptTips());
            viewHolder.serviceRequireText.setTextColor(context.getColor(R.color.color_999999));
        } else {
            viewHolder.serviceRequireText.setText(String.format("不满足开票金额最低%s元要求", CouponFormatter.formatTrimmed2(serviceProviderGroup.getRequireMinAccount())));
            viewHolder.serviceRequireText.setTextColor(context.getColor(R.color.color_FB0006));
        }

        /*选中状态*/
        if (serviceProviderGroup.getChecked() != null) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
            if (serviceProviderGroup.getChecked()) {
                viewHolder.checkView.setBackgroundResource(R.mipmap.receipt_checked_icon);
                viewHolder.rootView.setBackgroundResource(R.drawable.border_radius_10dp_layer_0082ff);
            } else {
                viewHolder.checkView.setBackgroundResource(R.mipmap.receipt_uncheck_icon);
                viewHolder.rootView.setBackgroundResource(R.drawable.border_radius_10dp_layer_fff);
            }
        } else {
            viewHolder.checkView.setVisibility(View.GONE);
            viewHolder.rootView.setBackgroundResource(R.drawable.border_radius_10dp_layer_fff);
        }
        /*联系服务商按钮*/
        if (serviceProviderGroup.getServicePhone() != null && !serviceProviderGroup.getServicePhone().isEmpty()) {
            viewHolder.contactServiceButton.setVisibility(View.VISIBLE);
            viewHolder.contactServiceButton.setTag(serviceProviderGroup.getServicePhone());
        } else viewHolder.contactServiceButton.setVisibility(View.GONE);
        // The listener is rebound on every bind so it dials this row's group, even when the button
        // is hidden.
        viewHolder.contactServiceButton.setOnClickListener(v -> callServicePhone(serviceProviderGroup, v));
        return view;
    }
}
