/*
 * Shows one charging point's details, fetched by serial number, and lets the user start a charge,
 * optionally with a preset amount or power, or top up the wallet from an in-page panel. Each
 * onResume reloads the detail and balance, and bindChargerData pushes them into the observable
 * view model and rebinds the input listeners. Starting goes through startCharging for the login
 * and balance checks, then requestChargeOrder, which shows a simulated progress dialog and on a
 * non-null reply starts pollTimer to look for the new charging record. When a record is found,
 * orderFound and tradeNumber are set and the progress target rises to 100; once the progress
 * dialog is dismissed, the charging page opens. The preset prompt dialog, chargeMode, inputValue
 * and balance are shared across the listeners, so their order of updates matters.
 */
package cn.talvilia.chargerstationlibrary.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import cn.talvilia.chargerstationlibrary.R;
import cn.talvilia.chargerstationlibrary.databinding.ActivityChargerDetailsBinding;
import cn.talvilia.chargerstationlibrary.util.ChargingRateUtils;
import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.PayMethodAdapter;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.ChargeOrdertData;
import cn.talvilia.coremodel.http.entities.ChargerDetailData;
import cn.talvilia.coremodel.http.entities.TordeRexEntity;
import cn.talvilia.coremodel.http.entities.UserInfoData;
import cn.talvilia.coremodel.mvvm.state.ChargerViewModel;
import cn.talvilia.coremodel.mvvm.viewmodel.ChargerRepository;
import cn.talvilia.coremodel.mvvm.viewmodel.UserViewModel;
import cn.talvilia.coremodel.mvvm.viewmodel.WalletViewModel;
import cn.talvilia.module_pay.alipay.AlipayManager;
import cn.talvilia.module_pay.ccb.CcbPayManager;
import cn.talvilia.module_pay.unionpay.PayResultHandler;
import cn.talvilia.module_pay.utils.PayCallBack;
import cn.talvilia.module_pay.utils.ResponseData;
import cn.talvilia.module_pay.utils.UnionPayBaseActivity;
import cn.talvilia.module_pay.wechat.WechatPayManager;
import cn.talvilia.utils.BannerImageLoader;
import cn.talvilia.utils.ChargingRecordUtils;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.GeoUtils;
import cn.talvilia.utils.ToastUtils;
import cn.talvilia.view.CancelReceiptDialog;
import cn.talvilia.view.CustomDialogs;
import cn.talvilia.view.ProgressDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@Route(path = "/chargerstation/chargerDetails")
public class ChargerDetailsActivity extends UnionPayBaseActivity {

    /**
     * Data-binding object for the layout; every view lookup in this class goes through it.
     */
    private ActivityChargerDetailsBinding binding;

    private ChargerRepository chargerRepository;
    private WalletViewModel balanceRepository;
    private UserViewModel userRepository;
    /**
     * Observable state taken from chargerRepository; the layout reads visibility, texts and the
     * startEnabled flag from it.
     */
    private ChargerViewModel viewModel;

    /**
     * Filled from the route extra named serialNumber; used for the detail request, the start
     * request and the car-type web page.
     */
    @Autowired(name = "serialNumber")
    public String serialNumber;

    /**
     * Parsed detail, null until the first detail response arrives; pollChargingRecord reads the
     * serial number from it.
     */
    public ChargerDetailData chargerDetail;

    private Banner banner;
    /**
     * Raw detail JSON, kept because the billing rule is read straight from it and it is passed
     * whole to the full-rate page.
     */
    private String chargerDetailJson;

    // Selected input tab: 2 presets an amount, 3 presets power.
    private int chargeMode = 0;

    /**
     * Built once in onCreate and restarted for each start attempt or retry; cancelled when a
     * record is found or the activity is destroyed.
     */
    private CountDownTimer pollTimer;
    /**
     * Reset to false when the progress simulator starts and set by pollChargingRecord; it raises
     * the progress target and decides whether dismissal navigates.
     */
    private boolean orderFound;
    private int timerInterval = 5000;
    /**
     * With a 15 s duration and 5 s interval the timer ticks, and so polls, about three times
     * before onFinish shows the retry prompt.
     */
    private int timerDuration = 15000;
    /**
     * Trade number of the found record, handed to the charging page as trade_number.
     */
    private String tradeNumber;

    private ProgressDialog progressDialog;
    private CustomDialogs.Builder alertDialogBuilder;
    /**
     * Loop flag for ProgressSimulator; cleared on dismissal and in onDestroy so the background
     * loop ends.
     */
    private boolean progressRunning;
    /**
     * Cleared on dismissal so the next startProgress creates a new simulator thread instead of
     * reusing a finished one.
     */
    private Thread progressThread;
    private int progress = 0;
    /**
     * The simulated target is randomMin + nextInt(randomMax - randomMin), so 85 to 94; each step
     * adds nextInt(stepMax - stepMin) + stepMin, so 1 to 3.
     */
    private int randomMax = 95;
    private int randomMin = 85;
    private int stepMax = 4;
    private int stepMin = 1;

    /**
     * Set true in getStatusDrawable only when the status parses to 2 or 3; the tab switch and the
     * status watcher use it to gate the start button.
     */
    private boolean chargeable;
    /**
     * Preset value after clamping; sent as value when chargeMode is 2 or 3.
     */
    private int inputValue;
    /**
     * Last available_account_balance fetched; used to cap the preset amount and for the start
     * check.
     */
    private double balance;
    /**
     * One prompt dialog shared by the preset, insufficient-balance and unpaid-order cases; the
     * show methods only change its texts.
     */
    private CancelReceiptDialog presetErrorDialog;
    /**
     * True while a prompt is considered on screen; stops the preset watcher from opening it again
     * on every keystroke.
     */
    private boolean presetErrorShown = false;

    /**
     * Spinner position plus one, so 1 to 4 pick the payment channel in submitPayment; 0 before any
     * selection means the top-up button does nothing.
     */
    private int payMethod = 0;
    private EditText amountInput;
    /**
     * Top-up amount: 50 by default, then the tag of the chosen radio button or the typed value,
     * and 0 while the custom field is empty.
     */
    private int customAmount = 50;
    /**
     * Parsed from the detail's minimum turn-on balance; the start check requires the balance to
     * reach it.
     */
    private double minimumBalance = 0;

    /**
     * Request code for the login screen; onActivityResult retries startCharging when a result with
     * this code returns and the session is logged in.
     */
    private int requestCode = 999;

    private boolean useStartMode = false;

    /**
     * Both watchers are kept so they can be removed before being added again, because binding runs
     * on every resume.
     */
    private TextWatcher statusWatcher;
    private TextWatcher amountWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_details);
        chargerRepository = new ChargerRepository(this);
        balanceRepository = new WalletViewModel(this);
        userRepository = new UserViewModel(this);
        viewModel = chargerRepository.getViewModel();
        binding.setChargerRepository(chargerRepository);
        // The timer is only created here; nothing polls until an order request succeeds.
        pollTimer = createChargeTimer();
        initListeners();
    }

    private void initListeners() {

        progressDialog = new ProgressDialog(getString(R.string.start_progress_dialog_hint), this);
        // Dismissal stops the simulator loop and, only after a record was found, opens the
        // charging page and cancels the timer.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                progressRunning = false;
                progressThread = null;
                if (orderFound) {
                    // 订单找到,跳入充电中页面
                    Bundle args = new Bundle();
                    args.putString("trade_number", tradeNumber);
                    ActivityNavigator.navigate((Context) ChargerDetailsActivity.this, ChargerDetailsActivity.class.getSimpleName(), "/common/chargingProgress", args);
                    pollTimer.cancel();
                }
            }
        });
        binding.startChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag here keeps a previous start-mode tap from leaking into a
                // normal start.
                useStartMode = false;
                startCharging();
            }
        });

        binding.startModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag is cleared again by the normal start button, so only this button
                // sends start_mode.
                useStartMode = true;
                startCharging();
            }
        });

        binding.carTypesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page opens only when the charger lists at least one car type.
                if (viewModel.carTypeCount.get() > 0) {
                    Bundle args = new Bundle();
                    args.putString("url", buildChargingWebUrl());
                    ActivityNavigator.navigate((Context) ChargerDetailsActivity.this, "ChargerDetailsActivity", "/common/webAppActivity", args);
                }
            }
        });

        // Clamps the preset value and rewrites the field. In amount mode with balance 300, typing
        // 500 shows the prompt once and sets 300; with balance 2000, typing 1500 gives 1000. In
        // power mode, typing 1500 also gives 1000.
        binding.presetValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    int value = Integer.parseInt(s.toString());
                    if (chargeMode == 2) {
                        if (value > 1000) {
                            if (value > balance) {
                                if (balance > 1000) inputValue = 1000;
                                // When the prompt is already flagged as shown, the method returns
                                // before rewriting, so the field keeps the typed text.
                                if (presetErrorShown) return;
                                showPresetErrorDialog();
                                presetErrorDialog.show(getFragmentManager(), "preset_error");
                                // The cap is the lower of balance and 1000, truncated; for
                                // example, balance 350.8 gives 350.
                                inputValue = (int) Math.min(balance, 1000);
                                presetErrorShown = true;
                            } else {
                                inputValue = 1000;
                            }
                        } else {
                            if (value > balance) {
                                if (presetErrorShown) return;
                                showPresetErrorDialog();
                                // A prompt that is already visible is not shown again, which would
                                // otherwise add the same fragment twice.
                                if (presetErrorDialog.isVisible()) return;
                                presetErrorDialog.show(getFragmentManager(), "preset_error");
                                presetErrorShown = true;
                                inputValue = (int) balance;
                            } else {
                                inputValue = value;
                            }
                        }
                    } else {
                        if (value > 1000) {
                            inputValue = 1000;
                        } else {
                            inputValue = value;
                        }
                    }
                } else {
                    // An empty field resets the preset; start is allowed without a value only in
                    // modes 0 and 1.
                    inputValue = 0;
                    viewModel.startEnabled.set(chargeMode == 0 || chargeMode == 1);
                }
                // The watcher removes itself while writing the clamped value so that setText does
                // not call it again in a loop.
                binding.presetValueInput.removeTextChangedListener(this);
                binding.presetValueInput.setText(inputValue == 0 ? "" : String.valueOf(inputValue));
                int value = inputValue > 0 ? String.valueOf(inputValue).length() : 0;
                // Puts the cursor after the digits, for example at 4 for 1000; for an empty field
                // nothing is selected.
                if (value > 0) binding.presetValueInput.setSelection(value);
                binding.presetValueInput.addTextChangedListener(this);
            }
        });

        setupPaySpinner();

        // Tapping the mask hides the keyboard and closes the top-up panel.
        binding.topUpMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeoUtils.hideKeyboard(v, null);
                GeoUtils.hideKeyboard(binding.topUpPanel, null);
                viewModel.topUpVisible.set(false);
            }
        });

        // The empty listener makes the content clickable, so taps on it are consumed there and do
        // not reach views behind it.
        binding.topUpContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Logged-out users go to login first. Prepaid sessions start at once. Otherwise the balance is
     * fetched, and start proceeds only if it is at least minimumBalance and above zero. For
     * example, with a minimum of 5 a balance of 3 is blocked, and with a minimum of 0 a balance of
     * 0 is still blocked.
     */
    private void startCharging() {
        if (!MyApplication.session.isLogin()) {
            ActivityNavigator.navigate(this, "", "/personal/loginActivity", requestCode);
        } else {
            if (MyApplication.session.isPrepay()) {
                requestChargeOrder(useStartMode);
            } else {
                queryBalance(new HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        balance = data.getDoubleValue("available_account_balance");
                        viewModel.balanceText.set(balance + getString(R.string.chaina_money_nuit));
                        if (!(balance >= minimumBalance && balance > 0)) {
                            // When blocked, any existing charging record leads to the unpaid-order
                            // prompt; an empty or null list leads to the insufficient-balance
                            // prompt.
                            ChargingRecordUtils.queryRecords(ChargerDetailsActivity.this, MyApplication.session.getAccessToken(), new HttpCallback<List<TordeRexEntity.RecordBean>>() {
                                @Override
                                public void onSuccess(List<TordeRexEntity.RecordBean> recordBeen) {
                                    if (recordBeen != null && recordBeen.size() > 0) {
                                        showUnpaidOrderDialog();
                                        presetErrorDialog.show(getFragmentManager(), "order_unpay");
                                    } else {
                                        showInsufficientBalanceDialog();
                                        presetErrorDialog.show(getFragmentManager(), "start_fail");
                                    }
                                    presetErrorShown = true;
                                }
                            });
                        } else {
                            requestChargeOrder(useStartMode);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reuses the shared prompt but replaces its button and listener. Both buttons null the field,
     * so the next ensurePromptDialog builds a fresh dialog with the top-up listener again.
     */
    private void showUnpaidOrderDialog() {
        ensurePromptDialog();
        // Dismisses the previous prompt before changing its texts, so only one is on screen.
        if (presetErrorShown) presetErrorDialog.dismiss();
        presetErrorDialog.setTitle(getString(R.string.unable_to_start_charging_title_hint));
        presetErrorDialog.setContent(getString(R.string.unable_to_start_charging_content_hint));
        presetErrorDialog.setButtonText(getString(R.string.go_pay_hint));
        presetErrorDialog.setListener(new CancelReceiptDialog.CancelReceiptListener() {
            @Override
            public void onConfirm() {
                presetErrorShown = false;
                presetErrorDialog = null;
                ActivityNavigator.navigate(ChargerDetailsActivity.this, "ChargerDetailsActivity", "/personal/tordeRex");
            }

            @Override
            public void onCancel() {
                presetErrorShown = false;
                presetErrorDialog = null;
            }
        });
    }

    private void showInsufficientBalanceDialog() {
        ensurePromptDialog();
        if (presetErrorShown) presetErrorDialog.dismiss();
        presetErrorDialog.setTitle(getString(R.string.charger_not_sufficient_hint));
        // The content is formatted with minimumBalance as text, for example "5.0" for a minimum of
        // 5.
        presetErrorDialog.setContent(String.format(getResources().getString(com.example.lib_common.R.string.charger_min_turn_on_balance_hint), String.valueOf(minimumBalance)));
    }

    private void showPresetErrorDialog() {
        ensurePromptDialog();
        if (presetErrorShown) presetErrorDialog.dismiss();
        presetErrorDialog.setTitle(getString(R.string.preset_value_title_hint));
        presetErrorDialog.setContent(getString(R.string.preset_value_context_hint));
    }

    /**
     * The shared prompt is created when none exists, with a top-up button and listener, and the show methods
     * only change its texts. Confirming opens the top-up panel when logged in, otherwise the login
     * page. Both buttons clear presetErrorShown.
     */
    private void ensurePromptDialog() {
        if (presetErrorDialog == null) {
            presetErrorDialog = new CancelReceiptDialog();
            presetErrorDialog.setButtonText(getString(R.string.top_up_title_hint));
            presetErrorDialog.setListener(new CancelReceiptDialog.CancelReceiptListener() {
                @Override
                public void onConfirm() {
                    presetErrorShown = false;
                    if (MyApplication.session.isLogin()) {
                        viewModel.topUpVisible.set(true);
                        GeoUtils.showKeyboard(binding.topUpPanel);
                        GeoUtils.showKeyboard(binding.topUpMask);
                    } else {
                        ActivityNavigator.navigate(ChargerDetailsActivity.this, "ChargeStationMapActivity", "/personal/loginActivity");
                    }
                }

                @Override
                public void onCancel() {
                    presetErrorShown = false;
                }
            });
        }
    }

    /**
     * Builds the car-type page address from the serial number and the access token, or a fixed
     * not_login marker when logged out.
     */
    @NonNull
    private String buildChargingWebUrl() {
        return "https://saas-webapp.example/#/cars/car_type/"
                + serialNumber
                + "/charging/"
                + (MyApplication.session.isLogin() ? MyApplication.session.getAccessToken() : "not_login");
    }

    /**
     * The raw string is stored before binding because bindChargerData reads the billing rule from
     * chargerDetailJson.
     */
    private void loadChargerDetail() {
        chargerRepository.getChargerDetail(serialNumber, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                chargerDetailJson = data;
                chargerDetail = JSON.parseObject(data, ChargerDetailData.class);
                bindChargerData(chargerDetail);
            }
        });
    }

    /**
     * When logged out, no request is made and the callback never runs.
     */
    private void queryBalance(HttpCallback<JSONObject> callback) {
        if (MyApplication.session.isLogin()) {
            balanceRepository.getBalance(MyApplication.session.getAccessToken(), callback);
        }
    }

    /**
     * Refreshes on every resume so that changes made on other pages, such as login or a top-up,
     * show here; user info is stored in the session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadChargerDetail();
        if (MyApplication.session.isLogin()) {
            userRepository.getUserInfo(MyApplication.session.getAccessToken(), new HttpCallback<UserInfoData>() {
                @Override
                public void onSuccess(UserInfoData data) {
                    MyApplication.session.setUserInfo(data);
                }
            });
            queryBalance(new HttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    balance = data.getDoubleValue("available_account_balance");
                    viewModel.balanceText.set(balance + getString(R.string.chaina_money_nuit));
                }
            });
        }
    }

    /**
     * Each tick polls for the record. When time runs out without a record, the progress dialog
     * closes and a prompt offers a retry. The retry restarts the same timer and the progress
     * dialog but sends no new start request.
     */
    public CountDownTimer createChargeTimer() {
        CountDownTimer countDownTimer = new CountDownTimer(timerDuration, timerInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                pollChargingRecord();
            }

            @Override
            public void onFinish() {
                // The builder is created once and reused; its buttons are set again on every
                // finish.
                if (alertDialogBuilder == null) {
                    alertDialogBuilder = new CustomDialogs.Builder(ChargerDetailsActivity.this);
                    alertDialogBuilder.setType(1);
                }
                // Dismissing here runs the dismiss listener, which stops the simulator; onFinish
                // only runs when no poll cancelled the timer.
                if (progressDialog.isShowing()) progressDialog.dismiss();
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.reOpen), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (pollTimer != null) {
                            pollTimer.start();
                        }
                        startProgress();
                    }
                });
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancelOpen), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.create().show();
            }
        };
        return countDownTimer;
    }

    /**
     * Shows the dialog if needed and starts one simulator thread. A second call while running
     * starts nothing new, because progressRunning and progressThread are only cleared by
     * dismissal.
     */
    private void startProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.build().show();
        }
        if (!progressRunning) {
            progressRunning = true;
            if (progressThread == null) {
                progressThread = new Thread(new ProgressSimulator());
                progressThread.start();
            }
        }
    }

    /**
     * Shows progress first, then sends the start request. Modes 0 and 1 send no type or value. A
     * non-null reply starts polling; a null reply closes the progress dialog.
     */
    private void requestChargeOrder(boolean startMode) {
        startProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.session.getAccessToken());
        params.put("serial_number", serialNumber);
        // start_mode is added only for the start-mode button; its value is fixed at 2.
        if (startMode) params.put("start_mode", "2");
        if (chargeMode == 2) {
            params.put("type", "amount");
            params.put("value", String.valueOf(inputValue));
        } else if (chargeMode == 3) {
            params.put("type", "power");
            params.put("value", String.valueOf(inputValue));
        }
        chargerRepository.startCharge(params, new HttpCallback<ChargeOrdertData>() {
            @Override
            public void onSuccess(ChargeOrdertData data) {
                if (data != null) {
                    if (pollTimer != null) {
                        pollTimer.start();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Runs on a background thread. With nextInt returning 6 the target is 91, and progress climbs
     * 1 to 3 points every 100 ms until it passes it. Once orderFound becomes true, the target
     * switches to 100, so progress ends just above it, for example 99 + 3 = 102.
     */
    class ProgressSimulator implements Runnable {

        @Override
        public void run() {
            Random random = new Random();
            int finalProgress = randomMin + random.nextInt(randomMax - randomMin);
            progress = 0;
            orderFound = false;
            // The outer loop keeps the thread alive after the target is passed, so a later
            // orderFound can still push progress on; it ends only when progressRunning is cleared.
            while (progressRunning) {
                while (progress <= (orderFound ? 100 : finalProgress)) {
                    progress += (random.nextInt(stepMax - stepMin) + stepMin); // 前进1-3%
                    progressDialog.setProgress(progress);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Log.e("evcharger", "chargeDetails start ele error");
                    }
                }
            }
        }
    }

    /**
     * A non-null record means the charge started: the timer is cancelled, so onFinish never shows
     * the retry prompt, and the trade number is kept for navigation.
     */
    private void pollChargingRecord() {
        ChargingRecordUtils.queryRecord(this, MyApplication.session.getAccessToken(), chargerDetail.getSerialNumber(), new HttpCallback<TordeRexEntity.RecordBean>() {
            @Override
            public void onSuccess(TordeRexEntity.RecordBean data) {
                if (data != null) {
                    orderFound = true;
                    pollTimer.cancel();
                    tradeNumber = data.getTradeNumber();
                }
            }
        });
    }

    /**
     * Fills the view model from the detail. The address joins city, district and town names,
     * skipping null parts, then the station address; for example, city A, no district, town B and
     * address C give ABC. Rebinding also reinstalls the input listeners and the minimum balance.
     */
    private void bindChargerData(ChargerDetailData chargerDetail) {

        binding.setChargerName(chargerDetail.getName());
        viewModel.stationName.set(chargerDetail.getChargeStation().getName());
        viewModel.chargerTypeName.set(chargerDetail.getChargerType() == null ? "" : chargerDetail.getChargerType().getName());
        viewModel.statusName.set(chargerDetail.getStatus().getName());
        viewModel.ratedPower.set(chargerDetail.getRatedPower() + getResources().getString(R.string.charge_power_unit));
        viewModel.serviceProviderName.set(chargerDetail.getServiceProvider() == null ? "" : chargerDetail.getServiceProvider().getName());
        viewModel.plugTypeName.set(chargerDetail.getPlugType() == null ? "" : chargerDetail.getPlugType().getName());
        viewModel.address.set((chargerDetail.getCity() == null ? "" : chargerDetail.getCity().getName())
                + (chargerDetail.getDistrict() == null ? "" : chargerDetail.getDistrict().getName())
                + (chargerDetail.getTown() == null ? "" : chargerDetail.getTown().getName())
                + chargerDetail.getChargeStation().getAddress());
        // A rate of zero or less shows the no-data text and also disables the full-rate page in
        // the click listener below.
        float rate = ChargingRateUtils.parseRate(JSON.parseObject(chargerDetailJson).getString("today_billing_rule"));
        viewModel.chargingRate.set(rate > 0 ? rate + getString(R.string.charging_unit) : getString(R.string.no_data_title));
        bindStatus(chargerDetail);
        loadPlugIcon(chargerDetail);
        bindPictures(chargerDetail);
        binding.chargingRateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rate > 0) { // 费率为空,不允许查看全文
                    Bundle args = new Bundle();
                    args.putString("chargerDetail", chargerDetailJson);
                    ActivityNavigator.navigate((Context) ChargerDetailsActivity.this, ChargerDetailsActivity.this.getClass().getSimpleName(), "/chargerstation/fullChargerRateActivity", args);
                }
            }
        });
        // The car-type count gates the web page opened from carTypesLayout.
        viewModel.carTypeCount.set(chargerDetail.getCarTypes().size());
        bindInputs(chargerDetail);
        // The minimum turn-on balance string must parse as a number, or parsing throws here.
        minimumBalance = Double.parseDouble(chargerDetail.getMinimumTurnOnBalance());
        // The related charger is checked only when this charger's status parses to 2.
        if (ChargingStatusUtils.parseStatus(chargerDetail.getStatus().getCode()) == 2) {
            bindChargerRelation(chargerDetail);
        }
    }

    /**
     * The related charger counts as available only when its status also parses to 2; no relation
     * means unavailable.
     */
    private void bindChargerRelation(ChargerDetailData chargerDetail) {
        ChargerDetailData.ChargerRelationBean chargerRelation = chargerDetail.getChargerRelation();
        if (chargerRelation != null) {
            ChargerDetailData.ChargerRelationBean.ChargerBean chargerBean = chargerRelation.getCharger();
            viewModel.relatedChargerAvailable.set(ChargingStatusUtils.parseStatus(chargerBean.getStatus().getCode()) == 2);
        } else {
            viewModel.relatedChargerAvailable.set(false);
        }
    }

    /**
     * Wires the top-up panel: preset radio buttons, the custom amount field and the top-up button.
     */
    private void bindInputs(ChargerDetailData chargerDetail) {
        viewModel.minimumBalanceText.set(chargerDetail.getMinimumTurnOnBalance() + getString(R.string.chaina_money_nuit));
        amountInput = binding.customAmountInput;
        // Touching the custom field clears the radio choice, sets customAmount to 0 and disables
        // top-up until digits are typed. Returning false lets the field still handle the touch.
        amountInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                amountInput.setFocusableInTouchMode(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.amountRadioGroup.clearCheck();
                    amountInput.setSelection(amountInput.getText().length());
                    viewModel.topUpEnabled.set(false);
                    customAmount = 0;
                }
                return false;
            }
        });
        // The checked button's tag holds its amount, for example a tag of 100 gives customAmount
        // 100. The custom text is then cleared and the field stops taking focus until it is
        // touched again.
        binding.amountRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                binding.customAmountInput.setFocusable(false);
                viewModel.topUpEnabled.set(true);
                View radioButton = binding.getRoot().findViewById(group.getCheckedRadioButtonId());
                if (radioButton instanceof RadioButton) {
                    int index = Integer.parseInt(((RadioButton) radioButton).getTag().toString());
                    customAmount = index;
                }
                amountInput.setText("");
            }
        });
        // Drops the watcher from an earlier bind so repeated resumes do not stack watchers.
        if (amountWatcher != null) amountInput.removeTextChangedListener(amountWatcher);
        amountInput.addTextChangedListener(amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only 1 to 8 characters are parsed, so the largest value, 99999999, still fits in
                // an int.
                if (s.length() > 0 && s.length() < 9) {
                    customAmount = Integer.parseInt(s.toString());
                    viewModel.topUpEnabled.set(true);
                } else if (customAmount != 0 && !binding.amountRadioGroup.isClickable()) {
                    customAmount = 0;
                    amountInput.setText("");
                    viewModel.topUpEnabled.set(false);
                }
            }
        });

        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * Nothing is paid while customAmount is 0 or payMethod is outside 1 to 4; the cases follow the
     * spinner order.
     */
    private void submitPayment() {
        if (customAmount > 0) {
            switch (payMethod) {
                case 1:
                    payWithAlipay();
                    break;

                case 2:
                    payWithWechat();
                    break;

                case 3:
                    payWithUnionPay();
                    break;

                case 4:
                    payWithCcbPay();
                    break;
            }
        }
    }

    /**
     * A successful payment through this channel shows a toast and closes the activity instead of
     * refreshing the balance.
     */
    private void payWithCcbPay() {
        CcbPayManager.getInstance().pay(this, customAmount, new CcbPayManager.CcbPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show(getResources().getString(cn.talvilia.module_pay.R.string.top_up_success));
                ChargerDetailsActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void payWithUnionPay() {
        PayResultHandler.getInstance().pay(this, 0.01);
    }

    /**
     * Both callbacks are routed to the shared handlers below.
     */
    private void payWithWechat() {
        WechatPayManager.getInstance().pay(this, customAmount, new PayCallBack() {
            @Override
            public void onResponse(ResponseData responseData) {
                ChargerDetailsActivity.this.onPaySuccess(responseData);
            }

            @Override
            public void onFailure(ResponseData responseData) {
                ChargerDetailsActivity.this.onPayFailure(responseData);
            }
        });
    }

    /**
     * Shows success and refetches the balance so the panel and the start check see the new amount.
     */
    private void onPaySuccess(ResponseData responseData) {
        ToastUtils.show(getString(R.string.top_up_success));
        queryBalance(new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ChargerDetailsActivity.this.balance = data.getDoubleValue("available_account_balance");
                viewModel.balanceText.set(ChargerDetailsActivity.this.balance + getString(R.string.chaina_money_nuit));
            }
        });
    }

    /**
     * The failure toast shows the memo carried by the payment response.
     */
    private void onPayFailure(ResponseData responseData) {
        ToastUtils.show(responseData.getMemo());
    }

    private void payWithAlipay() {
        AlipayManager.getInstance().pay(this, customAmount, new PayCallBack() {
            @Override
            public void onResponse(ResponseData responseData) {
                onPaySuccess(responseData);
            }

            @Override
            public void onFailure(ResponseData responseData) {
                onPayFailure(responseData);
            }
        });
    }

    /**
     * Result hooks of the base payment activity, routed to the same handlers as the other
     * channels.
     */
    @Override
    public void unionPaySuccess(ResponseData responseData) {
        onPaySuccess(responseData);
    }

    @Override
    public void unionPayFailure(ResponseData responseData) {
        onPayFailure(responseData);
    }

    /**
     * getStatusDrawable also sets startEnabled and chargeable as side effects. The watcher
     * re-evaluates start on every edit of the preset field, including the clamp watcher's own
     * rewrite: in preset modes start needs chargeable and non-empty text.
     */
    private void bindStatus(ChargerDetailData chargerDetail) {
        viewModel.statusName.set(chargerDetail.getStatus().getName());
        viewModel.statusDrawable.set(getStatusDrawable(chargerDetail.getStatus().getCode()));
        if (statusWatcher != null) binding.presetValueInput.removeTextChangedListener(statusWatcher);
        binding.presetValueInput.addTextChangedListener(statusWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (viewModel.powerInputMode.get() || viewModel.amountInputMode.get()) {
                    viewModel.startEnabled.set(chargeable && s.length() > 0);
                } else {
                    viewModel.startEnabled.set(chargeable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Maps the parsed status to a badge and start state. Only 2 and 3 enable start and set
     * chargeable. For example, status 3 in mode 2 with inputValue 0 gives the charging badge with
     * start disabled. Unknown codes fall back to the offline badge.
     */
    private Drawable getStatusDrawable(String code) {
        Drawable drawable;
        int status = ChargingStatusUtils.parseStatus(code);
        switch (status) {

            case 9: // 故障
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_fault);
                viewModel.startEnabled.set(false);
                break;

            case 1: // 离线
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_offline);
                viewModel.startEnabled.set(false);
                break;

            case 2: // 可用
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_available);
                if (chargeMode == 0 || chargeMode == 1) {
                    viewModel.startEnabled.set(true);
                } else {
                    viewModel.startEnabled.set(inputValue > 0);
                }
                chargeable = true;
                break;

            case 3: // 充电中
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_charging);
                if (chargeMode == 0 || chargeMode == 1) {
                    viewModel.startEnabled.set(true);
                } else {
                    viewModel.startEnabled.set(inputValue > 0);
                }
                chargeable = true;
                break;

            case 4: // 充满
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_charged);
                viewModel.startEnabled.set(false);
                break;

            case 5:
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_charging);
                viewModel.startEnabled.set(false);
                break;

            default:
                drawable = getResources().getDrawable(R.drawable.gradient_charger_status_offline);
                viewModel.startEnabled.set(false);
                break;

        }
        return drawable;
    }

    /**
     * A null picture list leaves the banner field unset, so onDestroy only stops a banner that was
     * set up here.
     */
    private void bindPictures(ChargerDetailData chargerDetail) {
        List<ChargerDetailData.StationPictureBean> stationPicture = chargerDetail.getStationPicture();
        if (stationPicture != null) {
            List<String> pictures = new ArrayList<>();
            for (ChargerDetailData.StationPictureBean item : stationPicture) {
                pictures.add(item.getUrlMedium());
            }
            banner = binding.banner;
            banner.d(1);
            banner.a(new BannerImageLoader());
            banner.b(pictures);
            banner.a(com.youth.banner.d.g);
            banner.a(true);
            banner.a(3000);
            banner.b(6);
            banner.a();
        }
    }

    /**
     * The icon loads only when a plug type is present; otherwise the view keeps its current image.
     */
    private void loadPlugIcon(ChargerDetailData chargerDetail) {
        if (chargerDetail.getPlugType() != null) {
            RequestOptions options = new RequestOptions()
                    .c((Drawable) null)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .j(90);
            Glide.with(this).load(chargerDetail.getPlugType().getIconUrl())
                    .apply(options)
                    .into(binding.plugIcon);
        }
    }

    private void applyTabBackground(TextView tab, int drawable) {
        tab.setBackground(getResources().getDrawable(drawable));
    }

    /**
     * Tags 1 and 3 are the outer tabs and get the rounded left or right background; any other tag
     * gets a flat color.
     */
    private void applyTabState(TextView tab, int leftDrawable, int rightDrawable, int defaultColor) {
        if ("1".equals(tab.getTag().toString())) {
            applyTabBackground(tab, leftDrawable);
        } else if ("3".equals(tab.getTag().toString())) {
            applyTabBackground(tab, rightDrawable);
        } else {
            tab.setBackgroundColor(defaultColor);
        }
    }

    /**
     * Highlights the tapped tab, dims the rest, and takes chargeMode from the tapped view's tag.
     * Because inputValue is reset to 0 just before, modes 2 and 3 always begin with start
     * disabled, and mode 1 follows chargeable.
     */
    public void chargingInputTitleOnClick(View view) {
        RadioGroup vg = binding.chargingInputTitles;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View textView = vg.getChildAt(i);
            if (textView instanceof TextView) {
                TextView tv = (TextView) textView;
                if (view.equals(tv)) {
                    applyTabState(tv, R.drawable.charger_details_input_left_radius_3375dc,
                            R.drawable.charger_details_input_right_radius_3375dc,
                            getResources().getColor(R.color.app_main_color_20));
                } else {
                    applyTabState(tv, R.drawable.charger_details_input_left_radius_fc,
                            R.drawable.charger_details_input_right_radius_fc,
                            getResources().getColor(R.color.white));
                }
            }
        }
        chargeMode = Integer.parseInt(view.getTag().toString());
        inputValue = 0;
        switch (chargeMode) {
            case 1:
                viewModel.amountInputMode.set(false);
                viewModel.powerInputMode.set(false);
                applyInputState(false, false, false, false, chargeable);
                break;

            case 2:
                viewModel.presetTitle.set(getString(R.string.reservaion_amount));
                // The hint names 1000 as the upper bound, matching the clamp in the preset
                // watcher.
                viewModel.presetHint.set(getString(R.string.reservaion_input_amount) + " 1000 " + getString(R.string.chaina_money_nuit));
                applyInputState(true, false, true, false, chargeable && inputValue > 0);
                break;

            case 3:
                viewModel.presetTitle.set(getString(R.string.reservaion_power));
                viewModel.presetHint.set(getString(R.string.reservaion_input_power));
                applyInputState(true, false, false, true, chargeable && inputValue > 0);
                break;
        }
    }

    /**
     * Clearing the text triggers both preset watchers. startEnabled is set last so that this
     * call's value wins over whatever they set.
     */
    private void applyInputState(boolean visibility, boolean chargingSecond, boolean amount, boolean chargingPower, boolean charge) {
        viewModel.presetInputVisible.set(visibility);
        viewModel.chargingSecondVisible.set(chargingSecond);
        viewModel.powerInputMode.set(chargingPower);
        viewModel.amountInputMode.set(amount);
        binding.presetValueInput.setText("");
        viewModel.startEnabled.set(charge);
    }

    /**
     * Stops the banner, cancels polling, and ends the simulator loop so its thread can finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.c();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        progressRunning = false;
    }

    /**
     * Position i becomes payMethod i + 1, so the order of the names must match the cases in
     * submitPayment.
     */
    private void setupPaySpinner() {
        Spinner spinner = binding.payMethodSpinner;
        List<String> spinnerItem = buildPayMethodNames();
        spinner.setAdapter(new PayMethodAdapter(this, spinnerItem));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                payMethod = (i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The order here defines the mapping: first entry 1, second 2, third 3, fourth 4.
     */
    private List<String> buildPayMethodNames() {
        List<String> spinnerItem = new ArrayList<>();
        spinnerItem.add(getString(R.string.alipay));
        spinnerItem.add(getString(R.string.wechat));
        spinnerItem.add(getString(R.string.unionpay));
        spinnerItem.add(getString(R.string.ccbpay));
        return spinnerItem;
    }

    /**
     * Resumes the start flow after the login screen returns this request code with the session
     * logged in; the result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && MyApplication.session.isLogin()) {
            startCharging();
        }
    }
}
