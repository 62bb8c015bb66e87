/*
 * Top-up screen where the user picks an amount from two radio groups, two fixed-amount toggles or
 * a free-text field, picks WeChat Pay or Alipay, and submits. Every selection path writes the
 * shared amount field and switches submit on or off, and each one clears the other paths so only
 * one source of the amount looks chosen. submitPayment sends amount and from_page through the
 * presenter, and the order callbacks hand the returned trade data to the inherited payment flow.
 * The overridden onPaySuccess and onPayFailed show the outcome in a result panel inside the
 * layout. When an EvChargingGunID extra is given, the loaded gun lets updateBalanceHint estimate
 * what the new balance can charge.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.ActivityTopUpBinding;
import com.bumptech.glide.request.RequestOptions;
import app.mvp.TopUpActivityPresenter;
import app.base.LoginRouter;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.AdBannerHelper;
import app.util.ChargePriceUtils;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DecimalInputWatcher;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.ToastUtils;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.PayBaseMVPActivity;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import java.math.BigDecimal;

public class TopUpActivity extends PayBaseMVPActivity<TopUpActivityPresenter> implements BaseChargingApi.BaseChargingView, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * These are the values of payType that submitPayment handles; any other value makes it do
     * nothing.
     */
    public static final int ALIPAY_TYPE = 1;
    public static final int WECHAT_TYPE = 2;
    public ActivityTopUpBinding binding;
    /**
     * WeChat Pay is used until a payment row is tapped.
     */
    public int payType = WECHAT_TYPE;
    /**
     * This whole-number amount is sent with the order and added to the gun's balance in
     * updateBalanceHint. Every selection path overwrites it, and the touch handler sets it to 0
     * when the custom field is empty or not positive.
     */
    public int amount = 100;
    public final int maxAmount = 50000;
    /**
     * Stays null unless the EvChargingGunID extra led to a successful fetch, and updateBalanceHint
     * does nothing while it is null.
     */
    public EvChargingGunEntity chargingGun;
    /**
     * Sent with every pay request. onCreate replaces it with the from_page extra, or with this
     * same default when that extra is missing or empty.
     */
    public String from_page = "wallet_page";
    // Set while one amount group clears the other, so the resulting callback is ignored
    public Boolean suppressCheck = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = (ActivityTopUpBinding) DataBindingUtil.setContentView(this, R.layout.activity_top_up);
        binding.setTitle(getString(R.string.top_up_activity_title));
        // The presenter must be attached before setupListeners, because setupBanner, which is
        // called from there, already asks it for advertisements.
        presenter = new TopUpActivityPresenter<>();
        presenter.attachView(this);

        setupListeners();

        String topUpTips = "";
        if (SessionManager.getInstance().getUserInfo() != null) {
            topUpTips = SessionManager.getInstance().getUserInfo().getTopUpTips();
        }
        // The layout's own tip text stays in place unless the signed-in user's tips are non-empty.
        // With no user info the tips stay empty.
        if (topUpTips != null && !topUpTips.isEmpty()) {
            binding.topupTips.setText(topUpTips);
        }

        from_page = getIntent().getStringExtra("from_page");
        if ((from_page == null) || from_page.isEmpty()) {
            from_page = "wallet_page";
        }

        String gun_id = getIntent().getStringExtra("EvChargingGunID");
        // Without a gun id no gun is fetched, chargingGun stays null and no charge estimate is
        // ever written.
        if ((gun_id != null) && !gun_id.isEmpty()) {
            presenter.fetchChargingGun(gun_id, this::onChargingGunLoaded, TopUpActivity::onGunLoadError);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice is fetched again on every resume, not only when the screen is created.
        loadNotice();
    }

    private void setupListeners() {
        binding.userAgreement.setOnClickListener(this::openUserAgreement);

        binding.radio1.setOnCheckedChangeListener(this);
        binding.radio2.setOnCheckedChangeListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.radioSticky2.setOnCheckedChangeListener(this::onFixedAmountChecked);
        binding.radioSticky3.setOnCheckedChangeListener(this::onGiftAmountChecked);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        // The watcher caps custom amounts at 50000 and passes the resulting text to
        // onAmountTextChanged.
        binding.radioSticky6.addTextChangedListener(new DecimalInputWatcher(binding.radioSticky6)
                .setMaxValue(50000d)
                .setResultConsumer(this::onAmountTextChanged));

        binding.radioSticky6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field makes it focusable again, undoing the setFocusable(false)
                // from onCheckedChanged.
                binding.radioSticky6.setFocusableInTouchMode(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.radio1.clearCheck();
                    binding.radio2.clearCheck();
                    binding.radioSticky2.setChecked(false);
                    binding.radioSticky3.setChecked(false);
                    String manualAmount = binding.radioSticky6.getText().toString();
                    // An empty or non-positive custom value leaves nothing selected, so amount is
                    // zeroed and submit is disabled until the field holds a usable value.
                    if (!(manualAmount.length() > 0 && Double.parseDouble(manualAmount) > 0)) {
                        amount = 0;
                        binding.submit.setEnabled(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so it can take
                // focus.
                return false;
            }
        });

        binding.customServiceBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                callNumber("400-0000000", getString(R.string.dial_service_phone_title_hint),
                        getString(R.string.dial_service_phone_content) + "400-0000000");
            }
        });
        // The left button closes the result panel and finishes with result code 124 and an empty
        // intent; the right button only hides the panel.
        binding.leftButtonBtn.setOnClickListener(this::closeResultAndFinish);
        binding.rightButtonBtn.setOnClickListener(this::hideResultDialog);

        setupBanner();
    }

    private void openUserAgreement(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://webapp.example/posts/user_agreement");
        bundle.putString("title", "用户协议");
        LoginRouter.startActivityWithParams(this, new Intent(this, WebBrowserActivity.class), bundle);
    }

    private void closeResultAndFinish(View v) {
        binding.stationChargingLayout.setVisibility(View.GONE);
        binding.dialogLl.setVisibility(View.GONE);
        setResult(124, new Intent());
        finish();
    }

    private void hideResultDialog(View v) {
        binding.stationChargingLayout.setVisibility(View.GONE);
        binding.dialogLl.setVisibility(View.GONE);
    }

    public final void loadNotice() {
        presenter.fetchTopUpActivity(new ResultCallback<String>() {
            @Override
            public void accept(String notice) {
                // A null or empty notice hides the whole notice row instead of starting an empty
                // scrolling text.
                if ((notice != null) && !notice.equals("")) {
                    binding.triggersLayout.setVisibility(View.VISIBLE);
                    binding.activityTv.setText(notice);
                    binding.activityTv.invalidate();
                    binding.activityTv.startScroll();
                } else {
                    binding.triggersLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupBanner() {
        // Sizes the banner to a 355 by 75 proportion through DensityUtils before any ads arrive.
        DensityUtils.setViewSize(binding.advertisementIv, 355.0F, 75.0F, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);

        new RequestOptions().transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10.0F)));
        presenter.fetchAdvertisement(this::onAdvertisementsLoaded, this::onAdvertisementsError);
    }

    private void onChargingGunLoaded(Object data) {
        binding.stationChargingLayout.setVisibility(View.VISIBLE);
        chargingGun = (EvChargingGunEntity) data;
        // The station text in the layout serves as a format template, and the station name is
        // substituted into its current text, so that text must still hold the placeholder when
        // this runs.
        binding.stationDescription.setText(String.format(binding.stationDescription.getText().toString(), chargingGun.getEvChargingStation().getName()));
        // Recalculates the estimate now that a gun is known, using whatever amount is already
        // selected.
        updateBalanceHint();
    }

    private static void onGunLoadError(Object data) {
    }

    public final void onWechatOrderReady(Object data) {
        WechatPayBean wechatPayBean = (WechatPayBean) data;
        // The trade number is stored in the inherited field before registerPayReceiver runs.
        tradeNumber = wechatPayBean.getTradeNumber();
        registerPayReceiver();
    }

    private static void onWechatError(Object data) {
        ToastUtils.showMessageShort("拉起微信失败");
    }

    public final void onAlipayOrderReady(Object data) {
        AliPayBean aliPayBean = (AliPayBean) data;
        // Alipay is started directly with the trade number and signature from the order response.
        startAlipayPay(aliPayBean.getTradeNumber(), aliPayBean.getSignature());
    }

    private static void onAlipayError(Object data) {
        ToastUtils.showMessageShort("拉起支付宝失败");
    }

    public final void onAdvertisementsLoaded(Object data) {
        AdvertisementsEntity advertisementsEntity = (AdvertisementsEntity) data;
        AdBannerHelper.setupBanner(this, advertisementsEntity.getOnlyImageEntities(), binding.advertisementIv);
    }

    public final void onAdvertisementsError(Object data) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    public final void onFixedAmountChecked(CompoundButton buttonView, boolean isChecked) {
        // The listener fires for both checking and unchecking, and only checking acts, so the
        // setChecked(false) calls made by the other handlers do nothing here.
        if (!isChecked) return;
        binding.radio1.clearCheck();
        binding.radio2.clearCheck();
        binding.radioSticky3.setChecked(false);
        binding.radioSticky3.clearFocus();
        // Clearing the custom field may reach onAmountTextChanged through its watcher. Submit is
        // enabled after that, so the fixed amount stays submittable.
        binding.radioSticky6.setText("");
        binding.radioSticky6.clearFocus();
        binding.submit.setEnabled(true);
        // The amount comes from the toggle's tag, which must parse as an integer; for example, a
        // tag of "200" gives an amount of 200.
        amount = Integer.parseInt(binding.radioSticky2.getTag().toString());
        binding.radioSticky2Recommend.setBackgroundResource(R.mipmap.recommend_icon_selected);
        binding.radioSticky3Recommend.setBackgroundResource(R.mipmap.recommend_icon);
        updateBalanceHint();
    }

    /**
     * Works like onFixedAmountChecked for the other toggle: it unchecks radioSticky2 and moves the
     * selected recommend icon to radioSticky3.
     */
    public final void onGiftAmountChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        binding.radio1.clearCheck();
        binding.radio2.clearCheck();
        binding.radioSticky2.setChecked(false);
        binding.radioSticky3.clearFocus();
        binding.radioSticky6.setText("");
        binding.radioSticky6.clearFocus();
        binding.submit.setEnabled(true);
        amount = Integer.parseInt(binding.radioSticky3.getTag().toString());
        binding.radioSticky2Recommend.setBackgroundResource(R.mipmap.recommend_icon);
        binding.radioSticky3Recommend.setBackgroundResource(R.mipmap.recommend_icon_selected);
        updateBalanceHint();
    }

    public final void onAmountTextChanged(String text) {
        // Submit starts disabled, so text that is not a decimal leaves it off while amount keeps
        // its previous value.
        binding.submit.setEnabled(false);
        if (CouponFormatter.isDecimal(text)) {
            double customAmount = new BigDecimal(text).doubleValue();
            // The cast truncates toward zero: "12.9" gives an amount of 12, and "0.5" gives 0,
            // which keeps submit off.
            amount = (int) customAmount;
            updateBalanceHint();
            // An amount that truncates to zero keeps submit off, but the estimate still updates
            // for the new amount.
            binding.submit.setEnabled(amount > 0);
        }
        // The field's background follows the submit state, so a usable custom amount is drawn as
        // selected.
        binding.radioSticky6.setBackground(getDrawable(binding.submit.isEnabled() ? R.drawable.top_up_price_background_select : R.drawable.top_up_price_background_unselect));
    }

    public final void submitPayment() {
        switch (payType) {
            case WECHAT_TYPE:
                requestWechatPay();
                break;
            case ALIPAY_TYPE:
                requestAlipayPay();
                break;
        }
    }

    private void requestWechatPay() {
        // wxApi comes from the base activity. The amount and from_page are sent as they stand when
        // submit is pressed.
        presenter.payWechatFromPage(wxApi, amount, from_page, this::onWechatOrderReady, TopUpActivity::onWechatError);
    }

    private void requestAlipayPay() {
        presenter.payAlipayFromPage(amount, from_page, this::onAlipayOrderReady, TopUpActivity::onAlipayError);
    }

    @Override
    public void requestPayStatus(String tradeNumber, ResultCallback<StatusBean> resultAction, ResultCallback<Throwable> errorAction) {
        // Status polling is delegated to the presenter, with the caller's callbacks passed on
        // unchanged.
        presenter.queryOrderStatus(tradeNumber, resultAction, errorAction);
    }

    public final void clearPaymentChecks() {
        binding.wechatCheckBox.setChecked(false);
        binding.alipayCheckBox.setChecked(false);
    }

    public final void showResultDialog(int resId, String title, String context) {
        binding.dialogIcon.setBackgroundResource(resId);
        binding.dialogTitleTv.setText(title);
        binding.dialogContextTv.setText(context);
    }

    public final void updateBalanceHint() {
        if (chargingGun == null) return;
        // Adds the selected amount to the gun's user balance; for example, a balance of 20 and an
        // amount of 100 pass 120 along with the gun's power and prices. The returned value is
        // truncated to an int for display.
        double hour = ChargePriceUtils.calculateChargeHours(
                chargingGun.getUserBalance() + amount,
                chargingGun.getPower(),
                chargingGun.getPricesInfo());
        binding.powerDescription.setText("充值后预计可充" + (int) hour + "度");
    }

    @Override
    public void onPayFailed() {
        binding.stationChargingLayout.setVisibility(View.VISIBLE);
        binding.dialogLl.setVisibility(View.VISIBLE);
        showResultDialog(R.mipmap.top_up_failure, "充值失败", "请联系客服或重新充值");
    }

    @Override
    public void onPaySuccess(StatusBean statusBean) {
        binding.stationChargingLayout.setVisibility(View.VISIBLE);
        binding.dialogLl.setVisibility(View.VISIBLE);
        // The message uses the current amount field, which is the value last selected on this
        // screen.
        showResultDialog(R.mipmap.done_icon, "充值成功", "本次充值金额" + amount + "元");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Clearing a group reports checkedId -1, and returning here keeps those calls from
        // resetting the amount or the custom field.
        if (radioGroup == null || checkedId == -1) return;
        if (suppressCheck) return;
        binding.radioSticky6.setText("");
        binding.radioSticky6.clearFocus();
        binding.submit.setEnabled(true);
        // checkedId may belong to either group, so the button is looked up from the activity's
        // views.
        RadioButton rb = findViewById(checkedId);
        amount = Integer.parseInt(rb.getTag().toString());
        // A checked group button unchecks both fixed toggles and resets both recommend icons.
        if (rb.isChecked()) {
            binding.radioSticky2.setChecked(false);
            binding.radioSticky3.setChecked(false);
            binding.radioSticky2Recommend.setBackgroundResource(R.mipmap.recommend_icon);
            binding.radioSticky3Recommend.setBackgroundResource(R.mipmap.recommend_icon);
        }
        updateBalanceHint();
        // Only one group may show a selection, so the other group is cleared while suppressCheck
        // is raised.
        if (radioGroup == binding.radio1) {
            suppressCheck = true;
            binding.radio2.clearCheck();
            suppressCheck = false;
        } else if (radioGroup == binding.radio2) {
            suppressCheck = true;
            binding.radio1.clearCheck();
            suppressCheck = false;
        }
        // After a preset pick the custom field stops taking focus; the touch listener turns focus
        // back on.
        binding.radioSticky6.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // Both checkboxes are cleared first, then only the tapped row's box is checked and payType
        // follows it. Only these two rows are registered with this listener.
        clearPaymentChecks();
        switch (v.getId()) {
            case R.id.alipay_layout: {
                binding.alipayCheckBox.setChecked(true);
                payType = ALIPAY_TYPE;
                break;
            }
            case R.id.wechat_layout: {
                binding.wechatCheckBox.setChecked(true);
                payType = WECHAT_TYPE;
                break;
            }
        }
    }
}
