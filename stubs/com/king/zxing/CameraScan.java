// Stand-in for ZXingLite's CameraScan (com.github.jenly1314:zxing-lite 2.x): the scanning camera's
// settings and the callback that gets each code found. See DefaultCameraScan for where frames come from.
package com.king.zxing;

import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public abstract class CameraScan {

    /** The Intent extra that carries the scanned text back to the caller of the scan screen. */
    public static String SCAN_RESULT = "SCAN_RESULT";

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setNeedAutoZoom(boolean needAutoZoom);

    public abstract CameraScan setNeedTouchZoom(boolean needTouchZoom);

    public abstract CameraScan setDarkLightLux(float lightLux);

    public abstract CameraScan setBrightLightLux(float lightLux);

    public abstract CameraScan bindFlashlightView(View flashlightView);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void enableTorch(boolean torch);

    public abstract boolean isTorchEnabled();

    public abstract void release();

    public interface OnScanResultCallback {

        /** Returns true when the callback has dealt with the code; false lets the screen return it and close. */
        boolean onScanResultCallback(Result result);
    }
}
