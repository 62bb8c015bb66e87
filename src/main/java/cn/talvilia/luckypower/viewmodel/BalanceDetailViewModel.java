package cn.talvilia.luckypower.viewmodel;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import cn.talvilia.luckypower.databinding.ActivityBalanceDetailBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The balance screen: asks the server for the account balance and shows it. A failed request
 * ("0") or an unreadable answer leaves the line as it was.
 */
public class BalanceDetailViewModel extends BaseViewModel {
    private ActivityBalanceDetailBinding binding;

    public BalanceDetailViewModel(Context context, ActivityBalanceDetailBinding binding) {
        super(context);
        this.binding = binding;
        String url = ApiUrls.BALANCE_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, context, "BalanceDetail", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if (!"0".equals(data)) {
                    try {
                        BalanceDetailViewModel.this.binding.balanceText.setText(new JSONObject(data).getString("balance"));
                    } catch (JSONException e) {
                        // unreadable answer: the line stays as it was
                    }
                }
            }
        });
    }
}
