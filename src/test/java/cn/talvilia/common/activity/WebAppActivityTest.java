/*
 * Robolectric tests that open the comment web page from the Me screen's tool list and call
 * WebAppActivity's bridge methods directly, checking the intents they start. Both tests use
 * myComments, which signs in first so that the loaded URL carries a user token. The second test
 * hands the ScanActivity intent to a real ScanActivity and waits for its result. It then feeds
 * that result back to the web activity to check the JavaScript callback.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

/** Web-app pages (Me ▸ 我的点评) and their native bridge; the web repair page's charger number comes from the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebAppActivityTest {

    /**
     * Sign-in has to come before the tool is opened, because the first test expects user_token in
     * the page URL.
     */
    private static WebAppActivity myComments() {
        MessageFlow.signIn();
        MessageFlow.meTool("我的点评");
        return MessageFlow.opened(WebAppActivity.class);
    }

    @Test
    public void pageLoadsSignedInAndItsBridgeReachesTheApp() {
        WebAppActivity web = myComments();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The URL is also the assert message, so a failure shows what was actually loaded.
        assertTrue(url, url.contains("user_token=") && url.endsWith("&client=android"));

        web.openImage(new String[]{"http://127.0.0.1/images/a.png", "http://127.0.0.1/images/b.png"}, 1);
        Intent images = MessageFlow.started();
        assertEquals(ImagePagerActivity.class.getName(), images.getComponent().getClassName());
        // A nonzero index is passed so that getIntExtra's default of 0 cannot make this check pass
        // when the extra is missing.
        assertEquals(1, images.getIntExtra("image_index", 0));

        web.toStation("1001");
        Intent station = MessageFlow.started();
        assertEquals(ChargerStationDetailActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("1001", station.getStringExtra("id"));

        web.contactUs();
        // AppHarness.idle runs before the dialog tagged callNumber is looked up; confirming that
        // dialog should start a dial intent for the company_tel_hint number.
        AppHarness.idle();
        ((ConfirmDialog) web.getFragmentManager().findFragmentByTag("callNumber")).binding.confirmBtn.performClick();
        Intent dial = MessageFlow.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + web.getString(R.string.company_tel_hint)), dial.getData());
    }

    @Test
    public void repairPageGetsTheScannedChargerNumber() {
        WebAppActivity web = myComments();
        // Camera permission is granted first so that getChargerSn goes on to start ScanActivity
        // with the repairs flag set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        web.getChargerSn();
        Intent scan = MessageFlow.started();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("repairs", false));

        String code = "https://charger.example/wechat/mini/charger_detail/10100002";
        ScanActivity scanner = AppHarness.launch(ScanActivity.class, scan);
        // What the camera and a picked image both hand on; the result follows the server's reply.
        scanner.handleScanResult(code);
        // The scanner sets its result only after the server replies, so the code is polled for up
        // to 10 seconds until it equals WebAppActivity.REQUEST_SCAN.
        assertTrue(AppHarness.waitUntil(() -> shadowOf(scanner).getResultCode() == WebAppActivity.REQUEST_SCAN, 10000));
        // Robolectric does not deliver the result on its own, so it is handed to the web activity
        // together with the original scan intent.
        shadowOf(web).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The scanned text reaches the page's passChargerSn function unchanged, wrapped in double
        // quotes.
        assertEquals("passChargerSn(\"" + code + "\")", shadowOf(web.webView).getLastEvaluatedJavascript());
    }
}
