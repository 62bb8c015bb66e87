/*
 * Shows the bill for a finished charging order, lets the user pick discounts, and pays it.
 * onCreate reads the trade number and asks the presenter for the record. onRecordLoaded binds the
 * record, fetches the order's charging packages, and through bindRecord requests the payment
 * discounts (member, group and coupons) for the order. Selections live in the selected* fields and
 * the discount lists, and every change funnels into recalculateAmount. That method subtracts the
 * chosen discounts, weighs the result against the card balance and any unpaid idle fee, and
 * updates the pay button. Paying posts the selections as a form, and success, or a paid record,
 * leads to ChargedFinishActivity.
 */
package cn.talvilia.charger.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.api.ApiEndpoints;
import app.adapter.ChargingPackageAdapter2;
import app.adapter.CouponAdapter;
import app.adapter.CouponDiscountAdapter;
import app.base.LoginRouter;
import app.api.charging.BaseChargingApi;
import app.charging.presenter.ChargingOrderPresenter;
import app.databinding.ActivityChargingCompleteBinding;
import app.dialog.ApplyCountDialog;
import app.dialog.ConfirmDialog;
import okhttp3.FormBody;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.rx.SessionManager;
import app.util.BigDecimalUtils;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.MapUtils;
import app.util.ToastUtils;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData.GroupDiscountBean;
import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.wallet.activity.TopUpActivity;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情页
 */
public class ChargingCompleteActivity extends BaseMVPActivity<ChargingOrderPresenter> implements BaseChargingApi.BaseChargingView {


    /**
     * Set once in onCreate; all view access goes through it, so nothing may touch views before
     * setContentView has run.
     */
    public ActivityChargingCompleteBinding binding;
    /**
     * Read from the "tradeNumber" intent extra, and used as the key for every record fetch.
     */
    public String tradeNumber; //订单编号
    /**
     * Latest order record. recalculateAmount and refreshPayAmount dereference it, so they must not
     * run before bindRecord or onRecordRefreshed has stored it.
     */
    public ChargingRecordDetailData chargingRecord;
    /**
     * Taken from the record in bindRecord. loadDiscounts does nothing but update the button while
     * this is null, so discounts are only requested once a record has arrived.
     */
    public String orderId; //订单id
    /**
     * The package count reported by the record, kept apart from packageList, which fills from a
     * separate request. Only this count decides whether the package picker opens.
     */
    public int packageCount; // 充电包数量

    //============优惠相关====================
    public List<CouponsBean> couponList = new ArrayList<>();
    /**
     * Rebuilt only by a full discounts reload. Its items carry the selected flags that the group
     * picker reads back.
     */
    public List<CouponAndGroupDiscountData.GroupDiscountBean> groupDiscountList = new ArrayList<>();
    /**
     * Filled by addPackages after the first record load; refreshing and discount reloads never
     * clear it.
     */
    public List<ChargingPackageBean> packageList = new ArrayList<>();
    /**
     * The member discount offered by the last full reload. Checking the member box copies it into
     * selectedMemberDiscount.
     */
    public CouponAndGroupDiscountData.MemberDiscountBean pendingMemberDiscount; // 可用的会员折扣
    public CouponAndGroupDiscountData.MemberDiscountBean selectedMemberDiscount; // 会员折扣
    public CouponsBean selectedCoupon;
    public CouponAndGroupDiscountData.GroupDiscountBean selectedGroup;
    public ChargingPackageBean selectedPackage;
    /**
     * Null when the order has no idle fee bill. bindIdleFee overwrites it on every record bind, so
     * a bill that disappears is cleared too.
     */
    public ChargingRecordDetailData.IdleFeeBillEntity idleFeeBill = null;
    /**
     * Copied from the record after each full load, and read by updatePayButtonEnabled. Only
     * "idle_fee_without_bill" and "idle_fee_billed" allow paying.
     */
    public String idleFeeStatus = "";
    // 占位费减免额度和占位情况
    public int idleFeeReliefLimit = 0;
    /**
     * Relief uses already consumed. While this stays below idleFeeReliefLimit, the pay button
     * offers the relief dialog first.
     */
    public int idleFeeReliefUsed = 0;

    /**
     * Request code used when the balance-insufficient dialog opens the top-up screen.
     */
    public static final int topUpRequestCode = 1234;
    /**
     * A result carrying this code makes onActivityResult start payment again.
     */
    public static final int payConfirmResultCode = 124;
    /**
     * Set true by onDiscountsLoaded whenever any member, group or coupon option is offered, and
     * never set back to false. Once true, paying with nothing selected asks for confirmation.
     */
    public boolean hasDiscountOptions = false;

    public enum RefreshScope {All, Update_coupon}

    /**
     * 余额不足弹窗
     */
    private void showBalanceInsufficientDialog() {
        // Offers a top-up when the server reports too little balance. Confirming starts
        // TopUpActivity for a result, tagged with the "pay_page" origin.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("当前可用余额不足");
        dialog.setContent("您当前的可用余额不足以支付该订单，是否先充值余额?");
        dialog.setConfirmText("充值余额");
        dialog.setCancelText("取消");
        ConfirmDialog.ExtraButtonListener listener = new ConfirmDialog.ExtraButtonListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();

                Intent intent = new Intent(ChargingCompleteActivity.this, TopUpActivity.class);
                intent.putExtra("from_page", "pay_page");
                LoginRouter.startActivityForResult(ChargingCompleteActivity.this, intent, topUpRequestCode);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onExtra() {

            }
        };
        dialog.setListener(listener);
        dialog.show(getFragmentManager(), "");
    }

    private void loadChargingRecord() {
        // The first load. onRecordLoaded binds the record and then requests the package list.
        presenter.getRecordDetail(tradeNumber, this::onRecordLoaded);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; load-more is switched off and its callback is left empty.
        binding.smartRefreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
        binding.smartRefreshLayout.setDragRate(10);// 拖动距离与手指滑动距离的比率，阻尼效果
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Repeats the binding that onRecordLoaded does, without refetching packages, and
                // closes the refresh indicator only when the record callback runs.
                presenter.getRecordDetail(tradeNumber, data -> {
                    bindRecord(data);
                    updatePaymentButton(data);
                    idleFeeStatus = data.getIdleFeeBillStatus();
                    binding.smartRefreshLayout.finishRefresh();   // 停止下拉刷新
                });
            }
        });
    }

    /**
     * 绑定点击事件处理器
     * 
     * <p>
     * 此方法负责设置：
     * <ul>
     *   <li>各种点击事件处理器，用于处理用户的交互操作</li>
     *   <li>View的层级管理，确保关键UI元素在正确的层级上</li>
     *   <li>包括充电套餐、优惠券、会员折扣、集团折扣的选择逻辑</li>
     *   <li>支付、闲置费、呼叫客服等操作的处理</li>
     *   <li>下拉刷新功能的初始化</li>
     * </ul>
     * </p>
     */
    @SuppressLint("SetTextI18n")
    private void bindClickListeners() {
        // Raised so the station and charger names draw above overlapping siblings in the layout.
        binding.tvStationName.bringToFront();
        binding.tvChargerName.bringToFront();
        binding.llAvailableChargingBagChose.setOnClickListener(v -> onPackageTabClicked(v));
        binding.usedCouponLayout.setOnClickListener(v -> onCouponTabClicked(v));
        binding.closeCouponLayout.setOnClickListener(v -> closePickerPanel(v));
        binding.groupDiscountLayout.setOnClickListener(v -> onGroupTabClicked(v));
        binding.submitBtn.setOnClickListener(v -> onConfirmSelection(v));
        binding.submitPay.setOnClickListener(v -> onIdleFeeClicked(v));
        // Debounced so that rapid taps do not run the deselect-and-reload sequence twice.
        binding.notUseDiscountLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 点击取消选择时，如果之前选择过集团或者会员折扣则取消选择集团折扣和会员折扣
                if (selectedMemberDiscount != null || selectedGroup != null) {
                    //设置之前没有绑定VIN码的车才能直接操作
                    if (selectedGroup != null && selectedGroup.getGroup().isVinVerify()) {
                        // A VIN-verified group is locked in, so "no discount" cannot drop it.
                        return;
                    }
                    selectedGroup = null;
                    // Unchecking the box fires onMemberDiscountChecked when it was checked, and
                    // that listener is what clears selectedMemberDiscount. This handler does not
                    // null it itself.
                    binding.memberCheckBtn.setChecked(false);
                    binding.groupCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon);
                    binding.notUseCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected);
                    setDiscountLabel(binding.tvGroupName, binding.tvGroupDiscountValue, groupDiscountList.size() + "个集团可用", false);
                    // Recalculates without the group and then reloads coupons only (a partial
                    // reload), because coupon availability depends on the chosen group and member
                    // discount.
                    recalculateAmount();
                    loadDiscounts(false);
                }

            }
        });
        binding.contactServiceBtn.setOnClickListener(v -> onCallServiceClicked(v));
        binding.memDiscountLayout.setOnClickListener(v -> toggleMemberDiscount(v));
        // Every programmatic setChecked that changes the box's state also lands here, so code that
        // unchecks the box triggers a recalculation and a partial discounts reload.
        binding.memberCheckBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onMemberDiscountChecked(buttonView, isChecked));
        initRefreshLayout();
    }
    /**
     * 处理会员折扣复选框的点击切换
     * 
     * <p>
     * 此方法负责会员折扣复选框的切换逻辑，当用户点击会员折扣行时：
     * <ul>
     *   <li>检查是否已选择集团折扣，如果已选择且已绑定VIN码，则不允许取消</li>
     *   <li>根据当前复选框状态，切换到相反的状态</li>
     * </ul>
     * </p>
     * 
     * @param view 用户点击的视图（会员折扣行）
     */
    private void toggleMemberDiscount(View view) {
        // Same VIN lock as the "no discount" row: a verified group keeps the member discount from
        // being toggled.
        if (selectedGroup != null && selectedGroup.getGroup().isVinVerify()) {
            //如果选择了集团折扣则不可再取消会员折扣
            return;
        }
        // Flipping the checkbox lets onMemberDiscountChecked do the real work of selecting or
        // clearing the member discount.
        if (binding.memberCheckBtn.isChecked()) {
            binding.memberCheckBtn.setChecked(false);
        } else {
            binding.memberCheckBtn.setChecked(true);
        }
    }
    /**
     * 处理充电包Tab的点击事件
     * 
     * <p>
     * 此方法负责显示可用充电包选择面板，当用户点击充电包Tab时：
     * <ul>
     *   <li>检查是否有可用的充电包，若无则不执行操作</li>
     *   <li>更新标题文本为"可用充电包"</li>
     *   <li>清空之前的充电包选择状态</li>
     *   <li>设置充电包列表适配器，显示所有可用充电包</li>
     *   <li>如果已选择充电包，则标记为选中状态</li>
     *   <li>显示选择面板，支持继续选择</li>
     * </ul>
     * </p>
     * 
     * @param v 用户点击的视图（充电包Tab）
     */
    private void onPackageTabClicked(View v) {
        // 没有充电包则不显示底部弹出交互
        if (packageCount == 0) {
            // The count comes from the record, not from packageList, so the panel can open while
            // the package request is still pending.
            return;
        }
        // The picker panel is shared by packages, coupons and groups. onConfirmSelection tells
        // them apart by the adapter class set here.
        binding.dialogTitleTv.setText("可用充电包");
        // 清除已绑定的充电包数据
        clearPackageSelection();
        // 将该充电包数据重新加入适配器
        ChargingPackageAdapter2 adapter = new ChargingPackageAdapter2(ChargingCompleteActivity.this, packageList);
        // 设置绑定数据的充电包为选中状态
        if (selectedPackage != null) {
            // All check flags were cleared just above, so only the currently applied package shows
            // as checked when the list renders.
            selectedPackage.setChecked(true);
        }
        binding.dialogListView.setAdapter(adapter);
        showPickerPanel();
    }
    /**
     * 处理优惠券Tab的点击事件
     * 
     * <p>
     * 此方法负责显示可用优惠券选择面板，当用户点击优惠券Tab时：
     * <ul>
     *   <li>检查是否有可用的优惠券，若无则不执行操作</li>
     *   <li>更新标题文本为"可用优惠券"</li>
     *   <li>清空之前的优惠券选择状态</li>
     *   <li>设置优惠券列表适配器，显示所有可用优惠券</li>
     *   <li>如果已选择优惠券，则标记为选中状态</li>
     *   <li>显示选择面板，支持继续选择</li>
     * </ul>
     * </p>
     * 
     * @param v 用户点击的视图（优惠券Tab）
     */
    private void onCouponTabClicked(View v) {
        // 没有优惠券则不显示底部弹出交互
        if (couponList.size() == 0) {
            // No coupons means no panel; the label already says none are available.
            return;
        }
        binding.dialogTitleTv.setText("可用优惠券");
        // 清除已绑定的优惠券
        clearCouponSelection();
        // Built after clearCouponSelection, so the adapter starts from a list with no selected
        // flags.
        CouponAdapter couponAdapter = new CouponAdapter(
                ChargingCompleteActivity.this, couponList);
        binding.dialogListView.setAdapter(couponAdapter);

        // 如果选择过优惠券则默认列表选择上
        if (selectedCoupon != null) {
            // Re-marks the applied coupon so the list opens showing the current choice.
            selectedCoupon.setSelected(true);
            couponAdapter.notifyDataSetChanged();
        }
        showPickerPanel();
    }

    private void closePickerPanel(View view) {
        hidePickerPanel();
    }
    /**
     * 处理呼叫客服按钮的点击事件，拨打客服电话
     * 
     * @param v 用户点击的视图（呼叫客服按钮）
     */
    private void onCallServiceClicked(View v) {
        // 呼叫客服
        callNumber("400-1234567", getString(R.string.dial_service_phone_title_hint),
                getString(R.string.dial_service_phone_content) + "400-1234567");
    }
    /**
     * 处理底部弹窗确定按钮的点击事件
     * 
     * <p>
     * 此方法负责根据当前显示的适配器类型，处理用户的选择确认操作：
     * <ul>
     *   <li>判断当前适配器类型（优惠券、充电包或集团折扣）</li>
     *   <li>根据适配器类型，设置相应的选择状态</li>
     *   <li>如果有选择变化，重新加载折扣信息并计算金额</li>
     *   <li>如果没有选择任何项，显示空状态</li>
     * </ul>
     * </p>
     * 
     * @param v 用户点击的视图（确定按钮）
     */
    private void onConfirmSelection(View v) {
        // 判断当前显示的适配器类型
        if (binding.dialogListView.getAdapter() instanceof CouponDiscountAdapter) {
            // 集团折扣
            selectedGroup = findSelectedGroup();
            // selectGroup handles a null result too: nothing picked clears the group, resets its
            // label and recalculates.
            selectGroup(selectedGroup);
        } else if (binding.dialogListView.getAdapter() instanceof ChargingPackageAdapter2) {
            // 充电包
            selectedPackage = findCheckedPackage();
            // Choosing a package wipes coupon, group and member choices before the reload. As a
            // result the discounts URL built next carries only the package id, and all offers are
            // fetched fresh for that package.
            resetSelections();
            // 充电包的选择需要重新加载其他折扣
            loadDiscounts(true);
            // With no package checked, the amount goes back to the undiscounted base and the row
            // shows the package count again.
            if (selectedPackage == null) {
                // 未选择充电包则重新计算费用
                recalculateAmount();
                binding.tvChargingBagDeduct.setVisibility(View.GONE);
                setDiscountLabel(binding.tvChargingBagName, binding.tvChargingBagTip, packageList.size() + "个充电包可用", false);
                return;
            }
            // Shows the energy the package covers, e.g. "已经扣减12度" when getOrderDiscountPower()
            // returns 12.
            binding.tvChargingBagDeduct.setVisibility(View.VISIBLE);
            binding.tvChargingBagDeduct.setText("已经扣减" +
                    selectedPackage.getOrderDiscountPower() +"度");
            setDiscountValueLabel(binding.tvChargingBagName, binding.tvChargingBagTip,
                    selectedPackage.getChargingPackageDefinition().getName(),
                    selectedPackage.getOrderDiscountAmount());
            // Recalculated right away with the package applied, even though the other discounts
            // have just been reset and are still being reloaded.
            recalculateAmount();
        } else if (binding.dialogListView.getAdapter() instanceof CouponAdapter) {
            // 优惠券
            selectedCoupon = findSelectedCoupon();
            // 如果优惠券未选择，则重置退出
            if (selectedCoupon == null) {
                // With no coupon picked, the coupon is removed from the total and the row shows
                // the count of offered coupons.
                recalculateAmount();
                setDiscountLabel(binding.tvCouponName, binding.tvCouponDiscountValue, couponList.size() + "张优惠券可用", false);
                return;
            }
            // 设置优惠券的名称和价格
            setDiscountValueLabel(binding.tvCouponName, binding.tvCouponDiscountValue,
                    selectedCoupon.getName(), selectedCoupon.getDiscountValue());
            // 和集团或会员折扣有冲突的话取消原本的选择
            resetCouponIfNotStackable();
            recalculateAmount();
        }
        // 隐藏弹窗
        hidePickerPanel();
    }

    /**
     * 处理占位费按钮的点击事件
     * 
     * <p>
     * 此方法负责处理占位费相关的操作，当用户点击占位费按钮时：
     * <ul>
     *   <li>检查是否有未支付的占位费账单</li>
     *   <li>检查剩余的减免次数是否足够</li>
     *   <li>如果满足条件，显示占位费减免确认对话框</li>
     *   <li>如果不满足条件，直接进行支付操作</li>
     * </ul>
     * </p>
     * 
     * @param v 用户点击的视图（占位费按钮）
     */
    private void onIdleFeeClicked(View v) {
        // The relief dialog appears only for an unpaid idle fee bill with uses left. For example,
        // a limit of 3 with 1 used shows the dialog, while a limit of 0 always goes straight to
        // payment.
        if (idleFeeBill != null && idleFeeBill.getStatus().equals("unpaid") && (idleFeeReliefUsed < idleFeeReliefLimit)) {
            // 展示占位费减免还剩多少次和减免规则
           showIdleFeeReliefDialog(idleFeeReliefUsed,idleFeeReliefLimit);
        } else {
            onPayClicked();
        }
    }

    /**
     * Passes the trade number under "trade_number" and finishes this screen, so back navigation
     * does not return to a settled bill.
     */
    private void navigateToFinished() {
        Bundle bundle = new Bundle();
        bundle.putString("trade_number", tradeNumber);
        Intent intent = new Intent(this, ChargedFinishActivity.class);
        LoginRouter.startActivityWithParams(this, intent, bundle);
        finish();
    }

    /**
     * 设置状态栏占位视图的高度
     */
    private void setHeaderHeight() {
        // Sizes the placeholder view to the status bar height, because setStatusBar makes the bar
        // translucent over the content.
        int height = DensityUtils.getStatusBarHeight(this);
        binding.statusBarView.getLayoutParams().height = height;
    }

    /**
     * 打开占位费减免申请的Web页面
     *
     * <p>
     * 此方法负责打开占位费减免申请的Web页面，当用户点击占位费减免申请时：
     * <ul>
     *   <li>构建带参数的URL，包含订单ID和用户令牌</li>
     *   <li>创建包含标题和URL的Bundle</li>
     *   <li>使用LoginRouter启动Web浏览器Activity</li>
     * </ul>
     * </p>
     *
     * @param orderId 订单ID
     */
    private void openIdleFeeWeb(String orderId) {
        // Opens the relief request page with the order id and the session's access token in the
        // query. Request code 140 makes onActivityResult reload the record on return.
        Bundle bundle = new Bundle();
        String url = String.format(
                "https://webapp.example/orders/%s/idle_fee_relief?user_token=%s",
                orderId,
                SessionManager.getInstance().getAccessToken()
        );

        bundle.putString("title", "占位费减免申请");
        bundle.putString("url", url);
        Intent intent = new Intent(this, WebBrowserActivity.class);
        LoginRouter.startActivityForResultWithParams(this, intent, 140,bundle);
    }

    /**
     * POSTs the form from buildPaymentParams to the order's payment endpoint. onPaySuccess and
     * onPayError handle the result.
     */
    public final void submitPayment() {
        FormBody.Builder param = buildPaymentParams();
        String url = ApiEndpoints.API_BASE_URL + "/api/v3/orders/" + orderId + "/payment";
        presenter.updateRecordDetail(url, param.build(), this::onPaySuccess, this::onPayError);
    }

    /**
     * 显示实际支付金额
     * 
     * <p>
     * 此方法负责计算并显示实际支付金额，包括：
     * <ul>
     *   <li>根据账户充值余额和应付金额，决定是否使用充值余额抵扣</li>
     *   <li>有未支付的占位费时，将占位费计入结算金额</li>
     *   <li>显示结算金额和结算按钮文字</li>
     * </ul>
     * </p>
     *
     * @param amount 扣除优惠后的应付金额
     */
    public final void refreshPayAmount(double amount) {
        // The idle fee adds to the sum only while its bill is unpaid; a paid or absent bill adds
        // nothing.
        double idleFee = 0;
        if (idleFeeBill != null && idleFeeBill.getStatus().equals("unpaid")) {
            idleFee = idleFeeBill.getIdleFeeAmount();
        }
        // 判断是否使用充值余额再计算费用
        int chargingCardBalance = (int) Math.round(chargingRecord.getUser().getChargingCardBalance() * 100);
        // Both values are compared in cents, rounded, so that small double errors do not flip
        // the comparison. For example, 0.29 becomes 29 and a balance of 50.00 becomes 5000.
        int money = (int) Math.round(amount * 100);
        // Both values are in cents here. For example, a balance of 50.00 against 30.00 due means
        // 5000 > 3000, so the balance covers the charge: the card line shows "-30元" and only any
        // unpaid idle fee is left to settle.
        if (chargingCardBalance > 0) {
            binding.deductionCardBalanceLayout.setVisibility(View.VISIBLE);
            // A balance exactly equal to the amount goes to the else branch and is shown as fully
            // deducted, leaving the difference, including any idle fee, to pay.
            if (chargingCardBalance > money) {
                // When nothing is due after discounts, the balance-deduction row is hidden instead
                // of showing "-0元".
                if (money != 0) {
                    binding.deductionCardBalanceTv.setText("-" + CouponFormatter.formatTrimmed2(amount) + "元");
                } else {
                    binding.deductionCardBalanceLayout.setVisibility(View.GONE);
                }
                // In this branch the balance is applied to the charge only; any unpaid idle fee is
                // shown as the whole payable amount.
                if (idleFeeBill != null && idleFeeBill.getStatus().equals("unpaid")) {
                    binding.costAmount.setText(CouponFormatter.formatTrimmed2(idleFee));
                    binding.submitPay.setText("结算 " + CouponFormatter.formatTrimmed2(idleFee) + " 元");
                } else {
                    binding.costAmount.setText("0");
                    binding.submitPay.setText("结算 0元");
                }

            } else {
                // The balance does not cover the charge. For example, balance 20 and amount 30
                // shows "-20元" and a payable of 30 + idle fee - 20 = 10 plus the idle fee.
                binding.deductionCardBalanceTv.setText("-" + CouponFormatter.formatTrimmed2(chargingRecord.getUser().getChargingCardBalance()) + "元");
                String payMoney = CouponFormatter.formatTrimmed2(BigDecimalUtils.subtract(amount + idleFee, chargingRecord.getUser().getChargingCardBalance()));
                binding.costAmount.setText(payMoney);
                binding.submitPay.setText("结算 " + payMoney + " 元");
            }
        } else {
            // With no balance, the charge plus the idle fee is shown, formatted so the displayed
            // amount is not negative. The button text reuses that text.
            binding.costAmount.setText(CouponFormatter.format2NonNegative(amount + idleFee));
            binding.submitPay.setText("结算 " + binding.costAmount.getText().toString() + " 元");
        }
    }

    /**
     * 处理优惠券与集团折扣、会员折扣的叠加冲突
     * 
     * <p>
     * 此方法负责检查优惠券与其他折扣的互斥性，当用户选择优惠券时：
     * <ul>
     *   <li>检查优惠券是否支持叠加使用</li>
     *   <li>如果不支持叠加且已选择集团折扣，则取消集团折扣的选择</li>
     *   <li>否则如果已选择会员折扣，则取消会员折扣的选择</li>
     *   <li>更新UI显示，恢复相应的未选择状态</li>
     * </ul>
     * </p>
     */
    public final void resetCouponIfNotStackable() {
        // Coupons flagged as freely stackable leave the other discounts alone. A restricted coupon
        // drops the group if one is selected, and otherwise the member discount, never both.
        if (!(selectedCoupon == null) && !selectedCoupon.isDiscountStackingUnrestricted()) {
            // 该优惠券与集团折扣勾选冲突则取消原本勾选的集团折扣
            if (selectedGroup != null) {
                selectedGroup = null;
                binding.groupCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon);
                binding.notUseCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected);
                setDiscountLabel(binding.tvGroupName, binding.tvGroupDiscountValue, groupDiscountList.size() + "个集团可用", false);
            } else if (selectedMemberDiscount != null) {
                //如果有选择会员则取消选择
                selectedMemberDiscount = null;
                //会员单选
                binding.memberCheckBtn.setChecked(false);
                // Clearing the field before setChecked means the listener's unchecked branch only
                // re-clears it, then recalculates and reloads coupons.
                binding.notUseCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected);
            }
        }
    }

    /**
     * 处理集团折扣与优惠券的叠加冲突
     * 
     * <p>
     * 此方法负责检查集团折扣与优惠券的互斥性，当用户选择集团折扣时：
     * <ul>
     *   <li>检查集团折扣是否支持与优惠券叠加使用</li>
     *   <li>如果不支持叠加且已选择优惠券，则取消优惠券的选择</li>
     *   <li>更新UI显示，恢复优惠券的未选择状态</li>
     * </ul>
     * </p>
     */
    public final void resetCouponForGroup() {
        // Clears the coupon only when both a group and a coupon are chosen and the group is not
        // freely stackable.
        if (!(selectedGroup == null || selectedCoupon == null) && !selectedGroup.isDiscountStackingUnrestricted()) {
            selectedCoupon = null;
            setDiscountLabel(binding.tvCouponName, binding.tvCouponDiscountValue, couponList.size() + "张优惠券可用", false);
        }
    }

    /**
     * Stored first, unconditionally, so a record without a bill also clears the previous one.
     */
    public final void bindIdleFee(ChargingRecordDetailData data) {
        idleFeeBill = data.getIdleFeeBill();
        if (data.getIdleFeeBill() != null) {
            // 绑定占位费
            idleFeeReliefLimit = data.getUser().getIdleFeeReliefLimit();
            idleFeeReliefUsed = data.getUser().getIdleFeeReliefCount();
            binding.idleParkLayout.setVisibility(View.VISIBLE);
            binding.idleParkAmount.setText(CouponFormatter.formatTrimmed2(data.getIdleFeeBill().getIdleFeeAmount()) + "元");
            if (data.getIdleFeeBill().getStatus().equals("unpaid")) {
                binding.idleFeePaidLine.setVisibility(View.GONE);
            } else if (data.getIdleFeeBill().getStatus().equals("paid") && (int) (data.getIdleFeeBill().getDiscountAmount() * 100) > 0) {
                binding.idleFeePaidLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理与会员折扣的优惠券叠加冲突
     * 
     * <p>
     * 此方法负责检查会员折扣与优惠券的互斥性，当用户选择会员折扣时：
     * <ul>
     *   <li>检查会员折扣是否支持与优惠券叠加使用</li>
     *   <li>如果不支持叠加且已选择优惠券，则取消优惠券的选择</li>
     *   <li>更新优惠券列表，显示可用优惠券数量</li>
     * </ul>
     * </p>
     */
    public final void resetCouponForMember() {
        // The coupon is kept only when both the member discount and the coupon are flagged freely
        // stackable. Every other pairing clears it.
        if (!(selectedMemberDiscount == null || selectedCoupon == null)) {
            if (selectedMemberDiscount.isDiscountStackingUnrestricted()) {
                if (!selectedMemberDiscount.isDiscountStackingUnrestricted()) {
                    return;
                }
                if (!(selectedCoupon == null) && selectedCoupon.isDiscountStackingUnrestricted()) {
                    return;
                }
            }
            selectedCoupon = null;
            if (couponList.size() > 0) {
                setDiscountLabel(binding.tvCouponName, binding.tvCouponDiscountValue, couponList.size() + "张优惠券可用", false);
            }
        }
    }

    public final void updatePaymentButton(ChargingRecordDetailData data) {
        // The hint is cleared up front so that a record that is no longer pending drops any
        // earlier warning.
        binding.tvIdleParkHint.setText("");
        binding.tvIdleParkHint.setVisibility(View.GONE);
        // While the car is still occupying the spot, payment is blocked and the user is told to
        // unplug and pull to refresh.
        if (data.getIdleFeeBillStatus().equals("idle_fee_pending")) {
            // 占位中不可结算
            binding.submitPay.setEnabled(false);
            binding.submitPay.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
            binding.submitPay.setTextColor(getColor(R.color.color_999999));
            binding.tvIdleParkHint.setTextColor(getColor(R.color.color_FB0006));
            binding.tvIdleParkHint.setVisibility(View.VISIBLE);
            binding.tvIdleParkHint.setText("您正在占位中，" + buildIdleFeeText(data) + "请先拔枪后再下拉刷新页面即可结算");
        } else {
            binding.submitPay.setEnabled(true);
            binding.submitPay.setBackgroundResource(R.drawable.bg_radius_10dp_0082ff);
            binding.submitPay.setTextColor(getColor(R.color.white));
        }
    }

    public final void updatePayButtonEnabled() {
        // Nothing is decided until refreshPayAmount has written an amount.
        String formatMoney = binding.costAmount.getText().toString();
        if (formatMoney == null || "".equals(formatMoney)) {
            return;
        }
        boolean enable = false;
        // On first load, bindRecord reaches this point before onRecordLoaded stores the new
        // status, so the old value (matching neither accepted status) disables the button.
        // updatePaymentButton then resets it from the fresh data.
        if ((idleFeeStatus.equals("idle_fee_without_bill") || idleFeeStatus.equals("idle_fee_billed"))) {
            enable = true;
        }
        binding.submitPay.setEnabled(enable);
    }

    public final void onPayClicked() {
        // Any one selected discount of the four counts as using a discount.
        boolean hasDiscount = selectedGroup != null;
        hasDiscount = hasDiscount || selectedCoupon != null;
        hasDiscount = hasDiscount || selectedMemberDiscount != null;
        hasDiscount = hasDiscount || selectedPackage != null;
        // Asks for confirmation only when options were offered and none is chosen; otherwise
        // payment is submitted at once.
        if (hasDiscountOptions && !hasDiscount) { // 未使用优惠，弹出确认框
            DialogUtils.showConfirmDialog(this, "可用优惠未使用",
                    "确定", "确定不使用优惠？",
                    new ConfirmDialog.ButtonListener() {
                        @Override
                        public void onConfirm() {
                            submitPayment();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            submitPayment();
        }
    }

    public final void recalculateAmount() {
        // Starts from the order amount each time and subtracts package, group, member and coupon
        // in that order. For example, 30 - 5 (package) - 3 (coupon) = 22 is then passed to
        // refreshPayAmount.
        double amount = chargingRecord.getAmount();
        if (selectedPackage != null) {
            amount = BigDecimalUtils.subtract(amount, selectedPackage.getOrderDiscountAmount());
        }
        if (selectedGroup != null) {
            amount = BigDecimalUtils.subtract(amount, selectedGroup.getDiscountValue());
        }
        if (selectedMemberDiscount != null) {
            amount = BigDecimalUtils.subtract(amount, selectedMemberDiscount.getDiscountAmount());
        }
        if (selectedCoupon != null) {
            amount = BigDecimalUtils.subtract(amount, selectedCoupon.getDiscountValue());
        }

        refreshPayAmount(amount);
        updatePayButtonEnabled();
    }

    @NonNull
    public final FormBody.Builder buildPaymentParams() {
        // The order id is always sent. Each discount adds its field only when selected, so an
        // empty selection posts just "id".
        FormBody.Builder param = new FormBody.Builder();
        param.add("id", orderId);
        if (selectedGroup != null) {
            // The group's own id is sent here, the same value that loadDiscounts puts in group_id.
            param.add("group_id", selectedGroup.getGroup().getId());
        }
        if (selectedCoupon != null) {
            param.add("coupon_id", selectedCoupon.getId());
        }
        if (selectedMemberDiscount != null) {
            param.add("use_member", "true");
        }
        if (selectedPackage != null) {
            param.add("charging_package_id", selectedPackage.getId());
        }
        return param;
    }

    public final String buildIdleFeeText(ChargingRecordDetailData data) {
        // The price is truncated to cents before the check. A price of 0.5 gives 50 and builds the
        // notice, while anything under one cent returns an empty string.
        if (data.getIdleFee() != null && (int) (data.getIdleFee().getPrice() * 100) > 0) {
            return "超时占位费" + data.getIdleFee().getPrice() + "/" + data.getIdleFee().getMeteringPeriod() +
                    "分钟, 订单结束" + data.getIdleFee().getFreeMinutes() + "分钟后收取";
        }
        return "";
    }

    public final ChargingPackageBean findCheckedPackage() {
        // Reads the check flags on the shared list items; the first checked package wins and null
        // means none.
        for (ChargingPackageBean pkg : packageList) {
            if (pkg.isChecked()) {
                return pkg;
            }
        }
        return null;
    }

    public final CouponsBean findSelectedCoupon() {
        // Same scan over the coupons' selected flags: the first match is returned, or null.
        for (CouponsBean coupon : couponList) {
            if (coupon.isSelected()) {
                return coupon;
            }
        }
        return null;
    }

    public final GroupDiscountBean findSelectedGroup() {
        // Same scan over the group discounts: the first selected group, or null.
        for (GroupDiscountBean group : groupDiscountList) {
            if (group.isSelected()) {
                return group;
            }
        }
        return null;
    }

    public final void mergeCoupons(List<CouponAndGroupDiscountData.Coupon> coupons) {
        if (coupons == null) {
            return;
        }
        for (CouponAndGroupDiscountData.Coupon coupon : coupons) {
            // Copies each coupon instance's value, validity, stacking flag and id onto its
            // definition before storing the definition. CouponsBean.getId() therefore yields the
            // instance id that buildPaymentParams sends as coupon_id.
            coupon.getCouponDefinition().setDiscountValue(coupon.getDiscountValue());
            coupon.getCouponDefinition().setBeginTime(coupon.getBeginTime());
            coupon.getCouponDefinition().setEndTime(coupon.getEndTime());
            coupon.getCouponDefinition().setDiscountStackingUnrestricted(coupon.isDiscountStackingUnrestricted());
            coupon.getCouponDefinition().setId(coupon.getId());
            couponList.add(coupon.getCouponDefinition());
        }
    }

    public final void bindRecord(ChargingRecordDetailData data) {
        // orderId must be set before loadDiscounts, which does nothing without it. Every full bind
        // resets all discount selections.
        orderId = data.getId();
        loadDiscounts(true);
        // The record is stored before recalculateAmount below, which reads its amount and the
        // user's balance.
        this.chargingRecord = data;
        binding.consumedPower.setText(CouponFormatter.format3NonNegative(chargingRecord.getChargeRecord().getConsumedPower()));
        // Names of 14 or more characters are shrunk to 15sp so they fit on the header line.
        if (chargingRecord.getEvChargingStation().getName().length() >= 14) {
            binding.tvStationName.setTextSize(Dimension.SP, 15);
        }
        binding.tvStationName.setText(chargingRecord.getEvChargingStation().getName());
        binding.tvChargerName.setText(chargingRecord.getEvChargingGun().getName());
        binding.elapsedTime.setText(DateUtil.formatCountdownWithSecondsCn(data.getElapsedTime()));
        binding.amount.setText(chargingRecord.getAmount() + "元");

        packageCount = chargingRecord.getPaymentChargingPackagesCount();
        // Shows the count in the highlight colour, or "暂无可用充电包" greyed out when the count is 0.
        setDiscountLabel(binding.tvChargingBagName, binding.tvChargingBagTip, packageCount > 0 ? packageCount + "个充电包可用" : "暂无可用充电包", packageCount == 0 ? true : false);

        bindIdleFee(data);
        recalculateAmount();
        // A record that is already paid skips the bill and goes straight to the finished screen.
        if (data.getStatus().equals("paid")) {
            navigateToFinished();
        }
    }

    public final void onPaySuccess(ChargingRecordDetailData data) {
        ToastUtils.showMessageShort(getString(R.string.pay_success));
        navigateToFinished();
    }

    public final void onPayError(Throwable error) {
        // Parses the HTTP error through the presenter. Only a result with both a message and a
        // code is inspected further.
        NewCommonErrorData errorData = presenter.parseHttpError(error);
        if (errorData != null
            && errorData.getError_msg() != null
            && errorData.getError_code() != null) {
            // A missing record is treated as already settled, so the user sees success and moves
            // on.
            if (errorData.getError_msg().equals("找不到此记录")) { // 记录已不存在时按支付成功处理
                ToastUtils.showMessageShort(getString(R.string.pay_success));
                navigateToFinished();
            } else if (errorData.getError_code().equals("balance_not_enough")) {
                // A "balance_not_enough" code offers a top-up instead of just showing the message.
                showBalanceInsufficientDialog();
            } else {
                ToastUtils.showMessageShort(errorData.getError_msg());
            }
        } else {
            ToastUtils.showMessageShort(getString(R.string.pay_error));
        }
    }

    public final void addPackages(List<ChargingPackageBean> data) {
        // Appends without clearing; the list is filled only once, after the first record load.
        packageList.addAll(data);
    }

    public final void onRecordLoaded(ChargingRecordDetailData data) {
        bindRecord(data);
        updatePaymentButton(data);
        idleFeeStatus = data.getIdleFeeBillStatus();
        // Packages are requested only here, after the first bind has set orderId, and failures are
        // ignored.
        presenter.getChargingPackages("/api/v3/orders/" + orderId + "/payment_charging_packages", this::addPackages, ChargingCompleteActivity::ignoreError);
    }

    private static void ignoreError(Throwable error) {
    }

    public final void onMemberDiscountChecked(CompoundButton buttonView, boolean isChecked) {
        // Member and group are mutually exclusive, so checking the member discount drops the group
        // and may drop a coupon that cannot stack.
        if (isChecked) {
            //会员单选
            binding.notUseCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon);
            // Takes the offer from the last full reload; selectedMemberDiscount is non-null from
            // here until the box is unchecked or selections reset.
            selectedMemberDiscount = pendingMemberDiscount;
            selectedGroup = null;
            binding.groupCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon);
            setDiscountLabel(binding.tvGroupName, binding.tvGroupDiscountValue, groupDiscountList.size() + "个集团可用", false);
            resetCouponForMember();
        } else {
            binding.notUseCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected);
            // Unchecking keeps the group and coupon as they are, and marks "no discount" as
            // chosen.
            selectedMemberDiscount = null;
        }
        // When member is checked, resetCouponForMember decides whether the coupon is kept;
        // unchecking member keeps the coupon.
        recalculateAmount();
        // Partial reload: only coupons and section visibility are refreshed for the new member
        // choice.
        loadDiscounts(false);
    }

    /**
     * 处理集团Tab的点击事件，显示可用集团选择面板
     *
     * @param view 用户点击的视图（集团Tab）
     */
    public final void onGroupTabClicked(View view) {
        // 没有集团则不显示底部弹出交互
        if (groupDiscountList.size() == 0) {
            // No group offers means no panel.
            return;
        }
        // 已绑定VIN码的集团不可更换
        if (selectedGroup != null && selectedGroup.getGroup().isVinVerify()) {
            // A VIN-verified group cannot be swapped for another one.
            return;
        }
        binding.dialogTitleTv.setText("可用集团");
        // 清除已选择的集团
        clearGroupSelection();
        // Built after clearGroupSelection, so only the re-marked current group shows as selected.
        BaseAdapter adapter = new CouponDiscountAdapter(ChargingCompleteActivity.this, groupDiscountList);
        binding.dialogListView.setAdapter(adapter);

        // 如果选择过集团则默认列表选择上
        if (selectedGroup != null) {
            selectedGroup.setSelected(true);
            adapter.notifyDataSetChanged();
        }
        showPickerPanel();
    }

    public final void onRecordRefreshed(ChargingRecordDetailData data) {
        // Used after the relief web page returns. Unlike bindRecord, it keeps all discount
        // selections and idleFeeStatus, and only rebinds the idle fee, the button and the total.
        this.chargingRecord = data;
        bindIdleFee(data);
        updatePaymentButton(data);
        recalculateAmount();
        if (data.getStatus().equals("paid")) {
            navigateToFinished();
        }
    }

    public final void onDiscountsLoaded(boolean fully, CouponAndGroupDiscountData data) {
        if (fully) {
            // A full reload drops every list and selection before applying the new offers. Partial
            // reloads skip this block and only refresh the offer rows and the coupon list.
            resetSelections();

            // 会员折扣
            if (data.getMemberDiscount() != null) {
                // The member row shows the offered discount, for example "-5.0元" when
                // getDiscountAmount() is 5.0.
                hasDiscountOptions = true;
                pendingMemberDiscount = data.getMemberDiscount();
                binding.memDiscountLayout.setVisibility(View.VISIBLE);
                binding.memberDiscountAmountTv.setText("-" + data.getMemberDiscount().getDiscountAmount() + "元");
            } else {
                binding.memDiscountLayout.setVisibility(View.GONE);
            }
            // 集团折扣
            if (data.getGroupDiscounts() != null) {
                // Appends to the list that resetSelections has just emptied, so duplicates do not
                // pile up across reloads.
                groupDiscountList.addAll(data.getGroupDiscounts());
                if (data.getGroupDiscounts().size() > 0) {
                    hasDiscountOptions = true;
                    binding.groupDiscountLayout.setVisibility(View.VISIBLE);
                    // Only the first group offer is inspected for VIN verification.
                    GroupDiscountBean defaultGroup = data.getGroupDiscounts().get(0);
                    if (defaultGroup.getGroup().isVinVerify()) {
                        //如果默认的集团已验证VIN码，则集团默认选中，设置去除的折扣
                        selectGroup(defaultGroup);
                    } else {
                        setDiscountLabel(binding.tvGroupName, binding.tvGroupDiscountValue, data.getGroupDiscounts().size() + "个集团可用", false);
                    }
                } else {
                    binding.groupDiscountLayout.setVisibility(View.GONE);
                }
            } else {
                binding.groupDiscountLayout.setVisibility(View.GONE);
            }
        }
        // 有集团折扣或者有会员折扣则显示选择优惠
        if ((data.getGroupDiscounts() != null && data.getGroupDiscounts().size() > 0) || data.getMemberDiscount() != null) {
            // The discount-choice section depends on the current response in both modes, so a
            // partial reload can hide it.
            binding.availableDiscountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.availableDiscountLayout.setVisibility(View.GONE);
        }

        // Coupons are replaced on every reload, full or partial, because the server filters them
        // by the current package, group and member choice.
        couponList.clear();
        mergeCoupons(data.getCoupons());
        if (data.getCoupons() != null && data.getCoupons().size() > 0) {
            hasDiscountOptions = true;
            setDiscountLabel(binding.tvCouponName, binding.tvCouponDiscountValue, data.getCoupons().size() + "张优惠券可用", false);
        } else {
            setDiscountLabel(binding.tvCouponName, binding.tvCouponDiscountValue, "暂无可用优惠券", true);
        }
    }

    public static void logError(Throwable error) {
        System.out.println();
    }

    public final void loadDiscounts(boolean fully) {
        // No order yet: only the button state is refreshed, with no request made.
        if (orderId == null) {
            updatePayButtonEnabled();
            return;
        }
        String url = ApiEndpoints.API_BASE_URL + "/api/v3/orders/" + orderId + "/payment_discounts";
        // The package id starts the query. For example, package 7, group 3 and member give
        // ".../payment_discounts?charging_package_id=7&group_id=3&use_member=true".
        if (selectedPackage != null) {
            url = ApiEndpoints.API_BASE_URL + "/api/v3/orders/" + orderId + "/payment_discounts?charging_package_id=" + selectedPackage.getId();
        }
        if (selectedGroup != null) {
            // Uses "&" when a query is already present, and otherwise opens one with "?".
            url += url.contains("?") ? "&group_id=" + selectedGroup.getGroup().getId() : "?group_id=" + selectedGroup.getGroup().getId();
        }
        if (selectedMemberDiscount != null) {
            url += url.contains("?") ? "&use_member=true" : "?use_member=true";
        }
        // The fully flag is captured in the callback, so onDiscountsLoaded knows whether to reset
        // selections.
        presenter.getCouponDiscount(url, false, data -> onDiscountsLoaded(fully, data), ChargingCompleteActivity::logError);
    }

    /**
     * 清空充电包选择
     * 
     * <p>
     * 此方法负责重置充电包列表中的选择状态，将所有充电包的选中状态设置为false。
     * </p>
     */
    public final void clearPackageSelection() {
        for (ChargingPackageBean c : packageList) {
            c.setChecked(false);
        }
    }

    /**
     * 清空集团折扣选择
     * 
     * <p>
     * 此方法负责重置集团折扣列表中的选择状态，将所有集团折扣的选中状态设置为false。
     * </p>
     */
    public final void clearGroupSelection() {
        for (GroupDiscountBean c : groupDiscountList) {
            c.setSelected(false);
        }
    }

    /**
     * 清空优惠券选择
     * 
     * <p>
     * 此方法负责重置优惠券列表中的选择状态，将所有优惠券的选中状态设置为false。
     * </p>
     */
    public final void clearCouponSelection() {
        for (CouponsBean c : couponList) {
            c.setSelected(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first.
        super.onActivityResult(requestCode, resultCode, data);
        // 140 is the request code of the relief web page, so the record is reloaded to pick up any
        // relief applied there.
        if (requestCode == 140) {
            if (tradeNumber != null) {
                presenter.getRecordDetail(tradeNumber, this::onRecordRefreshed);
            }
        } else if (resultCode == payConfirmResultCode) {
            // Any other request returning this result code restarts the pay flow, including the
            // unused-discount check.
            onPayClicked();
        }
    }
    /**
     * 处理Activity的创建生命周期
     *
     * <p>
     * 主要完成以下工作：
     * <ul>
     *   <li>加载布局文件并完成数据绑定</li>
     *   <li>初始化Presenter并绑定到当前View</li>
     *   <li>设置页面标题</li>
     *   <li>获取通过Intent传递的订单编号（tradeNumber）</li>
     *   <li>绑定所有UI组件的点击事件监听器</li>
     *   <li>加载充电记录详细数据并驱动UI渲染</li>
     *   <li>设置状态栏占位视图的高度</li>
     * </ul>
     * </p>
     *
     * @param savedInstanceState 保存实例状态的Bundle对象
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before listeners are attached, and the presenter
        // must be attached before the record is requested.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChargingCompleteActivity.this, R.layout.activity_charging_complete);
        presenter = new ChargingOrderPresenter();
        presenter.attachView(this);
        binding.setTitle(getString(R.string.charging_settlement_hint));
        // tradeNumber must be set before loadChargingRecord, which passes it to the presenter.
        tradeNumber = getIntent().getStringExtra("tradeNumber");
        bindClickListeners();
        loadChargingRecord();
        setHeaderHeight();
    }

    /**
     * 重置所有折扣选择状态
     * 
     * <p>
     * 此方法负责重置所有折扣选择状态，包括：
     * <ul>
     *   <li>清空所有可用的优惠券、集团折扣和会员折扣</li>
     *   <li>重置所有选择的优惠券、集团折扣和会员折扣</li>
     *   <li>重置会员折扣复选框的选中状态</li>
     *   <li>重置集团折扣图标的背景为未选择状态</li>
     *   <li>重置不使用优惠图标的背景为选择状态</li>
     * </ul>
     * 这是一个辅助方法，通常在数据重新加载或状态重置时使用。
     * </p>
     */
    public final void resetSelections() {
        // Clears the offers as well as the choices; only a full reload repopulates them.
        couponList.clear();
        groupDiscountList.clear();
        pendingMemberDiscount = null;
        selectedMemberDiscount = null;
        selectedCoupon = null;
        selectedGroup = null;
        // If the member box was checked, this also fires onMemberDiscountChecked. That runs a
        // recalculation and a partial discounts reload as a side effect.
        binding.memberCheckBtn.setChecked(false); //重置会员选择按钮为未选择
        binding.groupCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon); //重置集团图标为未选择
        binding.notUseCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected); //重置不使用优惠图标为选择
    }

    /**
     * 选择集团折扣
     * 
     * <p>
     * 此方法负责处理集团折扣的选择逻辑，包括：
     * <ul>
     *   <li>设置选中的集团折扣</li>
     *   <li>清除已选择的优惠券</li>
     *   <li>当集团折扣为空时，重置界面的显示状态</li>
     *   <li>当集团折扣不为空时，取消会员折扣的选择，显示集团折扣的选择状态，显示集团折扣</li>
     *   <li>重置与集团折扣相关的优惠券选择</li>
     *   <li>重新计算支付金额</li>
     * </ul>
     * </p>
     * 
     * @param groupDiscountBean 要选择的集团折扣，为null表示清除集团折扣的选择
     */
    public final void selectGroup(GroupDiscountBean groupDiscountBean) {
        // Any coupon is dropped whatever the group, so a group choice always starts with no
        // coupon.
        selectedGroup = groupDiscountBean;
        selectedCoupon = null;
        // A null group only resets the group row and recalculates. The member discount and the
        // coupon field are left as they were, and no reload is made.
        if (groupDiscountBean == null) {
            recalculateAmount();
            setDiscountLabel(binding.tvGroupName, binding.tvGroupDiscountValue, groupDiscountList.size() + "个集团可用", false);
        } else {
            // 让和集团互斥的折扣取消选择
            selectedMemberDiscount = null;
            // This may fire the member listener, whose unchecked branch marks "no discount" as
            // chosen. The next line must run afterwards to clear that mark again.
            binding.memberCheckBtn.setChecked(false); //取消会员选择按钮
            binding.notUseCheckBtn.setBackgroundResource(R.mipmap.unchecked_white_icon);
            binding.groupCheckBtn.setBackgroundResource(R.mipmap.checkbox_selected);
            setDiscountValueLabel(binding.tvGroupName, binding.tvGroupDiscountValue, selectedGroup.getGroup().getName(), selectedGroup.getDiscountValue());
            // Runs before recalculateAmount so the total reflects any coupon dropped for stacking.
            resetCouponForGroup();
            recalculateAmount();
            loadDiscounts(false);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 显示底部弹窗并添加滑动动画
     */
    public final void showPickerPanel() {
        // The panel slides in over a background overlay that is made visible with it;
        // hidePickerPanel reverses both.
        MapUtils.slideIn(binding.dialogLayout);
        binding.couponLayoutBg.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部弹窗并添加滑出动画
     */
    public final void hidePickerPanel() {
        MapUtils.slideOut(binding.dialogLayout, null);
        binding.couponLayoutBg.setVisibility(View.GONE);
    }

    /**
     * 占位费减免次数提醒
     *
     * @param idleUsedCount 已使用次数
     * @param idleLimitTotalCount 总减免次数
     */
    public final void showIdleFeeReliefDialog(int idleUsedCount,int idleLimitTotalCount) {
        // Shows the remaining relief uses; confirming opens the relief web page for this order.
        DialogUtils.showUsageDialog(this, idleLimitTotalCount, idleUsedCount, new ApplyCountDialog.ApplyCountListener() {
            @Override
            public void onConfirm() {
                openIdleFeeWeb(orderId);
            }

            @Override
            public void onCancel() {
                // 不做操作
            }
        });
    }

    /**
     * 设置优惠标签
     *
     * @param textName 优惠名称控件
     * @param textValue 优惠价格控件
     * @param content 显示的文本
     * @param noChoice 是否没有可选的优惠
     */
    public final void setDiscountLabel(TextView textName,TextView textValue,String content,boolean noChoice) {
        // Each reset also hides the picker panel, so any code that resets a label closes the panel
        // as well.
        textName.setVisibility(View.GONE);
        textValue.setText(content);
        if(noChoice) {
            textValue.setTextColor(getColor(R.color.color_666666));
        } else {
            textValue.setTextColor(getColor(R.color.color_F19321));
        }
        // 隐藏底部弹窗
        hidePickerPanel();
    }

    /**
     * 设置优惠标签值
     *
     * @param textName        优惠名称控件
     * @param textValue       优惠价格控件
     * @param name            优惠名称
     * @param discountValue   优惠金额
     */
    public final void setDiscountValueLabel(TextView textName, TextView textValue, String name, double discountValue) {
        // 设置标题
        if (name.length() > 8) {
            // Names longer than 8 characters are cut to 8 plus an ellipsis, e.g. "ABCDEFGHIJ"
            // becomes "ABCDEFGH...".
            textName.setText(name.substring(0, 8) + "...");
        } else {
            textName.setText(name);
        }
        textName.setVisibility(View.VISIBLE);

        // 设置优惠金额
        textValue.setText("-" + CouponFormatter.formatTrimmed2(discountValue) + "元");
        textValue.setTextColor(getColor(R.color.color_666666));
    }
}
