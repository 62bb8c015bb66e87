/*
 * Runs the waiting screen shown after charging has been started. It counts down from 120 seconds
 * while watching the order both through a socket subscription and by polling the charging status.
 * It leaves for the progress page or the record detail page once the state is known. tradeNumber
 * comes from the intent and is subscribed on create, resume and socket status changes, and
 * unsubscribed on pause. Both the socket path and the polled path reach navigateToProgress, which
 * the finishing flag limits to one run. Start errors open a dialog offering rescan, calling
 * support or closing.
 */
package cn.talvilia.charger.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.charging.presenter.GeneralChargingPresenter;
import app.databinding.StartChargerBinding;
import com.bumptech.glide.request.RequestOptions;
import app.log.Logger;
import androidx.core.content.ContextCompat;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import com.zyq.easypermission.EasyPermissionResult;
import app.base.LoginRouter;
import app.socket.OrderSocketManager;
import app.dialog.ConfirmDialog;
import app.util.AdBannerHelper;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.GlideUtils;
import app.websocket.WebSocketManager;
import app.websocket.WsStatus;

import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.NumIndicator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.SocketTimeoutException;
import java.util.HashMap;

/**
 * 功能描述:启动充电等待页
 */
public class StartChargerActivity extends BaseMVPActivity<GeneralChargingPresenter> implements BaseChargingApi.BaseChargingView, OrderSocketManager.OrderSocketListener {


    /**
     * Success path of updateGunInfo: stores the trade number returned by the server and subscribes
     * to its socket updates.
     */
    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
        OrderSocketManager.getInstance().subscribe(tradeNumber);
    }

    public StartChargerBinding binding;
    /**
     * Static, so one Handler is shared by every instance; onDestroy and navigateToProgress remove
     * countdownTask from it.
     */
    public static Handler handler = new Handler();
    public final static int COUNTDOWN_SECONDS = 120;
    /**
     * Seconds left, decremented once per tick by countdownTask and shown in countTv.
     */
    public int countdown = COUNTDOWN_SECONDS;
    /**
     * 倒计时到达 stopThreshold 时，直接进入充电进度页
     */
    public int stopThreshold = -1;
    /**
     * 倒计时低于该值后，每隔 5 秒主动请求接口获取充电状态
     */
    public int pollThreshold = COUNTDOWN_SECONDS - 15;
    /**
     * Set by navigateToProgress so later calls from the socket, polling or countdown return at
     * once.
     */
    public boolean finishing = false;
    /**
     * Overwritten from the "trade_number" extra in initCharging and by setTradeNumber.
     */
    public String tradeNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_charger);
        binding.setTitle(getString(R.string.start_progress_text));
        // The presenter must be attached before initCharging issues the banner and status
        // requests.
        presenter = new GeneralChargingPresenter<>();
        presenter.attachView(this);
        initCharging();
    }

    private void setupBanner() {
        // Sizes the banner to a 355 by 75 proportion before images are loaded.
        DensityUtils.setViewSize(binding.advertisementIv, 355, 75, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);
        RequestOptions options = new RequestOptions();
        options.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10)));
        // Requests ads for "start_charging"; success fills the banner, failure hides it.
        presenter.getGunAdvertisements("start_charging", StartChargerActivity.this::showBanner, StartChargerActivity.this::hideBanner);
    }

    private void initCharging() {
        tradeNumber = getIntent().getStringExtra("trade_number");
        // Subscribes before the first tick, which is posted one second later; the immediate status
        // query covers a state reached before this page opened.
        OrderSocketManager.getInstance().subscribe(tradeNumber);
        handler.postDelayed(countdownTask, 1000);
        setupBanner();
        queryChargingStatus();
    }

    /**
     * Poll errors are dropped; the next poll, up to five seconds later, tries again.
     */
    public static void ignoreError(Object err) {}

    /**
     * 查询充电状态
     */
    private void queryChargingStatus() {
        // Results go to onChargingStatus, which may navigate away or show the record detail.
        presenter.getChargingStatus(tradeNumber, StartChargerActivity.this::onChargingStatus, StartChargerActivity::ignoreError);
    }

    /**
     * Static forwarders to this instance's fields and methods, used from countdownTask.
     */
    public static StartChargerBinding getBinding(StartChargerActivity self) {
        return self.binding;
    }

    public static void onCountdownEnd(StartChargerActivity self) {
        self.navigateToProgress();
    }

    public static int getCountdown(StartChargerActivity self) {
        return self.countdown;
    }

    public static int getStopThreshold(StartChargerActivity self) {
        return self.stopThreshold;
    }

    public static void pollChargingStatus(StartChargerActivity self) {
        self.queryChargingStatus();
    }

    public static Runnable getCountdownTask(StartChargerActivity self) {
        return self.countdownTask;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setCountdown(StartChargerActivity self, int value) {
        self.countdown = value;
    }

    /**
     * One tick per second. From 120 with pollThreshold 105, the task polls at 100, 95, …, 5 and 0,
     * then navigates at 0. If the socket has set stopThreshold to 104, it navigates when the count
     * reaches 104.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrementing first makes the first displayed value 119.
            countdown--;
            // 倒计时到达阈值，直接进入充电进度页
            if (stopThreshold != -1 && countdown == stopThreshold) {
                onCountdownEnd(StartChargerActivity.this);
                return;
            }

            // 每隔5秒主动查询充电状态
            if (countdown < pollThreshold && countdown % 5 == 0) {
                pollChargingStatus(StartChargerActivity.this);
            }

            // Reached after the poll at zero; navigateToProgress runs without waiting for that
            // poll's answer.
            if (countdown == 0) {
                onCountdownEnd(StartChargerActivity.this);
                return;
            }
            // The next tick is posted only when this one did not navigate away.
            getBinding(StartChargerActivity.this).countTv.setText(String.valueOf(countdown));
            getHandler().postDelayed(countdownTask, 1000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so nothing runs against a destroyed page.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Messages are not handled while paused; onResume restores the listener and re-queries the
        // status to catch anything missed.
        OrderSocketManager.getInstance().setListener(null);
        OrderSocketManager.getInstance().unsubscribe(tradeNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderSocketManager.getInstance().setListener(this);
        OrderSocketManager.getInstance().subscribe(tradeNumber);
        queryChargingStatus();
    }

    public final void onTradeNumberReceived(Object result) {
        // The result is a JSON string whose "trade_number" field becomes the subscribed order.
        String info = (String) result;
        JSONObject json = JSON.parseObject(info);
        String newTradeNumber = json.getString("trade_number");
        setTradeNumber(newTradeNumber);
    }

    @Override
    public void available() {
        super.available();
        Logger.debug("Socket requestConnect from StartChargerActivity-----netWorkAvailable()");
        // When the network returns, the shared socket is asked to check its connection.
        WebSocketManager.getInstance().checkConnection();
    }

    @Override
    public void onConnectionStatusChanged(WsStatus status) {
        // Re-registers and re-subscribes after any connection status change, so a reconnect
        // restores this order's updates.
        OrderSocketManager.getInstance().setListener(this);
        OrderSocketManager.getInstance().subscribe(tradeNumber);
    }

    @Override
    public void goBack(View view) {
        Intent intent = new Intent();
        // Result code 1104, the same value used as the request code for ChargingProgressActivity.
        setResult(1104, intent);
        super.goBack(view);
    }

    public void dialPhone(final String number) {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        int hasCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // With permission already granted the call starts and this page finishes. Otherwise
        // permission is requested with a rationale, and a grant re-enters dialPhone through
        // callNumberAfterPermission, which then takes the granted branch.
        if (hasCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
            finish();
        } else {
            PermissionAlertInfo rationale = new PermissionAlertInfo("拔打电话权限说明", getString(R.string.call_phone_permissions_hint));
            EasyPermissionResult callback = new EasyPermissionResult() {
                @Override
                public void onPermissionsAccess(int rationalId) {
                    super.onPermissionsAccess(rationalId);
                    callNumberAfterPermission(StartChargerActivity.this, number);
                }
            };
            com.zyq.easypermission.EasyPermission.build().mPerms(permissions).mAlertInfo(rationale).mResult(callback).requestPermission();
        }
    }

    public static void callNumberAfterPermission(final StartChargerActivity self, final String number) {
        self.dialPhone(number);
    }

    public final void navigateToProgress() {
        // Guards against double navigation when the socket, a poll and the countdown end arrive
        // close together.
        if (finishing) return;
        finishing = true;
        // Stops the countdown so no further tick polls or navigates.
        handler.removeCallbacks(countdownTask);
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("trade_number", tradeNumber);
        // The gun id is forwarded from this page's own launching intent.
        bundle.putString("EvChargingGunID", getIntent().getStringExtra("EvChargingGunID"));
        LoginRouter.startActivityForResultWithParams(this, new Intent(this, ChargingProgressActivity.class), 1104, bundle);
    }

    public final void showBanner(Object data) {
        AdvertisementsEntity entity = (AdvertisementsEntity) data;
        // Only image entries from the advertisement response feed the banner.
        AdBannerHelper.setupBanner(this, entity.getOnlyImageEntities(), binding.advertisementIv);
    }

    public final void hideBanner(Object err) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    /**
     * Polled status path. "in_progress" with power above zero opens the progress page, while
     * "in_progress" with zero power keeps waiting. Any other status opens the record detail and
     * finishes. Power is scaled by 100 and truncated, so 0.005 gives 0 and 0.02 gives 2.
     */
    public final void onChargingStatus(Object result) {
        ChargingStatusEntity status = (ChargingStatusEntity) result;
        if (status.getStatus().equals("in_progress")) {
            int chargedPowerInt = (int) (status.getChargedPower() * 100.0);
            if (chargedPowerInt > 0) {
                OrderSocketManager.getInstance().setListener(null);
                navigateToProgress();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("trade_number", tradeNumber);
            bundle.putString("chargerStationSerialNumber", status.getSerialNumber());
            LoginRouter.startActivityWithParams(StartChargerActivity.this, new Intent(StartChargerActivity.this, ChargingRecordDetailActivity.class), bundle);
            finish();
        }
        // Unlike the socket path, the plate notice here does not check isCanReliefParkingFee.
        String parkingFeeReliefPlateNumber = status.getParkingFeeReliefPlateNumber();
        showPlateNotice(parkingFeeReliefPlateNumber);
    }

    public final void onStartError(Object err) {
        Throwable error = (Throwable) err;
        // A parsed server error shows its own message. A SocketTimeoutException shows a timeout
        // text. Anything else shows a message dialog whose button finishes the page.
        NewCommonErrorData commonErrorData = presenter.parseHttpError(error);
        if (commonErrorData != null) {
            showErrorDialog("启动失败", commonErrorData.getError_msg());
        } else if (error instanceof SocketTimeoutException) {
            showErrorDialog("启动超时", "启动充电超时，请稍后重新启动充电");
        } else {
            DialogUtils.showMessageDialog(StartChargerActivity.this, "启动错误", "启动充电错误，请稍后重新启动充电", view -> onExitClick(view));
        }
    }

    public final void onExitClick(final View view) {
        finish();
    }

    public final void showErrorDialog(final String title, final String errorMsg) {
        // A null message is replaced by 充电异常结束.
        String displayMsg = (errorMsg == null) ? "充电异常结束" : errorMsg;
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle(title);
        dialog.showExtraButton();
        dialog.setContent(displayMsg);
        dialog.setConfirmText("重新扫码");
        dialog.setCancelText("联系客服");
        dialog.setListener(new ConfirmDialog.ExtraButtonListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Clears activities above MainActivity and opens the scanner, so returning lands
                // on the main screen.
                ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
                LoginRouter.startActivity(StartChargerActivity.this, new Intent(StartChargerActivity.this, ScanActivity.class));
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                // The cancel button, labelled 联系客服, dials the support number through the
                // permission flow in dialPhone.
                dialPhone("400-000-0000");
            }

            @Override
            public void onExtra() {
                finish();
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Count updates from the socket manager are ignored here.
     */
    @Override
    public void onCountChanged(int count) {}

    /**
     * 显示停车优惠公告
     */
    public final void showPlateNotice(String plateNumber) {
        // A null or empty plate keeps the layout's default description.
        if (plateNumber != null && !plateNumber.isEmpty()) {
            binding.startDescription.setText("尊敬的" + plateNumber + "车主，电桩正在启动…");
        }
    }

    @Override
    public void onSocketMessage(String message) {
        JSONObject result = JSON.parseObject(message);
        String msgType = result.getString("msg_type");
        String jsonData = result.getString("data");
        // Only "order_charging" messages are handled; other types return before the data is
        // parsed.
        if (!msgType.equals("order_charging")) return;
        ChargingStatusEntity status = JSON.parseObject(jsonData, ChargingStatusEntity.class);
        if (status.getStatus().equals("in_progress")) {
            int chargedPowerInt = (int) (status.getChargedPower() * 100.0);
            // Charging has started but no energy has flowed yet. If this arrives while countdown
            // is above 105, stopThreshold becomes 104, so the page waits until the count reaches
            // 104. Otherwise it navigates at once.
            if (countdown > pollThreshold && chargedPowerInt == 0) {
                stopThreshold = pollThreshold - 1;
            } else {
                OrderSocketManager.getInstance().setListener(null);
                navigateToProgress();
            }
        } else {
            // A non-progress status triggers the error dialog only with a stop reason or when
            // "closed". Other statuses are ignored and the countdown continues.
            if (status.getStopReason() != null || status.getStatus().equals("closed")) {
                handler.removeCallbacks(countdownTask);
                showErrorDialog("充电出错", status.getStopReason());
            }
        }
        String parkingFeeReliefPlateNumber = status.getParkingFeeReliefPlateNumber();
        // The plate notice is shown only when the message marks parking-fee relief as allowed.
        if (status.isCanReliefParkingFee()) {
            showPlateNotice(parkingFeeReliefPlateNumber);
        }
    }

    public void requestChargingParams(HashMap<String, String> params) {
        // Sends the gun parameters; a returned trade number is subscribed via
        // onTradeNumberReceived, and failures go to onStartError.
        presenter.updateGunInfo(params, StartChargerActivity.this::onTradeNumberReceived, StartChargerActivity.this::onStartError);
    }
}
