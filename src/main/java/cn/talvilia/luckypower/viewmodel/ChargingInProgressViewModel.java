/*
 * Polls the pending order of the current trade number on a main-thread handler. onResume starts
 * one self-rescheduling poll chain, and onPause and onDestroy stop it. Each reply that is not the
 * failure marker "0" updates the energy, amount and time lines. Each poll starts its own request
 * without waiting for the last reply.
 */
package cn.talvilia.luckypower.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityChargingInProgressBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The charging-in-progress screen: while it is shown, asks the server every few seconds for the
 * current order (the session's trade number) and shows the charged energy, amount and time.
 */
public class ChargingInProgressViewModel extends BaseViewModel {
    private static final long POLL_INTERVAL_MS = 5000;
    private final ActivityChargingInProgressBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each fetch, so one chain runs until something removes it. fetchProgress
     * only starts the request, so polls are spaced by the interval, not by reply time.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            fetchProgress();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    public ChargingInProgressViewModel(Context context, ActivityChargingInProgressBinding binding) {
        super(context);
        this.binding = binding;
    }

    private void fetchProgress() {
        // The token and trade number are read again on every poll, so a new trade number is picked
        // up on the next tick.
        String url = ApiUrls.PENDING_ORDER + "?access_token=" + MyApplication.appUtil.getAccessToken()
                + "&trade_number=" + MyApplication.appUtil.getTradeNumber();
        HttpClient2.get(url, context, "ChargingInProgress", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if ("0".equals(data)) {
                    return;
                }
                try {
                    JSONObject order = new JSONObject(data);
                    long seconds = order.optLong("charged_seconds");
                    binding.chargedEnergyText.setText(context.getString(R.string.lmvvm_charged_energy, order.optDouble("charged_power", 0)));
                    binding.chargedAmountText.setText(context.getString(R.string.lmvvm_charged_amount, order.optDouble("amount", 0)));
                    // charged_seconds becomes hh:mm:ss. For 3725 seconds: 3725/3600 = 1,
                    // 3725/60%60 = 2 and 3725%60 = 5, giving 01:02:05. Missing fields count as 0.
                    binding.chargingTimeText.setText(context.getString(R.string.lmvvm_charging_time,
                            String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
                } catch (JSONException e) {
                    // unreadable answer: the lines keep the last progress
                }
            }
        });
    }

    public void goBack() {
        ((Activity) context).finish();
    }

    public void onResume() {
        // Removing first keeps a second resume from starting a second chain; post runs the first
        // poll at once.
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void onPause() {
        handler.removeCallbacks(poll);
    }

    public void onDestroy() {
        handler.removeCallbacks(poll);
    }
}
