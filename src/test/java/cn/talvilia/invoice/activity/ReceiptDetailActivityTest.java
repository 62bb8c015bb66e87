/*
 * Drives ReceiptDetailActivity against the stub server, for invoices in two states. invoice()
 * creates a pending invoice through the API and returns the record the stub stores, and open()
 * launches the detail screen for its id. For a pending invoice, the tests check cancelling it and
 * that tapping the status row before the data arrives does not throw. Other tests move applied_at
 * back so the screen shows an issued invoice, then check resending it, its order list and the PDF
 * download. The last test sets the status to done with only a preview image, and checks that the
 * image is saved.
 */
package cn.talvilia.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import app.dialog.DownloadFileDialogFragment;
import app.dialog.ConfirmDialog;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.Db;
import server.StubServer;

/** An invoice opened from the history or an order: cancel it while pending; once issued, resend it and list its orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiptDetailActivityTest {

    /**
     * Builds each test's invoice from scratch: it signs in, makes a paid order on gun "2011",
     * makes a personal title, and invoices that one order.
     */
    private static JSONObject invoice() {
        WalletFixtures.signIn(100);
        JSONObject order = WalletFixtures.paidOrder("2011");
        JSONObject title = (JSONObject) WalletFixtures.call("POST", "/api/v3/receipt_titles", "title=张三&receiver_email=zs@example.com&receipt_type=individual");
        JSONObject made = (JSONObject) WalletFixtures.call("POST", "/api/v3/invoices", "receipt_title_id=" + title.getString("id") + "&order_ids[]=" + order.getString("id"));
        return StubServer.db().get("invoices", made.getJSONArray("ids").getString(0));
    }

    /**
     * Passes only the invoice id; the activity fetches the rest itself, which is why each test
     * waits for a.receipt.
     */
    private static ReceiptDetailActivity open(JSONObject inv) {
        return AppHarness.launch(ReceiptDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class).putExtra("id", inv.getString("id")));
    }

    @Test
    public void aPendingInvoiceIsCancelled() {
        JSONObject inv = invoice();
        ReceiptDetailActivity a = open(inv);
        // The cancel button is only checked once it is visible, since it is shown only after the
        // pending invoice has loaded.
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null && a.binding.cancelReceiptBtn.getVisibility() == View.VISIBLE, 10000));
        a.binding.cancelReceiptBtn.performClick();
        ((ConfirmDialog) WalletFixtures.dialog(a)).binding.confirmBtn.performClick();
        // Success is read from the stub's record: it must reach "cancelled", and then the activity
        // must finish.
        assertTrue(AppHarness.waitUntil(() -> "cancelled".equals(inv.getString("status")), 10000));
        assertTrue(AppHarness.waitUntil(a::isFinishing, 10000));
    }

    @Test
    public void theStatusRowTappedBeforeTheInvoiceArrivesDoesNothing() {
        JSONObject inv = invoice();
        ReceiptDetailActivity a;
        synchronized (StubServer.db()) { // the stand-in answers under this lock: the invoice waits while the test holds it
            a = open(inv);
            a.binding.statusInfoLayout.performClick();
        }
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null, 10000));
    }

    @Test
    public void anIssuedInvoiceIsResentAndListsItsOrders() {
        JSONObject inv = invoice();
        // With applied_at five minutes back, the screen shows this invoice as issued: resend is
        // visible and cancel is gone.
        inv.put("applied_at", Db.iso(System.currentTimeMillis() - 5 * 60000L));
        ReceiptDetailActivity a = open(inv);
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null && a.binding.resendBtn.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, a.binding.cancelReceiptBtn.getVisibility());
        a.binding.resendBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> WalletFixtures.toast().equals(a.getString(R.string.receipt_resend_success)), 10000));

        // The invoice holds exactly one order, so both the list handed to
        // ReceiptContainContentActivity and its adapter must count 1.
        a.binding.containOrdersRl.performClick();
        ReceiptContainContentActivity orders = (ReceiptContainContentActivity) AppHarness.next();
        assertEquals(1, orders.receiptOrders.size());
        assertEquals(1, orders.adapter.getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's words measured as drawn
    public void anIssuedInvoiceIsDownloadedAndTheDialogClosed() {
        JSONObject inv = invoice();
        inv.put("applied_at", Db.iso(System.currentTimeMillis() - 5 * 60000L));
        ReceiptDetailActivity a = open(inv);
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null && a.binding.downloadReceiptBtn.getVisibility() == View.VISIBLE, 10000));
        a.binding.downloadReceiptBtn.performClick();
        AppHarness.idle();
        DownloadFileDialogFragment download = (DownloadFileDialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        // The dialog button reading "确定" (OK) marks the download as done; the saved name must end
        // with "_发票.pdf".
        assertTrue(AppHarness.waitUntil(() -> "确定".equals(download.binding.downloadButtonText.getText().toString()), 10000));
        assertTrue(new java.io.File(a.getExternalFilesDir(null).list()[0]).getName().endsWith("_发票.pdf"));

        ChargingFlow.tap(download.binding.downloadButton);
        AppHarness.idle();
        // After the OK tap, the dialog fragment must be gone from the fragment manager.
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void anIssuedInvoiceWithOnlyAPreviewImageSavesThatImage() {
        JSONObject inv = invoice();
        // The status is "done" with an image_preview_url, which the test name calls an invoice
        // with only a preview image.
        inv.put("status", "done");
        inv.put("image_preview_url", "{base}/images/invoice_preview.png");
        ReceiptDetailActivity a = open(inv);
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null && a.binding.downloadReceiptBtn.getVisibility() == View.VISIBLE, 10000));
        // Before the tap, gives the sandbox an external storage dir, and marks the
        // manage-external-storage app op as allowed for this app's uid and package.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) a.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                a.getApplicationInfo().uid, a.getPackageName(), AppOpsManager.MODE_ALLOWED);
        a.binding.downloadReceiptBtn.performClick();
        // The toast reports that the image was saved to the album.
        assertTrue(AppHarness.waitUntil(() -> "图片保存到相册成功".equals(WalletFixtures.toast()), 10000));
    }
}
