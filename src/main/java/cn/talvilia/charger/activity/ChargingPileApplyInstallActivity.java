/*
 * Collects an address, contact name, phone and cable distance for a home charger installation, and
 * loads the "charger_installation" product with its option prices. It keeps a live fee total on
 * screen. The watcher on the four inputs runs validateInputs and then updateFeeSummary. The two
 * option tiles keep their selection as "true"/"false" string tags. Submitting posts a product
 * order; an "unpaid" reply stores the order id and opens the payment dialog. payWithAlipay and
 * payWithWechat request a prepay order and hand it to the base class. After onPaySuccess, the
 * order is fetched again and a success dialog leads to the order detail screen.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.PayMentEntity;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductOptionEntity;
import cn.talvilia.core.http.entities.ProductOptionValuesEntity;
import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.PayBaseMVPActivity;
import cn.talvilia.store.activity.ProductOrderDetailActivity;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.media.UMImage;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.pay.PaySuccessDialog;
import app.charging.pay.PileInstallPayDialog;
import app.databinding.ChargingPileApplyInstallBinding;
import app.dialog.ShareDialogFragment;
import app.product.ProductPresenter;
import app.rx.JsonUtils;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.CouponFormatter;
import app.util.ShareHelper;
import app.util.ToastUtils;
import okhttp3.FormBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class ChargingPileApplyInstallActivity extends PayBaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ChargingPileApplyInstallBinding binding;
    /**
     * Null until onOrderPlaced sees an "unpaid" order. It is read by cancelProductOrder,
     * confirmOrderPayment and openOrderDetail.
     */
    public String orderId = null;
    /**
     * Option prices and ids are filled by onProductLoaded. If the product lacks an option, its fee
     * stays 0 and its id stays "".
     */
    public double includeChargerFee = 0;
    public String includeChargerOptionId = "";
    public String excludeChargerOptionId = "";
    public String installFeeOptionId = "";
    public double excludeChargerFee = 0;
    public double installFee = 0;
    public double productPrice = 0;
    /**
     * Stays "" until the product loads, which makes submitOrder return without posting.
     */
    public String productId = "";

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Validation runs first so the button state is current, then the total is recomputed
            // from the edited distance.
            validateInputs();
            updateFeeSummary();
        }
    };

    private void bindListeners() {
        binding.pileAddressTv.addTextChangedListener(textWatcher);
        binding.nameTv.addTextChangedListener(textWatcher);
        binding.mobileNumberEt.addTextChangedListener(textWatcher);
        binding.distanceTv.addTextChangedListener(textWatcher);
        // Load errors are ignored, so a failed load leaves every price at 0 and productId empty.
        presenter.fetchProduct("charger_installation", this::onProductLoaded, ChargingPileApplyInstallActivity::ignoreProductError);
        binding.submitPayBtn.setOnClickListener(this::onSubmitClick);
        // The tags are the only selection state. Starting with hasChargePileRl "true" means the
        // exclude-charger option is selected until the user taps the other tile.
        binding.buyChargePileRl.setTag("false");
        binding.hasChargePileRl.setTag("true");
        binding.buyChargePileRl.setOnClickListener(this::selectIncludeCharger);
        binding.hasChargePileRl.setOnClickListener(this::selectExcludeCharger);
        // Leaving the distance field empty fills in a default; see onFocusChanged.
        binding.distanceTv.setOnFocusChangeListener(this::onFocusChanged);
        bindShareListener();
    }

    /**
     * Reads option "include_charger", where value "yes" sets the include fee and id and "no" sets
     * the exclude fee and id, and option "install_fee", where only "yes" is read. A later matching
     * value overwrites an earlier one. The summary is recomputed because the prices just changed.
     */
    private void onProductLoaded(Object data) {
        Product product = (Product) data;
        productPrice = product.getPrice();
        productId = product.getId();

        for (ProductOptionEntity productOptionEntity : product.getProductOptions()) {
            if (productOptionEntity.getName().equals("include_charger")) {
                for (ProductOptionValuesEntity valuesEntity : productOptionEntity.getProductOptionValues()) {
                    if (valuesEntity.getValue().equals("yes")) {
                        includeChargerFee = valuesEntity.getIncreaseFee();
                        includeChargerOptionId = valuesEntity.getId();
                    } else if (valuesEntity.getValue().equals("no")) {
                        excludeChargerFee = valuesEntity.getIncreaseFee();
                        excludeChargerOptionId = valuesEntity.getId();
                    }
                }
            } else if (productOptionEntity.getName().equals("install_fee")) {
                for (ProductOptionValuesEntity valuesEntity : productOptionEntity.getProductOptionValues()) {
                    if (valuesEntity.getValue().equals("yes")) {
                        installFee = valuesEntity.getIncreaseFee();
                        installFeeOptionId = valuesEntity.getId();
                    }
                }
            }
        }
        updateFeeSummary();
    }

    private static void ignoreProductError(Object data) {
    }

    private void onSubmitClick(View v) {
        submitOrder();
    }

    /**
     * Acts only when this tile is currently "false", and flips both tags together so exactly one
     * reads "true". Tapping the already selected tile changes nothing but still recomputes the
     * total.
     */
    private void selectIncludeCharger(View v) {
        Object obj = binding.buyChargePileRl.getTag();
        if (obj == null) return;
        if ((obj).equals("false")) {
            binding.buyChargePileRl.setTag("true");
            binding.buyChargePileRl.setBackgroundResource(R.drawable.border_radius_5dp_0082ff);
            binding.buyChargePileText.setTextColor(getColor(R.color.color_0082FF));
            binding.buyChargePileCheckbox.setBackgroundResource(R.mipmap.checkboxed_circle);
            binding.hasChargePileRl.setTag("false");
            binding.hasChargePileRl.setBackgroundResource(R.drawable.bg_radius_5dp_f9f9f9);
            binding.hasChargePileText.setTextColor(getColor(R.color.color_1A1A1A));
            binding.hasChargePileCheckbox.setBackgroundResource(R.mipmap.uncheckbox_circle);
        }
        updateFeeSummary();
    }

    /**
     * Mirror of selectIncludeCharger for the exclude-charger tile, with the same tag swap and
     * styling in reverse.
     */
    private void selectExcludeCharger(View v) {
        Object obj = binding.hasChargePileRl.getTag();
        if (obj == null) return;
        if ((obj).equals("false")) {
            binding.buyChargePileRl.setTag("false");
            binding.buyChargePileRl.setBackgroundResource(R.drawable.bg_radius_5dp_f9f9f9);
            binding.buyChargePileText.setTextColor(getColor(R.color.color_1A1A1A));
            binding.buyChargePileCheckbox.setBackgroundResource(R.mipmap.uncheckbox_circle);
            binding.hasChargePileRl.setTag("true");
            binding.hasChargePileRl.setBackgroundResource(R.drawable.border_radius_5dp_0082ff);
            binding.hasChargePileText.setTextColor(getColor(R.color.color_0082FF));
            binding.hasChargePileCheckbox.setBackgroundResource(R.mipmap.checkboxed_circle);
        }
        updateFeeSummary();
    }


    /**
     * Failure callback for the order lookup in confirmOrderPayment; errors there are silently
     * dropped.
     */
    public static void ignoreFailure(Object data) {
    }

    private void onPrepayReceived(Object data) {
        PayMentEntity payMentEntity = (PayMentEntity) data;
        showPayDialog(payMentEntity);
    }

    /**
     * Failure callback for fetching the payment details after an order was placed.
     */
    private void onPlaceOrderFailed(Object data) {
        ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
    }

    /**
     * Each of the three guards returns without feedback: product not loaded, inputs invalid, or no
     * logged-in session.
     */
    private void submitOrder() {
        if (productId == null || productId.isEmpty()) {
            return;
        }
        if (!validateInputs()) {
            return;
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }

        FormBody.Builder params = new FormBody.Builder();
        params.add("access_token", SessionManager.getInstance().getAccessToken());
        params.add("product_id", productId);
        // The distance in metres is sent as the product quantity, matching count × productPrice in
        // updateFeeSummary.
        params.add("products_count", binding.distanceTv.getText().toString());
        params.add("shipping_address[full_address]", binding.pileAddressTv.getText().toString());
        params.add("shipping_address[addressee]", binding.nameTv.getText().toString());
        params.add("shipping_address[phone]", binding.mobileNumberEt.getText().toString());
        Object obj = binding.hasChargePileRl.getTag();
        // The install-fee option id comes first, then the chosen charger option. For example,
        // install id "7" with the exclude tile selected and exclude id "12" gives "7,12".
        String optionIds = installFeeOptionId;
        if (obj != null && (obj).equals("true")) {
            optionIds += "," + excludeChargerOptionId;
        } else {
            optionIds += "," + includeChargerOptionId;
        }
        params.add("product_option_value_ids", optionIds);

        // A successful post goes to onOrderPlaced with the raw response string; any error goes to
        // onOrderError.
        presenter.submitProductForm("/api/v3/product_orders", params.build(), ChargingPileApplyInstallActivity.this::onOrderPlaced, ChargingPileApplyInstallActivity.this::onOrderError);
    }

    private void bindShareListener() {
        binding.shareBtn.setOnClickListener(ChargingPileApplyInstallActivity.this::shareInstallService);
    }

    public final void showPaySuccessDialog() {
        PaySuccessDialog payDialog = new PaySuccessDialog();
        payDialog.setBtnListener(ChargingPileApplyInstallActivity.this::openOrderDetail);
        payDialog.show(getFragmentManager(), "payDialogSuccess");
    }

    /**
     * Both outcomes are only printed to standard output; nothing on screen changes.
     */
    public void cancelProductOrder() {
        presenter.cancelProductOrder(orderId, ChargingPileApplyInstallActivity::logCancelSuccess, ChargingPileApplyInstallActivity::logCancelError);
    }

    public static void logCancelSuccess(Object data) {
        System.out.println("cancel success");
    }

    public static void logCancelError(Object data) {
        System.out.println("cancel error");
    }

    public static void showAlipayFailed(Object data) {
        ToastUtils.showMessageShort("拉起支付宝失败");
    }

    public static void showWechatFailed(Object data) {
        ToastUtils.showMessageShort("拉起微信失败");
    }

    /**
     * The button is disabled before any check, so every early return leaves it disabled. It is
     * re-enabled only when all checks pass, and the same result gates submitOrder.
     */
    public final boolean validateInputs() {
        binding.submitPayBtn.setEnabled(false);
        binding.submitPayBtn.setBackgroundResource(R.drawable.bg_radius_5dp_e0e0e0);
        binding.submitPayBtnText.setTextColor(getColor(R.color.color_999999));


        if (binding.pileAddressTv.getText().toString().isEmpty()) {
           return false;
        }

        if (binding.nameTv.getText().toString().isEmpty()) {
          return false;
        }

        if (binding.mobileNumberEt.getText().toString().isEmpty()) {
          return false;
        }

        // The watcher calls this on every keystroke, so this toast repeats while the distance is
        // empty, 0 or not a whole number.
        int distanceValue = 0;
        try {
            distanceValue = Integer.parseInt(binding.distanceTv.getText().toString());
        } catch (NumberFormatException e) {
            distanceValue = 0;
        }
        // Only a parsed value of 0 is rejected here, and unparsable text was mapped to 0 just
        // above.
        if (distanceValue == 0) {
            ToastUtils.showMessageShort("距离不能为0");
            return false;
        }

        binding.submitPayBtn.setEnabled(true);
        binding.submitPayBtn.setBackgroundResource(R.drawable.bg_radius_5dp_0082ff);
        binding.submitPayBtnText.setTextColor(getColor(R.color.white));
        return true;
    }

    public void payWithAlipay(double amount) {
        // A successful prepay goes to onAlipayOrderReceived; a failure shows a toast.
        presenter.payAlipayDefault(amount,ChargingPileApplyInstallActivity.this::onAlipayOrderReceived,ChargingPileApplyInstallActivity::showAlipayFailed);
    }

    public void payWithWechat(double amount) {
        // wxApi comes from the base class; a successful prepay goes to onWechatOrderReceived.
        presenter.payWechat(wxApi, amount,ChargingPileApplyInstallActivity.this::onWechatOrderReceived,ChargingPileApplyInstallActivity::showWechatFailed);
    }

    public final void openOrderDetail(View v) {
        // The form screen is finished before the order detail screen starts, so going back does
        // not return to the filled form.
        finish();
        Intent intent = new Intent(this, ProductOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        LoginRouter.startActivity(this, intent);
    }


    public final void onAlipayOrderReceived(Object data) {
        AliPayBean aliPayBean = (AliPayBean) data;
        // The trade number and signature go to the base class's startAlipayPay.
        launchAlipayPay(aliPayBean.getTradeNumber(), aliPayBean.getSignature());
    }

    @Override
    public void requestPayStatus(String orderId, ResultCallback<StatusBean> onSuccess, ResultCallback<Throwable> onError) {
        // Used by the base class to check an order's payment status through this screen's
        // presenter.
        presenter.queryOrderStatus(orderId, onSuccess, onError);
    }

    public final void onWechatOrderReceived(Object data) {
        WechatPayBean wechatPayBean = (WechatPayBean) data;
        // Only the trade number is used; launchWechatPay stores it and waits for the result.
        launchWechatPay(wechatPayBean.getTradeNumber());
    }

    @Override
    public void onPayFailed() {
        ToastUtils.showMessageShort(getResources().getString(R.string.order_buy_failed_hint));
    }

    @Override
    public void onPaySuccess(StatusBean statusBean) {
        // A confirmed payment triggers an order lookup, which leads to the success dialog.
        confirmOrderPayment();
    }

    public final void onFocusChanged(View v, boolean hasFocus) {
        // The default of 30 is filled in only when focus leaves and the field is empty; any other
        // text is left as typed.
        if (!hasFocus) {
            if (binding.distanceTv.getText().toString().isEmpty()) {
                binding.distanceTv.setText("30");
                updateFeeSummary();
            }
        }
    }

    public final void showPayDialogSuccess(Object data) {
        showPaySuccessDialog();
    }

    public final void onOrderError(Object data) {
        // Non-HTTP errors skip straight to the generic failure toast.
        if (data instanceof HttpException) {
            HttpException httpException = (HttpException) data;
            try {
                String error = String.valueOf(httpException.response().errorBody().string());
                // If the error body carries an "error_code" and parses, the server's message is
                // shown and the method returns.
                if (error.contains("error_code")) {
                    NewCommonErrorData errorData = JsonUtils.fromErrorText(error, NewCommonErrorData.class);
                    if (errorData != null) {
                        ToastUtils.showMessageShort(errorData.getError_msg());
                        return;
                    }
                }
                // A 401 shows the network hint and then, falling through, the generic failure
                // toast as well.
                if (httpException.code() == 401) {
                    ToastUtils.showResourceShort(R.string.network_exception_hint);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
    }

    public final void onOrderPlaced(Object data) {
        // The success payload is expected to be the raw JSON string of the created order.
        JSONObject jsonObject = JSON.parseObject((String) data);
        // Only an "unpaid" order moves on to payment; its id is stored first so later steps can
        // use it.
        if (jsonObject.getString("status").equals("unpaid")) {
            orderId = jsonObject.getString("id");
            presenter.fetchPaymentEntity(jsonObject.getString("id"), ChargingPileApplyInstallActivity.this::onPrepayReceived, ChargingPileApplyInstallActivity.this::onPlaceOrderFailed);
        } else {
            ToastUtils.showMessageShort("下单状态出错");
        }

    }

    public final void shareInstallService(View v) {
        UMImage thumb = new UMImage(this, R.mipmap.charger_install_icon);
        ShareHelper helper = new ShareHelper(this);
        // Shares a mini-program card with a thumbnail, title, description and in-app page path,
        // using the listener from a new ShareDialogFragment.
        helper.shareMiniProgram("https://www.evcharge.example",
                thumb,
                "家庭充电桩报装",
                "星源家用充电桩报装，从下单、施工、调试、运行，一条龙服务",
                "/pages/storeContainer/installCharger/index",
                new ShareDialogFragment().shareListener);
    }

    /**
     * Results are passed to the base class; an order is only submitted from the submit button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void showPayDialog(PayMentEntity payMentEntity) {
        PileInstallPayDialog payDialog = new PileInstallPayDialog();
        // The dialog gets this activity and the payment details.
        payDialog.setPaymentInfo(this, payMentEntity);
        payDialog.show(getFragmentManager(), "payDialog");
    }

    public void confirmOrderPayment() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("id", orderId);
        // Looks the order up by orderId; success opens the success dialog, and failure is ignored.
        presenter.fetchProductInfo(orderId,ChargingPileApplyInstallActivity.this::showPayDialogSuccess,ChargingPileApplyInstallActivity::ignoreFailure);
    }

    public void launchWechatPay(String orderNumber) {
        // Stores the trade number in the base class field, then registers the receiver that waits
        // for the WeChat result.
        tradeNumber = orderNumber;
        registerPayReceiver();
    }

    public void launchAlipayPay(String tradeNumber, String signature) {
        startAlipayPay(tradeNumber, signature);
    }

    /**
     * total = count × productPrice + installFee, plus excludeChargerFee when the exclude option is
     * selected, else includeChargerFee. Example: 30 m × 20 + 300 + 1500 = 2400. Empty, non-numeric
     * or out-of-range distance counts as 0.
     */
    public final void updateFeeSummary() {
        int count = 0;
        if (!binding.distanceTv.getText().toString().isEmpty() && CouponFormatter.isDigitsOnly(binding.distanceTv.getText().toString())) {
            try {
                count = Integer.parseInt(binding.distanceTv.getText().toString());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        double total = count * productPrice + installFee;

        Object obj = binding.hasChargePileRl.getTag();
        String priceSummary;
        // When the exclude-charger tile is selected, the breakdown lists excludeChargerFee as the
        // charger cost. The other branch adds includeChargerFee to the total but lists only labour
        // and cable price.
        if (obj != null && (obj).equals("true")) {
            total += excludeChargerFee;
            priceSummary = String.format("费用明细：充电桩费用 %s 元，人工费 %s 元，材料费线缆单价 %s 元/米",
                    CouponFormatter.format2(excludeChargerFee),
                    CouponFormatter.format2(installFee),
                    CouponFormatter.format2(productPrice));
        } else {
            total += includeChargerFee;
            priceSummary = String.format("费用明细：人工费 %s 元，材料费线缆单价 %s 元/米",
                    CouponFormatter.format2(installFee),
                    CouponFormatter.format2(productPrice));
        }
        binding.installDescriptionTv.setText(priceSummary);
        binding.totalMoneyTv.setText(CouponFormatter.format2(total));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist and the presenter must be attached before bindListeners, which
        // wires views and starts the product request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_pile_apply_install);
        binding.setTitle("安装电桩");
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        bindListeners();
    }
}
