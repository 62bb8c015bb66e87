/*
 * Shows one charging gun, looked up by the serial number passed in the launching intent, and
 * drives starting a charge on it. onCreate loads the gun through the presenter, and each later
 * load stores it in chargingGun. refreshChargerInfo then redraws status, prices, discounts,
 * balance or prepaid amount and the main button from that entity. The start button leads to an
 * ongoing order, an unpaid order, or the charging notice, then to payment when prepaid charging
 * applies, and finally to startCharging, whose error codes pick follow-up dialogs. Screens that
 * return here are told apart by request and result codes in onActivityResult, which reload the gun
 * or the car list.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import dialog.TipDialog;
import app.dialog.VipSuccessDialog;

import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.PayBaseMVPActivity;
import cn.talvilia.store.activity.StationChargerBagStoreActivity;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.wallet.activity.TopUpActivity;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;

import app.databinding.ChargerDetailsActivityBinding;

import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.ResultCallback;
import app.rx.SessionManager;

import app.api.charging.BaseChargingApi;

import app.torderex.PlateNumberDialog;

import app.network.service.VehicleInfo;

import app.charging.presenter.GeneralChargingPresenter;

import app.base.LoginRouter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.AdBannerHelper;
import app.util.ChargePriceUtils;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DecimalInputWatcher;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.GlideUtils;
import app.util.ParkingMiniProgramHelper;
import app.util.TextHelper;
import app.util.ToastUtils;

import app.adapter.CouponsAdapter;

import app.adapter.ChargingPackageAdapter2;

import group.ui.GroupDiscountAdapter;

import app.dialog.ConfirmDialog;
import widget.MultiChargingDialog;
import app.dialog.PayMethodDialog;
import app.dialog.ProgressDialog2;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ChargerDetailsActivity extends PayBaseMVPActivity<GeneralChargingPresenter> implements BaseChargingApi.BaseChargingView, PlateNumberDialog.PlateSelectionListener {
    public ChargerDetailsActivityBinding binding;
    public String serialNumber;
    /**
     * Request code for the login started by the start button; its result reloads the whole gun
     * detail through loadChargerDetail.
     */
    public int pendingRequestCode = 999;
    /**
     * Request code for the login started from the coupon entry; its result reloads the gun and
     * then opens the coupon list (see reloadChargingGun).
     */
    public static final int loginRequestCode = 1100;

    public int pendingMode = 0;
    public EvChargingGunEntity chargingGun = null;

    /**
     * Chooses start_mode "2" instead of "1" in the request built by startCharging.
     */
    public boolean isStartModeTwo = false;

    /**
     * Null means the car list has not been fetched yet, and loadUserCars only fetches while it is
     * null. An empty list means the user has no car, and showCarSelection then opens the add-car
     * screen instead of the picker.
     */
    public List<MyCarsData> cars = null;

    public PlateNumberDialog carDialog = new PlateNumberDialog();

    public boolean pendingFlag = false;
    /**
     * Amount sent to the prepaid payment calls and used for the kWh estimate. It starts at 50, is
     * replaced by a radio button tag or by the typed value truncated to an int (12.9 becomes 12),
     * and is set to 0 when the custom field is touched while invalid.
     */
    public int prepaidAmount = 50;

    /**
     * Set by updatePayUiForMember when the user has a VIP record and the current period has a
     * member price; setChargeButtonState reads it to pick the button palette. No code in this
     * class sets it back to false.
     */
    public boolean isVipMember = false;
    /**
     * Set once the user confirms the multi-charging dialog, so every later start request carries
     * force_multi_charging.
     */
    public boolean forceMultiCharging = false;

    /**
     * Format patterns read once from the layout's initial text, before the first setText
     * overwrites it; they are cached so later refreshes still have the original pattern.
     */
    private String lowBalanceEndOrderPattern = null;
    private String ebagPlateNumberPattern = null;

    public final void onBindCarClick(View view) {
        showCarSelection();
    }

    /**
     * An emergency-stopped gun goes to the guide screen instead of charging; every other gun
     * continues to the charging notice, which may go straight on to payment.
     */
    public final void handleChargeClick() {
        if (chargingGun.isEmergencyStop()) {
            Intent intent = new Intent(this, UrgencyStopGuideActivity.class);
            LoginRouter.startActivity(this, intent);
            return;
        }
        showIdleFeeDialog();
    }

    public final void startPayment() {
        // Prepaid charging needs a payment first, otherwise charging starts from the balance
        if (chargingGun.isAllowPrepaidCharge()) {
            PayMethodDialog payMethodDialog = new PayMethodDialog();
            payMethodDialog.setListener(this::onPayTypeSelected);
            payMethodDialog.show(getFragmentManager(), "payMoneyDialog");
            return;
        }
        startCharging();
    }

    public final void openChargingProgress() {
        Intent intent = new Intent(this, ChargingProgressActivity.class);
        // The ongoing order's trade number and the gun id let the progress screen find the running
        // session.
        intent.putExtra("trade_number", chargingGun.getOrderInProgressTradeNumber());
        intent.putExtra("EvChargingGunID", chargingGun.getId());
        startActivity(intent);
    }

    /**
     * On a touch-down the radio selection is cleared so the custom amount field takes over. If the
     * field is empty, not a decimal or not above zero (for example "0" or "abc"), prepaidAmount
     * drops to 0 and the button is disabled until a valid value is typed. Returning false leaves
     * the event to the EditText, so it still gains focus and opens the keyboard.
     */
    public final boolean onAmountTouch(View view, MotionEvent motionEvent) {
            binding.radioSticky4.setFocusableInTouchMode(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.radioGroup.clearCheck();
                String customAmount = binding.radioSticky4.getText().toString();
                if (customAmount.length() <= 0 || !CouponFormatter.isDecimal(customAmount) || new BigDecimal(customAmount).doubleValue() <= 0) {
                    prepaidAmount = 0;
                    setChargeButtonState(false);
                }
            }
            return false;
         }

    public final void onAmountRadioChanged(RadioGroup group, int checkedId) {
            // RadioGroup reports -1 when its selection is cleared, as onAmountTouch does. Skipping
            // that case keeps the custom field and the amount from being reset by the clear.
            if(group != null && checkedId != -1){
                // Clearing the custom field comes first, so any change it triggers in the amount
                // watcher runs before the button state is set again from canStartCharging.
                binding.radioSticky4.setText("");
                binding.radioSticky4.clearFocus();
                setChargeButtonState(canStartCharging());
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                // Each preset button's tag holds its amount as an integer string; a tag of "100"
                // makes prepaidAmount 100.
                prepaidAmount = Integer.parseInt(radioButton.getTag().toString());
                updatePrepaidAmountText();
                binding.radioSticky4.setFocusable(false);
            }
    }

    public final void onCloseDiscountClick(View v) {
        binding.maskLayer.setVisibility(View.GONE);
        binding.dialogListLl.setVisibility(View.GONE);
    }

    /**
     * Guests are sent to login with loginRequestCode; onActivityResult then reloads the gun and
     * opens this coupon list, so the list shows the user's coupons rather than an empty guest set.
     */
    public final void onCouponsClick(View view) {
        if (SessionManager.getInstance().isLoggedIn()) {
            showDiscountList(1);
        } else {
            LoginRouter.startActivityForResult(this, new Intent(this, LoginActivity.class), loginRequestCode);
        }
    }

    public final void onGroupQrClick(View view) {
        ParkingMiniProgramHelper.launchParkingMiniProgram(ChargerDetailsActivity.this, chargingGun.getEvChargingStation().getServiceGroupQrcodeUrl());
    }

    public final void onGroupsClick(View view) {
        showDiscountList(2);
    }

    public final void openTopUp() {
        Intent intent = new Intent(this, TopUpActivity.class);
        intent.putExtra("EvChargingGunID", chargingGun.getId());
        intent.putExtra("from_page", "charge_page");
        // LoginRouter is handed the intent only when logged in; the gun id and the charge_page
        // source travel with it to the top-up screen.
        LoginRouter.startIfLoggedIn(this, intent, null);
    }

    private void openCarInfoConfirm() {
        Intent intent = new Intent(this, CarInfoConfirmActivity.class);
        intent.putExtra("fromPage", "ChargerDetailsActivity");
        intent.putExtra("simple", "yes");
        // Request code 1400 starts the add-car screen. onActivityResult tests for a result code of
        // 1400, after the request-code checks, to show the new plate.
        LoginRouter.startActivityForResult(this, intent, 1400);
    }

    /**
     * Logged-in users reach the package store only when the gun supports charging packages; guests
     * log in with request code 1111, whose result refetches the gun.
     */
    public final void checkChargingPackageAccess() {
        if (SessionManager.getInstance().isLoggedIn()) {
            if (chargingGun.isIsChargingPackageSupported()) {
                openChargerBagStore();
            }
        } else {
            LoginRouter.startActivityForResult(this, new Intent(this, LoginActivity.class), 1111);
        }
    }

    /**
     * True only when the gun is loaded and carries at least one user charging package; null and
     * empty lists both count as none.
     */
    public final boolean hasUserChargingPackages() {
        return null != chargingGun
                && chargingGun.getUserChargingPackages() != null
                && chargingGun.getUserChargingPackages().size() > 0;
    }

    public final void openChargerBagStore() {
        Intent intent = new Intent(this, StationChargerBagStoreActivity.class);
        // The store is told which screen opened it and which station's packages to show; request
        // code 1111 makes onActivityResult refetch the gun when it closes.
        intent.putExtra("from", this.getClass().getName());
        intent.putExtra("stationId", chargingGun.getEvChargingStation().getId());
        LoginRouter.startActivityForResult(this, intent, 1111);
    }

    /**
     * Builds the start request from the serial number, the start mode, the force flag and the
     * shown plate. The request is sent through presenter.updateGunInfo under a progress dialog. On
     * success the returned trade number and the same parameter map go to StartChargerActivity with
     * request code 1104, whose result reloads the gun. On failure the parsed error code picks a
     * dialog, and an unparseable error is split into timeout and generic failure.
     */
    public void startCharging() {
        ProgressDialog2 dialog2 = new ProgressDialog2("请稍等..", this);
        HashMap map = new HashMap();
        map.put("id", serialNumber);

        if (forceMultiCharging) {
            map.put("force_multi_charging", "true");
        }
        if (isStartModeTwo) {
            map.put("start_mode", "2");
        }
        else {
            map.put("start_mode", "1");
        }

        // The placeholder text means no car is chosen, so no plate is sent. A real plate is sent
        // with its middle-dot separators removed, so a displayed plate with one dot arrives as the
        // bare characters.
        if (!binding.plateNumberTv.getText().toString().equals("添加车辆")) {
            map.put("relief_plate_number", binding.plateNumberTv.getText().toString().replace("·", ""));
        }
        dialog2.buildContentView().show();
        // presenter.updateGunInfo replies with a JSON string, and only its trade_number field is
        // read here.
        presenter.updateGunInfo(map, data -> {
            dialog2.buildContentView().dismiss();
            JSONObject jsonObject = JSON.parseObject((String) data);

            Intent intent = new Intent(this, StartChargerActivity.class);
            intent.putExtra("EvChargingGunID", chargingGun.getId());
            intent.putExtra("trade_number", jsonObject.getString("trade_number"));
            intent.putExtra("startMap", map);

            LoginRouter.startActivityForResult(this, intent, 1104);

        }, data -> {
            dialog2.buildContentView().dismiss();
            NewCommonErrorData errorData = presenter.parseHttpError((Throwable) data);
            if (errorData != null) {
                // An unpaid charging order and an unpaid idle-fee bill share one dialog that leads
                // to paying the returned trade number.
                if ("exist_unpaid_order".equals(errorData.getError_code())
                        || "exist_unpaid_idle_fee_bill".equals(errorData.getError_code())) {
                    String tradeNumber = errorData.getTradeNumber();
                    showUnpaidOrderDialog(tradeNumber, errorData.getError_msg());
                } else if ("balance_not_enough".equals(errorData.getError_code())) {
                    String msg = getString(R.string.charger_not_sufficient_hint);
                    showInsufficientBalanceDialog(msg);
                } else if ("no_auth_in_station".equals(errorData.getError_code())) {
                    DialogUtils.showMessageDialog(ChargerDetailsActivity.this, "无权限充电", errorData.getError_msg(), null);
                } else if ("multi_charging_not_allowed".equals(errorData.getError_code())) {
                    showMultiChargingDialog();
                } else {
                    showStartErrorDialog(errorData.getError_msg());
                }
            } else {
                // A null parse result means the throwable was not a structured server error; only
                // a socket timeout gets the timeout message.
                if (data instanceof SocketTimeoutException) {
                    DialogUtils.showSimpleDialog(ChargerDetailsActivity.this, "启动超时", "启动充电超时，请稍后重新启动充电");
                } else {
                    showStartErrorDialog("启动充电错误，请稍后重新启动充电");
                }
            }
        });
    }

    public final void showUnpaidOrderDialog(String tradeNumber, String errorMsg) {
        DialogUtils.showConfirmDialog(ChargerDetailsActivity.this, getString(R.string.unable_to_start_charging_title_hint), getString(R.string.go_pay_hint), errorMsg, new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // With a trade number the user goes to that order's record; without one, to the
                // general order screen instead.
                if (tradeNumber != null && !tradeNumber.isEmpty()) {
                    Intent intent = new Intent(ChargerDetailsActivity.this, ChargingRecordDetailActivity.class);
                    intent.putExtra("trade_number", tradeNumber);
                    LoginRouter.startActivity(ChargerDetailsActivity.this, intent);
                } else {
                    LoginRouter.startActivity(ChargerDetailsActivity.this, new Intent(ChargerDetailsActivity.this, TordeRexActivity.class));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showStartErrorDialog(String errorMsg) {
        // A null server message falls back to a fixed hint; confirming offers to dial the service
        // number.
        DialogUtils.showConfirmDialog(ChargerDetailsActivity.this, "充电出错", "联系客服", errorMsg == null ? "请拔枪重试，再用力插枪启动充电" : errorMsg, new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                callNumber("400-0000000", getString(R.string.dial_service_phone_title_hint), getString(R.string.dial_service_phone_content) + "400-0000000");
            }

            @Override
            public void onCancel() {

            }
        });
    }


    public void showInsufficientBalanceDialog(String msg) {
        // HTML-styled message that puts the gun's minimum start balance, in red, between two grey
        // fragments.
        String message = "<font color='#666666' size='14px'>" + "尊敬的用户，您的账号余额不足运营商设置的最低启动金额" + "</font>"
                + "<font color='#FB0006' size='14px'>" + chargingGun.getMinimumTurnOnBalance() + "元" + "</font>"
                + "<font color='#666666'>" + "，请进行充值" + "</font>";
        DialogUtils.showConfirmDialog(ChargerDetailsActivity.this, msg, getString(R.string.top_up_title_hint), message, new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // The button is disabled before leaving for top-up, so a later reload has to
                // re-enable it from the new gun state.
                setChargeButtonState(false);
                openTopUp();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Type 1 shows coupons, 3 the user's charging packages, and any other value the group
     * discounts. The mask and panel become visible, and the coupon branch swaps the list for the
     * no-data view when there are no coupons.
     */
    public final void showDiscountList(int type) {
        binding.maskLayer.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.dialogListView.setVisibility(View.VISIBLE);

        if (type == 1) {
            binding.dialogTitleTv.setText("可用优惠券");
            if (chargingGun.getCoupons() != null) {
                // A null coupon list still gets an empty adapter, so the list view never keeps the
                // adapter of a previous type.
                binding.dialogListView.setAdapter(new CouponsAdapter(this, chargingGun.getCoupons()));
            } else {
                binding.dialogListView.setAdapter(new CouponsAdapter(this, new ArrayList<>()));
            }

            if (chargingGun.getCoupons() == null || chargingGun.getCoupons().size() == 0) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.dialogListView.setVisibility(View.GONE);
            }

        } else if (type == 3) {
            binding.dialogTitleTv.setText("可用充电包");
            binding.dialogListView.setAdapter(new ChargingPackageAdapter2(this, chargingGun.getUserChargingPackages()));

        } else {
            binding.dialogTitleTv.setText("可用集团");
            binding.dialogListView.setAdapter(new GroupDiscountAdapter(this, chargingGun.getGroupDiscounts()));
        }
        binding.dialogListLl.setVisibility(View.VISIBLE);
    }

    public final void onPrepaidClick(View view) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            LoginRouter.startLoginForResult(this, 1111);
        } else {
            showPrepaidDialog();
        }
    }

    public final void showPrepaidDialog() {
        TipDialog tipDialog = new TipDialog();
        tipDialog.show(getSupportFragmentManager(), "");
    }


    public final void onSelectCarClick(View view) {
        showCarSelection();
    }

    /**
     * Guests are sent to login. A loaded but empty car list opens the add-car screen; otherwise
     * the picker is shown with the current plate text so it can mark the selected car.
     */
    public final void showCarSelection() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            LoginRouter.startLogin(this);
        } else {
            if(cars != null && cars.size() == 0){
                openCarInfoConfirm();
                return;
            }

            carDialog.setCarList(this, cars, binding.plateNumberTv.getText().toString());
            carDialog.show(getFragmentManager(), "");
        }
    }

    public final void onCallServiceClick(View v) {
        callNumber("400-0000000", getString(R.string.dial_service_phone_title_hint), getString(R.string.dial_service_phone_content) + "400-0000000");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached and serialNumber read before loadChargerDetail, since the
        // load callbacks use both. The button is disabled until a loaded gun decides its state.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_details);
        binding.setTitle(getString(R.string.charger_detail_title));
        presenter = new GeneralChargingPresenter<>();
        presenter.attachView(this);
        serialNumber = getIntent().getStringExtra("serialNumber");

        setChargeButtonState(false);
        initViews();
        loadChargerDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A returning, logged-in user gets a fresh gun state; loadUserCars fetches cars only while
        // the list is still null.
        if (SessionManager.getInstance().isLoggedIn()) {
            fetchGunOnResume();
            loadUserCars();
        }
    }

    private void loadChargerDetail() {
        presenter.getChargingGunDetail(serialNumber, this::onChargerDetailLoaded, this::onChargerDetailError);
    }

    /**
     * Handles the first load, a pull to refresh and the reloads after login or after returning
     * from the start screen. It stops the refresh spinner, replaces the gun, redraws everything
     * and then loads cars, the banner and the prepaid estimate, which all depend on the new gun.
     */
    public final void onChargerDetailLoaded(Object data) {
        binding.smartRefreshLayout.finishRefresh();
        this.chargingGun = (EvChargingGunEntity) data;
        refreshChargerInfo();
        loadUserCars();
        initBanner();
        updatePrepaidAmountText();
    }

    public final void onChargerDetailError(Object data) {
        binding.smartRefreshLayout.finishRefresh();
    }

    public final void loadUserCars() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // Cars are fetched at most once while the list is null, and only after the gun has loaded,
        // because onCarsLoaded reads the gun's parking-relief flag.
        if (cars == null) {
            if (chargingGun != null) {
                presenter.getMyCars(this::onCarsLoaded, ChargerDetailsActivity::ignoreCarsError);
            }
        }
    }

    public final void onCarsLoaded(Object data) {
        cars = (List<MyCarsData>) data;
        // The car row is shown only where parking fees can be relieved automatically by plate.
        if (chargingGun.isCanAutoReliefParkingFee()) {
            binding.carLayout.setVisibility(View.VISIBLE);
        } else {
            binding.carLayout.setVisibility(View.GONE);
        }
        if (cars.size() > 0) {
            binding.plateNumberLayout.setBackgroundResource(R.mipmap.car_platernumber_bg);
            // With cars, the default car's plate is pre-filled (see getDefaultPlateNumber);
            // without cars, the add-vehicle prompt replaces the plate.
            binding.plateNumberTv.setText(getDefaultPlateNumber());
            binding.plateNumberLayout.setVisibility(View.VISIBLE);
            binding.plateNumberLayoutTv.setVisibility(View.GONE);
        } else {
            binding.plateNumberLayoutTv.setVisibility(View.VISIBLE);
            binding.plateNumberLayout.setVisibility(View.GONE);
            binding.plateNumberLayout.setBackgroundResource(R.color.transparent);
        }
    }

    public static void ignoreCarsUpdateError(Object data) {
    }

    public static void ignoreCarsError(Object data) {
    }

    public static void ignoreRefreshError(Object data) {
    }


    /**
     * Does nothing before the first load, which onCreate starts; later resumes fetch the gun again
     * to pick up order changes made elsewhere.
     */
    public final void fetchGunOnResume() {
        if (null == chargingGun)
            return;

        presenter.getChargingGunDetail(serialNumber, this::onOrderStatusLoaded, ChargerDetailsActivity::ignoreRefreshError);
    }

    public final void onOrderStatusLoaded(Object data) {
        EvChargingGunEntity entity = (EvChargingGunEntity) data;

        // While an order is running, only its trade number is copied into the existing entity and
        // the button is updated, so the rest of the screen is not redrawn. Otherwise the fresh
        // entity replaces the old one with its in-progress number cleared, and the whole screen is
        // redrawn.
        if (entity.getOrderInProgressTradeNumber() != null) {
            this.chargingGun.setOrderInProgressTradeNumber(entity.getOrderInProgressTradeNumber());
            updatePayButtonForOrder();
        } else {
            this.chargingGun = entity;
            this.chargingGun.setOrderInProgressTradeNumber(null);

            refreshChargerInfo();
        }
    }

    /**
     * Shows the current period's total price, energy plus service, and enables the rates link only
     * when a current period exists. Member and community prices are shown when that period has
     * them. Finally the link text names the current period and, when the next period's energy
     * price differs, that next price.
     */
    public final void updatePriceInfo() {
        binding.onlineFeeLl.setEnabled(true);
        if (chargingGun.getPricesInfo() == null || chargingGun.getPricesInfo().size() == 0) {
            binding.onlineFeeLl.setEnabled(false);
            binding.chargerPriceTv.setText("--");
            return;
        }

        PricesInfoBean currentPriceInfo = ChargePriceUtils.findCurrentPrice(chargingGun.getPricesInfo());

        if (null == currentPriceInfo) {
            binding.onlineFeeLl.setEnabled(false);
            binding.chargerPriceTv.setText("--");
            return;
        }

        // Worked example: an energy price of 1.0 and a service price of 0.5 give a displayed total
        // of 1.50.
        double totalPrice = currentPriceInfo.getChargePrice() + currentPriceInfo.getServicePrice();
        binding.chargerPriceTv.setText(CouponFormatter.format2(totalPrice));

        if (chargingGun.isMemberDay()) {
            binding.memberMark.setVisibility(View.GONE);
            binding.memberDayMark.setVisibility(View.VISIBLE);

            binding.memberLayout.setBackgroundResource(R.mipmap.member_day_price_bg);
            binding.memberPriceTv.setTextColor(getColor(R.color.color_FF633A));
            binding.memberPriceUnitTv.setTextColor(getColor(R.color.color_FF633A));
        } else {
            binding.memberMark.setVisibility(View.VISIBLE);
            binding.memberDayMark.setVisibility(View.GONE);

            binding.memberLayout.setBackgroundResource(R.mipmap.member_price_bg);
            binding.memberPriceTv.setTextColor(getColor(R.color.color_474859));
            binding.memberPriceUnitTv.setTextColor(getColor(R.color.color_474859));
        }
        if (currentPriceInfo.getMemberTotalPrice() != null) {
            binding.memberLayout.setVisibility(View.VISIBLE);
            binding.memberPriceTv.setText(CouponFormatter.format2(currentPriceInfo.getMemberTotalPrice()));
            binding.vipPriceDescription.setText("会员费率低至 " + chargingGun.getMinimumMemberPrice() + "元/度");
            binding.openVipLayout.setVisibility(View.VISIBLE);
            updatePayUiForMember(canStartCharging());
        }
        if (currentPriceInfo.getCommunityGroupPrice() != null) {
            binding.communityLayout.setVisibility(View.VISIBLE);
            binding.communityPriceTv.setText(CouponFormatter.format2(currentPriceInfo.getCommunityGroupPrice()));
            // The saving is compared in whole cents, truncated, so a difference under one cent
            // leaves the description unset. A total of 1.50 against a group price of 1.20 gives 30
            // cents and the text "立减0.30元/度".
            double jie = totalPrice - currentPriceInfo.getCommunityGroupPrice();
            int jie100 = (int) (jie * 100);
            if (jie100 > 0) {
                binding.socialGroupDescription.setText("免费加入社群，立减" + CouponFormatter.format2(jie) + "元/度");
            }
        }

            ChargePriceUtils.PeriodInfo nextPeriodInfo = ChargePriceUtils.getNextPeriod(
                    chargingGun.getPricesInfo());
            if (nextPeriodInfo != null) {
                // The next price is truncated to two decimals. Both prices are then compared in
                // whole cents; when they match, the method returns before writing any period text.
                float nextPrice = (int) (nextPeriodInfo.price * 100) / 100f;
                int next = (int) (nextPrice * 100);
                int cur = (int) (currentPriceInfo.getChargePrice() * 100);
                if (next == cur) {
                    return;
                }

                binding.onlineFeeLl.setText("当前时段 " + currentPriceInfo.getBeginTime()
                        + "-" + currentPriceInfo.getEndTime() + "，下一时段 "
                        + nextPrice + "元/度 >");
            } else {
                binding.onlineFeeLl.setText("当前时段 " + currentPriceInfo.getBeginTime()
                        + "-" + currentPriceInfo.getEndTime() + " >");
            }

    }


    /**
     * Picks the ring, label and colours from the gun state, testing the emergency stop first, then
     * the status strings. Any status other than available, charging, ready, charged or unknown is
     * drawn as a fault with the fault hint. Afterwards a station type other than ChargeStation or
     * EvcsStation, null included, replaces the hint with the third-party notice and hides the
     * bottom buttons.
     */
    public final void updateStatusView() {
        binding.errorHintLayout.setVisibility(View.GONE);
        if (chargingGun.isEmergencyStop()) {
            setStatusCircle("急停", 360f, "#ffb3aa", "#FF4830");
        } else if (chargingGun.getStatus().equals("available")) {
            binding.circleRingView.drawRing(360f, "#98E1BE");
            binding.gunStatusTv.setTextColor(Color.parseColor("#32C47D"));
            binding.gunStatusTv.setText("空闲");
            binding.gunStatusTv.setVisibility(View.VISIBLE);
        } else if (chargingGun.getStatus().equals("charging")) {
            // The ring's sweep follows the state of charge: 50 percent draws 180 degrees. DC guns
            // also show the percentage, while AC guns get a plain charging label.
            binding.circleRingView.drawProgress(360F * (chargingGun.getCurrentSoc() / 100F), "#80C1FF", "#E5F2FF");
            binding.gunStatusTv.setVisibility(View.VISIBLE);
            if ("dc".equalsIgnoreCase(chargingGun.getGunType())) {
                binding.socTv.setVisibility(View.VISIBLE);
                binding.socTv.setTextColor(Color.parseColor("#0082FF"));
                binding.gunStatusTv.setText("soc");
                binding.socTv.setText(chargingGun.getCurrentSoc() + "%");
                binding.gunStatusTv.setTextColor(Color.parseColor("#0082FF"));
            } else {
                setStatusCircle("充电", 360f, "#80C1FF", "#0082FF");
            }
        }
        else if (chargingGun.getStatus().equals("charging") || chargingGun.getStatus().equals("ready")
                || chargingGun.getStatus().equals("charged")) {
            setStatusCircle("占用", 360f, "#ffd7a6", "#F19321");
        } else if (chargingGun.getStatus().equalsIgnoreCase("unknown")) {
            setStatusCircle("未知", 360f, "#E0E0E0", "#999999");
            binding.errorHintLayout.setVisibility(View.VISIBLE);
        } else {
            setStatusCircle("故障", 360f, "#FFB99E", "#FF7742");
            binding.errorHintLayout.setVisibility(View.VISIBLE);
            binding.errorText.setText("此桩当前处于故障中，暂无法为您提供充电服务");
        }

        String stationableType = chargingGun.getEvChargingStation().getStationableType();
        if (stationableType == null || !(stationableType.equals("ChargeStation") || stationableType.equals("EvcsStation"))) {
            binding.errorHintLayout.setVisibility(View.VISIBLE);
            binding.errorText.setText("此桩为第三方充电桩，请使用该运营商App进行充电");
            binding.bottomBtnRl.setVisibility(View.GONE);
        }
    }

    /**
     * The button state is set from the argument first. For a logged-in user the balance area and
     * balance-charge label are shown; a VIP record plus a member price in the current period
     * switch to the VIP styling and hide the join-VIP offer.
     */
    public final void updatePayUiForMember(boolean canStartCharging) {
        setChargeButtonState(canStartCharging);
        if (SessionManager.getInstance().isLoggedIn()) {
            binding.balanceInfoLayout.setVisibility(View.VISIBLE);
            binding.btnText.setText("余额充电");
            UserInfoData userInfoData = SessionManager.getInstance().getUserInfo();
            PricesInfoBean currentPriceInfo = ChargePriceUtils.findCurrentPrice(chargingGun.getPricesInfo());
            if (userInfoData != null && userInfoData.getVipMember() != null && currentPriceInfo != null && currentPriceInfo.getMemberTotalPrice() != null) {
                isVipMember = true;
                binding.openVipLayout.setVisibility(View.GONE);
                binding.bottomBtnRl.setBackgroundResource(R.mipmap.charger_vip_bg);
                binding.topUpBtn.setBackgroundResource(R.drawable.bg_btn_radius_16dp_ffffff);
                binding.topUpBtn.setTextColor(getColor(R.color.color_464657));
            } else {
                setChargeButtonState(canStartCharging);
            }
        } else {
            setChargeButtonState(canStartCharging);
        }
    }

    /**
     * Non-prepaid guns with a known available-energy figure show the balance, a low-balance rule
     * and an estimate of energy; prepaid guns show the amount picker instead. A gun with neither
     * changes nothing here.
     */
    public final void updateBalanceInfo() {

        if (chargingGun.getTotalAvailableElectricity() != null && !chargingGun.isAllowPrepaidCharge()) {
            binding.balanceInfoLayout.setVisibility(View.VISIBLE);
            // The layout's original text serves as the format pattern for the minimum charging balance.
            if (lowBalanceEndOrderPattern == null) {
                lowBalanceEndOrderPattern = binding.lowBalanceEndOrder.getText().toString();
            }
            binding.lowBalanceEndOrder.setText(String.format(lowBalanceEndOrderPattern,
                    chargingGun.getMinimumChargingBalance()));
            binding.balanceTv.setText(CouponFormatter.formatTrimmed2(chargingGun.getUserBalance()) + "元");
            // The balance is truncated before the test, so 20.9 counts as 20 and is shown in red,
            // while 21.0 is not.
            if ((int) chargingGun.getUserBalance().doubleValue() <= 20) {
                binding.balanceTv.setTextColor(getColor(R.color.red));
                binding.balanceLabel.setTextColor(getColor(R.color.red));
                binding.userBalanceCanChargingDescription.setTextColor(getColor(R.color.red));
            } else {
                binding.balanceTv.setTextColor(getColor(R.color.color_1A1A1A));
                binding.balanceLabel.setTextColor(getColor(R.color.color_1A1A1A));
                binding.userBalanceCanChargingDescription.setTextColor(getColor(R.color.color_1A1A1A));
            }
            // Estimates of 500 kWh or more are capped in the text; smaller ones are truncated, so
            // 37.8 shows as 37.
            if (chargingGun.getTotalAvailableElectricity() >= 500) {
                binding.userBalanceCanChargingDescription.setText(", 预计充电500度以上");
            } else {
                binding.userBalanceCanChargingDescription.setText(", 预计充电" + chargingGun.getTotalAvailableElectricity().intValue() + "度");
            }
            binding.btnText.setText("余额充电");

            binding.prepayLayout.setVisibility(View.GONE);
        } else if (chargingGun.isAllowPrepaidCharge()) {
            binding.btnText.setText("预付并充电");
            // No loop arises with updatePayButtonForOrder: that method clears the prepaid flag
            // before calling back here, so the second call takes the balance branch.
            updatePayButtonForOrder();
            binding.balanceInfoLayout.setVisibility(View.GONE);
            binding.prepayLayout.setVisibility(View.VISIBLE);
        }

    }


    public final void setStatusCircle(String status, float angle, String ringColor, String textColor) {
        binding.circleRingView.drawRing(angle, ringColor);
        binding.gunStatusTv.setTextColor(Color.parseColor(textColor));
        binding.gunStatusTv.setText(status);
        binding.gunStatusTv.setVisibility(View.VISIBLE);
    }

    /**
     * False until a gun is loaded. Otherwise true for available or ready guns and for
     * emergency-stopped ones, which the start button sends to the guide, but only if the station
     * supports charging.
     */
    public final boolean canStartCharging() {
        if (null == chargingGun)
            return false;

        return (chargingGun.getStatus().equals("available") || chargingGun.getStatus().equals("ready")
                || chargingGun.isEmergencyStop()) && chargingGun.getEvChargingStation().isSupportCharging();
    }

    /**
     * Enables the start button and applies the VIP palette or the normal one; a disabled button
     * uses the same grey in both.
     */
    public final void setChargeButtonState(boolean enabled) {
        binding.startChargerBtn.setEnabled(enabled);
        if (isVipMember) {
            binding.btnText.setTextColor(getColor(enabled ? R.color.color_FFDFBD : R.color.color_999999));
            binding.startChargerBtn.setBackgroundResource(enabled ? R.drawable.bg_btn_gradient_from_443c50_to_464758 : R.drawable.bg_radius_10dp_e0e0e0);
        } else {
            binding.btnText.setTextColor(getColor(enabled ? R.color.white : R.color.color_999999));
            binding.startChargerBtn.setBackgroundResource(enabled ? R.drawable.bg_btn_gradient_from_06a7ff_to_3a7aff : R.drawable.bg_radius_10dp_e0e0e0);
        }
    }

    /**
     * Returns the formatted plate of the first car marked default, else of the first car, else an
     * empty string for a null or empty list.
     */
    public final String getDefaultPlateNumber() {
        if (null != cars && cars.size() != 0) {
            for (MyCarsData car : cars) {
                if (car.isDefault()) {
                    return TextHelper.formatPlateNumber(car.getPlateNumber());
                }
            }

            return TextHelper.formatPlateNumber(cars.get(0).getPlateNumber());
        }

        return "";
    }

    public final void showMultiChargingDialog() {
        MultiChargingDialog multiChargingDialog = new MultiChargingDialog();
        multiChargingDialog.setOnConfirm(this::enableMultiChargingAndPay);
        multiChargingDialog.show(getFragmentManager(), "");
    }

    public final void enableMultiChargingAndPay() {
        this.forceMultiCharging = true;
        startCharging();
    }

    public final void showIdleFeeDialog() {

        // With no idle fee and no plate-based parking relief there is nothing to warn about, so
        // payment starts at once. Otherwise an HTML notice is built from up to two parts. When
        // both apply they are numbered "1." and "2." and separated by a blank line; when only one
        // applies it carries no number.
        if (chargingGun.getIdleFee() == null && !chargingGun.isCanAutoReliefParkingFee()) {
            startPayment();
        } else {
            String message = "";
            String feeStr = "";
            boolean isShowTwoTipsInfo = false;
            if (chargingGun.isCanAutoReliefParkingFee()) {
                isShowTwoTipsInfo = true;
                feeStr = chargingGun.getIdleFee() != null ? "<font color='#666666'>" + 1 + "." + "</font>" : "";
                message += feeStr
                        + "<font color='#FB0006' size='14px'>"
                        + "充电前请正确输入充电车牌，充电后再输入车牌无法减免停车费"
                        + "</font>"
                        + "<font color='#666666'>"
                        + "，不绑定车牌、充电后再输入车牌导致停车减免失败所产生的停车收费由车主自行承担。"
                        + "</font>";
            }

            if (chargingGun.getIdleFee() != null) {
                if (isShowTwoTipsInfo) {
                    message += "<br>" + "<br>";
                    feeStr = "2.";
                }
                message += "<font color='#666666' size='14px'>" + feeStr
                        + "本场站非充电情况下占位将收取超时占位费, "
                        + "</font>"
                        + "<font color='#FB0006' size='14px'>"
                        + "超过" + chargingGun.getIdleFee().getFreeMinutes() + "分钟后按"
                        + CouponFormatter.formatTrimmed2(chargingGun.getIdleFee().getPrice()) +
                        "元/" + chargingGun.getIdleFee().getMeteringPeriod() + "分钟收取占位费"
                        + "</font>"
                        + "<font color='#666666'>" + "，为避免产生额外费用，请充完电后及时挪车。"
                        + "</font>";
            }

            // Confirming goes to onConfirmPay and so to payment. The second button opens car
            // selection, labelled by getReliefButtonText.
            DialogUtils.showCustomDialog(ChargerDetailsActivity.this, "充电须知",
                    message, "我已知晓", getReliefButtonText(), true,
                    this::onConfirmPay, this::onBindCarClick);
        }
    }

    /**
     * Relief-capable guns offer "更换车牌" when a real plate is shown and "绑定车牌" when it is empty or
     * the placeholder; other guns get an empty label.
     */
    public final String getReliefButtonText() {
        if (chargingGun.isCanAutoReliefParkingFee()) {
            String plateNumber = binding.plateNumberTv.getText().toString();
            if (!plateNumber.isEmpty() && !plateNumber.equals("添加车辆")) {
                return "更换车牌";
            }
            return "绑定车牌";
        }
        return "";
    }

    /**
     * Returns the plate of the first user package that has both a plate and a non-empty VIN, or an
     * empty string when no package qualifies or no gun is loaded.
     */
    public final String getPackagePlateNumber() {
        if (null == chargingGun)
            return "";

        List<ChargingPackageBean> list = chargingGun.getUserChargingPackages();
        if (list != null && list.size() > 0) {
            for (ChargingPackageBean chargingPackage : list) {
                if (chargingPackage.getPlateNumber() != null && chargingPackage.getVin() != null && !chargingPackage.getVin().isEmpty()) {
                    return chargingPackage.getPlateNumber();
                }
            }
        }

        return "";
    }

    public final void setCars(Object data) {
        this.cars = (List<MyCarsData>) data;
    }

    public final void fetchChargingGun() {
        // Used after request code 1111 returns: the gun is replaced and redrawn without reloading
        // cars or the banner.
        presenter.getChargingGunDetail(serialNumber, this::onChargingGunLoaded, ChargerDetailsActivity::ignoreGunRefreshError);
    }

    public final void onChargingGunLoaded(Object data) {
        chargingGun = (EvChargingGunEntity) data;
        refreshChargerInfo();
    }

    public static void ignoreGunRefreshError(Object data) {

    }


    public final void reloadChargingGun() {
        presenter.getChargingGunDetail(serialNumber, this::onChargingGunRefreshed, ChargerDetailsActivity::ignoreGunError);
    }

    /**
     * Redraws the gun and then opens the coupon list, which finishes the coupon click that sent a
     * guest to login.
     */
    public final void onChargingGunRefreshed(Object data) {
        chargingGun = (EvChargingGunEntity) data;
        refreshChargerInfo();
        showDiscountList(1);
    }

    public static void ignoreGunError(Object data) {

    }

    public final void updateDiscountEntries() {
        // Group discounts get an entry only for logged-in users. The whole discount block stays
        // visible if any entry is shown or the station has a service-group QR code URL.
        boolean hasGroups = chargingGun.getGroupDiscounts() != null && chargingGun.getGroupDiscounts().size() != 0;
        boolean hasEbags = chargingGun.isIsChargingPackageSupported();
        boolean hasGroupQr = SessionManager.getInstance().isLoggedIn() && hasGroups;
        boolean hasCoupons = chargingGun.getCoupons() != null && chargingGun.getCoupons().size() > 0;
        binding.couponsGroupLl.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        binding.groupsGroupLl.setVisibility(hasGroupQr ? View.VISIBLE : View.GONE);
        binding.ebagGroupLl.setVisibility(hasEbags ? View.VISIBLE : View.GONE);
        binding.discountLayout.setVisibility(hasCoupons || hasGroupQr || hasEbags || chargingGun.getEvChargingStation().getServiceGroupQrcodeUrl() != null ? View.VISIBLE : View.GONE);


        // A qualifying package plate is shown through the pattern cached from the layout text; an
        // empty result leaves the plate view as it was.
        String plateNumber = getPackagePlateNumber();
        if (!plateNumber.isEmpty()) {
            binding.ebagPlateNumberTv.setVisibility(View.VISIBLE);

            // The layout's original text serves as the format pattern for the package plate.
            if (ebagPlateNumberPattern == null) {
                ebagPlateNumberPattern = binding.ebagPlateNumberTv.getText().toString();
            }
            binding.ebagPlateNumberTv.setText(String.format(ebagPlateNumberPattern, plateNumber));

        }
    }

    public final void updateIdleFee() {
        if (chargingGun.getIdleFee() != null) {
            // The description is built for this gun's type; an empty one leaves the idle-fee row
            // hidden.
            String idleParkInfo = chargingGun.getIdleFee().getDescription(this.chargingGun.getGunType());
            if (!idleParkInfo.isEmpty()) {
                binding.idleParkLayout.setVisibility(View.VISIBLE);
                binding.idleParkInfoTv.setText(idleParkInfo);
            }
        }
    }

    /**
     * When the gun has an ongoing or unpaid order, the main button becomes a way to view it. The
     * prepaid flag is cleared so the balance layout replaces the amount picker, and the button is
     * enabled whatever the gun state. The unpaid label is written last, so it wins when both trade
     * numbers are set.
     */
    public final void updatePayButtonForOrder() {
        if (chargingGun == null)
            return;

        if (chargingGun.getOrderInProgressTradeNumber() != null || chargingGun.getOrderUnpaidTradeNumber() != null) {
            chargingGun.setAllowPrepaidCharge(false);
            updateBalanceInfo();
            updatePayUiForMember(true);
            setChargeButtonState(true);
            binding.btnText.setTextColor(getColor(R.color.color_FFFFFF));
            binding.btnText.setText("查看充电数据");

            if (chargingGun.getOrderUnpaidTradeNumber() != null) {
                binding.btnText.setText("当前有订单待支付");
            }
        }
    }

    /**
     * Redraws every section from the current gun and does nothing before one is loaded. The order
     * of the calls at its end matters: updatePayButtonForOrder runs last, so an open order
     * overrides the button text and state set by the earlier steps.
     */
    public final void refreshChargerInfo() {
        if (null == chargingGun)
            return;

        if (chargingGun.getEvChargingStation().getServiceGroupQrcodeUrl() != null) {
            binding.addSocialGroupBtn.setVisibility(View.VISIBLE);
        }

        binding.stationNameTv.setText(chargingGun.getEvChargingStation().getName());

        if (chargingGun.getPileName() != null && !chargingGun.getPileName().isEmpty()) {
            binding.setTitle(chargingGun.getPileName());
        }

        binding.gunNameTv.setText(chargingGun.getPileName());

        if (chargingGun.getChargingStandards().contains("european_standard")) {
            binding.supportEuropeanTv.setVisibility(View.VISIBLE);
        }

        binding.invoiceLayout.setVisibility(chargingGun.isSupportReceipt() ? View.GONE : View.VISIBLE);

        // Builds the type line; a DC gun with 120 kW and 750 V reads "直流快充  |  120kW  |  750V",
        // and a zero power or voltage is left out.
        StringBuilder gunTypeTvString = new StringBuilder();
        if (chargingGun.getGunType().equals("dc")) {
            gunTypeTvString.append("直流快充").append("  |  ");
        } else {
            gunTypeTvString.append("交流慢充").append("  |  ");
        }

        if (chargingGun.getPower() > 0) {
            gunTypeTvString.append(chargingGun.getPower()).append("kW").append("  |  ");
        }

        if (chargingGun.getOutputVoltage() > 0) {
            gunTypeTvString.append(chargingGun.getOutputVoltage() + "V");
        }
        binding.chargerDescriptionTv.setText(gunTypeTvString.toString());

        String description = chargingGun.getDescription();
        if (null != description && description.length() > 0) {
            binding.descriptionLayout.setVisibility(View.VISIBLE);
            binding.description.setText(description);
            binding.description.startScroll();
        }

        // The station badge is 26 by 16 dp for own and partner stations and is widened to 36 dp
        // for the longer third-party label.
        ViewGroup.LayoutParams params = binding.supportTypeIv.getLayoutParams();
        params.height = DensityUtils.dpToPx(this, 16);
        params.width = DensityUtils.dpToPx(this, 26);

        if ("ChargeStation".equals(chargingGun.getEvChargingStation().getStationableType())) {
            binding.supportTypeIv.setBackgroundResource(R.drawable.charger_detail_self_support);
        } else if ("EvcsStation".equals(chargingGun.getEvChargingStation().getStationableType())) {
            binding.supportTypeIv.setBackgroundResource(R.drawable.charger_detail_station_lable_cooperation);
        } else {
            binding.supportTypeIv.setBackgroundResource(R.drawable.charger_detail_station_lable_third_party);
            params.height = DensityUtils.dpToPx(this, 16);
            params.width = DensityUtils.dpToPx(this, 36);
        }

        binding.supportTypeIv.setLayoutParams(params);

        String parkingFee = chargingGun.getEvChargingStation().getParkingFee();
        if (null != parkingFee) {
            binding.parkInfoTv.setText(parkingFee);
        }

        if (chargingGun.isCanAutoReliefParkingFee()) {
            binding.parkingHintText.setVisibility(View.VISIBLE);
        }

        if (chargingGun.isHasParkingLock()) {
            binding.downLockBtn.setVisibility(View.VISIBLE);

            // Up, reverse-down and the two in-between states leave the lock lowerable; a lock that
            // is already down, or an unknown or null state, gets a disabled button.
            if (null != chargingGun.getLockStatus() && (chargingGun.getLockStatus().equals("up") || chargingGun.getLockStatus().equals("reverse_down") || chargingGun.getLockStatus().equals("middle_of_down") || chargingGun.getLockStatus().equals("middle_of_reverse_down"))) {
                binding.downLockBtn.setEnabled(true);
                binding.downLockBtn.setBackgroundResource(R.drawable.bg_radius_15dp_ecf6ff);
                binding.downLockText.setTextColor(getColor(R.color.color_0082FF));
                binding.downLockText.setText("降锁");

            } else if (null != chargingGun.getLockStatus() && chargingGun.getLockStatus().equals("down")) {
                binding.downLockBtn.setEnabled(false);
                binding.downLockBtn.setBackgroundResource(R.drawable.bg_radius_15dp_f6f6f6);
                binding.downLockText.setTextColor(getColor(R.color.color_999999));
                binding.downLockText.setText("已降锁");

            } else {
                binding.downLockBtn.setEnabled(false);
                binding.downLockBtn.setBackgroundResource(R.drawable.bg_radius_15dp_f6f6f6);
                binding.downLockText.setTextColor(getColor(R.color.color_999999));
                binding.downLockText.setText("降锁");
            }
        }

        updateStatusView();
        updatePriceInfo();
        updatePayUiForMember(canStartCharging());

        updateDiscountEntries();
        updateBalanceInfo();
        updateIdleFee();
        updatePayButtonForOrder();
    }

    /**
     * Only prepaid guns show the estimate; the value from ChargePriceUtils is truncated, so 12.7
     * kWh is shown as 12.
     */
    public final void updatePrepaidAmountText() {
        if (chargingGun != null && chargingGun.isAllowPrepaidCharge()) {
            double degree = ChargePriceUtils.calculateChargeHours(prepaidAmount, chargingGun.getPower(), chargingGun.getPricesInfo());
            binding.preKwhDescription.setText("预付金额，当前预计充电" + (int) degree + "度");
        }
    }

    private void initViews() {
        bindClickListeners();
        initRefreshLayout();
    }


    /**
     * Both payment calls pass the amount and the prepaid flag; a created order comes back as a
     * bean handled by onAliPayBean or onWechatPayBean, and a failure shows a toast.
     */
    public final void startAliPayment() {
        presenter.payAlipay(prepaidAmount, chargingGun.isAllowPrepaidCharge(),
                "charge_page", this::onAliPayBean, ChargerDetailsActivity::showAliPayFailed);
    }

    public final void startWechatPayment() {
        presenter.payWechatWithOptions(wxApi, prepaidAmount, chargingGun.isAllowPrepaidCharge(),
                "charge_page", this::onWechatPayBean, ChargerDetailsActivity::showWechatPayFailed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are tested before result codes, so the login, start and package flows win
        // over the car and VIP result codes when both would match. Anything left over goes to the
        // UMShareAPI callback.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == loginRequestCode) {
            reloadChargingGun();
        } else if (requestCode == pendingRequestCode || requestCode == 1104) {
            loadChargerDetail();
        } else if (resultCode == 1400) {
            binding.plateNumberLayout.setBackgroundResource(R.mipmap.car_platernumber_bg);
            binding.plateNumberLayout.setVisibility(View.VISIBLE);
            binding.plateNumberLayoutTv.setVisibility(View.GONE);
            // The returned plate is shown at once, and the car list is refetched so later car
            // selection includes the new car.
            String plateNumber = data.getStringExtra("plateNumber");
            binding.plateNumberTv.setText(TextHelper.formatPlateNumber(plateNumber));
            presenter.getMyCars(this::setCars, ChargerDetailsActivity::ignoreCarsUpdateError);
        } else if (resultCode == 1402) {
            // Result code 1402 redraws the payment area for the member state and shows the VIP
            // expiry dialog.
            updatePayUiForMember(canStartCharging());
            showVipExpiration();
        } else if (requestCode == 1111) {
            fetchChargingGun();
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * The dialog appears only when the stored user has a VIP record; its expiry time is passed
     * unchanged.
     */
    public void showVipExpiration() {
        UserInfoData mUserInfo = SessionManager.getInstance().getUserInfo();
        if (mUserInfo != null && mUserInfo.getVipMember() != null) {
            String vipExpiration = mUserInfo.getVipMember().getExpirationTime();
            VipSuccessDialog dialog = new VipSuccessDialog(vipExpiration);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onCarConfirmed(VehicleInfo model) {
        binding.plateNumberLayout.setVisibility(View.VISIBLE);
        binding.plateNumberLayoutTv.setVisibility(View.GONE);
        binding.plateNumberLayout.setBackgroundResource(R.mipmap.car_platernumber_bg);
        binding.plateNumberTv.setText(TextHelper.formatPlateNumber(model.plateNumber));
    }

    @Override
    public void requestPayStatus(String tradeNumber, ResultCallback<StatusBean> callback, ResultCallback<Throwable> error) {
        presenter.queryOrderStatus(tradeNumber, callback, error);
    }

    public void startAliPay(String tradeNumber, String orderInfo) {
        startAlipayPay(tradeNumber, orderInfo);
    }

    /**
     * A confirmed prepayment goes straight into the start request, with the same parameters as a
     * balance start.
     */
    @Override
    public void onPaySuccess(StatusBean statusBean) {
        startCharging();
    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onAddCarRequested() {
        openCarInfoConfirm();
    }

    public final void onPayTypeSelected(PayMethodDialog.PayWay payWay) {
        if (payWay == PayMethodDialog.PayWay.WeChatPay)
            startWechatPayment();
        else
            startAliPayment();
    }

    public final void onConfirmPay(View v) {
        startPayment();
    }

    public final void onAliPayBean(Object data) {
        AliPayBean bean = (AliPayBean) data;
        startAliPay(bean.getTradeNumber(), bean.getSignature());
    }

    public static void showAliPayFailed(Object data) {
        ToastUtils.showMessageShort("拉起支付宝失败");
    }

    public final void onWechatPayBean(Object data) {
        WechatPayBean bean = (WechatPayBean) data;
        onWechatPayCreated(bean.getTradeNumber());
    }

    public static void showWechatPayFailed(Object data) {
        ToastUtils.showMessageShort("拉起微信失败");
    }

    /**
     * The trade number is kept in the inherited field before registering the payment receiver, so
     * the result can be matched to this order.
     */
    public void onWechatPayCreated(String tradeNumber) {
        this.tradeNumber = tradeNumber;
        registerPayReceiver();
    }

    @Override
    public void goBack(View v) {
        // Result code 1104 is set before leaving, so the screen that opened this one gets that
        // code back.
        Intent intent = new Intent();
        setResult(1104, intent);
        super.goBack(v);
    }


    private void initBanner() {
        // Without a gun or station the banner is hidden, since the loaded ads are filtered by
        // station id.
        if (chargingGun == null || chargingGun.getEvChargingStation() == null) {
            binding.advertisementIv.setVisibility(View.GONE);
            return;
        }

        DensityUtils.setViewSize(binding.advertisementIv, 355f, 75f, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);

        RequestOptions imageOptions = new RequestOptions();
        imageOptions.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10)));

        presenter.getGunAdvertisements("charger_detail", this::onAdvertisementLoaded, this::hideBanner);
    }

    public final void onAdvertisementLoaded(Object data) {
        AdvertisementsEntity advertisements = (AdvertisementsEntity) data;

        // Only image ads for this gun's station are put into the banner.
        AdBannerHelper.setupBanner(this, advertisements.getOnlyImageEntities(chargingGun.getEvChargingStation().getId()), binding.advertisementIv);
    }

    public final void hideBanner(Object data) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; a refresh reloads the gun through onChargerDetailLoaded,
        // which stops the spinner.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setHeaderMaxDragRate(10f);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadChargerDetail();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    public final void bindClickListeners() {

        binding.customServiceBtn.setOnClickListener(v -> onCallServiceClick(v));

        binding.downLockBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!SessionManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(ChargerDetailsActivity.this, LoginActivity.class);
                    LoginRouter.startActivityForResult(ChargerDetailsActivity.this, intent, 100);
                } else {
                    binding.lockDownProgressLl.setVisibility(View.VISIBLE);
                    // Both the success and the failure callback pause briefly through the
                    // presenter and then hide the progress row; the lock state on screen changes
                    // only after a later refresh.
                    presenter.reserveGun(chargingGun.getId(), data -> {
                        presenter.pauseBriefly();
                        binding.lockDownProgressLl.setVisibility(View.GONE);
                    }, data -> {
                        presenter.pauseBriefly();
                        binding.lockDownProgressLl.setVisibility(View.GONE);
                    });
                }
            }
        });

        binding.startChargerBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!SessionManager.getInstance().isLoggedIn()) {
                    LoginRouter.startActivityForResult(ChargerDetailsActivity.this, new Intent(ChargerDetailsActivity.this, LoginActivity.class), pendingRequestCode);
                    return;
                }
                // An ongoing order opens its progress, an unpaid one its record, otherwise charging starts
                if (chargingGun.getOrderInProgressTradeNumber() != null) {
                    openChargingProgress();
                } else if (chargingGun.getOrderUnpaidTradeNumber() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trade_number", chargingGun.getOrderUnpaidTradeNumber());
                    LoginRouter.startActivityWithParams(ChargerDetailsActivity.this, new Intent(ChargerDetailsActivity.this, ChargingRecordDetailActivity.class), bundle);
                } else {
                    handleChargeClick();
                }
            }
        });

        binding.couponsGroupLl.setOnClickListener(this::onCouponsClick);

        binding.ebagGroupLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Known packages open the list at once. Otherwise the gun is fetched again, and
                // without packages the user is sent to login or to the package store.
                if (hasUserChargingPackages()) {
                    showDiscountList(3);
                    return;
                }

                presenter.getChargingGunDetail(serialNumber, data -> {
                    chargingGun = (EvChargingGunEntity) data;
                    if (hasUserChargingPackages()) {
                        showDiscountList(3);
                    } else {
                        checkChargingPackageAccess();
                    }
                }, data -> ToastUtils.showMessageShort("网络异常，请稍后再试试"));
            }
        });
        binding.groupsGroupLl.setOnClickListener(this::onGroupsClick);
        binding.closeBtn.setOnClickListener(this::onCloseDiscountClick);
        binding.onlineFeeLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(ChargerDetailsActivity.this, FullChargerRateActivity.class);
                // Billing rules are passed only once a gun is loaded, together with whether today
                // uses member-day prices; the gun id extra carries the serial number.
                if (chargingGun != null) {
                    BillingRulesData billingRulesData = new BillingRulesData();
                    billingRulesData.setBillingRule(chargingGun.getPricesInfo());
                    billingRulesData.setMemberPriceType(chargingGun.isMemberDay() ? "member_day_price" : "normal_day_price");
                    intent.putExtra("billingRules", billingRulesData);
                }
                intent.putExtra("EvChargingGunID", serialNumber);
                startActivity(intent);
            }
        });
        binding.stationNameTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (null == chargingGun)
                    return;

                // An existing station screen in the stack is reached by finishing the activities
                // above it, which avoids opening a second copy.
                if (ActivityStack.getInstance().hasActivity("ChargerStationDetailActivity")) {
                    ActivityStack.getInstance().finishActivitiesAbove("ChargerStationDetailActivity");
                } else {
                    Intent intent = new Intent(ChargerDetailsActivity.this, ChargerStationDetailActivity.class);
                    intent.putExtra("id", chargingGun.getEvChargingStation().getId());
                    LoginRouter.startActivity(ChargerDetailsActivity.this, intent);
                }
            }
        });

        binding.topUpBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openTopUp();
            }
        });
        binding.carInfoBtn.setOnClickListener(this::onSelectCarClick);
        binding.openVipBtn.setOnClickListener(this::onPrepaidClick);
        binding.addSocialGroupBtn.setOnClickListener(this::onGroupQrClick);
        binding.radioSticky4.setOnTouchListener(this::onAmountTouch);
        EditText amountEdit = binding.radioSticky4;
        // The typed amount is capped at 1000, and each accepted value is handed to
        // onAmountChanged.
        amountEdit.addTextChangedListener(new DecimalInputWatcher(amountEdit).setMaxValue(1000d).setResultConsumer(this::onAmountChanged));
        binding.radioGroup.setOnCheckedChangeListener(this::onAmountRadioChanged);

    }

    /**
     * The button starts disabled and is re-enabled only for a decimal value above zero, strictly
     * above the gun's minimum start balance, on a gun that can start. With a minimum of 10, typing
     * "10" keeps it disabled and "10.5" enables it, while prepaidAmount becomes 10. Non-decimal
     * input leaves prepaidAmount unchanged.
     */
    public final void onAmountChanged(String value) {
        setChargeButtonState(false);
        double minPreAmount = 0;
        if (chargingGun != null) {
            minPreAmount = chargingGun.getMinimumTurnOnBalance();
        }

        if (CouponFormatter.isDecimal(value)) {
            BigDecimal bigDecimal = new BigDecimal(value);
            prepaidAmount = (int) bigDecimal.doubleValue();
            updatePrepaidAmountText();
            setChargeButtonState((bigDecimal.doubleValue() > 0 && bigDecimal.doubleValue() > minPreAmount) && canStartCharging());
        }

    }


}
