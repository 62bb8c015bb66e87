/*
 * Shows a live charging session for the trade number passed in the intent. The charging record is
 * loaded once in onCreate for the station and charger labels. A socket, started in onResume and
 * stopped in onPause, streams status, energy, amount, elapsed time and state of charge.
 * handleSocketData sends each message either to a one-time navigation away, guarded by the
 * finishing flag, or to view-model updates, the elapsed-seconds timer and updatePowerDisplay,
 * which swaps skin and backgrounds by charge band. Stopping takes two steps: a confirm dialog,
 * then a stop request shown with an animated progress dialog.
 */
package cn.talvilia.common.activity;

import android.animation.ValueAnimator;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.mvvm.model.ChargingViewModel;
import cn.talvilia.coremodel.mvvm.presenter.ChargingPresenter;
import cn.talvilia.coremodel.net.ChargingSocketManager;
import cn.talvilia.coremodel.net.HttpCallback;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.ChargingSocketData;
import cn.talvilia.core.http.entities.ServerTimeData;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.view.CancelReceiptDialog;
import cn.talvilia.view.PresetDialog;
import cn.talvilia.view.ProgressDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityChargingProgressBinding;
import com.jaeger.library.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import skin.support.SkinCompatManager;

/**
 * Registered under an ARouter path so other screens open it by path; callers must supply the
 * trade_number string extra that onCreate reads.
 */
@Route(path = "/common/chargingProgress")
public class ChargingProgressActivity extends BaseActivity {

    /**
     * Created in onCreate with the current access token; it supplies the view model and makes the
     * record, server-time and stop requests.
     */
    private ChargingPresenter presenter;
    private ChargingViewModel chargingViewModel;
    /**
     * Current socket connection, or null when stopped; startSocket compares the instance it
     * captured with this field to ignore late callbacks.
     */
    private ChargingSocketManager socketManager;
    /**
     * Filled by the charging-record response; until it arrives it is null, and that null is what
     * the station-detail button sends if pressed earlier.
     */
    private String stationSerialNumber;
    private CancelReceiptDialog stopDialog;
    private ProgressDialog progressDialog;
    /**
     * Timer created in onCreate, used for the elapsed-time task and cancelled in onDestroy.
     */
    private Timer timer;
    private Thread socketThread;
    /**
     * Seconds behind the elapsed text; seeded from the first socket message and then raised by one
     * each second by the timer task.
     */
    private int elapsedSeconds;
    /**
     * Set by the timer task's first run, not when the task is scheduled; once true,
     * handleSocketData stops seeding the count.
     */
    private boolean elapsedTimerStarted = false;
    /**
     * Set once a status message triggers navigation away, so later socket messages neither
     * navigate again nor update the views.
     */
    private boolean finishing = false;
    /**
     * Colour band updatePowerDisplay last applied: 1 up to 30, 2 between 30 and 70, 3 from 70, 4
     * when there is no charge level; the starting 0 matches no band, so the first message always
     * applies a skin.
     */
    private int progressLevel = 0;
    /**
     * Latest non-null charging setting from the socket; showPresetDialog does nothing while it is
     * null.
     */
    private ChargingSocketData.DataBean.MsgBean.ChargingSettingBean presetSetting;

    private ActivityChargingProgressBinding binding;

    // Socket update interval in milliseconds
    private final int refreshIntervalMs = 3000;

    /**
     * Binds the layout, starts the record request and creates the timer; the socket starts in
     * onResume, which runs after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_progress);

        presenter = new ChargingPresenter(this, MyApplication.instance.getAccessToken());
        binding.setPresenter(presenter);
        chargingViewModel = presenter.getViewModel();

        // This trade number keys the record load, the socket connection, the stop request and the
        // bundles for the next screens.
        String tradeNumber = getIntent().getStringExtra("trade_number");
        chargingViewModel.tradeNumber.set(tradeNumber);

        presenter.loadChargingRecord(tradeNumber, new HttpCallback<ChargingRecordDetailData>() {
            @Override
            public void onSuccess(ChargingRecordDetailData data) {
                chargingViewModel.stationName.set(data.getChargeStationName());
                chargingViewModel.chargerName.set(data.getCharger().getName());
                // Any charger type other than exactly "DC" is labelled with the AC string.
                chargingViewModel.chargerType.set(data.getChargerType().equals("DC") ? getResources().getString(R.string.dc) : getResources().getString(R.string.ac));
                stationSerialNumber = data.getChargeStation().getSerial_number();
            }
        });

        // Passing true makes the timer thread a daemon, so it cannot keep the process alive.
        timer = new Timer(true);
        bindListeners();
    }

    /**
     * Wires the back, preset and station-detail buttons plus a one-shot layout pass that sizes the
     * progress view; stopCharging(View) is not wired here.
     */
    private void bindListeners() {
        binding.stationDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("serialNumber", stationSerialNumber);

                // Opens station detail by route with the serial number, then finishes this page so
                // going back does not return to it.
                ActivityNavigator.navigate(ChargingProgressActivity.this, "ChargingProgressActivity", "/chargerstation/newChargerStationDetailActivity", bundle);
                finish();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(v);
            }
        });

        binding.presetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPresetDialog();
            }
        });

        binding.progressContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the sizing runs only on the first layout pass.
                binding.progressContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams layoutParams = binding.chargingProgressView.getLayoutParams();
                // Makes the view square, with a side equal to the container height capped at 550
                // px: an 800 px container gives 550 × 550 and a 400 px one gives 400 × 400.
                layoutParams.height = binding.progressContainer.getHeight() <= 550 ? binding.progressContainer.getHeight() : 550;
                layoutParams.width = layoutParams.height;
                binding.chargingProgressView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Built on first use and reused afterwards, so its message reflects the preset setting as it
     * was at that first show.
     */
    PresetDialog presetDialog = null;

    private void showPresetDialog() {
        if (presetSetting != null) {
            if (presetDialog == null) {
                String message = "";
                int resourceId = 0;

                // Only "power" and "amount" fill in a message and icon; any other type leaves an
                // empty message and a resource id of 0.
                switch (presetSetting.getType()) {
                    case "power":
                        message = String.format(getResources().getString(R.string.preset_power_message), presetSetting.getValue());
                        resourceId = R.mipmap.preset_power;
                        break;
                    case "amount":
                        message = String.format(getResources().getString(R.string.preset_money_message), presetSetting.getValue());
                        resourceId = R.mipmap.preset_amount;
                        break;
                }

                presetDialog = new PresetDialog();
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                bundle.putString("finishHint", getResources().getString(R.string.know_hint));
                bundle.putInt("resourcesId", resourceId);
                presetDialog.setArguments(bundle);
                presetDialog.setListener(new PresetDialog.PresetDialogListener() {
                    @Override
                    public void finish() {

                    }
                });
            }
            presetDialog.show(getFragmentManager(), "preset");
        }
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar and sets the system UI flags back to visible.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tuna));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }


    /**
     * Builds the stop confirmation once; confirming sends the stop request, and the cancel
     * callback does nothing here.
     */
    private void initStopDialog() {
        stopDialog = new CancelReceiptDialog();
        stopDialog.setTitle(getString(R.string.stop_charging_dialog_title_hint));
        stopDialog.setContent(getString(R.string.stop_charging_dialog_content_hint));
        stopDialog.setCancelText(getString(R.string.stop_charging_cancel_hint));
        stopDialog.setConfirmText(getString(R.string.stop_charging_dialog_title_hint));
        stopDialog.setListener(new CancelReceiptDialog.CancelReceiptListener() {
            @Override
            public void onConfirm() {
                requestStopCharging();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Creates the confirmation dialog on first use, then shows it; the stop request waits for the
     * user to confirm.
     */
    public void stopCharging(View view) {
        if (stopDialog == null) {
            initStopDialog();
        }

        stopDialog.show(getFragmentManager(), "stopCharging");
    }

    /**
     * Shows the progress dialog, starts its bar animation and posts the stop request for the
     * current trade number.
     */
    private void requestStopCharging() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getString(R.string.stop_progress_dialog_hint), this);
        }
        progressDialog.getDialog().show();
        startProgressAnimation();

        presenter.stopCharging(new HttpCallback<ChargeOrdertData>() {
            @Override
            public void onSuccess(ChargeOrdertData data) {
                // Only a null result dismisses the dialog here; a non-null result leaves it
                // showing while the animation keeps running.
                if (data == null && progressDialog != null) {
                    progressDialog.getDialog().dismiss();
                }
            }
        }, chargingViewModel.tradeNumber.get());
    }

    /**
     * Animates from 1 to 99 over 90 seconds with the default interpolator and pushes each value
     * into the progress dialog; the bar never reaches 100, and updates stop once onDestroy clears
     * progressDialog.
     */
    private void startProgressAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 99);
        valueAnimator.setDuration(90 * 1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (progressDialog != null) {
                    progressDialog.setProgress(value);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Disconnects and clears the manager; clearing the field is what makes a pending server-time
     * callback from startSocket skip its connect.
     */
    public void stopSocket() {
        if (socketThread != null && socketThread.isAlive()) {
            socketThread = null;
        }

        if (socketManager != null) {
            socketManager.disconnect();
            socketManager = null;
        }
    }

    /**
     * Reuses or creates a manager, then fetches the server time; only when that response arrives
     * does it connect with the token, trade number and time, set the refresh interval and register
     * the listener.
     */
    public void startSocket() {
        if (socketManager == null) {
            socketManager = new ChargingSocketManager();
        }
        // Captured so the asynchronous response can tell whether this manager is still the current
        // one.
        final ChargingSocketManager requestManager = socketManager;

        presenter.loadServerTime(new HttpCallback<ServerTimeData>() {
            @Override
            public void onSuccess(ServerTimeData data) {
                // Skips the connect if the page is finishing, or if the socket was stopped (for
                // example by onPause) or replaced while the request was in flight.
                if (!isFinishing() && socketManager != null && socketManager == requestManager) {
                    chargingViewModel.serverTime.set(data.getData().getTime());
                    socketManager.connect(MyApplication.instance.getAccessToken(), chargingViewModel.tradeNumber.get(), chargingViewModel.serverTime.get());
                    socketManager.setRefreshInterval(refreshIntervalMs);
                    socketManager.setListener(new ChargingSocketManager.ChargingSocketListener() {
                        @Override
                        public void onSocketData(ChargingSocketData data) {
                            handleSocketData(data);
                        }

                        @Override
                        public void onSocketClosed() {
                            // A closed socket restarts the whole sequence on the UI thread,
                            // including a new server-time request; startSocket reuses the manager
                            // if the field is still set.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startSocket();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reconnects on each resume unless a connected manager already exists, matching the
        // stopSocket call in onPause.
        if (socketManager == null || !socketManager.isConnected()) {
            startSocket();
        }
    }

    /**
     * Stops the socket, cancels every task on the timer and dismisses both dialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopSocket();
        timer.cancel();

        if (stopDialog != null) {
            stopDialog.dismiss();
            stopDialog = null;
        }
        if (progressDialog != null && progressDialog.getDialog() != null) {
            progressDialog.getDialog().dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopSocket();
    }

    /**
     * Schedules a task on the shared timer that runs at once and then every second, each time
     * adding one to elapsedSeconds and reformatting the text.
     */
    public void startElapsedTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                elapsedTimerStarted = true;
                chargingViewModel.elapsedText.set(DateUtils.formatDuration(++elapsedSeconds));
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Handles one socket message: it first checks the status for navigation away, then, if the
     * page is staying, updates preset, energy, amount, elapsed time and the progress display; a
     * null message is ignored.
     */
    private void handleSocketData(ChargingSocketData source) {
        if (source != null) {
            ChargingSocketData.DataBean.MsgBean data = source.getData().getMsg();

            if (!finishing) {
                // Status 1 and 2 go back; 4 opens the charging-complete route and 5 the
                // pay-complete route, each with the trade number; any other value keeps the page
                // and falls through to the updates below.
                switch (ChargingStatusUtils.parseStatus(data.getStatus())) {
                    case 1:
                    case 2:
                        goBack(null);
                        finishing = true;
                        break;
                    case 4:
                        finishing = true;
                        Bundle bundle = new Bundle();
                        bundle.putString("tradeNumber", chargingViewModel.tradeNumber.get());

                        ActivityNavigator.navigate(ChargingProgressActivity.this, "ChargingProgressActivity", "/common/chargingCompleteActivity", bundle);
                        finish();
                        break;
                    case 5:
                        finishing = true;
                        Bundle p_bundle = new Bundle();
                        p_bundle.putString("tradeNumber", chargingViewModel.tradeNumber.get());

                        ActivityNavigator.navigate(ChargingProgressActivity.this, "ChargingProgressActivity", "/common/payCompleteActivity", p_bundle);
                        finish();
                        break;
                }

                // Checked again because the switch may just have set finishing, and a message that
                // navigates must not touch the views.
                if (!finishing) {
                    setPresetSetting(source.getData().getMsg().getChargingSetting());
                    //充电进度等页面数据更新
                    chargingViewModel.consumedPower.set(data.getConsumedPower());
                    chargingViewModel.amount.set(data.getAmount());

                    //start timer if not started
                    if (!elapsedTimerStarted) {
                        // After scheduling, elapsedSeconds is overwritten with the server's
                        // elapsed time, so later ticks count up from it: a message reporting 125
                        // leads to 126, 127 and so on.
                        startElapsedTimer();
                        //synchronize timer with socket data
                        elapsedSeconds = Integer.parseInt(data.getElapsedTime());
                        //re-format data
                        chargingViewModel.elapsedText.set(DateUtils.formatDuration(elapsedSeconds));
                    }

                    updatePowerDisplay(data);
                }
            }
        }
    }

    /**
     * Draws the state of charge and power text, and changes skin and background only when the band
     * changes; progressLevel keeps repeated messages in the same band from reapplying them.
     */
    private void updatePowerDisplay(ChargingSocketData.DataBean.MsgBean data) {
        // A null last SOC is read as 0, which takes the no-charge branch.
        Float progress = Float.parseFloat(data.getLastSoc() == null ? "0" : data.getLastSoc());

        // Examples: 25 or exactly 30 gives the default theme (level 1), 50 the blue skin (level
        // 2), 70 or more the green skin (level 3), and 0 or less the default theme as level 4.
        if (progress > 0) {
            binding.chargingProgressView.setCurrentCount(progress);
            binding.chargingProgressView.setPowerText(data.getChargingLastPower() + getResources().getString(R.string.charge_power_unit), true);

            if (progress <= 30) {
                if (progressLevel != 1) {
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                    setBackgroundRes(R.drawable.gradient_primary_charging);
                    progressLevel = 1;
                }
            } else if (30 < progress && progress < 70) {
                if (progressLevel != 2) {
                    SkinCompatManager.getInstance().loadSkin("blue", null, 1);
                    setBackgroundRes(R.drawable.gradient_primary_charging_blue);
                    progressLevel = 2;
                }
            } else if (progress >= 70) {
                if (progressLevel != 3) {
                    SkinCompatManager.getInstance().loadSkin("green", null, 1);
                    setBackgroundRes(R.drawable.gradient_primary_charging_green);
                    progressLevel = 3;
                }
            }
        } else {
            binding.chargingProgressView.setPowerText(data.getChargingLastPower() + getResources().getString(R.string.charge_power_unit), false);
            if (progressLevel != 4) {
                SkinCompatManager.getInstance().restoreDefaultTheme();
                setBackgroundRes(R.drawable.gradient_primary_charging);
                progressLevel = 4;
            }
        }
    }

    /**
     * The same drawable id goes to both the header and the body, so they always change together.
     */
    private void setBackgroundRes(int resId) {
        binding.headerBackground.setBackground(getResources().getDrawable(resId));
        binding.bodyBackground.setBackground(getResources().getDrawable(resId));
    }

    /**
     * A null setting is ignored, so the last preset received stays; the preset button is enabled
     * only when the type is non-empty.
     */
    private void setPresetSetting(ChargingSocketData.DataBean.MsgBean.ChargingSettingBean chargingSetting) {
        if (chargingSetting != null) {
            this.presetSetting = chargingSetting;
            chargingViewModel.presetEnabled.set(chargingSetting != null && chargingSetting.getType().length() > 0);
        }
    }

    /**
     * Navigates to the personal route named here before running the base class's back handling;
     * the back button and status 1 or 2 both come through here.
     */
    @Override
    public void goBack(View v) {
        ActivityNavigator.navigate(ChargingProgressActivity.this, getClass().getSimpleName(), "/personal/tordeRex");
        super.goBack(v);
    }
}
