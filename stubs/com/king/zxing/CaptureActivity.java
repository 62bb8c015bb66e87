// Stand-in for ZXingLite's CaptureActivity (com.github.jenly1314:zxing-lite 2.x, built on CameraX): the
// scan screen. It sets up the views and a DefaultCameraScan, starts the camera once the CAMERA
// permission is granted (asking for it, and closing when refused), and releases it when destroyed.
// The view ids are looked up by name (previewView, viewfinderView, ivFlashlight) as ZXingLite's own
// layout names them; a subclass gives its layout through getLayoutId().
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0X86;

    protected PreviewView previewView;
    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;

    private CameraScan mCameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public void initUI() {
        previewView = findViewById(getPreviewViewId());
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        int ivFlashlightId = getFlashlightId();
        if (ivFlashlightId != 0) {
            ivFlashlight = findViewById(ivFlashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        initCameraScan();
        startCamera();
    }

    protected void onClickFlashlight() {
        toggleTorchState();
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    public void initCameraScan() {
        mCameraScan = createCameraScan(previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    public void startCamera() {
        if (mCameraScan == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            boolean granted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            if (granted) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    /** By default the scan result is not taken here, so the screen returns it and closes. */
    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    public CameraScan createCameraScan(PreviewView previewView) {
        return new DefaultCameraScan(this, previewView);
    }

    /**
     * Returns 0 in this stub, so no layout is set unless a subclass overrides this, unlike
     * ZXingLite, whose default is its own capture layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public int getPreviewViewId() {
        return getResources().getIdentifier("previewView", "id", getPackageName());
    }

    public int getFlashlightId() {
        return getResources().getIdentifier("ivFlashlight", "id", getPackageName());
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }
}
