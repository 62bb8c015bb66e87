/*
 * Shows the detail of one withdraw application. loadDetail binds a progress adapter to the
 * transitions list and fetches the record by id. showDetail then fills in the amount, time, serial
 * number, review tips, rejection reason and refund accounts. The adapter and showDetail share the
 * transitions list, which showDetail refills in place before notifying the adapter. Fetch errors
 * are ignored, so the screen then keeps its layout defaults.
 */
package cn.talvilia.wallet.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.ActivityWithdrawDetailBinding;
import app.mvp.WithdrawRecordDetailPresenter;
import app.ui.records.WithdrawProgressAdapter;
import app.rx.SessionManager;
import app.util.CouponFormatter;
import app.util.DateUtil;

import cn.talvilia.core.http.entities.WithdrawRecordDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class WithDrawDetailActivity extends BaseMVPActivity<WithdrawRecordDetailPresenter> implements BaseChargingApi.BaseChargingView {

    public ActivityWithdrawDetailBinding binding;
    public WithdrawProgressAdapter adapter;
    public List<WithdrawRecordDetailData.TransitionActivitiesBean> transitions = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWithdrawDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail);
        binding.setTitle("退款详情");
        presenter = new WithdrawRecordDetailPresenter();
        presenter.attachView(this);
        findViewById(R.id.head_line).setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        // The adapter holds the same list object that showDetail later clears and refills, so the
        // field must not be reassigned.
        adapter = new WithdrawProgressAdapter(this, transitions);
        binding.listview.setAdapter(adapter);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            // Without an id extra, the id is read from the push extra JSON.
            id = getPushExtraJson().getString("id");
        }
        String url = String.format("/api/v3/withdraw_applications/%s", id);
        presenter.fetchDetail(url, this::showDetail, ignored -> {
        });
    }

    /**
     * Builds one line per refund record, joined by CRLF. Each line has a wechat or alipay prefix
     * (matched case-insensitively; other types get no prefix), the receiving account when present,
     * then " 退款" and the amount followed by 元. For example, a wechat record with account A gives
     * "微信 A 退款" and then its amount, while a null account leaves two spaces after the prefix.
     */
    public final String formatRefundAccounts(List<WithdrawRecordDetailData.RefundsAccountRecord> records) {
        StringBuffer stringBuffer = new StringBuffer();
        for (WithdrawRecordDetailData.RefundsAccountRecord record : records) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("\r\n");
            }
            if (record.getPaymentType().equalsIgnoreCase("wechat")) {
                stringBuffer.append("微信 ");
            } else if (record.getPaymentType().equalsIgnoreCase("alipay")) {
                stringBuffer.append("支付宝 ");
            }
            if (record.getRefundRecvAccount() != null) {
                stringBuffer.append(record.getRefundRecvAccount());
            }
            stringBuffer.append(" 退款");
            stringBuffer.append(record.getAmount() + "元");
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the description of the first transition whose status is rejected (case-insensitive),
     * or an empty string when there is none.
     */
    public final String findRejectReason(List<WithdrawRecordDetailData.TransitionActivitiesBean> transitionActivities) {
        for (WithdrawRecordDetailData.TransitionActivitiesBean transitionActivitiesBean : transitionActivities) {
            if (transitionActivitiesBean.getStatus().equalsIgnoreCase("rejected")) {
                return transitionActivitiesBean.getDescription();
            }
        }
        return "";
    }

    public final void showDetail(WithdrawRecordDetailData detailData) {
        binding.amountTv.setText(CouponFormatter.formatTrimmed2(detailData.getAppliedAmount()));
        binding.appliedTimeTv.setText(DateUtil.formatIsoToSlashDateTimeStr(detailData.getCreatedAt()));
        String withdrawReviewTips = "";
        if (SessionManager.getInstance().getUserInfo() != null) {
            withdrawReviewTips = SessionManager.getInstance().getUserInfo().getWithdrawReviewTips();
        }
        // Review tips are hidden when there are none or once the status is transferred; a rejected
        // status also hides them further down.
        if (withdrawReviewTips == null || withdrawReviewTips.isEmpty() || detailData.getStatus().equalsIgnoreCase("transferred")) {
            binding.reviewTipsLayout.setVisibility(View.GONE);
        }
        binding.withdrawIdTv.setText(detailData.getSerialNumber());
        binding.userWithdrawReviewTips.setText(withdrawReviewTips);
        if (detailData.getStatus().equalsIgnoreCase("rejected")) {
            binding.refuseLayout.setVisibility(View.VISIBLE);
            binding.reviewTipsLayout.setVisibility(View.GONE);
            binding.refuseReasonTv.setText(findRejectReason(detailData.getTransitionActivities()));
        }
        transitions.clear();
        transitions.addAll(detailData.getTransitionActivities());
        // The refund account block is shown only for a non-empty list; otherwise it keeps its
        // layout visibility.
        if (detailData.getTopUpRefunds() != null && detailData.getTopUpRefunds().size() > 0) {
            binding.refundsAccountRecordLayout.setVisibility(View.VISIBLE);
            binding.refundsAccountRecord.setText(formatRefundAccounts(detailData.getTopUpRefunds()));
        }
        // The adapter is notified last, after the shared transitions list has been replaced.
        adapter.notifyDataSetChanged();
    }
}
