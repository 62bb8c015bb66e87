/*
 * Shows the detail page of one charging order, looked up by its trade number, and lets the user
 * pay for it, apply for idle-fee relief, rate it, invoice it or open related screens. onCreate
 * reads the trade number from the intent, falling back to the push payload. Every onResume and
 * pull-to-refresh fetches the record through the presenter, and bindRecord refills all views and
 * rebinds the click handlers to the new data. For unpaid orders the activity subscribes to order
 * pushes on OrderSocketManager and switches to the finish screen once a "paid" status arrives.
 * chargingRecord, orderId and previousStatus carry state from one load to the next.
 */
package cn.talvilia.charger.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.base.LoginRouter;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.invoice.activity.ReceiptDetailActivity;
import cn.talvilia.invoice.activity.UserReceiptActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.wallet.activity.TopUpActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.databinding.ChargingRecordDetailBinding;

import com.bumptech.glide.request.RequestOptions;

import app.api.ApiEndpoints;

import app.websocket.WsStatus;

import app.rx.SessionManager;

import app.api.charging.BaseChargingApi;

import app.charging.presenter.ProductPresenter;

import app.log.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DialogUtils;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.PowerConversion;
import app.util.TextHelper;
import app.util.ToastUtils;
import app.util.StatusMappings;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DateUtil;
import app.util.AdBannerHelper;

import app.dialog.ApplyCountDialog;
import app.dialog.ConfirmDialog;

import okhttp3.FormBody;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.socket.OrderSocketManager;

/**
 * Acts both as the presenter's view and as the socket listener; the listener is set in
 * updateStatusViews and cleared in onPause.
 */
public class ChargingRecordDetailActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView, OrderSocketManager.OrderSocketListener {
    private ChargingRecordDetailBinding binding;
    /**
     * Null until the first successful load; each later load or refresh replaces it with the newest
     * record.
     */
    private ChargingRecordDetailData chargingRecord;
    /**
     * Key of the whole page: it builds the lookup URL, is subscribed on the socket and is handed
     * on to the completion and finish screens.
     */
    private String tradeNumber;
    /**
     * Request code under which the idle-fee relief web page is started.
     */
    private static final int REQUEST_IDLE_FEE_RELIEF = 0x8C;//占位费减免
    /**
     * Last status read from an "order_charging" socket message. It starts empty, so messages of
     * other types that arrive before any status never count as "paid".
     */
    private String socketStatus = "";
    /**
     * Server id of the order, copied from the record in onRecordLoaded; submitPayment sends
     * nothing while it is still empty.
     */
    private String orderId = "";
    /**
     * Status that resolveStatus returned on the previous bind. It starts empty, so the very first
     * bind can never trigger the unfinish-to-paid jump to the finish screen.
     */
    private String previousStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_record_detail);
        String title = getString(R.string.charging_detail_title);
        binding.setTitle(title);
        // The presenter must be created and attached before initViews, because initBanner already
        // calls it to load advertisements.
        presenter = new ProductPresenter();
        presenter.attachView(this);

        tradeNumber = getIntent().getStringExtra("trade_number");//订单trade_number
        // When the page is opened from a notification the extra is absent, and the number is read
        // from the push payload JSON instead.
        if(tradeNumber == null) {
            JSONObject extraJson = getPushExtraJson();
            tradeNumber = extraJson.getString("trade_number");
        }
        initViews();

    }

    private void initViews() {
        binding.goStationDetailBtn.setOnClickListener(this::onStationClick);
        // Debounced so that repeated taps open the charger detail only once; the gun id is passed
        // under the key "serialNumber".
        binding.goChargerBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ChargingRecordDetailData.ChargerEntity evChargingGun = chargingRecord.getEvChargingGun();
                if (evChargingGun != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("serialNumber", evChargingGun.getId());
                    LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargerDetailsActivity.class), bundle);
                }
            }
        });

        binding.contactServiceBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The same service number is both dialled and appended to the prompt text of the
                // dial dialog.
                callNumber("400-0000000", getString(R.string.dial_service_phone_title_hint), getString(R.string.dial_service_phone_content)+"400-0000000");
            }
        });

        binding.copyBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Copies whatever the order-number view shows; after a load bindRecord has set it
                // to the trade number.
                TextHelper.copyToClipboard(ChargingRecordDetailActivity.this, binding.orderNumber.getText().toString());
            }
        });
        // The banner is set up before the refresh listener; the record itself is not loaded here
        // but in onResume.
        initBanner();

        initRefresh();
    }

    /**
     * Opens the fee breakdown. The total passed on depends on whether the idle fee still counts
     * toward it.
     */
    private void openPaymentDetail(ChargingRecordDetailData chargingRecord, View view){
        Bundle bundle = new Bundle();
        bundle.putString("id", chargingRecord.getId());
        Boolean idlePaid = false;
        // The exemption state is read back from the label text, which bindRecord sets to "已豁免"
        // only for a paid idle bill whose discount is at least 0.01.
        if (binding.idlePayStatus.getText().toString().equals("已豁免")){
            idlePaid = true;
        }
        // Without an exemption and with an idle bill, the total is the payable amount plus the
        // idle fee. For example, 30.5 plus 12 gives 42.5, formatted by formatTrimmed2. Otherwise
        // the shown amount text is reused.
        if (!idlePaid && (chargingRecord.getIdleFeeBill() != null)){
            bundle.putString("totalPrices", CouponFormatter.formatTrimmed2((chargingRecord.getPayableAmount() + chargingRecord.getIdleFeeBill().getIdleFeeAmount())));
        }else{
            bundle.putString("totalPrices", binding.amount.getText().toString());
        }
        // Tells the breakdown screen whether the idle fee was waived.
        bundle.putBoolean("idle_Paid", idlePaid);
        LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargingPaymentDetailActivity.class), bundle);
    }

    /**
     * 订单申请开票
     */
    private void openUserReceipt(View view){
        // Starts the invoice application screen without passing any order data.
        startActivity(new Intent(ChargingRecordDetailActivity.this, UserReceiptActivity.class));
    }

    /**
     * 发票详情
     */
    private void openReceiptDetail(ChargingRecordDetailData chargingRecord, View view){
        Intent intent = new Intent(ChargingRecordDetailActivity.this, ReceiptDetailActivity.class);
        // The receipt id from the record identifies which invoice the detail screen shows.
        intent.putExtra("id", chargingRecord.getReceiptId());
        startActivity(intent);
    }

    /**
     * 评论
     */
    private void openComment(ChargingRecordDetailData chargingRecord, View view) {
        Bundle bundle = new Bundle();
        if (chargingRecord != null) {
            bundle.putString("chargerStationSn", chargingRecord.getEvChargingStation().getSerialNumber());
        }
        bundle.putString("orderId", chargingRecord.getId());
        LoginRouter.startIfLoggedIn(this, new Intent(this, CommentActivity.class), bundle);
    }

    /**
     * 进入充电站详情
     */
    private void onStationClick(View v){
        // Ignores taps made before the first record has loaded.
        if (chargingRecord != null){
            Bundle bundle = new Bundle();
            bundle.putString("id", chargingRecord.getEvChargingStation().getId());
            LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargerStationDetailActivity.class), bundle);
        }
    }


    /**
     * 提交订单支付失败
     */
    private void onPaymentError(Throwable e) {
        // Converts the HTTP failure into the server's error body. A null result, or one with no
        // message or code, falls to the generic pay-error toast.
        NewCommonErrorData errorData = presenter.parseHttpError(e);
        if (errorData != null && errorData.getError_msg() != null && errorData.getError_code() != null) {
            // The message is checked before the code. A "record not found" answer is treated as
            // already paid, so it shows the success toast and moves on to the finish screen.
            if (errorData.getError_msg().equals("找不到此记录")) {
                ToastUtils.showMessageShort(getString(R.string.pay_success));
                openChargedFinish();
            } else if (errorData.getError_code().equals("balance_not_enough")) {
                showInsufficientBalanceDialog();
            } else {
                ToastUtils.showMessageShort(errorData.getError_msg());
            }
        } else {
            ToastUtils.showMessageShort(getString(R.string.pay_error));
        }
    }
    /**
     * Handles the pay button for two unpaid cases: the charging fee itself is unpaid, or the
     * charge is paid but the total, meaning the idle fee, is not. In both cases, while relief uses
     * remain and the idle fee is unpaid, the relief dialog comes first. With count 1 and limit 3
     * the dialog appears; with count 3 and limit 3 the payment goes ahead. idlePaid is true when
     * there is no idle bill, so such orders skip the dialog. Any other status combination does
     * nothing.
     */
    private void onPayClicked(ChargingRecordDetailData chargingRecord, boolean idlePaid, View view) {
        if (chargingRecord.getStatus().equals("unpaid")) {
            if (chargingRecord.getUser().getIdleFeeReliefCount() < chargingRecord.getUser().getIdleFeeReliefLimit() && !idlePaid) {
                showIdleFeeReliefDialog(chargingRecord.getId(), chargingRecord.getUser().getIdleFeeReliefLimit(), chargingRecord.getUser().getIdleFeeReliefCount());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("tradeNumber", tradeNumber);
                // An unpaid charging fee is paid on the completion screen, which receives the
                // trade number.
                LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargingCompleteActivity.class), bundle);
            }
        } else if (chargingRecord.getStatus().equals("paid") && chargingRecord.getTotalOrderStatus().equals("unpaid")) {
            if (chargingRecord.getUser().getIdleFeeReliefCount() < chargingRecord.getUser().getIdleFeeReliefLimit() && !idlePaid) {
                showIdleFeeReliefDialog(chargingRecord.getId(), chargingRecord.getUser().getIdleFeeReliefLimit(), chargingRecord.getUser().getIdleFeeReliefCount());
            } else {
                // Only the idle fee is left, so it is paid directly from the wallet through
                // submitPayment.
                submitPayment();
            }
        }
    }




    /**
     * 提交订单支付成功
     */
    private void onPaymentSuccess(ChargingRecordDetailData orderEntity) {
        // Uses the same success path as the "record not found" error.
        ToastUtils.showMessageShort(getString(R.string.pay_success));
        openChargedFinish();
    }

    private void openChargedFinish(){
        Bundle bundle = new Bundle();
        bundle.putString("trade_number",tradeNumber);
        LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargedFinishActivity.class), bundle);
        // Finishing here keeps the back button from returning to this stale detail page.
        finish();
    }

    /**
     * 提交订单
     */
    private void submitPayment() {
        // orderId is set only in onRecordLoaded, so a payment tapped before the first load sends
        // no request.
        if (orderId != null && !orderId.isEmpty()){
            // Unlike getOrderUrl, this path carries the API base URL in front, and the form
            // repeats the order id as "id".
            String url = ApiEndpoints.API_BASE_URL + "/api/v3/orders/" + orderId + "/payment";

            FormBody.Builder paramsBuilder = new FormBody.Builder();
            paramsBuilder.add("id",orderId);

            presenter.submitOrderForm(url, paramsBuilder.build(), this::onPaymentSuccess, this::onPaymentError);
        }
    }


    /**
     * Rebound on every bind so that both handlers capture the latest record and the idlePaid value
     * that was just computed.
     */
    private void bindIdleFeeActions(ChargingRecordDetailData data, boolean freeIdle) {
        binding.toPaymentBtn.setOnClickListener(view -> {
            onPayClicked(data, freeIdle, view);
        });
        binding.applyParkingFreeLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The relief entry opens the dialog directly, with no status check of its own.
                showIdleFeeReliefDialog(data.getId(), data.getUser().getIdleFeeReliefLimit(), data.getUser().getIdleFeeReliefCount());
            }
        });
    }


    /**
     * Picks the summary line. A fully paid total wins first. Next, a paid charge with an unpaid
     * idle bill gives one fee due, and an unpaid charge with an unpaid idle bill gives two. An
     * unpaid total with no idle bill gives one. Any other combination leaves the previous text
     * unchanged.
     */
    private void updateStatusText(ChargingRecordDetailData data) {
        if (data.getTotalOrderStatus().equals("paid")) {
            binding.statusDescriptionTv.setText("已完成全部支付");
        } else if (data.getStatus().equals("paid") && data.getIdleFeeBill() != null && data.getIdleFeeBill().getStatus().equals("unpaid")) {
            binding.statusDescriptionTv.setText("共有1笔费用待支付");
        } else if (data.getStatus().equals("unpaid") && data.getIdleFeeBill() != null && data.getIdleFeeBill().getStatus().equals("unpaid")) {
            binding.statusDescriptionTv.setText("共有2笔费用待支付");
        } else if (data.getTotalOrderStatus().equals("unpaid") && data.getIdleFeeBill() == null) {
            binding.statusDescriptionTv.setText("共有1笔费用待支付");
        }
    }

    /**
     * The main amount is the payable value passed in. The "original price" line adds the idle fee
     * back unless that fee was discounted. For example, a payable of 20 and an idle fee of 6 with
     * no discount show 26.
     */
    private void updateAmountViews(ChargingRecordDetailData data, double payable) {
        binding.amount.setText(CouponFormatter.formatTrimmed2(payable));
        binding.firstLineLl.setVisibility(View.VISIBLE);
        if (data.getIdleFeeBill() != null) {
            // The discount is scaled to cents and truncated, so amounts below 0.01, for example
            // 0.005, count as no discount.
            if ((int) (100.0 * data.getIdleFeeBill().getDiscountAmount()) > 0) {
                binding.chargeAccountTv.setText(CouponFormatter.formatTrimmed2(payable));
            } else {
                binding.chargeAccountTv.setText(CouponFormatter.formatTrimmed2(payable + data.getIdleFeeBill().getIdleFeeAmount()));//原价
            }
        } else {
            // With no idle bill yet but billing still running, there is no final price, so the
            // line reads "billing" and the first line is hidden.
            if (data.getIdleFeeBillStatus().equals("idle_fee_pending")) {
                binding.chargeAccountTv.setText("计费中");
                binding.firstLineLl.setVisibility(View.GONE);
            } else {
                binding.chargeAccountTv.setText(CouponFormatter.formatTrimmed2(payable));
            }
        }
    }

    private void showIdleFeeReliefDialog(String orderId, int limit, int count) {
        // The dialog receives the limit and the number already used. Only confirming opens the
        // relief page; cancelling does nothing.
        DialogUtils.showUsageDialog(ChargingRecordDetailActivity.this, limit, count, new ApplyCountDialog.ApplyCountListener() {
            @Override
            public void onConfirm() {
                openIdleFeeRelief(orderId);
            }

            @Override
            public void onCancel() {
            }
        });

    }
    /**
     * 显示弹窗
     */
    private void showInsufficientBalanceDialog() {
        // Shown when the wallet balance cannot cover the idle fee. Confirming opens top-up under
        // request code 1122.
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("当前可用余额不足");
        dialog.setContent("您当前的可用余额不足以支付该占位费，是否先充值余额?");
        dialog.setConfirmText("充值余额");
        dialog.setCancelText("取消");
        dialog.setListener(new ConfirmDialog.ExtraButtonListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                //跳转充值
                LoginRouter.startActivityForResult(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, TopUpActivity.class), 1122);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onExtra() {

            }
        });
        dialog.show(getFragmentManager(), "");
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The listener is cleared first so that pushes no longer reach a paused page. The
        // unsubscribe condition matches the one under which updateStatusViews subscribed.
        OrderSocketManager.getInstance().setListener(null);
        if (chargingRecord != null && tradeNumber != null && chargingRecord.getStatus().equals("unpaid")) {
            OrderSocketManager.getInstance().unsubscribe(tradeNumber);
        }
    }

    /**
     * 获取订单数据详情
     */
    private void loadRecord() {
        // Runs on every resume, so returning from payment, top-up or relief shows the current
        // state.
        presenter.getOrderRecordDetail(getOrderUrl(), this::onRecordLoaded);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecord();
    }

    private String getOrderUrl() {
        // A relative path built from the trade number; the presenter call receives only this path.
        return String.format("/api/v3/orders/by_trade_number/%s", tradeNumber);
    }

    @Override

    public void onCountChanged(int count) {

    }

    @Override
    public void onConnectionStatusChanged(WsStatus wsStatus){
        if (wsStatus == WsStatus.CONNECT_SUCCESS) {
            if(tradeNumber != null && !tradeNumber.isEmpty()){
                OrderSocketManager.getInstance().subscribe(tradeNumber);     //连接成功，发送指令获取WS推送
            }
        }
    }

    /**
     * Sizes the banner view, ties it to the activity lifecycle and gives it a numeric indicator. A
     * successful ad load fills it; a failed load hides it.
     */
    private void initBanner() {
        DensityUtils.resizeView(binding.advertisementIv, 355, 75, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(ChargingRecordDetailActivity.this));
        binding.advertisementIv.setIndicatorGravity(2);
        RequestOptions imageOptions = new RequestOptions();
        imageOptions.transform(new GlideUtils.PartialRoundedTransformation(ChargingRecordDetailActivity.this, DensityUtils.dp2px(ChargingRecordDetailActivity.this, 10)));
        presenter.getAdvertisements(this::onAdvertisementsLoaded, this::hideBanner);
    }

    /**
     * 占位费减免申请
     */
    private void openIdleFeeRelief(String orderId) {
        Bundle bundle = new Bundle();
        // The relief page URL carries the order id and the current session access token as query
        // parameters.
        String relief_url = String.format("https://app.example/orders/%s/idle_fee_relief?user_token=%s", orderId, SessionManager.getInstance().getAccessToken());
        bundle.putString("title", "占位费减免申请");
        bundle.putString("url", relief_url);
        // Opened for a result under REQUEST_IDLE_FEE_RELIEF, with the page title and URL passed as
        // extras.
        LoginRouter.startActivityForResultWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, WebBrowserActivity.class), REQUEST_IDLE_FEE_RELIEF, bundle);
    }
    /**
     * 填充优惠信息
     */
    private void bindDiscounts(ChargingRecordDetailData data) {
        // Each discount row is only ever made visible here and never hidden. A row shown once
        // stays visible on later binds in this activity.
        ChargingRecordDetailData.ChargingDiscountEntity chargingDiscount = data.getChargingDiscount();
        if (chargingDiscount != null) {
            Double chargingPackagePower = chargingDiscount.getChargingPackagePower();
            if (chargingPackagePower != null) {
                binding.chargingBagLayout.setVisibility(View.VISIBLE);
                // Shows the package's power value. If the package also has a money discount, the
                // next block overwrites the same text with that amount in currency.
                binding.chargingBag.setText("- " + chargingPackagePower + getString(R.string.consumed_power_unit));
            }
            double chargingPackageDiscountAmount = chargingDiscount.getChargingPackageDiscountAmount();
            if (chargingPackageDiscountAmount > 0) {
                binding.chargingBagLayout.setVisibility(View.VISIBLE);
                binding.chargingBag.setText("- " + CouponFormatter.formatTrimmed2(chargingPackageDiscountAmount) + getString(R.string.payable_amount_unit));
            }

            double couponDiscountAmount = chargingDiscount.getCouponDiscountAmount();
            if (couponDiscountAmount > 0) {
                binding.couponLayout.setVisibility(View.VISIBLE);
                binding.coupon.setText("- " + couponDiscountAmount + getString(R.string.payable_amount_unit));
            }

            double discountAmount = chargingDiscount.getGroupDiscountAmount();
            if (discountAmount > 0) {
                String discountGroupType = chargingDiscount.getDiscountGroupType();
                // A "community_group" discount goes to its own row; any other group type, or none,
                // uses the generic group row.
                if (discountGroupType != null && discountGroupType.equals("community_group")) {
                    binding.communityLayout.setVisibility(View.VISIBLE);
                    binding.communityGroupDiscountTv.setText("-" + discountAmount + getString(R.string.payable_amount_unit));
                } else {
                    binding.groupDiscountLayout.setVisibility(View.VISIBLE);
                    binding.groupDiscount.setText("- " + discountAmount + getString(R.string.payable_amount_unit));
                }
            }

            double memberDiscountAmount = chargingDiscount.getMemberDiscountAmount();
            if (memberDiscountAmount > 0) {
                binding.memberLayout.setVisibility(View.VISIBLE);
                binding.memberDiscountTv.setText("-" + memberDiscountAmount + getString(R.string.payable_amount_unit));
            }
            String discountMemberType = chargingDiscount.getDiscountMemberType();
            // The member label is changed only for the member-day type; otherwise the layout's
            // text stays.
            if (discountMemberType != null && discountMemberType.equals("member_day_discount")) {
                binding.memberTypeTv.setText("会员日优惠");
            }
        }
    }

    private void updateStatusViews(ChargingRecordDetailData data) {
        // The button and colour are reset first, so a status change between loads does not leave
        // the old state showing.
        binding.toPaymentBtn.setVisibility(View.GONE); //支付按钮不显示
        binding.status.setTextColor(getColor(R.color.text_1A1A1A));
        // "unfinish" is the resolved state when the total is unpaid even though the charge itself
        // is paid. It gets the same red unpaid look and pay button as "unpaid".
        switch (resolveStatus(data)) {
            case "closed":
                binding.statusIcon.setBackgroundResource(R.mipmap.charging_record_status_cancel);
                break;
            case "unpaid":
            case "unfinish":
                binding.statusIcon.setBackgroundResource(R.mipmap.charging_record_status_unpaid);
                binding.toPaymentBtn.setVisibility(View.VISIBLE); //支付按钮显示
                binding.status.setTextColor(getColor(R.color.color_FB0006));//红色
                break;
            case "paid":
                binding.statusIcon.setBackgroundResource(R.mipmap.charging_record_status_paid);
                break;
            default:
                break;
        }
        // 未支付订单订阅推送，以便支付完成后跳转
        if (chargingRecord != null && chargingRecord.getStatus().equals("unpaid")) {
            OrderSocketManager.getInstance().setListener(this);
            OrderSocketManager.getInstance().subscribe(tradeNumber);
        }
    }

    /**
     * Apart from returning a status, this refreshes the summary line and the charge payment label,
     * and it turns that label red when unpaid. The returned value is the raw charge status,
     * replaced by "unfinish" whenever the total is unpaid. For example, charge "paid" with total
     * "unpaid" returns "unfinish".
     */
    private String resolveStatus(ChargingRecordDetailData data) {
        updateStatusText(data);
        binding.chargeFeePayStatus.setText(StatusMappings.chargeStatusText(data.getStatus()));
        if (data.getStatus().equalsIgnoreCase("unpaid")) {
            binding.chargeFeePayStatus.setTextColor(getColor(R.color.FB0006));//红色
        }
        String orderStatus = data.getStatus();
        if (data.getTotalOrderStatus().equals("unpaid")) {
            orderStatus = "unfinish";
        }
        return orderStatus;
    }

    @SuppressLint("SetTextI18n")
    private void bindRecord(ChargingRecordDetailData data) {
        // Re-enabled on each bind because the pending idle-fee branch below disables and dims the
        // button.
        binding.toPaymentBtn.setEnabled(true);
        binding.toPaymentBtn.setAlpha(1f);

        // The second line appears only for an unpaid charge with no idle bill.
        if (data.getStatus().equals("unpaid") && data.getIdleFeeBill() == null) {
            binding.secondLineLl.setVisibility(View.VISIBLE);
        } else {
            binding.secondLineLl.setVisibility(View.GONE);
        }

        if (data.getStatus().equals("paid")) {
            binding.payWayHint.setVisibility(View.VISIBLE);
            binding.payWayTv.setVisibility(View.VISIBLE);
        }

        // The three emission figures come from the consumed energy through PowerConversion. The
        // two gram figures scale the energy by 1000 before conversion.
        String consumedPower = CouponFormatter.formatTrimmed2(PowerConversion.scaleByFirstCoefficient(data.getChargeRecord().getConsumedPower()));
        String reduceSo2 = CouponFormatter.formatTrimmed2(PowerConversion.scaleByThirdCoefficient(1000 * data.getChargeRecord().getConsumedPower()));
        String reduceCo2 = CouponFormatter.formatTrimmed2(PowerConversion.scaleByThirdCoefficient(1000 * data.getChargeRecord().getConsumedPower()));
        String carbonNumStr = "本单已减排二氧化碳" + consumedPower + "千克、二氧化硫" + reduceSo2 + "克、碳氧化物" + reduceCo2 + "克，感谢您为地球环保做出贡献。";
        binding.greenDescriptionTv.setText(carbonNumStr);

        // Kept for the transition check at the end of this method.
        String actualOrderStatus = resolveStatus(data);
        binding.status.setText(StatusMappings.chargeStatusText(resolveStatus(data)));
        updateStatusViews(data);

        binding.stationName.setText(data.getEvChargingStation().getName());//充电站
        binding.chargeStationAddress.setText(data.getEvChargingStation().getFullAddress());//充电站地址
        binding.chargerValue.setText(data.getEvChargingGun().getName());

        if (data.getParkingFeeReliefPlateNumber() != null) {//占位费减免车牌号
            binding.plateNumberLayout.setVisibility(View.VISIBLE);
            binding.plateNumberTv.setText(TextHelper.formatPlateNumber(data.getParkingFeeReliefPlateNumber()));
        } else {
            binding.plateNumberLayout.setVisibility(View.GONE);
        }

        //充电开始时间
        binding.startDayTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingStartedAt(), "MM月dd日"));
        binding.startTimeTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingStartedAt(), "HH:mm"));

        //充电结束时间
        binding.endDayTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingFinishedAt(), "MM月dd日"));
        binding.endTimeTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingFinishedAt(), "HH:mm"));

        //计算充电时长
        long startedMillis = DateUtil.parseIsoOrNow(data.getChargeRecord().getChargingStartedAt());
        long finishedMillis = DateUtil.parseIsoOrNow(data.getChargeRecord().getChargingFinishedAt());
        long chargeTimeSec = (finishedMillis - startedMillis) / 1000;
        binding.chargingTime.setText(DateUtil.formatSecondsAsDuration(chargeTimeSec));


        // Energy is shown with three decimals, followed by the power unit string.
        binding.consumedPower.setText(CouponFormatter.format3NonNegative(data.getChargeRecord().getConsumedPower()) + getString(R.string.consumed_power_unit));
        binding.stopReasonTv.setText(data.getChargeRecord().getStopReason());
        binding.orderNumber.setText(data.getTradeNumber());

        // Any charger type other than "dc", in any case, is shown as AC.
        if (data.getChargerType().equalsIgnoreCase("dc")) {
            binding.chargeTypeTv.setText("直流充电");
        } else {
            binding.chargeTypeTv.setText("交流充电");
        }
        // The SOC lines are filled only when the record has the value; otherwise the layout text
        // stays.
        if (data.getChargeRecord().getBeginSoc() != null) {
            binding.beginSocTv.setText("开始充电 " + data.getChargeRecord().getBeginSoc() + "%");
        }
        if (data.getChargeRecord().getEndSoc() != null) {
            binding.endSocTv.setText("结束充电 " + data.getChargeRecord().getEndSoc() + "%");
        }
        binding.chargedAmount.setText(data.getChargeAmount() + "元");
        binding.serviceAmount.setText(data.getServiceAmount() + "元");
        binding.amount.setText(CouponFormatter.formatTrimmed2(data.getPayableAmount()));


        // Starts true because an order without an idle bill has no idle fee to pay. Only an unpaid
        // idle bill sets it to false.
        boolean idlePaid = true;//占位费已支付

        // && binds tighter than ||, so the idle-fee block shows when billing is pending or when
        // any idle bill exists.
        if (data.getIdleFeeBillStatus() != null && data.getIdleFeeBillStatus().equals("idle_fee_pending") || data.getIdleFeeBill() != null) {
            binding.parkAmountLayout.setVisibility(View.VISIBLE);
            //占位费
        }
        if (data.getIdleFeeBill() != null) {
            //占位费费用
            String amountFee = CouponFormatter.formatTrimmed2(data.getIdleFeeBill().getIdleFeeAmount()) + "元";
            binding.timeOutIdleLabel.setText("占位费用 " + amountFee);
            binding.idleFeeAmount.setText(amountFee);

            binding.idleParkLabel.setVisibility(View.VISIBLE);
            binding.idleContentLayout.setVisibility(View.VISIBLE);

            binding.idleStartDayTv.setText(DateUtil.reformatIsoDate(data.getIdleFeeBill().getIdleFeeBeginAt(), "MM月dd日"));
            binding.idleStartTimeTv.setText(DateUtil.reformatIsoDate(data.getIdleFeeBill().getIdleFeeBeginAt(), "HH:mm"));

            binding.idleEndDayTv.setText(DateUtil.reformatIsoDate(data.getIdleFeeBill().getIdleFeeFinishedAt(), "MM月dd日"));
            binding.idleEndTimeTv.setText(DateUtil.reformatIsoDate(data.getIdleFeeBill().getIdleFeeFinishedAt(), "HH:mm"));

            //计算占位时长
            long idleFinishedMillis = DateUtil.isoToMillis(data.getIdleFeeBill().getIdleFeeFinishedAt());
            long idleStartedMillis = DateUtil.isoToMillis(data.getIdleFeeBill().getIdleFeeBeginAt());
            // The idle duration is computed like the charging time, from milliseconds to whole
            // seconds.
            long idleSeconds = (idleFinishedMillis - idleStartedMillis) / 1000;
            binding.idleTimeTv.setText(DateUtil.formatSecondsAsDuration(idleSeconds));//占位时长

            // When the free-minutes value equals 1, the price reads per minute; otherwise it reads
            // per metering period.
            if (data.getIdleFee().getFreeMinutes() == 1) {
                binding.idlePriceTv.setText(data.getIdleFee().getPrice() + "元/分钟");
            } else {
                binding.idlePriceTv.setText(data.getIdleFee().getPrice() + "元/" + data.getIdleFee().getMeteringPeriod() + "分钟");
            }

            binding.endDayTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingFinishedAt(), "MM月dd日"));
            binding.endTimeTv.setText(DateUtil.reformatIsoDate(data.getChargeRecord().getChargingFinishedAt(), "HH:mm"));

            // All three idle controls are hidden first; the status branches below then show only
            // the ones that apply.
            binding.applyParkingFreeLl.setVisibility(View.GONE);//占位费减免按钮
            binding.idleFeeHint.setVisibility(View.GONE);//占位费已支付提示语
            binding.description.setVisibility(View.GONE);//占位费计费中提示语

            /*
             * 占位费计费模块
             * */
            if (data.getIdleFeeBill().getStatus().equals("unpaid")) {
                idlePaid = false;//未支付
                if (data.getUser().getIdleFeeReliefCount() < data.getUser().getIdleFeeReliefLimit()) {
                    binding.applyParkingFreeLl.setVisibility(View.VISIBLE);
                } else {
                    binding.idlePayStatus.setText("未支付");
                    binding.idlePayStatus.setTextColor(getColor(R.color.color_FB0006));//红色
                    binding.idlePayStatus.setVisibility(View.VISIBLE);
                }
                binding.idleFeeHint.setVisibility(View.VISIBLE);//占位费已支付提示语
                binding.description.setVisibility(View.GONE);//占位费计费中提示语

            } else if (data.getIdleFeeBill().getStatus().equals("paid")) {
                binding.idlePayStatus.setText("已支付");
                binding.idlePayStatus.setVisibility(View.VISIBLE);
                // A discount of at least 0.01 relabels a paid bill as exempted. openPaymentDetail
                // reads this exact text later.
                if ((int) (100.0 * data.getIdleFeeBill().getDiscountAmount()) > 0) {
                    binding.idlePayStatus.setText("已豁免");
                }
                binding.idlePayStatus.setTextColor(getColor(R.color.color_666666));//灰色
                binding.applyParkingFreeLl.setVisibility(View.GONE);//占位费减免按钮
                binding.idleFeeHint.setVisibility(View.VISIBLE);//占位费已支付提示语
                binding.description.setVisibility(View.GONE);//占位费计费中提示语
            }

        } else {
            // Without a bill, a pending status means billing is still running. The page shows the
            // free period and rate and disables the pay button, because no final idle amount
            // exists yet.
            if (data.getIdleFeeBillStatus().equals("idle_fee_pending")) {
                binding.timeOutIdleLabel.setText("超时占位费计费中");
                binding.idlePayStatus.setText("");
                binding.idleFeeHint.setVisibility(View.GONE);//占位费已支付提示语
                binding.description.setVisibility(View.VISIBLE);//占位费计费中提示语
                String prompt = "免费" + data.getIdleFee().getFreeMinutes() + "分钟，超过后" + data.getIdleFee().getPrice() + "元/" + data.getIdleFee().getMeteringPeriod() + "分钟，请尽快挪车";
                binding.description.setText(prompt);
                binding.toPaymentBtn.setEnabled(false);
                binding.toPaymentBtn.setAlpha(0.3f);

            } else {
                binding.parkAmountLayout.setVisibility(View.GONE);
            }
        }
        // Bound only after idlePaid has taken its final value for this record.
        bindIdleFeeActions(data, idlePaid);
        bindDiscounts(data);

        binding.feeInformationRl.setOnClickListener(view -> {
            openPaymentDetail(data, view);
        });

        if (data.getTransactionRecord() != null && data.getTransactionRecord().getPaymentType() != null) {
            String paymentType = data.getTransactionRecord().getPaymentType();
            binding.payWayTv.setText(StatusMappings.payChannelName(paymentType));
        }

        //充电卡
        if ((int) (100.0 * data.getChargingCardAmount()) > 0) {
            binding.chargingCardLayout.setVisibility(View.VISIBLE);
            binding.chargingCardAmountTv.setText("-" + data.getChargingCardAmount() + "元");
            updateAmountViews(data, data.getAmount() - data.getChargingCardAmount());
        } else {
            updateAmountViews(data, data.getAmount());
        }

        // The comment button is only hidden here; it is never shown again within this method.
        if (data.isHasComment() || data.getTotalOrderStatus().equals("unpaid")) {
            binding.commentBtn.setVisibility(View.GONE);
        }
        //待申请发票
        if (data.isCanApplyReceipt() && resolveStatus(data).equals("paid")) {
            binding.invoiceBtn.setVisibility(View.VISIBLE);
            binding.invoiceBtn.setOnClickListener(view -> {
                openUserReceipt(view);
            });
        }
        //查看发票信息
        if (data.getReceiptId() != null && !data.getReceiptId().isEmpty()) {
            binding.invoiceBtn.setVisibility(View.VISIBLE);
            binding.invoiceBtnText.setText("已开发票");
            binding.invoiceBtnText.setTextColor(getColor(R.color.color_999999));

            binding.invoiceBtn.setOnClickListener(view -> {
                openReceiptDetail(data, view);
            });
        }
        //点击充电评论
        binding.commentBtn.setOnClickListener(view -> {
            openComment(data, view);
        });

        // A change from "unfinish" on the previous bind to "paid" now means that payment finished
        // while the page was open or in the background. The page then moves to the finish screen.
        // The status is stored afterwards for the next comparison.
        if (previousStatus.equals("unfinish") && actualOrderStatus.equals("paid")) {
            openChargedFinish();//跳转完成界面
        }
        previousStatus = actualOrderStatus;
    }

    private void initRefresh() {
        // Only pull-down refresh is used; load-more stays off and its callback is empty.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setHeaderMaxDragRate(10);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh rebinds the record but does not update orderId, which only
                // onRecordLoaded sets. finishRefresh runs even when no data came back, so the
                // header always closes.
                presenter.getOrderRecordDetail(getOrderUrl(), mData -> {
                    if (mData != null) {
                        chargingRecord = mData;
                        bindRecord(chargingRecord);
                    }
                    binding.smartRefreshLayout.finishRefresh();
                });
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void onRecordLoaded(ChargingRecordDetailData record) {
        // A null result leaves the previous record and views in place.
        if (record != null) {
            chargingRecord = record;
            orderId = record.getId();
            bindRecord(chargingRecord);
        }
    }

    @Override
    public void onSocketMessage(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        String msgType = jsonObject.getString("msg_type");
        String dataJson = jsonObject.getString("data");

        if (msgType.equals("order_charging")) {
            ChargingStatusEntity status = JSON.parseObject(dataJson, ChargingStatusEntity.class);
            socketStatus = status.getStatus();
        }
        Logger.log("order status=" + socketStatus + "from socket");

        if (socketStatus.equals("paid")) {
            Bundle bundle = new Bundle();
            bundle.putString("trade_number",tradeNumber);
            LoginRouter.startActivityWithParams(ChargingRecordDetailActivity.this, new Intent(ChargingRecordDetailActivity.this, ChargedFinishActivity.class), bundle);
            finish();
        }
    }

    private void onAdvertisementsLoaded(AdvertisementsEntity advertisementsEntity) {
        // Only the image entries of the response are handed to the banner.
        AdBannerHelper.setupBanner(this, advertisementsEntity.getOnlyImageEntities(), binding.advertisementIv);
    }

    private void hideBanner(Throwable throwable) {
        // A failed advertisement request removes the banner from the layout.
        binding.advertisementIv.setVisibility(View.GONE);
    }


}
