/*
 * Drives a prepaid charge paid by WeChat Pay end to end against the stub server. payByWeChat opens
 * the charger detail for gun 2031, taps start, picks WeChat Pay in the pay dialog and waits until
 * the activity holds a trade number. weChatPayAnswers then launches WXPayEntryActivity with a
 * PayResp carrying a given error code. A cancel code must show the cancel toast and create no
 * order. A success code, sent after the trade is marked paid and the balance credited, must open
 * StartChargerActivity with an in-progress order.
 */
package cn.talvilia.luckypower.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.dialog.PayMethodDialog;
import cn.talvilia.charger.activity.ChargerDetailsActivity;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.charger.activity.StartChargerActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.StubServer;
import server.Wallet;

/** WeChat Pay's answer reaches the charger screen that prepaid by it: a cancel is shown, a paid trade starts the charge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WXPayEntryActivityTest {

    @Test
    public void payAnswerIsCheckedByTheChargerScreen() throws Exception {
        JSONObject user = ChargingFlow.signIn(0);
        // The gun's prepaid flag is switched on only for this test; the finally block switches it
        // off again so later tests find it off.
        StubServer.db().get("guns", "2031").put("allow_prepaid_charge", true);
        try {
            ChargerDetailsActivity activity = payByWeChat();
            weChatPayAnswers(-2);
            assertTrue(AppHarness.waitUntil(() -> activity.getString(R.string.pay_cancel).equals(ChargingFlow.toastText()), 10000));
            // After a cancel the user must have no order at all.
            assertEquals(null, ChargingFlow.lastOrder(user));

            // A second prepayment makes a fresh trade; the trade number read from the new activity
            // finds that trade's row.
            JSONObject trade = StubServer.db().find("third_party_trades", payByWeChat().tradeNumber);
            trade.put("status", "paid"); // what WeChat Pay's notice to the server does: the prepayment is paid into the balance
            // The credit uses the trade's own amount, so the balance holds exactly what was
            // prepaid before the success answer arrives.
            Wallet.credit(StubServer.db(), user, trade.getDoubleValue("amount"), "top_up", "微信支付充值");
            // 0 is the WeChat SDK's success code, as -2 above is its user-cancel code.
            weChatPayAnswers(0);
            assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(StartChargerActivity.class), 10000));
            assertEquals("in_progress", ChargingFlow.lastOrder(user).getString("status"));
        } finally {
            StubServer.db().get("guns", "2031").put("allow_prepaid_charge", false);
        }
    }

    /** The charger screen: start, then WeChat Pay in the pay dialog, until the server has made the trade. */
    private static ChargerDetailsActivity payByWeChat() {
        ChargingFlow.freeGun("2031");
        ChargerDetailsActivity activity = AppHarness.launch(ChargerDetailsActivity.class, ChargingFlow.intent(ChargerDetailsActivity.class, "serialNumber", "2031"));
        // Both the gun and the user's cars must be loaded before start is tapped.
        assertTrue(AppHarness.waitUntil(() -> activity.chargingGun != null && activity.cars != null, 10000));
        activity.binding.startChargerBtn.performClick();
        AppHarness.idle();
        // The dialog is found by its tag on the platform fragment manager.
        PayMethodDialog pay = (PayMethodDialog) activity.getFragmentManager().findFragmentByTag("payMoneyDialog");
        pay.binding.wechatPayRl.performClick();
        pay.binding.payMoneyBtn.performClick();
        // tradeNumber stays empty until the server answers the pay request, so a non-empty value
        // means the trade exists.
        assertTrue(AppHarness.waitUntil(() -> !activity.tradeNumber.isEmpty(), 10000));
        return activity;
    }

    /** What the WeChat app does after a payment: it starts the app's wxapi.WXPayEntryActivity with the PayResp, signed as the SDK checks. */
    private static void weChatPayAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes errCode and the other response fields into the extras that the intent
        // carries.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x28000000;
        String pkg = "com.tencent.mm";
        // The checksum is the MD5 of the characters at indexes 1 to 8 of content, version, package
        // and a fixed suffix joined in that order.
        byte[] digest = MessageDigest.getInstance("MD5").digest((content + sdkVersion + pkg + "mMcShCsTr").substring(1, 9).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits, so the 16-byte digest gives 32
            // characters, which are then sent as UTF-8 bytes.
            hex.append(String.format("%02x", b));
        }
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", hex.toString().getBytes(StandardCharsets.UTF_8));
        // setup takes the entry activity through its start-up, so it handles the intent before the
        // queue is idled.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        AppHarness.idle();
    }
}
