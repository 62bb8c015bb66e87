/*
 * Shows a charge in progress and hands off to the end or balance page once it finishes. onCreate
 * loads the order (by the intent's trade_number when the app flag says a charge is active,
 * otherwise the pending order) and prepares a poll thread. onResume starts that thread, which
 * posts message 0 to messageHandler every pollIntervalMs; message 0 fetches the charging detail
 * through TradeStatusPoller, and handleChargingResponse fills the views. When the status code is 4
 * or 5, or a manual end gets "unpaid" or "paid" from the payment PUT, messageHandler gets message
 * 2 or 1, fetches the order and opens the next page. onPause and onDestroy stop polling.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.LoginHelper;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import app.log.Logger;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.util.TradeStatusPoller;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;
import cn.talvilia.charger.activity.ChargerDetailsActivity;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充电中页面
 */
public class ElectricizeIngActivity extends BaseActivity {
    private TextView stationNameText;
    private TextView chargerNameText;
    private TextView chargeQuantityText;
    private TextView chargeTimeText;
    private TextView totalFeeText;
    private TextView chargingPowerText;

    /**
     * Created as a daemon timer in onCreate and cancelled in onDestroy; startElapsedTimer
     * schedules the once-a-second tick on it.
     */
    private Timer timer;

    /**
     * Volatile because the poll thread reads it; the loop exits as soon as this no longer refers
     * to the running thread, so setting it to null stops polling.
     */
    private volatile Thread pollThread;
    LoadingDialog loadingDialog;

    // 当前充电订单号
    private String tradeNumber;
    // 充电站桩机id
    private String serialNumber;
    /**
     * Seconds shown as charging time: seeded from the first detail's elapsed_time, then raised by
     * one on each timer tick on the UI thread.
     */
    private int elapsedSeconds;
    // 扫码跳转
    private ImageView qrCodeButton;

    private  final int stateCharging = 1;
    private  final int stateFinished = 2;
    private  final int stateSettled = 3;
    private  final int stateIdle = 0;
    /**
     * Pause between message 0 posts, so the detail is requested about every 2 seconds.
     */
    private int pollIntervalMs = 2000;
    /**
     * Set true in onResume just before the thread starts and false in stopPolling; volatile so the
     * poll loop sees the change.
     */
    private volatile boolean isPolling = false;
    // 计时器标记
    private boolean timerStarted = false;
    // 充电中
    private boolean isCharging = false;
    /**
     * Stays null until the first message 0 calls startOrderQuery; that first tick only starts the
     * poller, and later ticks fetch through it.
     */
    private TradeStatusPoller orderPoller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.info("gd","onCreate");
        super.onCreate(savedInstanceState);
        timer = new Timer(true);
        setContentView(R.layout.activity_electricize_ing);
        setTitleText(getString(R.string.title_activity_electricize_ing));
        // 获取充电页面订单号
        isCharging = MyApplication.appUtil.isCharging();
        if (isCharging) {
            tradeNumber = getIntent().getStringExtra("trade_number");
            loadOrder(tradeNumber);
        } else {
            loadPendingOrder();
        }
        // The order callbacks set text on the views looked up here, and the station click reads
        // the serialNumber those callbacks store.
        initViews();
        // Created but not started; onResume starts it.
        pollThread = new Thread(new ChargingDetailPoller());
    }
    /**
     * 获取正在使用充电桩的充电订单
     */
    private void loadPendingOrder() {
        String pendingUrl = ApiUrls.PENDING_ORDER + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(pendingUrl, ElectricizeIngActivity.this, "mainOrderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    Log.i("sam10", "充电中加载数据" + result);
                    JSONObject resultObj = JSONObjectInstrumentation.init(result);
                    // The response replaces tradeNumber, which messageHandler uses to build every
                    // order and detail request.
                    tradeNumber = resultObj.getString("trade_number");
                    stationNameText.setText(resultObj.getString("charge_station_name"));
                    chargerNameText.setText(resultObj.getJSONObject("charger").getString("name"));
                    serialNumber = resultObj.getJSONObject("charge_station").getString("serial_number");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 加载充电订单
     *
     * @param tradeNumber 订单号
     */
    private void loadOrder(final String tradeNumber) {
        String pendingUrl = ApiUrls.ORDERS + "/" + tradeNumber + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(pendingUrl, ElectricizeIngActivity.this, "mainOrderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject resultObj = JSONObjectInstrumentation.init(result);
                    // Qualified because the parameter of the same name shadows the field.
                    ElectricizeIngActivity.this.tradeNumber = resultObj.getString("trade_number");
                    stationNameText.setText(resultObj.getString("charge_station_name"));
                    chargerNameText.setText(resultObj.getJSONObject("charger").getString("name"));
                    serialNumber = resultObj.getJSONObject("charge_station").getString("serial_number");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void initViews() {
        stationNameText = (TextView) findViewById(R.id.charger_station_name);
        chargingPowerText = (TextView) findViewById(R.id.charging_power);
        chargerNameText = (TextView) findViewById(R.id.charge_name);
        chargeQuantityText = (TextView) findViewById(R.id.charge_quantity);
        chargeTimeText = (TextView) findViewById(R.id.charge_time);
        totalFeeText = (TextView) findViewById(R.id.total_fee);
        this.qrCodeButton = (ImageView) findViewById(R.id.qrCodeBtn);
        // The scan button is shown only while the app-wide charging flag is set.
        if (MyApplication.appUtil.isCharging()) {
            qrCodeButton.setVisibility(View.VISIBLE);
            qrCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ElectricizeIngActivity.this, CaptureActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            qrCodeButton.setVisibility(View.GONE);
        }
        stationNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details page opens only if LoginHelper.checkLogin returns true, and it gets
                // whatever serialNumber holds at click time.
                if (LoginHelper.checkLogin(ElectricizeIngActivity.this)) {
                    Intent intent = new Intent(ElectricizeIngActivity.this, ChargerDetailsActivity.class);
                    intent.putExtra("serialNumber", serialNumber);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only the positive button acts: it stops polling, shows a loading dialog that touching
     * outside cannot cancel, and starts the payment query; the negative button just closes the
     * dialog.
     */
    public void electricizeFinish(View view) {
        final MessageDialog.AlertDialogBuilder builder = new
                MessageDialog.AlertDialogBuilder(this);
        builder.setTitle("结束充电");
        builder.setMessage("系统将进行充电结算,\n并利用您的钱包余额自动进行支付");
        builder.setGravity(3);
        builder.setNegativeButton("点错了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("结束充电", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Polling stops first so no more message 0 ticks arrive while settlement runs.
                stopPolling();
                // 重新判断该单充电成功失败
                loadingDialog = new LoadingDialog(ElectricizeIngActivity.this, "系统结算中，请稍后...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.showLoading();
                // 发送请求查看微信支付信息
                queryWechatPayStatus();
            }
        });
        MessageDialog dialog = builder.create();
        dialog.show();
    }

    private void queryWechatPayStatus() {
        final String wechatPayUrl = ApiUrls.WECHAT_PAY_URL;
        Logger.info("Talvilia", "yyaccess_token=" + MyApplication.appUtil.getAccessToken());
        Map<String, String> map = new HashMap<String, String>();
        // Sends an empty-body PUT. A "0" reply only dismisses the loading dialog; otherwise "paid"
        // posts message 1 and "unpaid" posts message 2.
        HttpClient2.put(wechatPayUrl, getApplicationContext(), map, "wechatPay", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                if ("0".equals(result)) {
                    loadingDialog.dismiss();
                } else {
                    JSONObject resultObj;
                    try {
                        resultObj = JSONObjectInstrumentation.init(result);
                        final String status = resultObj.getString("status");
                        if ("paid".equals(status)) {
                            Logger.info("Talvilia", "BALANCE" + status);

                            Message message = new Message();
                            message.obj = resultObj;
                            message.what = 1;
                            messageHandler.sendMessage(message);
                        } else if ("unpaid".equals(status)) {
                            Logger.info("Talvilia", "CHARGE" + status);
                            Message message = new Message();
                            message.obj = resultObj;
                            message.what = 2;
                            messageHandler.sendMessage(message);
                        }
                        // Stored for any parsed status, including ones that post no message.
                        MyApplication.appUtil.setChargeStatus(status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Built as an activity field, so it binds to the main thread's looper and its cases may touch
     * views. The order URL is rebuilt on each message from the current tradeNumber.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String url = ApiUrls.ORDERS + "/" + tradeNumber
                    + "?access_token=" + MyApplication.appUtil.getAccessToken();
            switch (msg.what) {
                // 瞬时charging_detail
                case 0:
                    // The first tick creates the poller instead of fetching, so the first detail
                    // arrives a tick later.
                    if (orderPoller != null) {
                        orderPoller.fetchStatus(tradeNumber, new ResponseCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject result) {
                                handleChargingResponse(result);
                            }
                        });
                    } else {
                        startOrderQuery(tradeNumber);
                    }
                    break;
                case 1:// 跳转到余额明细页面
                    // The order response is kept in MyApplication.registrationId for the next
                    // page; then this activity finishes and the charging flag is cleared.
                    HttpClient2.get(url, ElectricizeIngActivity.this, "order", true, new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String result) {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            Intent intent = new Intent(ElectricizeIngActivity.this, BalanceDetailActivity.class);
                            MyApplication.registrationId = result;
                            startActivity(intent);
                            finish();
                            // 充电结束状态
                            MyApplication.appUtil.setCharging(false);
                        }
                    });
                    break;
                case 2:// 跳转到充电结束页面
                    // Same as case 1, but opens the end page and leaves the charging flag as it
                    // is.
                    HttpClient2.get(url, ElectricizeIngActivity.this, "order", true, new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String result) {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            Intent intent = new Intent(ElectricizeIngActivity.this, ElectricizeEndActivity.class);
                            MyApplication.registrationId = result;
                            startActivity(intent);
                            finish();
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void goBack(View view) {
        // Back always leads to the charge records page; the "tag" extra is true only while the app
        // flag says a charge is active.
        Intent intent = new Intent(this, ChargeRecordsActivity.class);
        if (MyApplication.appUtil.isCharging()) {
            intent.putExtra("tag", true);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 硬件返回键返回充电记录页面,结束当前activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Equals KeyEvent.ACTION_DOWN, so only the key press, not the release, triggers the back
        // navigation.
        int ACTION_DOWN = 0;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == ACTION_DOWN) {
            goBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理查询返回
     *
     * @param result 查询结果
     */
    private void handleChargingResponse(JSONObject result) {
        // A null result is ignored; the next tick tries again.
        if (result != null) {
            try {
                Log.i("gd2", "充电中-----》" + !result.getJSONObject("data").getBoolean("result"));
                // The status is read from data.msg in its string form and saved app-wide; the same
                // object is read again below for the other fields.
                JSONObject chargeMsg = JSONObjectInstrumentation.init(result.getJSONObject("data").getString("msg"));
                final String status = chargeMsg.getString("status");
                MyApplication.appUtil.setChargeStatus(status);
                JSONObject chargeDetail = result.getJSONObject("data").getJSONObject("msg");
                boolean sent = false;

                // Example: a status mapped to 4 posts message 2 (end page), one mapped to 5 posts
                // message 1 (balance page); both stop polling, and any other code falls through to
                // update the views.
                switch (ChargeRateUtils.getStatusCode(chargeDetail.getString("status"))) {
                    case 4:// 跳转到充电结束页面
                        Message message = new Message();
                        message.obj = chargeDetail;
                        message.what = 2;
                        messageHandler.sendMessage(message);
                        stopPolling();

                        sent = true;
                        break;
                    case 5:// 跳转到余额明细页面
                        Message message2 = new Message();
                        message2.obj = chargeDetail;
                        message2.what = 1;
                        messageHandler.sendMessage(message2);
                        stopPolling();

                        sent = true;
                        break;
                    default:
                        break;
                }
                if (!sent) {
                    // 开始计时
                    if (!timerStarted) {
                        // timerStarted only turns true in the tick, which runs on the UI thread
                        // after this call returns, so the seed below is in place first. With
                        // elapsed_time "125", 125 is shown now and the first tick shows 126.
                        this.startElapsedTimer();
                        // 初始化已充电时间
                        elapsedSeconds = Integer.parseInt(chargeDetail.getString("elapsed_time"));
                    }
                    // 计时器
                    String timerText = TimeFormatter.formatClock(elapsedSeconds);
                    // 已充电时间
                    chargeTimeText.setText(timerText);
                    // 充电电量
                    chargeQuantityText.setText(chargeDetail.getString("consumed_power"));
                    // 费用
                    totalFeeText.setText(chargeDetail.getString("amount"));
                    // 实时功率
                    chargingPowerText.setText(chargeDetail.getString("charging_last_power"));

                    if ("unpaid".equals(chargeDetail.getString("status"))) {
                    }
                }
            } catch (JSONException e) {
                // A JSON error only logs and shows a toast; polling goes on, so the next tick
                // retries.
                Logger.error("ElectricizeIngActivity", "json错误:" + e.getMessage());
                Toast.makeText(this, "未能连接服务器", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // stopPolling clears pollThread, so a new Thread is made here; a Thread object can be
        // started only once.
        if (!isPolling) {
            if (pollThread == null) {
                pollThread = new Thread(new ChargingDetailPoller());
            }
            isPolling = true;
            pollThread.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPolling();
        // Cancelling the timer stops the elapsed-time ticks along with the polling.
        timer.cancel();
        if (orderPoller != null) {
            orderPoller.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPolling();
    }

    /**
     * Acts only while the thread is alive; clearing the reference fails the loop's identity check,
     * so the thread ends after its current sleep.
     */
    public void stopPolling() {
        if (pollThread != null && pollThread.isAlive()) {
            isPolling = false;
            pollThread = null;
        }
    }

    /**
     * Each call schedules one more task that ticks every second starting now;
     * handleChargingResponse calls it only while timerStarted is false.
     */
    public void startElapsedTimer() {
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() { // UI thread
                    @Override
                    public void run() {
                        // The flag is set inside the tick so that later detail responses no longer
                        // reseed elapsedSeconds or start another timer.
                        timerStarted = true;
                        elapsedSeconds++;
                        chargeTimeText.setText(TimeFormatter.formatClock(elapsedSeconds));
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 开始查询
     *
     * @param tradeNumber 订单号
     */
    public void startOrderQuery(String tradeNumber) {
        // Starts the shared poller once, and only when a trade number is known.
        if (orderPoller == null && tradeNumber != null) {
            orderPoller = TradeStatusPoller.getInstance();
            orderPoller.startPolling(tradeNumber);
        }
    }

    class ChargingDetailPoller implements Runnable {
        @Override
        public void run() {
            // Runs while polling is on and this thread is still the current pollThread; any
            // exception, including an interrupt during sleep, is logged and the loop goes on.
            while (isPolling && Thread.currentThread() == pollThread) {
                try {
                        messageHandler.sendEmptyMessage(0);
                        Thread.sleep(pollIntervalMs);
                        Log.d("gd", "sendEmptyMessage----->CHARGING_DETAIL");
                } catch (Exception e) {
                    Logger.error("ElectricizeActivity", "getChargingDetailThread_thread error...");
                }
            }
        }
    }
}
