/*
 * Shows an invoice file whose address and type arrive in the "fileUrl" and "fileType" extras.
 * loadPdf downloads it on a new thread into a file in the app's private "profile" directory and
 * then turns it into a bitmap: a PDF has its first page rendered, and anything else is decoded as
 * an image. showBitmap hands the bitmap to the UI thread and hides the progress bar, and touching
 * the layout closes the screen.
 */
package cn.talvilia.luckypower;

import lib.io.file.download.FileDownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.talvilia.luckypower.util.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

public class ReceiptPdfDisplayActivity extends BaseActivity {

    private ImageView pdfImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_pdf_display);
        pdfImageView = (ImageView) findViewById(R.id.iv_receipt_pdf);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.display_receipt_pdf);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false does not consume the event, but the first touch event already
                // finishes the activity.
                finish();
                return false;
            }
        });

        loadPdf();
    }

    public void loadPdf() {
        new Thread(new Runnable() {
            public void run() {    //run() 就是在新的线程中运行的

                try {

                    String fileUrl = getIntent().getStringExtra("fileUrl");
                    String fileType = getIntent().getStringExtra("fileType");

                    URL url = new URL(fileUrl);

                    // The same file name is used on every call.
                    File file = new File(getApplication().getDir("profile", Context.MODE_PRIVATE) + "/tempReceiptFile");

                    // 下载发票文件
                    FileDownloader.download(url, file);

                    ParcelFileDescriptor fileDescriptor = null;
                    Bitmap receiptImage;
                    // 解析 pdf 文件
                    if ("application/pdf".equals(fileType)) {
                        try {
                            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        } catch (FileNotFoundException e) {
                            Log.e("ReceiptPdfDisplay", "cannot find pdf");
                            return;
                        }

                        PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);
                        PdfRenderer.Page pdfPage = pdfRenderer.openPage(0);
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        // The bitmap is as wide as the display and a fixed 900 pixels high; with
                        // no clip and no transform, render scales the page to fill the whole
                        // bitmap.
                        receiptImage = Bitmap.createBitmap(metrics.widthPixels, 900, Bitmap.Config.ARGB_8888);
                        pdfPage.render(receiptImage, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // The page has to be closed before the renderer can be closed.
                        pdfPage.close();
                        // Closing the renderer also closes the file descriptor it owns.
                        pdfRenderer.close();

                        showBitmap(receiptImage);

                    } else {
                        // Used for any type other than a PDF. If decoding fails the result is null
                        // and the image view is left empty.
                        receiptImage = BitmapFactory.decodeFile(file.getAbsolutePath());
                        showBitmap(receiptImage);
                    }

                } catch (IOException e) {
                    // Covers a malformed address, which throws MalformedURLException, and a file
                    // PdfRenderer cannot open. On this path and on the early return above,
                    // showBitmap is not called and the progress bar stays visible.
                    Log.e("ReceiptPdfDisplay", "cannot generate pdf");
                }
            }
        }).start();
    }

    private void showBitmap(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Views may only be touched on the UI thread, which is why the background thread
                // posts this work here.
                pdfImageView.setImageBitmap(bitmap);
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.download_receipt_file);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
