/*
 * Shows the live state of one charging order, identified by the trade number passed in the
 * launching intent, and lets the user stop it, see fee rules and bind a plate for parking relief.
 * Status arrives two ways: polling through the presenter ends in onChargingStatusLoaded, and
 * socket pushes end in onSocketMessage. Both paths render an in_progress status with
 * showChargingStatus and hand any other status to handleOrderStatus, which leaves for the record
 * detail or finished page. The static mainHandler runs a one-second elapsed-time ticker and a
 * heartbeat that re-polls when data goes stale, and onDestroy removes both along with the delayed
 * finish. Socket subscription follows onResume and onPause.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.adapter.ChargeFeePriceAdapter;
import app.charging.presenter.ChargingBillingPresenter;
import app.api.charging.BaseChargingApi;
import app.databinding.ChargingProgressBinding;
import app.dialog.ConfirmDialog;
import app.dialog.ProgressDialog2;
import app.torderex.PlateNumberDialog;
import app.base.LoginRouter;
import app.util.AdBannerHelper;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.GlideUtils;
import app.util.PowerConversion;
import app.util.TextHelper;
import app.util.ToastUtils;
import app.network.service.VehicleInfo;
import app.websocket.WebSocketManager;
import app.websocket.WsStatus;

import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.IdleFeeEntityBean;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.core.http.entities.SocketMSG;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.wallet.activity.TopUpActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaeger.library.StatusBarUtil;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.socket.OrderSocketManager;

import app.log.Logger;

public class ChargingProgressActivity extends BaseMVPActivity<ChargingBillingPresenter> implements BaseChargingApi.BaseChargingView, OrderSocketManager.OrderSocketListener, PlateNumberDialog.PlateSelectionListener {

    /**
     * Serves as both the heartbeat period and the staleness threshold. The heartbeat re-polls only
     * when more than this many milliseconds have passed since data last arrived.
     */
    private static final int HEARTBEAT_INTERVAL_MS = 20000;
    /**
     * Wait between receiving a paid status and opening the finished page. A newer paid status
     * restarts the wait.
     */
    private static final long PAID_DELAY_MS = 3000L;
    public ChargingProgressBinding binding;
    /**
     * Static, so it is shared by every instance of this activity. onDestroy removes the three
     * runnables this class posts to it, so they stop once the screen is gone.
     */
    public static Handler mainHandler = new Handler();
    public String tradeNumber;
    public String gunId;
    public String orderId;
    /**
     * Elapsed seconds shown on screen. It is seeded once from the server by initChargedSeconds and
     * then incremented locally by chargingTimerTask.
     */
    public int chargedSeconds;
    /**
     * Gates both the seeding and the ticking. onResume resets it, so the next status after
     * returning replaces the locally counted seconds with the server's value.
     */
    public boolean timeInitialized = false;
    /**
     * Index 1 to 6 of the SOC band whose animation is currently set, or 0 before any has been set.
     */
    public int lastSocLevel = 0;
    /**
     * Written by both the polling path and the socket path, and read by heartbeatTask to decide
     * whether to re-poll.
     */
    public long lastUpdateTime = System.currentTimeMillis(); // 记录最后一次收到数据的时间
    /**
     * Billing periods for the fee sheet. While the list is empty, each status update asks for the
     * rules again through ensureBillingRules.
     */
    public ArrayList<PricesInfoBean> prices = new ArrayList<>();
    /**
     * Stays null until the car list first loads. While null, onResume requests the list and
     * isPlateInMyCars reports no match.
     */
    public List<MyCarsData> myCars = null;
    public PlateNumberDialog plateNumberDialog = new PlateNumberDialog();
    public String plateNumber;
    /**
     * Taken from the billing rules. It chooses between the 会员日 and 会员 prefix on the membership
     * discount label.
     */
    public boolean memberDay = false;
    /**
     * Read from each polled status. A value of at least 0.01 adds the auto-stop warning to the
     * balance line.
     */
    public double minimumBalance = 0;
    /**
     * Plate that is shown and preselected in the plate picker. It is set from the relief data or
     * from a confirmed car.
     */
    public String parkingFeePlateNumber;
    /**
     * Comes from the "end" extra. While it is true, every successful status load calls
     * stopChargingOrder.
     */
    public boolean fromEndPage = false;
    /**
     * Becomes true only after an ad response arrives, so each status load requests the ad again
     * until one succeeds.
     */
    public boolean stationAdShown = false;
    public IdleFeeEntityBean idleFee;
    /**
     * Remaining free-charging days, replaced on each poll. When it is non-null, it takes the place
     * of the discount branch in showChargingStatus.
     */
    public Integer freeDays;
    public String serialNumber;
    /**
     * One-shot guard. Once the balance confirmation has been shown, later notices are ignored for
     * the life of this instance.
     */
    public boolean balanceDialogShown = false;

    /**
     * dispatchChargingStatus posts socket statuses through this handler, so they are rendered on
     * its looper rather than inside the socket callback. A message whose obj is not a
     * ChargingStatusEntity is ignored.
     */
    public Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof ChargingStatusEntity) {
                ChargingStatusEntity data = (ChargingStatusEntity) msg.obj;
                showChargingStatus(data);
            }
        }
    };

    /**
     * Writes every live field for an in_progress status. Order matters: the discount branch
     * overwrites chargedAmountTv, and showFreeDaysHint then overwrites the balance line and
     * discount label. The SOC animation comes last because its early returns end the method.
     */
    public final void showChargingStatus(ChargingStatusEntity data) {
        // Both values are truncated to hundredths before comparing. For example, voltage 0.005
        // gives 0.5 and then 0, so with zero current the whole reading is dropped and the previous
        // values stay on screen.
        if ((int) (data.getVoltage() * 100) == 0 && (int) (data.getCurrent() * 100) == 0) {
            return;
        }

        binding.emissionTv.setText("预计本次充电减少碳排放" + CouponFormatter.formatTrimmed2(PowerConversion.scaleByFirstCoefficient(data.getChargedPower())) + "千克");
        // Remaining time is shown only for dc guns. The value is split by 60 into the hour field
        // and the minute field: 135 shows 2 and 15, while 45 hides the hour field and shows 45.
        if (data.getRemainingTime() != null && data.getGunType().equalsIgnoreCase("dc")) {
            // 剩余时间信息
            int remainingMinutes = (int) (data.getRemainingTime() / 60);
            if (remainingMinutes >= 1) {
                binding.remainHourTv.setVisibility(View.VISIBLE);
                binding.remainHourTv.setText(String.valueOf(remainingMinutes));
                binding.remainHourUnitTv.setVisibility(View.VISIBLE);
            } else {
                binding.remainHourTv.setVisibility(View.GONE);
                binding.remainHourUnitTv.setVisibility(View.GONE);
            }
            binding.remainMinTv.setText(String.valueOf(data.getRemainingTime() % 60));
        }

        // 充电信息
        binding.onlinePowerTv.setText(CouponFormatter.formatTrimmed2(data.getPower()));
        binding.onlineATv.setText(CouponFormatter.formatTrimmed2(data.getCurrent()));
        binding.onlineVTv.setText(CouponFormatter.formatTrimmed2(data.getVoltage()));

        // Charged energy uses three decimals and the 度 unit, while the other readings use
        // formatTrimmed2.
        binding.chargedPowerTv.setText(CouponFormatter.format3NonNegative(data.getChargedPower()) + "度");
        binding.chargedAmountTv.setText(CouponFormatter.formatTrimmed2(data.getAmount()));

        // 根据数据更新显示
        if (!data.getGunType().equalsIgnoreCase("ac")) {
            if (data.getTemperature() != null) {
                binding.batteryTemperatureTv.setText(CouponFormatter.formatTrimmed1(data.getTemperature()));
            }
        } else {
            // For ac guns only: after more than 120 seconds with power and charged energy both
            // truncating to 0 hundredths, show the check-gun hint. For example, 130 s with power
            // 0.004 shows it.
            if ((data.getChargedSeconds() > 120) && ((int) (data.getPower() * 100) == 0) && ((int) (data.getChargedPower() * 100) == 0)) {
                binding.checkGunStatusHint.setVisibility(View.VISIBLE);
            } else {
                binding.checkGunStatusHint.setVisibility(View.GONE);
            }

            // For ac guns the temperature field shows "--", but only when a temperature value is
            // present. Otherwise the text is left as it was.
            if (data.getTemperature() != null) {
                binding.batteryTemperatureTv.setText("--");
            }
        }

        // Requests the billing rules whenever the list is empty, so the fee sheet has data once it
        // loads.
        ensureBillingRules();

        // freeDays is null until the first poll sets it, so socket updates before then fall
        // through to the discount branch.
        if (freeDays != null) {
            binding.amountFreeTv.setVisibility(View.VISIBLE);
            binding.amountFreeTv.setText("免费");
        } else if (data.getTotalAmountAfterDiscount() != null) {
            binding.chargedAmountTv.setText(CouponFormatter.formatTrimmed2(data.getTotalAmountAfterDiscount()));
            // The reduction is the list amount minus the discounted amount. For example, 30.5 and
            // 27.0 give 3.5 in the label.
            String preferentialAmount = CouponFormatter.formatTrimmed2(data.getAmount() - data.getTotalAmountAfterDiscount());
            if (data.getDiscountableType() != null && data.getDiscountableType().equals("Membership")) {
                binding.amountDiscountTv.setText((memberDay ? "会员日" : "会员") + "已减" + preferentialAmount + "元");
                binding.amountDiscountTv.setTextColor(getColor(R.color.red));
            } else if (data.getDiscountableType() != null && data.getDiscountableType().equals("Group")) {
                binding.amountDiscountTv.setText("集团已减" + preferentialAmount + "元");
                // A community group keeps the group colour but replaces the label text.
                if (data.getDiscountGroupType() != null && data.getDiscountGroupType().equals("community_group")) {
                    binding.amountDiscountTv.setText("社群已减" + preferentialAmount + "元");
                }
                binding.amountDiscountTv.setTextColor(getColor(R.color.color_0082FF));
            } else if (data.getDiscountableType() != null && data.getDiscountableType().equals("ChargingPackage")) {
                binding.amountDiscountTv.setText("充电包已减" + preferentialAmount + "元");
                binding.amountDiscountTv.setTextColor(getColor(R.color.color_999999));
            } else {
                binding.amountDiscountTv.setText("充电费用");
                binding.amountDiscountTv.setTextColor(getColor(R.color.color_999999));
            }
        }

        // The threshold is compared in truncated hundredths but printed as the raw double.
        if ((int) (minimumBalance * 100) > 0) {
            binding.userBalance.setText("余额 " + CouponFormatter.formatTrimmed2(data.getBalance()) + "元, 低于" + minimumBalance + "元时将自动结束订单");
        } else {
            binding.userBalance.setText("余额 " + CouponFormatter.formatTrimmed2(data.getBalance()) + "元");
        }
        // The balance is truncated to whole units before comparing. So 20.9 becomes 20 and turns
        // the text red, while 21.0 stays grey.
        if ((int) data.getBalance() <= 20) {
            binding.userBalance.setTextColor(getColor(R.color.color_FB0006));
        } else {
            binding.userBalance.setTextColor(getColor(R.color.color_666666));
        }
        // Runs after the balance and discount texts so that, when free days remain, its wording
        // replaces them.
        showFreeDaysHint();

        // An SOC of 0 leaves both the number and the animation unchanged.
        int soc = data.getSoc();
        updateSocDisplay(soc);

        if (soc > 0) {
            // The bands are 1–20, 21–40, 41–60, 61–80, 81–99 and exactly 100. Each early return
            // skips re-setting the same background on every update, and a value above 100 matches
            // no band.
            if (soc <= 20) {
                if (lastSocLevel == 1) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_0_20);
                lastSocLevel = 1;
            } else if (20 < soc && soc <= 40) {
                if (lastSocLevel == 2) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_20_40);
                lastSocLevel = 2;
            } else if (40 < soc && soc <= 60) {
                if (lastSocLevel == 3) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_40_60);
                lastSocLevel = 3;
            } else if (60 < soc && soc <= 80) {
                if (lastSocLevel == 4) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_60_80);
                lastSocLevel = 4;
            } else if (80 < soc && soc < 100) {
                if (lastSocLevel == 5) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_80_100);
                lastSocLevel = 5;
            } else if (soc == 100) {
                if (lastSocLevel == 6) {
                    return;
                }
                binding.chargingSocGif.setBackgroundResource(R.mipmap.charging_full);
                lastSocLevel = 6;
            }
        }
    }

    /**
     * Also starts the first status load, so onCreate must call it after the binding and presenter
     * exist.
     */
    private void setupClickListeners() {
        binding.onlineFeeLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showChargeFeeDetailDialog();
            }
        });

        loadChargingStatus();
        binding.goTopUpBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(ChargingProgressActivity.this, TopUpActivity.class);
                intent.putExtra("EvChargingGunID", gunId);
                LoginRouter.startActivity(ChargingProgressActivity.this, intent);
            }
        });
        binding.addPlateNumberBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With known cars, the picker opens with no preselection. Otherwise the car info
                // page opens under request code 1400 with the current plate.
                if (myCars != null && myCars.size() > 0) {
                    plateNumberDialog.setCarList(ChargingProgressActivity.this, myCars, "");
                    plateNumberDialog.show(getFragmentManager(), "");
                } else {
                    Intent intent = new Intent(ChargingProgressActivity.this, CarInfoConfirmActivity.class);
                    intent.putExtra("plate_number", plateNumber);
                    intent.putExtra("fromPage", "ChargingProgressActivity");
                    intent.putExtra("simple", "yes");
                    LoginRouter.startActivityForResult(ChargingProgressActivity.this, intent, 1400);
                }
            }
        });
        binding.plateNumberTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping the shown plate reopens the picker with the relief plate preselected.
                plateNumberDialog.setCarList(ChargingProgressActivity.this, myCars, parkingFeePlateNumber);
                plateNumberDialog.show(getFragmentManager(), "");
            }
        });
        binding.idleFeeBtn.setOnClickListener(this::onIdleFeeClick);
    }

    @Override
    public void onCountChanged(int count) {

    }

    /**
     * When the network comes back, asks the socket manager to check its connection; the heartbeat
     * does the same when data goes stale.
     */
    @Override
    public void available() {
        super.available();
        Logger.log("Socket requestConnect from ChargingProgressActivity-----netWorkAvailable()");
        WebSocketManager.getInstance().checkConnection();
    }

    /**
     * Single-digit values get a leading space, so 7 shows as " 7" and keeps the width of two
     * digits. A 0 is ignored.
     */
    public final void updateSocDisplay(int soc) {
        if (soc == 0) return;
        if (soc < 10) {
            binding.dcSocTv.setText(" " + soc);
        } else {
            binding.dcSocTv.setText(String.valueOf(soc));
        }
    }

    /**
     * Ignored until the first status load has supplied orderId. If the plate is not in the loaded
     * list, the car list is reloaded so the picker can include it. On success, onPlateBound swaps
     * the add layout for the plate display.
     */
    @Override
    public void onCarConfirmed(VehicleInfo info) {
        if (orderId == null) return;

        parkingFeePlateNumber = info.plateNumber;
        if (!isPlateInMyCars(info.plateNumber)) {
            presenter.getMyCarsList(this::setCarsFromLoad, ChargingProgressActivity::onPlateCheckError);
        }

        presenter.bindPlateNumber(orderId, info.plateNumber, (s) -> onPlateBound(info, s), ChargingProgressActivity::onPlateBindError);
    }

    @Override
    public void onAddCarRequested() {
        openCarInfoConfirm();
    }

    /**
     * Only the result code is checked: a result of 1400 carrying "plateNumber" is handled like a
     * plate chosen in the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1400) {
            String plateNumber = data.getStringExtra("plateNumber");
            VehicleInfo info = new VehicleInfo(plateNumber);
            onCarConfirmed(info);
        }
    }

    /**
     * The binding is set and the presenter attached before setupClickListeners, because that
     * method triggers the first status request. The ticker first runs after 1 s and the heartbeat
     * after 20 s.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_progress);
        binding.setTitle(getString(R.string.filtrate_charger_status_charging));
        presenter = new ChargingBillingPresenter();
        presenter.attachView(this);
        tradeNumber = getIntent().getStringExtra("trade_number");
        gunId = getIntent().getStringExtra("EvChargingGunID");
        fromEndPage = getIntent().getBooleanExtra("end", false);
        setupClickListeners();
        mainHandler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS);
        mainHandler.postDelayed(chargingTimerTask, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacks(heartbeatTask);
        mainHandler.removeCallbacks(chargingTimerTask);
        mainHandler.removeCallbacks(finishTask);
    }

    /**
     * Stops socket pushes while the screen is not in front; onResume subscribes again.
     */
    @Override
    public void onPause() {
        super.onPause();
        OrderSocketManager.getInstance().setListener(null);
        OrderSocketManager.getInstance().unsubscribe(tradeNumber);
    }

    /**
     * While timeInitialized is false the ticker pauses, until the next status reseeds
     * chargedSeconds from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        setStatusBar();
        OrderSocketManager.getInstance().setListener(this);
        OrderSocketManager.getInstance().subscribe(tradeNumber);
        timeInitialized = false;
        if (myCars == null) {
            presenter.getMyCarsList(this::setCarsFromResume, ChargingProgressActivity::onCarsLoadError);
        }
    }

    @Override
    public void goBack(View v) {
        // Result code 1104 tells the caller that the user left through the back action.
        setResult(1104, new Intent());
        super.goBack(v);
    }

    /**
     * Makes the status bar translucent, then pads the header by the status bar height plus 5 dp so
     * its content sits below the bar. If the binding is not set yet, only the translucency is
     * applied.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        if (binding == null) {
            return;
        }
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        int extraPadding = DensityUtils.dp2px(this, 5f);
        binding.headerLl.setPadding(0, statusBarHeight + extraPadding, 0, 0);
    }

    // 心跳检测
    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            // Re-polls and checks the socket only when data is stale. For example, data 15 s
            // before a run skips both steps, while data 25 s before triggers them.
            if (currentTime - lastUpdateTime > HEARTBEAT_INTERVAL_MS) {
                loadChargingStatus();
                WebSocketManager.getInstance().checkConnection();
            }
            // Reschedules itself on every run, so it keeps going until onDestroy removes it.
            mainHandler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }
    };

    /**
     * Takes a View so it can serve as a click handler. The dialog is built lazily and reused until
     * dismissDialogs clears it.
     */
    public void stopCharging(View v) {
        if (stopChargingDialog == null) {
            createStopChargingDialog();
        }
        stopChargingDialog.show(getFragmentManager(), "stopCharging");
    }

    public ConfirmDialog stopChargingDialog;
    public ProgressDialog2 loadingDialog;
    /**
     * Ticks once per second but counts only after the server has seeded chargedSeconds. The hour,
     * minute and second fields are shown or hidden by range.
     */
    public Runnable chargingTimerTask = new Runnable() {
        @Override
        public void run() {
            if (timeInitialized) {
                chargedSeconds++;
                // From 3600, hours and minutes are shown: 3725 gives 1 h 2 min. From 60 to 3599
                // only minutes show, for example 125 gives 2. Under 60, seconds show.
                if (chargedSeconds >= 3600) {
                    binding.chargedHourTv.setVisibility(View.VISIBLE);
                    binding.hourLabelTv.setVisibility(View.VISIBLE);
                    binding.chargedMinTv.setVisibility(View.VISIBLE);
                    binding.minLabelTv.setVisibility(View.VISIBLE);
                    binding.chargedHourTv.setText(String.valueOf(chargedSeconds / 3600));
                    binding.chargedMinTv.setText(String.valueOf(chargedSeconds % 3600 / 60));

                    binding.chargedSecTv.setVisibility(View.GONE);
                    binding.secLabelTv.setVisibility(View.GONE);
                } else if (chargedSeconds >= 60 && chargedSeconds < 3600) {
                    binding.chargedHourTv.setVisibility(View.GONE);
                    binding.hourLabelTv.setVisibility(View.GONE);
                    binding.chargedMinTv.setVisibility(View.VISIBLE);
                    binding.minLabelTv.setVisibility(View.VISIBLE);
                    binding.chargedMinTv.setText(String.valueOf(chargedSeconds / 60));

                    binding.chargedSecTv.setVisibility(View.GONE);
                    binding.secLabelTv.setVisibility(View.GONE);
                } else if (chargedSeconds < 60) {
                    binding.chargedHourTv.setVisibility(View.GONE);
                    binding.hourLabelTv.setVisibility(View.GONE);
                    binding.chargedMinTv.setVisibility(View.GONE);
                    binding.minLabelTv.setVisibility(View.GONE);

                    binding.chargedSecTv.setVisibility(View.VISIBLE);
                    binding.secLabelTv.setVisibility(View.VISIBLE);
                    binding.chargedSecTv.setText(String.valueOf(chargedSeconds));
                }
            }
            // Reschedules unconditionally, so it keeps ticking even while paused; timeInitialized
            // decides whether a tick counts.
            mainHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Confirming goes to stopChargingOrder, and cancelling does nothing.
     */
    public final void createStopChargingDialog() {
        stopChargingDialog = new ConfirmDialog();
        stopChargingDialog.setTitle(getString(R.string.stop_charging_dialog_title_hint));
        stopChargingDialog.setContent(getString(R.string.stop_charging_dialog_content_hint));
        stopChargingDialog.setCancelText(getString(R.string.stop_charging_cancel_hint));
        stopChargingDialog.setConfirmText(getString(R.string.stop_charging_dialog_title_hint));
        stopChargingDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                stopChargingOrder();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Held as a field so that handleOrderStatus and onDestroy can remove exactly this posted
     * instance.
     */
    public Runnable finishTask = this::onPaidDelayElapsed;

    /**
     * Entry point for socket statuses. A status other than in_progress goes to handleOrderStatus
     * and is not rendered.
     */
    public final void handleChargingStatus(ChargingStatusEntity data) {
        if (!data.getStatus().equals("in_progress")) {
            handleOrderStatus(data.getStatus());
            return;
        }
        dispatchChargingStatus(data);
    }

    /**
     * Uses the same request code 1400 as the add-plate button, so its result reaches
     * onActivityResult the same way.
     */
    public final void openCarInfoConfirm() {
        Intent intent = new Intent(this, CarInfoConfirmActivity.class);
        intent.putExtra("fromPage", "ChargingProgressActivity");
        intent.putExtra("simple", "true");
        LoginRouter.startActivityForResult(this, intent, 1400);
    }

    /**
     * Dismisses any open dialogs on the UI thread, opens the finished page with the trade number,
     * and closes this screen.
     */
    public final void navigateToChargedFinish() {
        runOnUiThread(this::onOrderPaidUi);
        Bundle bundle = new Bundle();
        bundle.putString("trade_number", tradeNumber);
        Intent intent = new Intent(this, ChargedFinishActivity.class);
        LoginRouter.startActivityWithParams(this, intent, bundle);
        finish();
    }

    /**
     * Seeds the elapsed time before posting, so the ticker starts counting as soon as the first
     * push arrives.
     */
    public final void dispatchChargingStatus(ChargingStatusEntity data) {
        initChargedSeconds(data);
        Message msg = new Message();
        msg.obj = data;
        statusHandler.sendMessage(msg);
    }

    /**
     * Only the first call after a reset takes the server's value. Later calls leave the local
     * count alone.
     */
    public final void initChargedSeconds(ChargingStatusEntity data) {
        if (!timeInitialized) {
            chargedSeconds = data.getChargedSeconds();
            timeInitialized = true;
        }
    }

    /**
     * Closed, unpaid and canceled leave at once for the record detail page, with the trade and
     * station serial numbers. Repeated paid statuses each cancel and repost finishTask, so
     * navigation happens 3000 ms after the last one. Other statuses are ignored.
     */
    public final void handleOrderStatus(String status) {
        switch (status) {
            case "closed":
            case "unpaid":
            case "canceled":
                runOnUiThread(this::onOrderClosedUi);
                Bundle bundle = new Bundle();
                bundle.putString("trade_number", tradeNumber);
                bundle.putString("chargerStationSerialNumber", serialNumber);
                LoginRouter.startActivityWithParams(this, new Intent(this, ChargingRecordDetailActivity.class), bundle);
                finish();
                break;
            case "paid":
                mainHandler.removeCallbacks(finishTask);
                mainHandler.postDelayed(finishTask, PAID_DELAY_MS);
                break;
            default:
                break;
        }
    }

    public final void onOrderClosedUi() {
        dismissDialogs();
    }

    public final void onOrderPaidUi() {
        dismissDialogs();
    }

    /**
     * Nulls both references after dismissing, so a later stop request builds fresh dialogs.
     */
    public final void dismissDialogs() {
        if (stopChargingDialog != null) {
            stopChargingDialog.dismiss();
            stopChargingDialog = null;
        }
        if (loadingDialog != null && loadingDialog.buildContentView() != null) {
            loadingDialog.buildContentView().dismiss();
            loadingDialog = null;
        }
    }

    public final void onPaidDelayElapsed() {
        navigateToChargedFinish();
    }

    /**
     * An empty list is the only trigger for loading the rules.
     */
    public final void ensureBillingRules() {
        if (prices.size() == 0) {
            loadBillingRules();
        }
    }

    /**
     * Builds the fee rule sheet from the current prices and the discount label text. The list
     * height is a fixed pixel value set by the number of periods: 4 or more give 800, 2 or 3 give
     * 600, and 0 or 1 give 200.
     */
    public final void showChargeFeeDetailDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.charge_fee_detail_dialog, null);
        BottomSheetDialog mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(contentView);

        TextView tv = contentView.findViewById(R.id.fee_rule_hint_tv);
        tv.setText(Html.fromHtml("<font color='#F19321' size='14px'>充电费用由电费和服务费组合而成 </font> <font color='#1A1A1A' size='14px'>，不同时段电费和服务费价格可能不一样。电费为国家电网统一收费，服务费包含站点运营、设备维护、人员费用等。</font>"));

        ListView listView = contentView.findViewById(R.id.charge_fee_listview);

        ChargeFeePriceAdapter adapter = new ChargeFeePriceAdapter(this, prices, binding.amountDiscountTv.getText().toString());
        listView.setAdapter(adapter);

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        if (prices.size() > 3) {
            params.height = 800;
        } else if (prices.size() >= 2) {
            params.height = 600;
        } else {
            params.height = 200;
        }
        listView.setLayoutParams(params);

        // design_bottom_sheet is the Material container that holds the sheet content, and its
        // behavior object controls dragging.
        FrameLayout bottomSheet = (FrameLayout) mDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is snapped back to expanded, so the sheet cannot be dragged down to
                // close; the close button dismisses it instead.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // 确保始终保持展开状态
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        contentView.findViewById(R.id.close_btn).setOnClickListener(v -> dismissFeeDialog(mDialog, v));

        mDialog.show();
    }

    private void onIdleFeeClick(View v) {
        showIdleFeeDetailDialog();
    }

    /**
     * Does nothing until a status load has supplied idle fee data. Each charging period adds one
     * table row, and every row shows the same price.
     */
    public final void showIdleFeeDetailDialog() {
        if (idleFee == null) {
            return;
        }

        View contentView = getLayoutInflater().inflate(R.layout.idle_fee_detail_dialog, null);
        BottomSheetDialog mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(contentView);

        String html = "<font color='#1A1A1A' size='14px'>如您</font><font color='#F19321' size='14px'>"
                + "充电结束" + idleFee.getFreeMinutes() + "分钟未挪车，将收取占位费；占位费不同于停车费，两者独立收取 </font> "
                + "<font color='#1A1A1A' size='14px'>, 希望您充电结束后尽快挪车，为他人提供便利</font>";

        TextView tv = contentView.findViewById(R.id.idle_rule_hint_tv);
        tv.setText(Html.fromHtml(html));


        // 设置单次封顶价格
        TextView costLimitTv = contentView.findViewById(R.id.cost_limit_tv);
        costLimitTv.setText("单次封顶" + CouponFormatter.formatTrimmed2(idleFee.getCostLimit()) + "元");

        // 设置表格
        LinearLayout tableRoot = contentView.findViewById(R.id.table_root);

        for (IdleFeeEntityBean.ChargingPeriod item : idleFee.getChargingPeriods()) {
            View tableItem = getLayoutInflater().inflate(R.layout.idle_fee_detail_dialog_table_item, null);
            tableRoot.addView(tableItem);

            TextView timeTv = tableItem.findViewById(R.id.time_tv);
            timeTv.setText(item.getShortBeginTime() + "~" + item.getShortEndTime());

            TextView priceTv = tableItem.findViewById(R.id.price_tv);
            // A metering period above 1 adds the period to the price, so 15 shows "/15分钟"; a
            // period of 1 or less shows "/分钟".
            if (idleFee.getMeteringPeriod() > 1) {
                priceTv.setText(idleFee.getPrice() + "/" + idleFee.getMeteringPeriod() + "分钟");
            } else {
                priceTv.setText(idleFee.getPrice() + "/分钟");
            }

            TextView nowTv = tableItem.findViewById(R.id.now_time_tv);

            timeTv.setTextColor(getColor(R.color.color_1A1A1A));
            priceTv.setTextColor(getColor(R.color.color_1A1A1A));
            nowTv.setVisibility(View.GONE);

            // The row containing the current time is marked with the now label and orange text.
            if (DateUtil.isNowWithinRange(item.getBeginTime(), item.getEndTime())) {
                nowTv.setVisibility(View.VISIBLE);
                timeTv.setTextColor(getColor(R.color.color_F19321));
                priceTv.setTextColor(getColor(R.color.color_F19321));
            }
        }

        contentView.findViewById(R.id.close_btn).setOnClickListener(v -> dismissIdleFeeDialog(mDialog, v));

        mDialog.show();
    }




    /**
     * Shows the parking fee rule text exactly as received, in a sheet with only a close button.
     */
    public final void showStopFeeDetailDialog(String rule) {
        View contentView = getLayoutInflater().inflate(R.layout.stop_fee_detail_dialog, null);
        BottomSheetDialog mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(contentView);

        TextView tv = contentView.findViewById(R.id.rule_hint_tv);
        tv.setText(rule);

        contentView.findViewById(R.id.close_btn).setOnClickListener(v -> dismissStopFeeDialog(mDialog, v));
        mDialog.show();
    }

    public final void setCarsFromResume(List<MyCarsData> cars) {
        this.myCars = cars;
    }

    public final void setCarsFromLoad(List<MyCarsData> cars) {
        this.myCars = cars;
    }

    /**
     * Load errors are swallowed, so myCars stays null and onResume tries again.
     */
    public static void onCarsLoadError(Throwable e) {
    }

    public final void loadChargingStatus() {
        presenter.getChargingStatus(tradeNumber, this::onChargingStatusLoaded, ChargingProgressActivity::onChargingStatusError);
    }

    /**
     * The block guarded by orderId runs only until an order id has been stored; it configures the
     * dc or ac layout, the title, the plate and the relief section. Everything after it runs on
     * every successful load.
     */
    public final void onChargingStatusLoaded(ChargingStatusEntity entity) {
        lastUpdateTime = System.currentTimeMillis();
        minimumBalance = entity.getMinimumChargingBalance();
        // The ad is requested again on each load until showStationAd marks it shown.
        if (!stationAdShown) loadStationAd(entity.getEvChargingStationId());
        idleFee = entity.getIdleFee();

        if (orderId == null || orderId.isEmpty()) {
            orderId = entity.getOrderId();
            if (entity.getGunType().equalsIgnoreCase("dc")) {
                binding.dcSocLl.setVisibility(View.VISIBLE);
                binding.acNoSocLl.setVisibility(View.GONE);
                binding.remainingTimeLayout.setVisibility(View.VISIBLE);
                binding.remainMinTv.setVisibility(View.VISIBLE);
            } else {
                binding.dcSocLl.setVisibility(View.GONE);

                binding.acNoSocLl.setVisibility(View.VISIBLE);
                binding.remainHourTv.setVisibility(View.GONE);
                binding.remainHourUnitTv.setVisibility(View.GONE);
                binding.remainMinTv.setVisibility(View.GONE);
                binding.remainingTimeLayout.setVisibility(View.GONE);
                binding.acDescription.setText("，请留意车辆实时电量");
            }

            serialNumber = entity.getSerialNumber();
            binding.setTitle(entity.getPileName());
            plateNumber = entity.getNewPlateNumber();
            handleParkingFeeRelief(entity);
        }

        // Same split as handleChargingStatus. Here the elapsed time is seeded after rendering
        // rather than before.
        if (entity.getStatus().equals("in_progress")) {
            showChargingStatus(entity);
        } else {
            handleOrderStatus(entity.getStatus());
        }
        updateParkingType(entity.getParkingType());
        initChargedSeconds(entity);


        // Reset to 10 sp on each load, because the no-idle-fee branch enlarges the text to 14 sp.
        binding.idleFeePeriodTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        // The idle fee price is shown only for the all_equipment or dc_equipment types. Any other
        // type, or no idle fee at all, shows 无占位费.
        if (entity.getIdleFee() != null && (entity.getIdleFee().getChargingEquipmentType().equalsIgnoreCase("all_equipment") || entity.getIdleFee().getChargingEquipmentType().equalsIgnoreCase("dc_equipment"))) {
            binding.idleFeeTv.setText(CouponFormatter.formatTrimmed2(entity.getIdleFee().getPrice()));
            if (entity.getIdleFee().getMeteringPeriod() > 1) {
                binding.idleFeePeriodTv.setText("元/" + entity.getIdleFee().getMeteringPeriod() + "分钟");
            } else {
                binding.idleFeePeriodTv.setText("元/分钟");
            }
        } else {
            binding.idleFeePeriodTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.idleFeeTv.setText("");
            binding.idleFeePeriodTv.setText("无占位费");
        }

        // Replaced on each poll and may become null, which lets the discount branch show again.
        freeDays = entity.getRemainingAvailableDays();
        showFreeDaysHint();

        if (fromEndPage) {
            stopChargingOrder();
        }
        // The parking fee button gets a listener only when fee text exists. Otherwise this code
        // leaves it without one.
        if (entity.getParkingFee() == null || entity.getParkingFee().isEmpty()) {
            return;
        }

        binding.stopFeeBtn.setOnClickListener(v -> onParkingFeeClick(entity, v));
    }

    /**
     * When relief is not allowed, both plate layouts are hidden. A plate already set for relief
     * takes priority and is displayed. A detected plate is offered with a hint and becomes the
     * preselection. With neither, only the add layout shows.
     */
    public final void handleParkingFeeRelief(ChargingStatusEntity data) {
        if (!data.isCanAutoReliefParkingFee()) {
            binding.addCarLayout.setVisibility(View.GONE);
            binding.addPlateNumberLayout.setVisibility(View.GONE);
            return;
        }

        binding.addCarLayout.setVisibility(View.VISIBLE);
        binding.addPlateNumberLayout.setVisibility(View.VISIBLE);

        if (data.getParkingFeeReliefPlateNumber() != null && !data.getParkingFeeReliefPlateNumber().isEmpty()) {
            parkingFeePlateNumber = data.getParkingFeeReliefPlateNumber();
            binding.addPlateNumberLayout.setVisibility(View.GONE);
            binding.showPlateNumberLayout.setVisibility(View.VISIBLE);
            binding.plateNumberTv.setText(TextHelper.formatPlateNumber(data.getParkingFeeReliefPlateNumber()));
        } else if (data.getNewPlateNumber() != null && !data.getNewPlateNumber().isEmpty()) {
            binding.addPlateNumberLayout.setVisibility(View.VISIBLE);
            binding.showPlateNumberLayout.setVisibility(View.GONE);
            binding.addPlateNumberHint.setText("检测到在充车牌\"" + data.getNewPlateNumber() + "\"");
            parkingFeePlateNumber = data.getNewPlateNumber();
        }
    }

    public final void onParkingFeeClick(ChargingStatusEntity entity, View v) {
        showStopFeeDetailDialog(entity.getParkingFee());
    }

    /**
     * Unknown types leave the label as it was.
     */
    public final void updateParkingType(String parkingType) {
        if (parkingType == null || parkingType.isEmpty()) {
            return;
        }

        if (parkingType.equals("charge_parking")) {
            binding.parkingTypeTv.setText("停车收费");
        } else if (parkingType.equals("discount_parking")) {
            binding.parkingTypeTv.setText("停车减免");
        } else if (parkingType.equals("free_parking")) {
            binding.parkingTypeTv.setText("停车免费");
        }
    }

    /**
     * The server response is not used; the layout swaps as soon as the bind succeeds.
     */
    public final void onPlateBound(VehicleInfo plateNumberModel, String response) {
        binding.addPlateNumberLayout.setVisibility(View.GONE);
        binding.showPlateNumberLayout.setVisibility(View.VISIBLE);
        binding.plateNumberTv.setText(TextHelper.formatPlateNumber(plateNumberModel.plateNumber));
    }

    public static void onPlateBindError(Throwable e) {
    }


    public static void onPlateCheckError(Throwable error) {
    }

    /**
     * When days remain, the top-up button is hidden but keeps its space. Counts above 30 show
     * plain text, while 30 or fewer show the number in red. A null or 0 changes nothing and does
     * not restore the button.
     */
    public final void showFreeDaysHint() {
        if (freeDays != null && freeDays > 0) {
            binding.goTopUpBtn.setVisibility(View.INVISIBLE);
            binding.amountDiscountTv.setText("免费");
            if (freeDays > 30) {
                binding.userBalance.setText("免费充电剩余有效天数" + freeDays + "天");
            } else {
                String html = "<font color='#666666'>免费充电剩余有效天数</font><font color='#FB0006'>" + freeDays + "</font><font color='#666666'>天</font>";
                binding.userBalance.setText(Html.fromHtml(html));
            }

        }
    }

    public static void onChargingStatusError(Throwable e) {
    }

    /**
     * A missing station id hides the banner. Otherwise the banner size, lifecycle observer and
     * indicator are set up before the ad request is made.
     */
    public final void loadStationAd(String stationId) {
        if (stationId == null || stationId.isEmpty()) {
            binding.advertisementIv.setVisibility(View.GONE);
            return;
        }

        // 轮播布局
        DensityUtils.setViewSize(binding.advertisementIv, 355, 75, true);
        // 添加生命周期观察者
        binding.advertisementIv.addBannerLifecycleObserver(this);
        // 设置自定义指示器
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);
        // 设置圆角
        RequestOptions modOption = new RequestOptions();
        GlideUtils.PartialRoundedTransformation trans = new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10));
        modOption.transform(trans);

        presenter.getOrderAdvertisements("charging", (entity) -> showStationAd(stationId, entity), this::onStationAdError);
    }

    /**
     * Marks the ad as shown, then fills the banner with only the image entries that apply to this
     * station.
     */
    public final void showStationAd(String stationId, AdvertisementsEntity entity) {
        this.stationAdShown = true;
        AdBannerHelper.setupBanner(this, entity.getOnlyImageEntities(stationId), binding.advertisementIv);
    }

    public final void onStationAdError(Throwable e) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    public final boolean isPlateInMyCars(String plateNumber) {
        // A list not yet loaded counts as not containing the plate. The plate comparison is exact
        // and case-sensitive.
        if (myCars == null) {
            return false;
        }
        for (MyCarsData car : myCars) {
            if (car.getPlateNumber().equals(plateNumber)) {
                return true;
            }
        }
        return false;
    }

    public static void onBillingRulesError(Throwable e) {
    }

    /**
     * Clears the list before checking the gun id. Without an id, the list stays empty and
     * ensureBillingRules returns here on every update.
     */
    public final void loadBillingRules() {
        prices.clear();
        if (gunId == null || gunId.isEmpty()) {
            return;
        }
        presenter.getBillingRules(gunId, this::onBillingRulesLoaded, ChargingProgressActivity::onBillingRulesError);
    }

    /**
     * Replaces the list with the response. An empty or missing rule list leaves it empty, so the
     * next status update asks again.
     */
    public final void onBillingRulesLoaded(BillingRulesData data) {
        memberDay = data.isMemberDay();
        List<PricesInfoBean> prices = data.getBillingRule();
        this.prices.clear();

        if (prices == null || prices.size() <= 0) {
            return;
        }

        this.prices.addAll(prices);
        ensureBillingRules();
    }

    /**
     * After a reconnect, the listener is set and the trade number subscribed again, because a new
     * connection starts with no subscriptions.
     */
    @Override
    public void onConnectionStatusChanged(WsStatus status) {
        if (status == WsStatus.CONNECT_SUCCESS) {
            OrderSocketManager.getInstance().setListener(this);
            OrderSocketManager.getInstance().subscribe(tradeNumber);
        }
    }

    /**
     * The data field is itself a JSON string and is parsed a second time. A charging push updates
     * lastUpdateTime before handling, so the heartbeat does not re-poll. A notice opens the
     * balance dialog, and other message types are ignored.
     */
    @Override
    public void onSocketMessage(String msg) {
        JSONObject json = JSON.parseObject(msg);
        String msg_type = json.getString("msg_type");
        String data = json.getString("data");

        if (msg_type.equals("order_charging")) {
            ChargingStatusEntity entity = JSON.parseObject(data, ChargingStatusEntity.class);
            lastUpdateTime = System.currentTimeMillis(); // 更新最后一次收到数据的时间
            handleChargingStatus(entity);
        } else if (msg_type.equals("order_charging_notice")) {
            SocketMSG socketMSG = JSON.parseObject(data, SocketMSG.class);
            showBalanceConfirmDialog(socketMSG);
        }
    }

    /**
     * Confirming continues charging for the trade number carried in the message, and cancelling
     * stops the order.
     */
    public final void showBalanceConfirmDialog(SocketMSG socketMSG) {
        if (balanceDialogShown) {
            return;
        }

        balanceDialogShown = true;
        DialogUtils.showTwoButtonDialog(this, "余额充电确认", "停止充电", "继续充电",
                "<font color='#666666' size='14px'>您的无限充电包仅适用于VIN为"+socketMSG.getChargingPackageVin()+"的车辆使用，</font><font color='#FB0006'>当前车辆正在使用账号余额充电，请确认是否继续充电</font>",
                new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        OrderSocketManager.getInstance().continueCharging(socketMSG.getTradeNumber());
                    }

                    @Override
                    public void onCancel() {
                        stopChargingOrder();
                    }
                });
    }

    /**
     * Reuses one loading dialog and requests the charge order. The success handler does nothing,
     * so the dialog stays up until dismissDialogs runs on a closed, unpaid, canceled or paid
     * status.
     */
    public final void stopChargingOrder() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(getString(R.string.stop_progress_dialog_hint), this);
        }
        loadingDialog.buildContentView().show();
        presenter.getChargeOrder(tradeNumber, ChargingProgressActivity::onTradeDataReceived, this::onStopChargingError);
    }

    /**
     * Only hides the dialog and keeps the reference, so the next stop attempt shows the same
     * instance again.
     */
    public final void onStopChargingError(Throwable error) {
        if (loadingDialog != null) {
            loadingDialog.buildContentView().dismiss();
        }
        ToastUtils.showResourceShort(R.string.network_exception_hint);
    }

    public static void onTradeDataReceived(ChargeOrdertData data) {
    }

    /**
     * Close-button handlers for the three sheets. The clicked view is not used.
     */
    public static void dismissFeeDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissIdleFeeDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissStopFeeDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }
}
