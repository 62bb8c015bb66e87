/*
 * Shows a payment dialog for a pile installation order, splitting the amount due between the
 * account balance and one external channel, WeChat Pay or Alipay. setPaymentInfo must supply the
 * payment data and activity before the dialog is created, because onCreateDialog inflates the
 * layout and immediately fills it from them. View tags carry the state: each channel row's tag is
 * true when selected, and the switch's tag is true when the balance is used. currentPayValue
 * tracks what the external channel must cover, and submitPayment reads the tags to pick the
 * activity method that receives it.
 */
package app.charging.pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import cn.talvilia.charger.activity.ChargingPileApplyInstallActivity;
import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.core.http.entities.PayMentEntity;
import cn.talvilia.luckypower.R;

import app.databinding.PayChargerPileApplyInstallDialogBinding;

import app.util.BigDecimalUtils;
import app.util.CouponFormatter;

public class PileInstallPayDialog extends BaseDialogFragment {
    public PayChargerPileApplyInstallDialogBinding binding;
    public PayMentEntity payMentEntity;

    /**
     * Amount left for the external channel: the full required money, or 0 or the shortfall once
     * the balance switch is on.
     */
    public double currentPayValue = 0;  //当前需支付值
    public ChargingPileApplyInstallActivity chargerActivity = null;

    /**
     * Returns before any listener or tag is set when no payment data was supplied.
     */
    private void initView() {
        if (payMentEntity == null)
            return;

        binding.confirmBtn.setOnClickListener(this::onPayClick);
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        // Truncating to whole cents hides the balance row when under one cent is available, e.g.
        // 0.009 becomes 0.9, cast to 0.
        if ((int) (payMentEntity.getAvailableBalance() * 100) == 0) {
            binding.balancePayLayout.setVisibility(View.GONE);
        }
        binding.dialogTitle.setText("支付费用");
        binding.wechatPayRl.setTag(false);
        binding.alipayPayRl.setTag(false);
        binding.wechatPayRl.setOnClickListener(this::onWechatPayClick);
        binding.alipayPayRl.setOnClickListener(this::onAlipayClick);
        binding.requiredPayMoneyTv.setText(CouponFormatter.formatDecimal(payMentEntity.getRequiredPayMoney()) + "元");
        binding.useBalanceTv.setText(CouponFormatter.formatDecimal(payMentEntity.getRequiredPayMoney()) + "元");
        // The balance line ends up showing the smaller of balance and amount due, e.g. balance 20
        // with 50 due shows 20.
        if (payMentEntity.getAvailableBalance() > payMentEntity.getRequiredPayMoney()) {
            binding.useBalanceTv.setText(CouponFormatter.formatDecimal(payMentEntity.getRequiredPayMoney()) + "元");
        } else {
            binding.useBalanceTv.setText(CouponFormatter.formatDecimal(payMentEntity.getAvailableBalance()) + "元");
        }

        // The switch starts with no tag, read as off, so the full amount goes to WeChat, the
        // default selected below.
        currentPayValue = payMentEntity.getRequiredPayMoney();

        binding.useOtherPayTv.setText("仍需支付" + CouponFormatter.formatDecimal(currentPayValue) + "元");

        binding.otherPayDialogContext.setVisibility(View.VISIBLE);
        selectPayWay(1);

        binding.paySwitchBtn.setOnClickListener(this::onToggleDetailClick);

    }

    /**
     * Needs the activity from setPaymentInfo; the order is cancelled there before the dialog
     * closes.
     */
    private void onCancelClick(View cancelView) {
        chargerActivity.cancelProductOrder();
        this.dismiss();
    }

    private void onWechatPayClick(View wechatPayView) {
        selectPayWay(1);
    }

    public final void onPayClick(View confirmView) {

        submitPayment();
        this.dismiss();

    }

    public final void onAlipayClick(View alipayView) {
        selectPayWay(2);
    }

    /**
     * A null tag counts as off, so the first tap turns balance use on; turning it off also hides
     * the remaining-amount line that refreshPayAmount has just updated.
     */
    public final void onToggleDetailClick(View view) {
        Object toggleDetailTag = binding.paySwitchBtn.getTag();
        if (toggleDetailTag != null && (boolean) toggleDetailTag) {
            binding.paySwitchBtn.setTag(false);
            binding.paySwitchBtn.setBackgroundResource(R.mipmap.checkbox_close_icon);
            refreshPayAmount();
            binding.useOtherPayTv.setVisibility(View.GONE);
        } else {
            binding.paySwitchBtn.setTag(true);
            binding.paySwitchBtn.setBackgroundResource(R.mipmap.checkbox_open_icon);
            refreshBalanceState();
        }
    }

    /**
     * Gives the full amount back to the external channel; WeChat is re-selected unless Alipay's
     * tag is true, so after a fully covering balance cleared both tags, WeChat becomes the choice.
     */
    public final void refreshPayAmount() {
        currentPayValue = payMentEntity.getRequiredPayMoney();
        binding.useOtherPayTv.setText("仍需支付" + CouponFormatter.formatDecimal(currentPayValue) + "元");
        binding.otherPayDialogContext.setVisibility(View.VISIBLE);
        Object alipayTag = binding.alipayPayRl.getTag();
        if (alipayTag != null && (boolean) alipayTag) {
            binding.wechatPayRl.setTag(false);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
        } else {
            binding.wechatPayRl.setTag(true);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);
        }
    }


    /**
     * WeChat is checked before Alipay; with neither selected, as when the balance covers
     * everything, the activity confirms the order without an external channel. The casts need
     * non-null tags, which initView sets.
     */
    public final void submitPayment() {
        Object dialogWechatTag = binding.wechatPayRl.getTag();
        if ((boolean) dialogWechatTag) {
            chargerActivity.payWithWechat(currentPayValue);
        } else {
            Object dialogAlipayTag = binding.alipayPayRl.getTag();
            if ((boolean) dialogAlipayTag) {
                chargerActivity.payWithAlipay(currentPayValue);
            } else {
                chargerActivity.confirmOrderPayment();
            }
        }
    }

    /*
     * 1 = 微信支付, 2 = 支付宝支付
     *
     * */
    public final void selectPayWay(int payWay) {
        // Clearing both rows first keeps at most one channel selected; a value other than 1 or 2
        // leaves both cleared.
        binding.wechatPayRl.setTag(false);
        binding.alipayPayRl.setTag(false);
          binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
                binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);

        if (payWay == 1) {
            binding.wechatPayRl.setTag(true);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);

        } else if (payWay==2){
            binding.alipayPayRl.setTag(true);
            binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);

        }

    }

    public void setPaymentInfo(ChargingPileApplyInstallActivity activity, PayMentEntity paymentEntity) {
        payMentEntity = paymentEntity;
        chargerActivity = activity;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding must exist before initView, which reads and wires its views.
        binding = DataBindingUtil.inflate(this.getActivity().getLayoutInflater(), R.layout.pay_charger_pile_apply_install_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        initView();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A fully transparent window, so only the layout's own background shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onStart() {
        // Sizing runs after super.onStart, where DialogFragment shows the dialog.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 80% of the screen, e.g. 1080 px gives 864; height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /*
     * 切换充余额支付
     *
     * */

    public final void refreshBalanceState() {
        // A balance at or above the amount due clears both channels.
        if (payMentEntity.getAvailableBalance() >= payMentEntity.getRequiredPayMoney()) {
            // Nothing remains for an external channel, so submitPayment falls through to
            // confirmOrderPayment.
            currentPayValue = 0.0;
            binding.alipayPayRl.setTag(false);
            binding.wechatPayRl.setTag(false);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
            binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
            binding.useOtherPayTv.setVisibility(View.GONE);
            binding.otherPayDialogContext.setVisibility(View.GONE);
        } else {
            // Shortfall, e.g. 50 due with a balance of 20 leaves 30 for the external channel.
            currentPayValue = BigDecimalUtils.subtract(payMentEntity.getRequiredPayMoney(), payMentEntity.getAvailableBalance());
            binding.useOtherPayTv.setText("仍需支付" + CouponFormatter.formatDecimal(currentPayValue) + "元");
            Object alipayTag = binding.alipayPayRl.getTag();
            // If Alipay is already selected it keeps the shortfall; otherwise WeChat is selected
            // and the channel section reappears.
            if (alipayTag != null && !(boolean) alipayTag) {
                binding.wechatPayRl.setTag(true);
                binding.useOtherPayTv.setVisibility(View.VISIBLE);
                binding.otherPayDialogContext.setVisibility(View.VISIBLE);
                binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);
            } else {
                binding.wechatPayRl.setTag(false);
                binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
            }
            binding.useOtherPayTv.setVisibility(View.VISIBLE);
        }
    }


}
