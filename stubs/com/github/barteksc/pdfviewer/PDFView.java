// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served; the real one draws with native
// pdfium), with only the members the app calls: fromStream(in).load() copies the document to a cache file off
// the main thread, renders its pages with the framework's PdfRenderer and shows them one under another, scaled
// to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final int MAX_PAGE_WIDTH = 1080;
    private final List<Bitmap> pages = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                List<Bitmap> rendered = render(stream);
                main.post(() -> show(rendered));
            }, "PDFView-load").start();
        }
    }

    private List<Bitmap> render(InputStream stream) {
        List<Bitmap> rendered = new ArrayList<>();
        File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(this) + ".pdf");
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read the document", e);
            return rendered;
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    float scale = Math.min(2f, (float) MAX_PAGE_WIDTH / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(Math.round(page.getWidth() * scale),
                            Math.round(page.getHeight() * scale), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    rendered.add(bitmap);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot render the document", e);
        } finally {
            file.delete();
        }
        return rendered;
    }

    private void show(List<Bitmap> rendered) {
        pages.clear();
        pages.addAll(rendered);
        requestLayout();
        invalidate();
    }

    /**
     * Pages are drawn one under another at the view's width, with no scrolling, swiping or zoom,
     * so pages below the view's height cannot be reached. The library's PDFView lets the user
     * scroll between pages and pinch to zoom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        Rect dst = new Rect();
        for (Bitmap page : pages) {
            int height = Math.round((float) getWidth() * page.getHeight() / page.getWidth());
            dst.set(0, top, getWidth(), top + height);
            canvas.drawBitmap(page, null, dst, null);
            top += height;
        }
    }
}
