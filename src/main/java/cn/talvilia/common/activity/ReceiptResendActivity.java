/*
 * Lets the user resend an issued receipt to an email address. The ReceiptDetailModel comes in
 * through the intent and is shared with the view model and the binding. Its email field decides
 * whether the resend button is enabled. Tapping the button sends the receipt id and email to the
 * receipt-order URL, and the screen closes on success.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import app.rx.SessionManager;
import cn.talvilia.coremodel.mvvm.model.ReceiptDetailModel;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptDetailViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import app.util.DateUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityReceiptResendBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 重发发票
 **/
@Route(path = "/common/receiptResendActivity")
public class ReceiptResendActivity extends BaseActivity {

    private ActivityReceiptResendBinding binding;

    private ReceiptDetailViewModel viewModel;

    /**
     * Read from the receiptDetailModel extra. bindListeners dereferences it straight away, so the
     * intent must carry it.
     */
    public ReceiptDetailModel receiptDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_common_activity_receipt_resend);

        receiptDetail = (ReceiptDetailModel) getIntent().getSerializableExtra("receiptDetailModel");

        viewModel = new ReceiptDetailViewModel(this);
        // The view model gets this same instance, and resendReceipt later reads id and email back
        // from it.
        viewModel.setModel(receiptDetail);
        binding.setTitle(getString(R.string.receipt_resend_title_hint));
        binding.setViewModel(viewModel);
        bindListeners();
    }

    /**
     * 重发发票绑定点击事件
     **/
    private void bindListeners() {
        binding.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendReceipt();
            }
        });
        // The resend button follows the email field and is re-checked with DateUtil.isValidEmail on
        // every change to it.
        receiptDetail.email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                binding.resendButton.setEnabled(DateUtil.isValidEmail(receiptDetail.email.get()));
            }
        });
    }

    private void resendReceipt() {
        // The target is the orders endpoint with the receipt id added as a path segment; the id is
        // also sent again as a parameter.
        String url = ApiUrls.RECEIPT_ORDERS + "/" + receiptDetail.id.get();
        Map<String, String> params = new HashMap<>();
        // Here the token comes from SessionManager, while the list screen reads it from
        // MyApplication.
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("email", receiptDetail.email.get());
        params.put("id", receiptDetail.id.get());
        viewModel.update(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The server's response text is shown as the toast, and then this screen closes.
                ToastUtils.show(data);
                finish();
            }
        });
    }

}
