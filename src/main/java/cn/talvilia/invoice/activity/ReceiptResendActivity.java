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

import contract.BaseContract;

import databinding.ActivityReceiptResendBinding;

import java.util.HashMap;
import java.util.Map;

import presenter.ReceiptResendPresenter;

import util.StringUtil;
import util.ToastUtil;

public class ReceiptResendActivity extends BaseMVPActivity<ReceiptResendPresenter> implements BaseContract.BaseView {
    public ActivityReceiptResendBinding binding;
    public ReceiptDetailData receiptDetail;

    private void onSendClick(View view) {
        sendReceipt();
    }

    private void onResendSuccess(String rs) {
        ToastUtil.show(getString(R.string.receipt_resend_success));
        finish();
    }

    public final void initView() {
        binding.sendButton.setOnClickListener(view -> {
            onSendClick(view);
        });
        // Only afterTextChanged matters. The other two methods are required by TextWatcher.
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked on every edit, so sending is allowed only while the current text
                // passes isEmail.
                binding.sendButton.setEnabled(
                        StringUtil.isEmail(s.toString())
                );
            }
        });
    }

    /**
     * The receipt id goes into both the formatted URL and the request body, along with the email
     * exactly as typed.
     */
    public final void sendReceipt() {
        String url = String.format(ApiUrls.RESEND_RECEIPT, receiptDetail.getId());
        Map<String, Object> body = new HashMap<>();
        body.put("email", binding.emailEditText.getText().toString());
        body.put("id", receiptDetail.getId());

        ((ReceiptResendPresenter) presenter).resendReceipt(url, body, rs -> {
            onResendSuccess(rs);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReceiptResendBinding) DataBindingUtil.setContentView(this, R.layout.activity_receipt_resend);

        // Must be read before any send, because sendReceipt takes the id from it.
        receiptDetail = ReceiptResendActivity.this.getIntent().getParcelableExtra("receiptDetailData");

        binding.setTitle(getString(R.string.receipt_resend_title_hint));
        this.presenter = new ReceiptResendPresenter();
        ((ReceiptResendPresenter) presenter).attachView(this);

        initView();
    }
}
