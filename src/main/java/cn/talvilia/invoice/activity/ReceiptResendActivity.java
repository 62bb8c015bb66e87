/*
 * Resends an existing receipt to an email address the user types. onCreate reads the receipt
 * passed under receiptDetailData, attaches the presenter and wires the views. The send button is
 * enabled only while the typed text passes DateUtil.isValidEmail. Sending posts the receipt id and
 * the email as JSON to a URL built from the same id. On success it shows a toast and closes the
 * screen.
 */
package cn.talvilia.invoice.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api.ApiUrls;

import cn.talvilia.core.http.entities.ReceiptDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.api.charging.BaseChargingApi;

import databinding.ActivityReceiptResendBinding;

import java.util.HashMap;
import java.util.Map;

import app.presenter.RequestPresenter;

import app.util.DateUtil;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReceiptResendActivity extends BaseMVPActivity<RequestPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityReceiptResendBinding binding;
    public ReceiptDetailData receiptDetail;

    private void onSendClick(View view) {
        sendReceipt();
    }

    private void onResendSuccess(String rs) {
        ToastUtils.show(getString(R.string.receipt_resend_success));
        finish();
    }

    public final void initView() {
        binding.sendButton.setOnClickListener(view -> {
            onSendClick(view);
        });
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit, so clearing or breaking the address disables
                // sending again.
                binding.sendButton.setEnabled(
                        DateUtil.isValidEmail(s.toString())
                );
            }
        });
    }

    public final void sendReceipt() {
        // Needs receiptDetail from the launching intent. Its id goes into both the formatted URL
        // and the body.
        String url = String.format(ApiUrls.RESEND_RECEIPT, receiptDetail.getId());
        Map<String, Object> body = new HashMap<>();
        body.put("email", binding.emailEditText.getText().toString());
        body.put("id", receiptDetail.getId());

        // The map is serialized with fastjson into a JSON request body marked as UTF-8.
        presenter.resendReceipt(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(body)), rs -> {
            onResendSuccess(rs);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReceiptResendBinding) DataBindingUtil.setContentView(this, R.layout.activity_receipt_resend);

        // Read from the launching intent; sendReceipt takes the receipt id from it.
        receiptDetail = ReceiptResendActivity.this.getIntent().getParcelableExtra("receiptDetailData");

        binding.setTitle(getString(R.string.receipt_resend_title_hint));
        this.presenter = new RequestPresenter();
        presenter.attachView(this);

        initView();
    }
}
