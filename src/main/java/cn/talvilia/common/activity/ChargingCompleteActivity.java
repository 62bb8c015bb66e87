/*
 * Settlement screen shown after a charging session: it loads the order named by the injected trade
 * number, offers personal coupons and group discounts, shows the resulting amount to pay, and
 * submits payment. Loading is chained. The order fetch fills the summary and converts the order's
 * coupons, then a second request appends applicable group discounts to the same list the adapter
 * shows and pre-applies the first one. The cash, discount, ceiling and free calculations each hand
 * the amount to pay and the deduction to the shared view state. refreshPayButton parses that
 * amount back and compares it with the user's balance to enable or disable paying. selectedCoupon
 * and paidByGroupBalance carry the user's choice from the coupon list through confirm and pay to
 * the completion screen.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.CouponAdapter;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.core.http.entities.CouponData;
import cn.talvilia.core.http.entities.OrderPaymentData;
import cn.talvilia.core.http.entities.OrdersTradeNumberData;
import cn.talvilia.coremodel.mvvm.model.ChargingViewState;
import cn.talvilia.coremodel.mvvm.model.CouponItem;
import cn.talvilia.coremodel.mvvm.viewmodel.ChargingViewModel;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.utils.GeoUtils;
import cn.talvilia.utils.NumberUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ChargingCompleteBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/common/chargingCompleteActivity")
public class ChargingCompleteActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in onCreate from the route extra of the same name, and sent with
     * both the order fetch and the group-discount fetch.
     */
    @Autowired(name = "tradeNumber")
    public String tradeNumber;

    private ChargingViewModel viewModel;
    private ChargingViewState viewState;

    /**
     * Backs the adapter directly, so items added here appear after notifyDataSetChanged; personal
     * coupons are added first and group discounts are appended after them.
     */
    private List<CouponItem> coupons;
    /**
     * Only the group-discount items, kept apart so the first one can be pre-applied once they
     * arrive.
     */
    private List<CouponItem> groupCoupons;
    /**
     * Null until fetchOrder succeeds; confirm, pay and every amount calculation dereference it, so
     * they rely on the order having loaded.
     */
    private OrdersTradeNumberData order;

    private CouponAdapter couponAdapter;
    /**
     * Null means paying without a coupon; set by the adapter listener, the no-coupon button and
     * both apply methods, and read on confirm and submit.
     */
    private CouponItem selectedCoupon;
    /**
     * Reset on every confirm and set only when the confirmed group item pays from the group
     * account balance; forwarded to the completion screen.
     */
    private boolean paidByGroupBalance;

    private ChargingCompleteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadOrderData, which sends tradeNumber to the server.
        ARouter.getInstance().inject(this);

        this.binding = (ChargingCompleteBinding) DataBindingUtil.setContentView(this, R.layout.activity_charging_complete);
        viewModel = new ChargingViewModel(this);
        viewState = viewModel.getViewState();
        binding.setViewModel(viewModel);
        binding.setHint(getString(R.string.charging_settlement_hint));

        bindClickListeners();

        // The lists and adapter must exist before the fetch starts, because its callbacks add to
        // those lists.
        setupCouponList();
    }

    private void setupCouponList() {
        coupons = new ArrayList<>();
        groupCoupons = new ArrayList<>();
        couponAdapter = new CouponAdapter(this, AppConstants.couponItem, R.layout.charging_complete_coupon_adapter_item, coupons);
        couponAdapter.setOnCouponSelectedListener(new CouponAdapter.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponItem coupon) {
                // Only records the tapped item and mirrors its checked flag on the checkbox;
                // amounts are recalculated when confirm is pressed.
                selectedCoupon = coupon;
                binding.couponCheckBox.setChecked(coupon.checked.b());
            }
        });
        binding.couponList.setAdapter(couponAdapter);
        loadOrderData();
    }

    private void bindClickListeners() {
        binding.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandDetail();
            }
        });
        binding.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseDetail();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so an earlier group-balance choice does not carry over into a
                // later personal-coupon or no-coupon confirmation.
                paidByGroupBalance = false;
                binding.payLabel.setText("实付金额");
                // With no coupon the full payable amount plus the currency unit is shown, which
                // refreshPayButton then parses back.
                if (selectedCoupon == null) {
                    viewState.couponName.a(getString(R.string.nonuse_coupon_hint));
                    viewState.payAmount.a(order.getPayableAmount() + getString(R.string.charge_money_unit));
                    viewState.couponSelected.a(false);
                } else {
                    // Only loadGroupDiscounts marks items as checked; those go through
                    // applyCoupon, the only path that handles the ceiling type, and personal
                    // coupons go through applySelectedCoupon's type switch.
                    if (selectedCoupon.checked.b()) {
                        if ("group_account_balance".equals(selectedCoupon.paymentType.b())) {
                            binding.payLabel.setText("集团支付");
                            paidByGroupBalance = true;
                        }
                        applyCoupon(selectedCoupon);
                    }
                    else {
                        applySelectedCoupon(selectedCoupon);
                    }
                }
                collapseDetail();
                // Runs after the amount is set, so the balance check uses the newly chosen price.
                refreshPayButton();
            }
        });
        binding.noCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears the choice and flags the adapter; the shown amount stays until
                // confirm recomputes it.
                selectedCoupon = null;
                if (couponAdapter != null) {
                    couponAdapter.setNoCouponSelected(true);
                }
                binding.couponCheckBox.setChecked(true);
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(ChargingCompleteActivity.this, "ChargingCompleteActivity", "/pay/topUpActivity");
            }
        });
    }

    /**
     * Drops the last character of payAmount before parsing, so it relies on charge_money_unit
     * being one character and the rest a plain number. Example: pay 8.0 against a balance of 5.00
     * sets balanceInsufficient and disables the pay button. Null or empty text skips the check and
     * leaves the button as it was.
     */
    private void refreshPayButton() {
        String pAmount = viewState.payAmount.b();
        if (pAmount != null && !"".equals(pAmount)) {
            // strip the trailing currency unit before parsing
            double payAmount = Double.parseDouble(pAmount.substring(0, pAmount.length() - 1).trim());
            double balance = Double.parseDouble(order.getUser().getBalance());
            viewState.balanceInsufficient.a(payAmount > balance);
            binding.payButton.setEnabled(!viewState.balanceInsufficient.b());
        }
    }

    /**
     * Sends the trade number and access token and, when a coupon is selected, its id and whether
     * it is a group discount or a personal coupon; with no selection neither id nor
     * payment_discount_type is sent.
     */
    private void submitPayment() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.instance.accessToken());
        params.put("trade_number", order.getTradeNumber());
        if (selectedCoupon != null) {
            params.put("id", selectedCoupon.id.b());
            if ("groupDiscount".equals(selectedCoupon.type.b()) || "groupCeiling".equals(selectedCoupon.type.b())) {
                params.put("payment_discount_type", "Group");
            } else {
                params.put("payment_discount_type", "Coupon");
            }
        }
        viewModel.payOrder(params, new HttpCallback<OrdersTradeNumberData>() {
            @Override
            public void onSuccess(OrdersTradeNumberData data) {
                ToastUtils.show(getString(R.string.pay_success));
                Bundle bundle = new Bundle();
                bundle.putString("tradeNumber", data.getTradeNumber());
                bundle.putBoolean("isPaidByGroupBalance", paidByGroupBalance);
                // Group items carry checked true, so only a personal coupon's name is passed on as
                // discountsName.
                if (selectedCoupon != null && !selectedCoupon.checked.b()) {
                    bundle.putString("discountsName", selectedCoupon.name.b());
                }
                ActivityNavigator.navigate((Context) ChargingCompleteActivity.this, "ChargingCompleteActivity", "/common/payCompleteActivity", bundle);
                // finish closes this screen once the completion screen has been launched.
                finish();
            }
        });
    }

    /**
     * detailExpanded tracks the panel state alongside the slide animation; confirm always
     * collapses the panel.
     */
    private void expandDetail() {
        viewState.detailExpanded.a(true);
        GeoUtils.slideDown(binding.detailView);
    }

    private void collapseDetail() {
        viewState.detailExpanded.a(false);
        GeoUtils.slideUp(binding.detailView, null);
    }

    /**
     * The callback stores order before onCouponsLoaded, whose default selection reads the payable
     * amount. It does this before loadGroupDiscounts too, whose later result can replace that
     * default with the first group discount.
     */
    private void loadOrderData() {
        viewModel.fetchOrder(new HttpCallback<OrdersTradeNumberData>() {
            @Override
            public void onSuccess(OrdersTradeNumberData order) {
                binding.couponCheckBox.setChecked(false);
                ChargingCompleteActivity.this.order = order;
                // Stored here without the currency unit; both apply methods later replace it with
                // amount plus unit.
                viewState.payableAmount.a(order.getPayableAmount());
                viewState.consumedPower.a(order.getConsumedPower());
                viewState.elapsedTime.a(DateUtils.formatElapsedTime(order.getElapsedTime()));
                onCouponsLoaded(order.getCoupons());

                loadGroupDiscounts(order.getGroupApplication());
                // The balance and pay check run after the personal default is applied, so the
                // check sees that amount.
                viewState.balance.a(ChargingCompleteActivity.this.order.getUser().getBalance());
                refreshPayButton();
            }
        }, tradeNumber, MyApplication.instance.accessToken());
    }

    /**
     * Turns each applicable group discount into a CouponItem marked checked and appends it to both
     * coupons and groupCoupons; entries that are not applicable are skipped.
     */
    private void loadGroupDiscounts(List<OrdersTradeNumberData.GroupApplicationBean> groupApplications) {
        viewModel.fetchGroupDiscounts(new HttpCallback<OrderPaymentData>() {
            @Override
            public void onSuccess(OrderPaymentData orderPaymentData) {
                for (OrderPaymentData.GroupDiscountBean gd : orderPaymentData.getGroupDiscounts()) {
                    if (!gd.isApplicable()) {
                        continue;
                    }
                    CouponItem coupon = new CouponItem();
                    coupon.name.a(gd.getGroup().getName());
                    coupon.limitation.a(getString(R.string.coupon_order_amount_greater_unrestricted));
                    coupon.checked.a(true);
                    coupon.paymentType.a(gd.getGroup().getPaymentType());

                    // The period text follows formatValidPeriod: the begin date, then either " - "
                    // and the end date or, with a null or empty end time, the unlimited_unit text.
                    Integer beginTime = Integer.valueOf(gd.getGroup().getBeginTime());
                    Long endTime = (gd.getGroup().getEndTime() == null || "".equals(gd.getGroup().getEndTime())) ? null : Long.valueOf(gd.getGroup().getEndTime());
                    String begin = beginTime == null ? "" : DateUtils.formatDate(beginTime.intValue(), "yyyy.MM.dd");
                    String end = endTime == null ? (beginTime == null ? "" : getResources().getString(R.string.unlimited_unit)) : (" - " + DateUtils.formatDate(endTime.longValue(), "yyyy.MM.dd"));
                    coupon.validPeriod.a(begin + end);

                    coupon.id.a(gd.getGroup().getId());

                    // The group value is the percentage taken off, turned into the same ten-point
                    // figure personal discount coupons show. Example: discountValue 15 gives 100 −
                    // 15 = 85, divided by 10 to 8.5, which applyDiscountCoupon later reads back.
                    if ("discount".equals(gd.getGroup().getDiscountType())) {
                        double discount = (100 - Double.valueOf(gd.getDiscountValue()));
                        coupon.valueText.a(String.format(getResources().getString(R.string.coupon_discount_value_hint), String.valueOf(NumberUtils.divide(discount, 10, 1))));
                        coupon.type.a("groupDiscount");
                    } else {
                        // Ceiling items keep the raw discountValue, which applyCeilingCoupon
                        // subtracts from the payable amount.
                        coupon.valueText.a(getResources().getString(R.string.ceiling_discount_value_hint));
                        coupon.type.a("groupCeiling");
                        coupon.discountValue.a(gd.getDiscountValue());
                    }
                    coupons.add(coupon);
                    groupCoupons.add(coupon);
                }
                // Group discounts override the personal default by applying the first one and
                // rerunning the pay check; with none, the default from onCouponsLoaded stays.
                if (couponAdapter != null) {
                    couponAdapter.setNoCouponSelected(false);
                    if (groupCoupons.size() > 0) {
                        applyCoupon(groupCoupons.get(0));
                        refreshPayButton();
                    }
                    couponAdapter.notifyDataSetChanged();
                }
            }
        }, tradeNumber, MyApplication.instance.accessToken());
    }

    /**
     * Routes ceiling items to applyCeilingCoupon and every other type to applyDiscountCoupon, so a
     * group item must carry either a ceiling value or a numeric discount text.
     */
    private void applyCoupon(CouponItem coupon) {
        selectedCoupon = coupon;
        coupon.selected.a(true);
        viewState.couponSelected.a(true);
        viewState.couponName.a(shortenCouponName(coupon));
        viewState.payableAmount.a(order.getPayableAmount() + getString(R.string.charge_money_unit));
        if ("groupCeiling".equals(coupon.type.b())) {
            applyCeilingCoupon(coupon);
        } else {
            applyDiscountCoupon(coupon);
        }
    }

    /**
     * Names longer than six characters keep their first five plus "...", so a ten-character name
     * becomes five characters and an ellipsis; six or fewer pass unchanged.
     */
    private String shortenCouponName(CouponItem coupon) {
        String name = coupon.name.b();
        if (name.length() > 6) {
            name = name.subSequence(0, 5) + "...";
        }
        return name;
    }

    /**
     * Appends converted personal coupons and preselects the first, leaving the checkbox unchecked
     * because that item is a personal coupon.
     */
    private void onCouponsLoaded(List<CouponData.ResultsBean> couponBeans) {
        List<CouponItem> couponList = convertCoupons(couponBeans);
        coupons.addAll(couponList);
        if (coupons.size() > 0) {
            applySelectedCoupon(coupons.get(0));// select the first coupon by default
            binding.couponCheckBox.setChecked(false);
        }
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置并计算所选优惠
     */
    private void applySelectedCoupon(CouponItem coupon) {
        selectedCoupon = coupon;
        viewState.couponSelected.a(true);
        coupon.selected.a(true);
        viewState.couponName.a(shortenCouponName(coupon));
        viewState.payableAmount.a(order.getPayableAmount() + getString(R.string.charge_money_unit));
        // A type other than cash, discount, groupDiscount and free, groupCeiling included, updates
        // the name and selection but leaves payAmount and deduction unchanged.
        switch (coupon.type.b()) {
            case "cash":
                applyCashCoupon(coupon);
                break;
            case "discount":
                applyDiscountCoupon(coupon);
                break;
            case "groupDiscount":
                applyDiscountCoupon(coupon);
                break;
            case "free":
                applyFreeCoupon();
                break;
        }
    }

    /**
     * 计算并应用现金优惠
     *
     * @param coupon 现金优惠券
     */
    public void applyCashCoupon(CouponItem coupon) {
        String amount = coupon.valueText.b();
        double pay = Double.parseDouble(order.getPayableAmount());
        // valueText is ￥ followed by the value, as buildValueText makes it, so dropping the first
        // character leaves the number. Example: payable 12.3 with ￥5 gives 7.3 to pay and a
        // deduction of -5.0; a coupon larger than the bill falls back to the free case.
        double cashCoupon = Double.parseDouble(amount.substring(1));
        if (cashCoupon > pay) {
            applyFreeCoupon();
        } else {
            viewState.payAmount.a(NumberUtils.subtract(pay, cashCoupon) + getString(R.string.charge_money_unit));
            viewState.deduction.a("-" + cashCoupon + getString(R.string.charge_money_unit));
        }
    }

    /**
     * 计算并应用打折优惠
     *
     * @param coupon 打折券
     */
    public void applyDiscountCoupon(CouponItem coupon) {
        String discountAmount = coupon.valueText.b();
        double pay = Double.parseDouble(order.getPayableAmount());
        // Drops the last character of valueText and parses the rest, so the text must be the
        // ten-point figure followed by one character. Example: 8.5 on a payable 20 becomes 0.85, a
        // pay amount of 17.0 and a deduction of 3.0.
        double discount = Double.parseDouble(discountAmount.substring(0, discountAmount.length() - 1));
        double payAmount = NumberUtils.multiply(pay, NumberUtils.divide(discount, 10, 2));
        viewState.payAmount.a(payAmount + getString(R.string.charge_money_unit));
        viewState.deduction.a("-" + (NumberUtils.subtract(pay, payAmount)) + getString(R.string.charge_money_unit));
    }

    /**
     * 应用封顶优惠
     *
     * @param coupon 封顶优惠券
     */
    public void applyCeilingCoupon(CouponItem coupon) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Subtracts the group's discountValue and formats to two decimals, so 30 minus 10 shows
        // 20.00; a discountValue of "0" is shown as a plain 0 deduction, and this deduction
        // carries no unit.
        double payAmount = Double.parseDouble(order.getPayableAmount()) - Double.valueOf(coupon.discountValue.b());
        viewState.payAmount.a(df.format(payAmount) + getString(R.string.charge_money_unit));
        if ("0".equals(coupon.discountValue.b())) {
            viewState.deduction.a("0");
        } else {
            viewState.deduction.a("-" + coupon.discountValue.b());
        }
    }

    /**
     * 应用免费优惠，设置实付金额为0，抵扣金额为总价
     */
    public void applyFreeCoupon() {
        viewState.payAmount.a("0" + getString(R.string.charge_money_unit));
        viewState.deduction.a("-" + (order.getPayableAmount() + getString(R.string.charge_money_unit)));
    }

    /**
     * Maps each server coupon to a CouponItem with display-ready limitation, value and period
     * text, keeping the type string as sent so applySelectedCoupon can switch on it.
     */
    private List<CouponItem> convertCoupons(List<CouponData.ResultsBean> couponBeans) {
        List<CouponItem> coupons = new ArrayList<>();
        for (CouponData.ResultsBean coupon : couponBeans) {
            CouponItem item = new CouponItem();
            item.description.a(coupon.getCouponDefinition().getDescription());
            item.id.a(coupon.getId());
            item.name.a(coupon.getCouponDefinition().getName());
            item.limitation.a(buildLimitationText(coupon));
            item.valueText.a(buildValueText(coupon));
            item.type.a(coupon.getCouponDefinition().getCouponType());
            item.status.a(coupon.getStatus());
            item.validPeriod.a(formatValidPeriod(coupon));
            coupons.add(item);
        }
        return coupons;
    }

    private String formatValidPeriod(CouponData.ResultsBean coupon) {
        StringBuffer buffer = new StringBuffer();
        // Both bounds may be null. With neither the result is empty; a begin with no end gives the
        // begin date followed by unlimited_unit; an end adds " - " and the end date.
        Integer beginTime = coupon.getBeginTime();
        Integer endTime = coupon.getEndTime();
        String begin = beginTime == null ? "" : DateUtils.formatDate(beginTime.intValue(), "yyyy.MM.dd");
        String end = endTime == null ? (beginTime == null ? "" : getResources().getString(R.string.unlimited_unit)) : (" - " + DateUtils.formatDate(endTime.intValue(), "yyyy.MM.dd"));
        buffer.append(begin + end);
        return buffer.toString();
    }

    private String buildLimitationText(CouponData.ResultsBean coupon) {
        StringBuffer buffer = new StringBuffer();
        String limit = coupon.getCouponDefinition().getLimitation().getOrderAmountGreaterThan();

        // A null threshold means any order amount qualifies; otherwise the threshold is formatted
        // into order_amount_greater_than_hint.
        if (limit == null) {
            buffer.append(getResources().getString(R.string.coupon_order_amount_greater_unrestricted));
        } else {
            String limitation = String.format(getResources().getString(R.string.order_amount_greater_than_hint), String.valueOf(limit));
            buffer.append(limitation);
        }
        return buffer.toString();
    }

    private String buildValueText(CouponData.ResultsBean coupon) {
        StringBuffer buffer = new StringBuffer();
        String type = coupon.getCouponDefinition().getCouponType();
        // The code from couponTypeCode picks the text; a code other than 1, 2 or 3 yields an empty
        // string.
        int code = ChargingStatusUtils.couponTypeCode(type);
        switch (code) {
            case 1:
                // applyCashCoupon strips this leading ￥ to recover the amount.
                String cash = "￥" + coupon.getCouponDefinition().getCouponValue();
                buffer.append(cash);
                break;
            case 2:
                buffer.append(getResources().getString(R.string.free_coupon));
                break;
            case 3:
                // Converts the percentage off to the ten-point figure: a value of 15 gives 10 −
                // 1.5 = 8.5, matching the group-discount figure.
                double value = Double.parseDouble(coupon.getCouponDefinition().getCouponValue());
                String discount = String.format(getResources().getString(R.string.coupon_discount_value_hint),
                        String.valueOf(10 - value / 10));
                buffer.append(discount);
                break;
        }
        return buffer.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
