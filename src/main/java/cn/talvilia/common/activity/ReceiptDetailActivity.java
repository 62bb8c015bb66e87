/*
 * Shows one receipt fetched by receiptId and offers the actions its status allows: cancel, view
 * included orders, toggle the latest workflow note, and resend. onCreate wires listeners, then
 * starts the detail request. On success the response is kept in receiptData, and bindReceipt
 * copies it into the view model's ReceiptDetailModel and picks visible controls by status code.
 * For an electronic VAT receipt with status code 3, a second request fetches the last send time. A
 * CountDownTimer then keeps resend disabled until the window after that time has passed, and it is
 * held in a field so onDestroy can cancel it.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.binding.model.ReceiptDetailModel;
import cn.talvilia.coremodel.binding.viewmodel.ReceiptDetailViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.ReceiptDetailData;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.utils.ImageLoader;
import app.util.ToastUtils;
import cn.talvilia.view.CancelReceiptDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityReceiptDetailBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/common/receiptDetailActivity")
public class ReceiptDetailActivity extends BaseActivity {
    /**
     * Route parameter appended to the detail and cancel URLs.
     */
    @Autowired(name = "receiptId")
    public String receiptId;

    private ReceiptDetailViewModel viewModel;
    private ActivityReceiptDetailBinding binding;
    private CancelReceiptDialog cancelDialog;
    private ReceiptDetailModel receiptModel;
    /**
     * Null until the detail request succeeds; the view-orders button and loadResendTime both read
     * it.
     */
    private ReceiptDetailData receiptData;
    /**
     * Epoch seconds: the last send time plus resendWindowSeconds.
     */
    private long resendDeadline;
    // Resend becomes available 15 minutes after the last send
    private final long resendWindowSeconds = 15 * 60;
    private CountDownTimer resendTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_detail);
        binding.setTitle(getString(R.string.receipt_detail_hint));

        viewModel = new ReceiptDetailViewModel(this);
        receiptModel = viewModel.getReceiptModel();

        binding.setViewModel(viewModel);

        setupListeners();
        loadReceipt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    private void setupListeners() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on first tap and reused afterwards.
                if (cancelDialog == null) {
                    createCancelDialog();
                }
                cancelDialog.show(getFragmentManager(), "cancelReceiptDialog");
            }
        });

        binding.viewOrdersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the detail has loaded are ignored.
                if (receiptData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("orders", (Serializable) receiptData.getOrders());
                ActivityNavigator.navigate((Context) ReceiptDetailActivity.this, "ReceiptDetailActivity", "/common/receiptContainContentActivity", bundle);
            }
        });

        binding.workflowToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling only works once a workflow description is set, which bindReceipt does
                // for status code 4.
                if (receiptModel.workflowDescription.get() != null && receiptModel.workflowDescription.get().length() > 0) {
                    receiptModel.showWorkflow.set(!receiptModel.showWorkflow.get());
                }
            }
        });

        binding.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("receiptDetailModel", receiptModel);
                ActivityNavigator.navigate((Context) ReceiptDetailActivity.this, "ReceiptDetailActivity", "/common/receiptResendActivity", bundle);
            }
        });
    }

    private void createCancelDialog() {
        cancelDialog = new CancelReceiptDialog();
        cancelDialog.setTitle(getString(R.string.cancel_receipt_hint));
        cancelDialog.setContent(getString(R.string.cancel_receipt_content_hint));
        cancelDialog.setListener(new CancelReceiptDialog.CancelReceiptListener() {
            @Override
            public void onConfirm() {
                cancelReceipt();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends the access token as a form parameter. A true result shows a toast and opens the
     * receipt list; a false result changes nothing on screen.
     */
    private void cancelReceipt() {
        String url = ApiUrls.RECEIPT_CANCEL + receiptId;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.instance.getAccessToken());

        viewModel.cancel(url, params, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean pData) {
                if (pData) {
                    ToastUtils.show(R.string.receipt_cancelled_hint);
                    ActivityNavigator.navigate(ReceiptDetailActivity.this, "ReceiptDetailActivity", "/common/receiptListActivity");
                }
            }
        });
    }

    private void loadReceipt() {
        String url = ApiUrls.RECEIPT_DETAIL + receiptId + "?access_token=" + MyApplication.instance.getAccessToken();

        viewModel.fetch(url, new HttpCallback<ReceiptDetailData>() {
            @Override
            public void onSuccess(ReceiptDetailData pData) {
                receiptData = pData;
                bindReceipt(pData);
            }
        });
    }

    private void bindReceipt(ReceiptDetailData pData) {
        // Count prefixed to a localized suffix, e.g. 3 orders shows "3" followed by that suffix.
        binding.orderCountText.setText(pData.getOrders().size() + getResources().getString(R.string.order_count_hint2));
        receiptModel.receiptId.set(pData.getId());
        receiptModel.title.set(pData.getTitle());
        receiptModel.content.set(pData.getContent());
        receiptModel.amount.set(pData.getAmount() + getResources().getString(R.string.chaina_money_nuit));
        receiptModel.receiverEmail.set(pData.getDeliveryInfo().getReceiverEmail());
        receiptModel.receiverName.set(pData.getDeliveryInfo().getReceiverName());
        receiptModel.receiverPhone.set(pData.getDeliveryInfo().getReceiverPhone());
        receiptModel.receiverAddress.set(pData.getDeliveryInfo().getReceiverAddress());
        // Exact string matches; any other receipt type or taxpayer type yields false.
        receiptModel.isVatElectronic.set("vat_electronic_general".equals(pData.getReceiptType()));
        receiptModel.isEnterprise.set("enterprise".equals(pData.getTaxpayerType()));
        receiptModel.statusText.set(getResources().getString(ChargingStatusUtils.getStatusTextRes(pData.getStatus())));
        receiptModel.statusColor.set(getResources().getColor(ChargingStatusUtils.getStatusColorRes(pData.getStatus())));
        receiptModel.taxpayerNumber.set(pData.getTaxpayerNumber());

        // Cancel is offered only for status code 1.
        binding.cancelButton.setVisibility(ChargingStatusUtils.getStatusCode(pData.getStatus()) == 1 ? View.VISIBLE : View.GONE);
        // Hidden first, so every status except the code-3 electronic case leaves the hint hidden.
        binding.resendHint.setVisibility(View.GONE);
        // Code 4 shows the newest workflow note; code 3 with an electronic VAT receipt shows the
        // attachment image and checks resend timing; other codes add nothing here.
        if (ChargingStatusUtils.getStatusCode(pData.getStatus()) == 4) {
            receiptModel.showWorkflow.set(true);
            receiptModel.workflowDescription.set(getWorkflowDescription(pData.getWorkflowTransitions()));
        } else if (ChargingStatusUtils.getStatusCode(pData.getStatus()) == 3 && receiptModel.isVatElectronic.get()) {
            binding.resendHint.setVisibility(View.VISIBLE);
            ImageLoader.load(this, pData.getFile().getUrl(), new RequestOptions(), binding.attachmentImage);
            // Runs only after receiptData was assigned in loadReceipt's callback, which this call
            // needs for the id.
            loadResendTime();
        }
    }

    private void loadResendTime() {
        String url = "api/receipts/send_time/" + receiptData.getId() + "?access_token=" + MyApplication.instance.getAccessToken();
        viewModel.fetchSendTime(url, new HttpCallback<Long>() {
            @Override
            public void onSuccess(Long time) {
                // A null time enables resend at once; otherwise the countdown decides.
                if (time == null) {
                    binding.resendButton.setEnabled(true);
                } else {
                    startResendCountdown(time);
                }
            }
        });
    }

    /**
     * Compares in epoch seconds. E.g. a send at 1000 gives a deadline of 1900, so at 1300 a
     * 600-second timer runs, ticking each second, while at 1901 resend is enabled immediately. At
     * exactly 1900 a zero-length timer is started.
     */
    private void startResendCountdown(Long time) {
        long currentTime = System.currentTimeMillis() / 1000;
        resendDeadline = time + resendWindowSeconds;
        if (currentTime > resendDeadline) {
            binding.resendButton.setEnabled(true);
        } else {
            long countdown = resendDeadline - currentTime;
            binding.resendButton.setEnabled(false);
            resendTimer = new CountDownTimer(countdown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Label shows the remaining whole seconds through DateUtils.formatCountdown,
                    // e.g. 125000 ms left passes 125.
                    binding.resendButton.setText(getResources().getString(R.string.resend) + "(" + DateUtils.formatCountdown((int) (millisUntilFinished / 1000)) + ")");
                }

                @Override
                public void onFinish() {
                    binding.resendButton.setEnabled(true);
                    binding.resendButton.setText(getResources().getString(R.string.resend));
                    resendTimer.cancel();
                    // Clearing the field leaves onDestroy nothing to cancel once the countdown has
                    // ended.
                    resendTimer = null;
                }
            };
            resendTimer.start();
        }
    }

    // Returns the description of the most recent workflow transition
    private String getWorkflowDescription(List<ReceiptDetailData.WorkflowTransitionsBean> pWorkflowTransitions) {
        // Strict comparison keeps the first of transitions with equal times, and times of 0 or
        // below never match, so an empty list or only such times yields an empty string.
        StringBuffer workflowDescription = new StringBuffer();
        int currentMaxCreatedTime = 0;
        for (ReceiptDetailData.WorkflowTransitionsBean transition : pWorkflowTransitions) {
            if (transition.getCreatedTime() > currentMaxCreatedTime) {
                currentMaxCreatedTime = transition.getCreatedTime();
                // Reset before appending, so only the newest description remains.
                workflowDescription.setLength(0);
                workflowDescription.append(transition.getDescription());
            }
        }
        return workflowDescription.toString();
    }
}
