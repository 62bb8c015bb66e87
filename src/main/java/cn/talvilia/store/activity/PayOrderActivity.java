/*
 * Shows a loaded product order and lets the user pay for it with account balance, points, WeChat
 * or Alipay. onCreate fetches the order from the intent's "orderId", and onResume fetches the
 * payment entity; their callbacks store productOrder and payment, then showOrderInfo and
 * showPaymentInfo render them. requiredPayMoney, availableBalance and payMoney are shared state
 * that updateBalanceDisplay and showPaymentDetails recompute. The chosen method is kept as Boolean
 * tags on the two method rows. submitPayment reads those tags to start a WeChat or Alipay payment,
 * or else calls payWithBalance, whose success callback routes to the result screen by the "from"
 * extra; onPaySuccess also ends in payWithBalance.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.YearCardSuccessDialog;

import app.base.LoginRouter;

import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.common.ActivityStack;
import cn.talvilia.core.http.entities.PayMentEntity;
import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.PayBaseMVPActivity;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import app.databinding.PayOrderBinding;

import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import app.rx.ResultCallback;
import app.rx.SessionManager;

import app.api.charging.BaseChargingApi;

import app.product.ProductPresenter;

import app.util.BigDecimalUtils;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.ToastUtils;

public class PayOrderActivity extends PayBaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public PayOrderBinding binding;
    /**
     * Taken from the payment entity in showPaymentInfo; stays 0 until that load succeeds.
     */
    public double availableBalance = 0f;
    public double requiredPayMoney = 0f;
    public int requiredPayPoints = 0;
    /**
     * Amount handed to WeChat or Alipay: the full price or the price minus balance, set only by
     * showPaymentDetails and updateBalanceDisplay.
     */
    public double payMoney = 0f;
    public ProductOrderBean productOrder;
    /**
     * Empty until onOrderLoaded runs; onPayButtonClick refuses to submit while it is empty.
     */
    public String orderId = "";
    public PayMentEntity payment;

    /**
     * Drops trailing zeros and rounds to two places, e.g. 12.50 prints "12.5" and 3.0 prints "3".
     */
    public DecimalFormat priceFormat = new DecimalFormat("#.##");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        binding.setTitle("支付");
        // The presenter must be attached before the fetch below so its callbacks reach this view.
        presenter = new ProductPresenter();
        presenter.attachView(this);

        // Both tags start false so the (boolean) casts in submitPayment never see null; no method
        // is selected until selectDefaultPayWay runs after the payment data arrives.
        binding.wechatPayRl.setTag(false);
        binding.alipayPayRl.setTag(false);

        // The order is fetched once per creation, while the payment entity is fetched again on
        // every resume.
        presenter.fetchProductOrder(getIntent().getStringExtra("orderId"),this::onOrderLoaded,
                this::onOrderLoadFailed);

        // payOrderBtn only opens TordeRexActivity; the actual submit is wired to payMoneyBtn in
        // showOrderInfo.
        binding.payOrderBtn.setOnClickListener(this::openTordeRex);
    }

    private void payByAlipay(double amount) {
        presenter.payAlipayDefault(amount, this::onAlipayResult, PayOrderActivity::onAlipayFailed);
    }

    private void payByWechat(double payMoney) {
        presenter.payWechat(wxApi, payMoney, this::onWechatResult, PayOrderActivity::onWechatFailed);
    }

    /**
     * Requests product info for orderId; success goes to onBalancePaid, and failures are discarded
     * by ignoreResult.
     */
    private void payWithBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("id", orderId);
        presenter.fetchProductInfo(orderId, this::onBalancePaid, PayOrderActivity::ignoreResult);
    }

    /**
     * Three routes by the "from" extra: "VIP" refreshes the stored user info and closes with
     * result 1402; any other non-null value closes the product detail and store screens and
     * returns 2222; null opens the success flow.
     */
    private void handlePayResult() {
        String fromValue = getIntent().getStringExtra("from");
        if (fromValue != null && fromValue.equals("VIP")) {
            presenter.fetchUserInfo(SessionManager.getInstance().getAccessToken(),this::onVipPaySuccess);

        } else if (fromValue != null) {
            ActivityStack.getInstance().finishActivityByName("ProductDetailActivity");
            ActivityStack.getInstance().finishActivityByName("StationChargerBagStoreActivity");
            setResult(2222, new Intent());
            finish();
        } else {
            // productOrder must already be loaded here; a "Group" sale type first shows the
            // confirmation dialog, whose callback then opens the same success screen.
            if (productOrder.getProduct().getSaleableType() != null && productOrder.getProduct().getSaleableType().equals("Group")) {
                new YearCardSuccessDialog(this::onGroupPayConfirmed).show(getSupportFragmentManager(), "");
            }else
                openBuySuccess();
        }
    }

    /**
     * Alipay stays selected only if its tag is already true, so a recompute keeps a prior Alipay
     * choice; otherwise WeChat is the default.
     */
    public final void selectDefaultPayWay(){
        Object alipayTag = binding.alipayPayRl.getTag();
        if (alipayTag != null && (boolean) alipayTag) {
            selectPayWay(2);
        } else {
            selectPayWay(1);
        }
    }

    public final void openBuySuccess() {
        // finish() only schedules this activity to close, so the success screen below still
        // starts.
        finish();
        Bundle b = new Bundle();
        b.putString("orderId", orderId);
        Intent intent = new Intent(PayOrderActivity.this, BuySuccessActivity.class);
        LoginRouter.startActivityWithParams(PayOrderActivity.this, intent, b);
    }

    /**
     * The method-row and pay-button listeners are attached only here, so nothing can be submitted
     * before the order is loaded.
     */
    public final void showOrderInfo(){
        if(productOrder == null){
            return;
        }
        binding.titleTv.setText(productOrder.getProduct().getTitle());
        RequestOptions options = new RequestOptions();
        options.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this,10)));
        GlideUtils.loadUrlImage(this,productOrder.getProduct().getPicture().getSize2x(),options,binding.productImage);
        binding.buyCountTv.setText("数量 "+productOrder.getBuysCount());

        binding.wechatPayRl.setOnClickListener(this::onPayWayOneClick);
        binding.alipayPayRl.setOnClickListener(this::onPayWayTwoClick);
        binding.payMoneyBtn.setOnClickListener(this::onPayButtonClick);
    }

    public final void showPaymentInfo(){
        if(payment == null){
            return;
        }
        requiredPayMoney = payment.getRequiredPayMoney();
        requiredPayPoints = payment.getRequiredPayPoints();

        // Compares in whole cents after truncation: 0.004 becomes 0 and hides the price, while
        // 0.01 becomes 1 and shows it.
        if ((int) (requiredPayMoney * 100) > 0) {
            binding.nowPriceTv.setText(priceFormat.format(requiredPayMoney));
        } else {
            binding.priceUnitTv.setVisibility(View.GONE);
            binding.priceConnectMark.setVisibility(View.GONE);
            binding.nowPriceTv.setVisibility(View.GONE);
        }

        // The connector mark between price and points is hidden when either side is missing.
        if (requiredPayPoints > 0) {
            binding.productPointTv.setText(String.valueOf(requiredPayPoints));
        } else {
            binding.productPointTv.setVisibility(View.GONE);
            binding.productPointMark.setVisibility(View.GONE);
            binding.priceConnectMark.setVisibility(View.GONE);
        }

        availableBalance = payment.getAvailableBalance();
        // Shows the smaller of balance and price, unformatted, e.g. balance 30 and price 50 give
        // "30.0元".
        binding.useBalancePayText.setText("使用余额支付 " + Math.min(availableBalance, requiredPayMoney) + "元");

        // The balance switch is usable only when balance is allowed, positive, and there is money
        // to pay.
        if (payment.isCanUseAccountBalance() && availableBalance > 0 && requiredPayMoney > 0) {
            binding.balancePayLayout.setVisibility(View.VISIBLE);
            binding.paySwitchBtn.setEnabled(true);
        } else {
            binding.paySwitchBtn.setEnabled(false);
            binding.paySwitchBtn.setBackgroundResource(R.mipmap.checkbox_close_icon);
            binding.balancePayLayout.setVisibility(View.GONE);
        }
        // Order matters: updatePointsLayout hides the balance layout for points-only orders, and
        // updateBalanceDisplay returns early in that case instead of showing it again.
        updatePointsLayout();
        updateBalanceDisplay();

        // This overrides the enable done in onPaymentLoaded: when balance cannot be used, the pay
        // button is disabled and greyed.
        if (payment.isCanUseAccountBalance()) {
            binding.useBalancePayLayout.setVisibility(View.VISIBLE);
            binding.canNotUseBalancePayLayout.setVisibility(View.GONE);
            binding.payMoneyBtn.setEnabled(true);
            binding.payMoneyBtn.setBackgroundResource(R.drawable.bg_radius_10dp_gradient_06a7ff_3a7aff);
        } else {
            binding.useBalancePayLayout.setVisibility(View.GONE);
            binding.canNotUseBalancePayLayout.setVisibility(View.VISIBLE);
            binding.payMoneyBtn.setEnabled(false);
            binding.payMoneyBtn.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
        }

        binding.paySwitchBtn.setOnClickListener(this::onPaymentSwitchClick);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-fetched on every resume, so all amounts and layouts are recomputed each time the
        // screen returns to the foreground.
        presenter.fetchPaymentEntity(getIntent().getStringExtra("orderId"),this::onPaymentLoaded,this::onPaymentLoadFailed);
    }

    /**
     * State for the switch turned off: the full price is due through WeChat or Alipay, so payMoney
     * equals requiredPayMoney.
     */
    public final void showPaymentDetails(){
        binding.balancePayLayout.setVisibility(View.VISIBLE);
        binding.stillPayMoneyLayout.setVisibility(View.VISIBLE);

        binding.selectPayMayText.setVisibility(View.VISIBLE);
        binding.payMoneyLayout.setVisibility(View.VISIBLE);
        binding.payUserPointsTv.setText(requiredPayPoints + "分");
        binding.stillPayMoneyTv.setText(priceFormat.format(requiredPayMoney) + "元");
        payMoney = requiredPayMoney;
        selectDefaultPayWay();
    }

    /**
     * Points-only case: points are due and the money truncates to zero cents. Clearing both tags
     * makes submitPayment fall through to payWithBalance.
     */
    public final void updatePointsLayout() {
        if (requiredPayPoints > 0 && (int) (requiredPayMoney * 100) == 0) {
            binding.balancePayLayout.setVisibility(View.GONE);
            binding.pointPayLayout.setVisibility(View.VISIBLE);
            binding.stillPayMoneyLayout.setVisibility(View.GONE);
            binding.payUserPointsTv.setText(requiredPayPoints + "积分");
            binding.wechatPayRl.setTag(false);
            binding.alipayPayRl.setTag(false);
        }
    }

    /**
     * Four cases. Balance covers the price and may be used: nothing is due externally and tags are
     * cleared. Balance 30, price 50, usable: payMoney is 20, computed by BigDecimalUtils.subtract
     * to avoid double rounding. Other cases charge the full price.
     */
    public final void updateBalanceDisplay() {
        if ((int) (requiredPayMoney * 100) == 0) {
            return;
        }
        binding.balancePayLayout.setVisibility(View.VISIBLE);
        binding.stillPayMoneyLayout.setVisibility(View.VISIBLE);

        // An exact match of balance and price with balance allowed lands here, not in the
        // subtraction branch.
        if (availableBalance >= requiredPayMoney && payment.isCanUseAccountBalance()) {
            binding.selectPayMayText.setVisibility(View.GONE);
            binding.payMoneyLayout.setVisibility(View.GONE);
            binding.payUserPointsTv.setText(requiredPayPoints + "分");
            binding.stillPayMoneyTv.setText("0元");
            binding.wechatPayRl.setTag(false);
            binding.alipayPayRl.setTag(false);
            binding.stillPayMoneyLayout.setVisibility(View.GONE);
        } else if (availableBalance > requiredPayMoney && !payment.isCanUseAccountBalance()) {
            binding.selectPayMayText.setVisibility(View.VISIBLE);
            binding.payMoneyLayout.setVisibility(View.VISIBLE);
            binding.payUserPointsTv.setText(requiredPayPoints + "分");
            payMoney = requiredPayMoney;
            binding.stillPayMoneyTv.setText(requiredPayMoney + "元");
            selectDefaultPayWay();
        } else if (availableBalance < requiredPayMoney && payment.isCanUseAccountBalance()) {
            binding.selectPayMayText.setVisibility(View.VISIBLE);
            binding.payMoneyLayout.setVisibility(View.VISIBLE);
            binding.payUserPointsTv.setText(requiredPayPoints + "分");
            payMoney = BigDecimalUtils.subtract(requiredPayMoney, availableBalance);
            binding.stillPayMoneyTv.setText(priceFormat.format(payMoney) + "元");
            selectDefaultPayWay();
        } else {
            binding.selectPayMayText.setVisibility(View.VISIBLE);
            binding.payMoneyLayout.setVisibility(View.VISIBLE);
            binding.payUserPointsTv.setText(requiredPayPoints + "分");
            payMoney = requiredPayMoney;
            binding.stillPayMoneyTv.setText(priceFormat.format(payMoney) + "元");
            selectDefaultPayWay();
        }
    }

    /**
     * Clears both rows, then marks one; a value other than 1 or 2 leaves neither selected, which
     * sends submitPayment to payWithBalance.
     */
    public final void selectPayWay(int payWay) {
        binding.wechatPayRl.setTag(false);
        binding.alipayPayRl.setTag(false);
        binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
        binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
        if (payWay == 1) {
            binding.wechatPayRl.setTag(true);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);

        } else if (payWay == 2) {
            binding.alipayPayRl.setTag(true);
            binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);
        }
    }

    public void onWechatTradeCreated(String tradeNumber) {
        // Stores the trade number in the inherited field before registering the base class's pay
        // receiver.
        this.tradeNumber = tradeNumber;
        registerPayReceiver();
    }

    @Override
    public void onPaySuccess(StatusBean data) {
        // A confirmed external payment continues through the same payWithBalance request, so every
        // path ends in onBalancePaid.
        payWithBalance();
    }

    @Override
    public void requestPayStatus(String tradeNo, ResultCallback<StatusBean> onPaySuccess, ResultCallback<Throwable> onPayFailed) {
        presenter.queryOrderStatus(tradeNo, onPaySuccess, onPayFailed);
    }

    public void startAlipay(String aliTradeNo, String body) {
        startAlipayPay(aliTradeNo, body);
    }

    @Override
    public void onPayFailed() {
        ToastUtils.showMessageShort(getResources().getString(R.string.order_buy_failed_hint));
    }

    public final void onVipPaySuccess(Object userInfo) {
        // The result is cast to UserInfoData and saved before closing with code 1402.
        SessionManager.getInstance().saveUserInfo((UserInfoData) userInfo);
        setResult(1402, new Intent());
        finish();
    }

    public final void onGroupPayConfirmed() {
        openBuySuccess();
    }

    /**
     * Static because it needs no instance state; it only shows a toast.
     */
    public static void onAlipayFailed(Object __) {
        ToastUtils.showMessageShort("拉起支付宝失败");
    }

    public final void onAlipayResult(Object result) {
        AliPayBean aliPayBean = (AliPayBean) result;
        // The signature is passed as the body argument of the base class's startAlipayPay.
        startAlipay(aliPayBean.getTradeNumber(), aliPayBean.getSignature());
    }

    public final void onWechatResult(Object result) {
        WechatPayBean wechatPayBean = (WechatPayBean) result;
        onWechatTradeCreated(wechatPayBean.getTradeNumber());
    }

    public static void onWechatFailed(Object __) {
        ToastUtils.showMessageShort("拉起微信失败");
    }

    public final void onPayWayOneClick(View view) {
        selectPayWay(1);
    }

    public final void onPayWayTwoClick(View view) {
        selectPayWay(2);
    }

    private void openTordeRex(View view) {
        LoginRouter.startActivity(PayOrderActivity.this, new Intent(PayOrderActivity.this, TordeRexActivity.class));
    }

    public final void onPayButtonClick(View view) {
        if (orderId != null && !orderId.isEmpty()) {
            submitPayment();

        } else {
            ToastUtils.showMessageShort(getResources().getString(R.string.order_buy_failed_hint));
        }
    }

    /**
     * A false tag turns the switch on and applies the balance; any other tag, including one never
     * set, turns it off and shows the full-price details.
     */
    public final void onPaymentSwitchClick(View view) {
        Object selected = binding.paySwitchBtn.getTag();
        if (selected != null && !(boolean) selected) {
            binding.paySwitchBtn.setTag(true);
            binding.paySwitchBtn.setBackgroundResource(R.mipmap.checkbox_open_icon);
            updatePointsLayout();
            updateBalanceDisplay();
        } else {
            binding.paySwitchBtn.setTag(false);
            binding.paySwitchBtn.setBackgroundResource(R.mipmap.checkbox_close_icon);
            showPaymentDetails();
        }
    }

    public final void onOrderLoaded(Object result) {
        productOrder = (ProductOrderBean) result;
        showOrderInfo();
        // orderId is read from the loaded order rather than the intent extra; the pay handler
        // checks it at click time.
        orderId = productOrder.getId();
    }

    public final void onOrderLoadFailed(Object __) {
        // A later successful payment load on resume can enable the button again.
        binding.payMoneyBtn.setEnabled(false);
    }

    public final void onPaymentLoaded(Object paymentEntity) {
        // Enabled first; showPaymentInfo may disable it again when balance cannot be used.
        binding.payMoneyBtn.setEnabled(true);
        payment = (PayMentEntity) paymentEntity;
        showPaymentInfo();
    }

    public final void onPaymentLoadFailed(Object __) {
        binding.payMoneyBtn.setEnabled(false);
    }

    public static void ignoreResult(Object __) {
    }

    public final void onBalancePaid(Object productBuys) {
        ToastUtils.showMessageShort(getString(R.string.order_buy_success_hint));

        handlePayResult();
    }

    public final void submitPayment() {
        // WeChat is checked before Alipay; with neither tag true, the balance request is sent
        // directly.
        if ((boolean) binding.wechatPayRl.getTag()) {
            payByWechat(payMoney);
        } else if ((boolean) binding.alipayPayRl.getTag()) {
            payByAlipay(payMoney);
        } else
            payWithBalance();
    }
}
