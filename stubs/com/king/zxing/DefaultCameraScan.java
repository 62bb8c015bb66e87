// Stand-in for ZXingLite's DefaultCameraScan. There is no camera here: a started camera takes one frame
// from what it is pointed at, given by Java system properties, and hands it to the analyzer:
//   zxinglite.camera.image = path of an image file; it is shown in the PreviewView, turned into its
//                            luminance plane like a camera frame and decoded by the analyzer (real ZXing);
//   zxinglite.camera.text  = the text of a code held in front of the camera (no image needed).
// A code found is handled as ZXingLite does: the callback may take it, else the activity returns it as
// the SCAN_RESULT extra and closes. With neither property set the camera sees nothing.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class DefaultCameraScan extends CameraScan {

    public static final String FRAME_IMAGE_PROPERTY = "zxinglite.camera.image";
    public static final String FRAME_TEXT_PROPERTY = "zxinglite.camera.text";

    private final Activity activity;
    private final PreviewView previewView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnScanResultCallback onScanResultCallback;
    private Analyzer analyzer;
    private boolean isAnalyzeImage = true;
    private boolean isAnalyzeResult;
    private boolean isCameraStarted;
    private boolean isTorchEnabled;
    private boolean isPlayBeep;
    private boolean isVibrate;
    private boolean isNeedAutoZoom;
    private boolean isNeedTouchZoom;
    private float darkLightLux;
    private float brightLightLux;
    private View flashlightView;

    public DefaultCameraScan(Activity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.isAnalyzeImage = analyze;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.isPlayBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.isVibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.isNeedAutoZoom = needAutoZoom;
        return this;
    }

    @Override
    public CameraScan setNeedTouchZoom(boolean needTouchZoom) {
        this.isNeedTouchZoom = needTouchZoom;
        return this;
    }

    @Override
    public CameraScan setDarkLightLux(float lightLux) {
        this.darkLightLux = lightLux;
        return this;
    }

    @Override
    public CameraScan setBrightLightLux(float lightLux) {
        this.brightLightLux = lightLux;
        return this;
    }

    @Override
    public CameraScan bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    /** Takes the frame on the main thread once the code now running (the activity's onCreate) is done. */
    @Override
    public void startCamera() {
        isCameraStarted = true;
        isAnalyzeResult = false;
        mainHandler.post(this::takeFrame);
    }

    @Override
    public void stopCamera() {
        isCameraStarted = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void enableTorch(boolean torch) {
        isTorchEnabled = torch;
        if (flashlightView != null) {
            flashlightView.setSelected(torch);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        return isTorchEnabled;
    }

    @Override
    public void release() {
        stopCamera();
    }

    private void takeFrame() {
        if (!isCameraStarted || !isAnalyzeImage || activity.isFinishing()) {
            return;
        }
        String text = System.getProperty(FRAME_TEXT_PROPERTY);
        String imagePath = System.getProperty(FRAME_IMAGE_PROPERTY);
        Result result = null;
        if (text != null) {
            result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        } else if (imagePath != null) {
            Bitmap frame = BitmapFactory.decodeFile(imagePath);
            if (frame != null) {
                showFrame(frame);
                if (analyzer != null) {
                    result = analyzer.analyze(luminance(frame), frame.getWidth(), frame.getHeight());
                }
            }
        }
        if (result != null) {
            handleAnalyzeResult(result);
        }
    }

    private void handleAnalyzeResult(Result result) {
        if (isAnalyzeResult) {
            return;
        }
        isAnalyzeResult = true;
        if (onScanResultCallback != null && onScanResultCallback.onScanResultCallback(result)) {
            isAnalyzeResult = false;
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, result.getText());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void showFrame(Bitmap frame) {
        if (previewView == null) {
            return;
        }
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(frame);
        previewView.removeAllViews();
        previewView.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The frame's Y plane, as a camera's YUV frame starts with. */
    private static byte[] luminance(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            y[i] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
        }
        return y;
    }
}
