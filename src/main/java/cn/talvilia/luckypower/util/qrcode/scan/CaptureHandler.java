/*
 * Runs a QR decode loop between the camera and the scan screen. restart() asks CameraManager for
 * one frame, which lands on the decode thread; a miss asks for the next frame while running, and a
 * hit is posted back to this main-thread handler. The running flag is shared by both threads and
 * decides whether the loop goes on: restart() sets it, and a delivered result or quit() clears it.
 */
package cn.talvilia.luckypower.util.qrcode.scan;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.talvilia.luckypower.CaptureActivity;
import cn.talvilia.luckypower.util.qrcode.camera.CameraManager;

/**
 * Decodes QR codes from the scan screen's preview on a thread of its own: takes one frame at a
 * time, turns it to portrait, reads the screen's framing rect of it and, on a hit, gives the
 * result to CaptureActivity.onScanResult on the main thread and stops until restart().
 */
public class CaptureHandler extends Handler {
    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    /** The message id of the decode loop (frames and results). */
    private final int decodeWhat;
    /**
     * Has a looper of its own, so the slow decode never blocks the main thread; quit() ends it.
     */
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager, int decodeWhat) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        this.decodeWhat = decodeWhat;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the reader to QR_CODE keeps it from trying every other format on each frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        decodeThread = new HandlerThread("CaptureDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        restart();
    }

    /** Starts reading frames again. */
    public void restart() {
        running = true;
        cameraManager.requestPreviewFrame(decodeHandler, decodeWhat);
    }

    /**
     * Quitting the looper drops frames still queued for decode. A decode already running still
     * finishes, but with running false it neither asks for a new frame nor has its result
     * delivered.
     */
    public void quit() {
        running = false;
        removeMessages(decodeWhat);
        decodeThread.quit();
    }

    private void decode(byte[] data, int width, int height) {
        // Rotates the luminance plane (the first width*height bytes of NV21) 90 degrees clockwise.
        // With width 4 and height 2, pixel (x 0, y 0) goes to index 0*2+2-0-1 = 1, the right end
        // of the first output row; output rows are height pixels wide and there are width of them.
        byte[] portrait = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                portrait[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // The rect starts as the whole portrait frame. intersect leaves it unchanged when the
        // framing rect lies fully outside, and the set then keeps the whole frame.
        Rect area = new Rect(0, 0, height, width);
        Rect framingRect = activity.getFramingRect();
        if (framingRect != null && !area.intersect(framingRect)) {
            area.set(0, 0, height, width);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(portrait, height, width,
                area.left, area.top, area.width(), area.height(), false);
        try {
            // decodeWithState reuses the hints set in the constructor; the reset in finally clears
            // the readers' state after every frame, hit or miss.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // A hit requests no further frame, so the loop pauses until restart().
            obtainMessage(decodeWhat, result).sendToTarget();
        } catch (ReaderException e) {
            if (running) {
                cameraManager.requestPreviewFrame(decodeHandler, decodeWhat);
            }
        } finally {
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only the first result while running reaches the screen; later ones and results after
        // quit() are dropped.
        if (msg.what == decodeWhat && running) {
            running = false;
            activity.onScanResult((Result) msg.obj, new Bundle());
        }
    }
}
