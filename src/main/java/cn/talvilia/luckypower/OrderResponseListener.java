/*
 * Parses the order reply into the detail screen's fields, picks the refund button's state from the
 * newest refund entry and records the trade number, then calls showData. A JSONException stops the
 * parsing where it occurs, but showData still runs.
 */
package cn.talvilia.luckypower;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The order reply of ChargeRecrdDetailActivity: keeps the order, its charger's serial number,
 * payment type and pending refund, sets the refund button, and shows the order. A "0" reply only
 * closes the loading dialog.
 */
class OrderResponseListener implements ResponseCallback<String> {
    private final ChargeRecrdDetailActivity activity;

    OrderResponseListener(ChargeRecrdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // Closing first covers both the "0" reply and a parsed one.
        activity.loadingDialog.dismiss();
        if ("0".equals(result)) {
            return;
        }
        try {
            JSONObject order = new JSONObject(result);
            // Stored before the nested reads, so a missing key below still leaves the order set.
            activity.chargeOrder = order;
            activity.stationSerial = order.getJSONObject("charger").getString("serial_number");
            activity.paymentType = order.getJSONObject("payment").getJSONObject("payment_type").getString("code");
            // The refund entry with the latest started_at decides the button.
            JSONArray refunds = order.getJSONArray("refund");
            // Starts at 0 with a strict greater-than test: only positive started_at values count,
            // and of equal ones the first wins. Entries at 100 then 200 leave the status of 200.
            long latest = 0;
            String refundStatus = null;
            for (int i = 0; i < refunds.length(); i++) {
                JSONObject refund = refunds.getJSONObject(i);
                if (refund.getLong("started_at") > latest) {
                    latest = refund.getLong("started_at");
                    refundStatus = refund.getString("status");
                    if ("pending".equals(refundStatus)) {
                        activity.processNumber = refund.getString("process_number");
                    }
                }
            }
            // Compared as text, so a zero amount hides the button only when it reads exactly
            // "0.0".
            if ("0.0".equals(order.getString("amount")) || !order.getBoolean("if_can_receipt")) {
                activity.refundButton.setVisibility(View.INVISIBLE);
            } else if (refundStatus == null || "closed".equals(refundStatus)) {
                activity.processNumber = null;
                activity.refundButton.setText("我要退款");
                activity.refundButton.setVisibility(View.VISIBLE);
            } else if ("pending".equals(refundStatus)) {
                activity.refundButton.setText("查看退款进度");
                activity.refundButton.setVisibility(View.VISIBLE);
            } else {
                activity.refundButton.setVisibility(View.INVISIBLE);
            }
            MyApplication.appUtil.setTradeNumber(order.getString("trade_number"));
        } catch (JSONException e) {
            Log.i("ChargeRecrdDetailActivity", "order: " + e.getMessage());
        }
        activity.showData();
    }
}
