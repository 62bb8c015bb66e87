/*
 * Checks the issued-invoice flow end to end against the stub server. issued() signs in, creates a
 * paid order, a personal title and an invoice through the API, and moves the stored applied_at
 * back. It then opens ReceiptDetailActivity and waits until the invoice's attachment URL has
 * loaded. The first test downloads that PDF through the progress dialog, checks the saved file,
 * and follows the preview tap to PreViewInvoiceActivity. The second opens the preview directly on
 * a URL the stub is not expected to serve, and waits for the failure toast.
 */
package cn.talvilia.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.dialog.DownloadFileDialogFragment;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;
import server.Db;
import server.StubServer;

/** Invoice detail ▸ the issued PDF: downloaded to the phone with the progress dialog, and opened in the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PreViewInvoiceActivityTest {

    /** An invoice issued by the server (asked for five minutes ago), opened as the history row opens it. */
    private static ReceiptDetailActivity issued() {
        WalletFixtures.signIn(100);
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        JSONObject order = WalletFixtures.paidOrder("2011");
        JSONObject title = (JSONObject) WalletFixtures.call("POST", "/api/v3/receipt_titles", "title=张三&receiver_email=zs@example.com&receipt_type=individual");
        JSONObject made = (JSONObject) WalletFixtures.call("POST", "/api/v3/invoices", "receipt_title_id=" + title.getString("id") + "&order_ids[]=" + order.getString("id"));
        // Reads the stored invoice record, so that applied_at can be edited on the server side
        // before the screen loads it.
        JSONObject inv = StubServer.db().get("invoices", made.getJSONArray("ids").getString(0));
        inv.put("applied_at", Db.iso(System.currentTimeMillis() - 5 * 60000L));
        ReceiptDetailActivity a = AppHarness.launch(ReceiptDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class).putExtra("id", inv.getString("id")));
        // Both tests read a.receipt.getAttachment() afterwards, so the wait needs the attachment
        // and not only the receipt; waitUntil idles the main looper until the condition holds or
        // ten seconds pass.
        assertTrue(AppHarness.waitUntil(() -> a.receipt != null && a.receipt.getAttachment() != null, 10000));
        return a;
    }

    @Test
    public void issuedPdfIsDownloadedAndPreviewed() throws Exception {
        ReceiptDetailActivity a = issued();
        String url = a.receipt.getAttachment();
        assertTrue(url.endsWith(".pdf"));

        a.binding.downloadReceiptBtn.performClick();
        AppHarness.idle();
        DownloadFileDialogFragment[] dialog = new DownloadFileDialogFragment[1];
        // Keeps the last matching fragment; if none is found, dialog[0] stays null and the wait
        // below throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadFileDialogFragment) {
                dialog[0] = (DownloadFileDialogFragment) f;
            }
        }
        // The label switching to "invoice download complete" is what marks the download as
        // finished.
        assertTrue(AppHarness.waitUntil(() -> "发票下载完成".equals(dialog[0].binding.downloadLabel.getText().toString()), 10000));
        // Exactly one file ending in "_发票.pdf" must be in the app's external files dir, and its
        // first bytes must be the PDF header "%PDF-".
        File[] saved = a.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith("_发票.pdf"));
        assertEquals(1, saved.length);
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "US-ASCII").startsWith("%PDF-"));

        a.binding.pdfView.performClick();
        // AppHarness.next() launches the activity that the tap started, and returns null if the
        // tap started none.
        PreViewInvoiceActivity preview = (PreViewInvoiceActivity) AppHarness.next();
        assertEquals(url, preview.getIntent().getStringExtra("url"));
    }

    @Test
    public void aPdfTheServerDoesNotHaveShowsAnError() {
        AppHarness.startServer();
        // Takes the same base URL that the harness reads for the stub's port, with the same
        // default, and adds a path that the test expects the stub not to have.
        String url = System.getProperty("luckypower.api.base", "http://127.0.0.1:8090") + "/missing/invoice.pdf";
        AppHarness.launch(PreViewInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreViewInvoiceActivity.class).putExtra("url", url));
        assertTrue(AppHarness.waitUntil(() -> "Failed to load Url".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
