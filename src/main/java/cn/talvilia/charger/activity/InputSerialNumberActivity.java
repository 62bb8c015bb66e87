/*
 * Lets the user type a charging gun's serial number instead of scanning it. Submitting looks the
 * gun up through the presenter, and on success opens ChargerDetailsActivity with the gun's id. A
 * flash button toggles the torch through the camera2 CameraManager, and another button switches to
 * ScanActivity and closes this screen. A legacy Camera handle, set only by openCamera, is released
 * in onDestroy.
 */
package cn.talvilia.charger.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.presenter.GunQrCodePresenter;
import app.databinding.InputSerialNumberBinding;
import app.util.ToastUtils;

import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

public class InputSerialNumberActivity extends BaseMVPActivity<GunQrCodePresenter> implements BaseChargingApi.BaseChargingView{

    public InputSerialNumberBinding binding;
    public CameraManager cameraManager;
    public String cameraId;
    /**
     * Holds the torch state the next tap will apply, not the current one. It starts true, so the
     * first tap turns the torch on.
     */
    public boolean isOn = true;
    public Camera camera;

    private void initListeners() {
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored without any message.
                if (binding.serialnumberEdit.length() > 0) {
                    String gunCode = binding.serialnumberEdit.getText().toString();
                    // Any text containing "/" is rejected with a toast and no request is sent.
                    if (gunCode.indexOf("/") != -1) {
                        ToastUtils.showMessageShort(InputSerialNumberActivity.this.getResources().getString(R.string.noFund));
                        return;
                    }
                    // Only a success callback is passed; openChargerDetails runs with the entity
                    // found for the code.
                    presenter.getEvGun(gunCode,  InputSerialNumberActivity.this::openChargerDetails);
                }
            }
        });

        binding.flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTorch();
            }
        });

        binding.toCaptureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InputSerialNumberActivity.this, ScanActivity.class);
                LoginRouter.startActivity(InputSerialNumberActivity.this, intent);
                // finish removes this screen, so backing out of the scanner does not return here.
                finish();
            }
        });
    }

    private void openChargerDetails(EvChargingGunEntity entity) {
        Intent intent = new Intent(InputSerialNumberActivity.this, ChargerDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Passes the entity's id under "serialNumber", not the text the user typed.
        bundle.putString("serialNumber", entity.getId());
        LoginRouter.startActivityWithParams(InputSerialNumberActivity.this, intent, bundle);
    }

    /**
     * Reuses an already open camera, sets torch flash mode, starts autofocus with an empty
     * callback, and starts the preview.
     */
    public final void openCamera() {
        if (camera == null) {
            camera = Camera.open();
        }

        Camera.Parameters param = camera.getParameters();
        param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(param);
        camera.autoFocus( new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
            }
        });
        camera.startPreview();

    }

    /**
     * Caches the camera service and the first id in its camera list on first use. Trace: on the
     * first tap isOn is true, so the torch turns on, the highlighted icon shows, and isOn becomes
     * false; the second tap turns it off.
     */
    public void toggleTorch() {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                cameraId = cameraManager.getCameraIdList()[0];
            }
            cameraManager.setTorchMode(cameraId, isOn);
            binding.flash.setImageDrawable(getResources().getDrawable(isOn ? R.drawable.input_serial_number_torch_highlighted : R.drawable.input_serial_number_torch));
            // The flip comes after setTorchMode, so a CameraAccessException skips it and leaves
            // the flag and icon unchanged.
            isOn = !isOn;
        } catch (CameraAccessException e) {
            StringBuilder message = new StringBuilder().append("openLight--CameraAccessException:").append(e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before the listeners that call it are wired in initListeners.
        presenter = new GunQrCodePresenter();
        presenter.attachView(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_serial_number);
        binding.setTitle(getString(R.string.input_serial_number_title_hint));

        initListeners();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting camera to null after release means a second call finds no handle and does
        // nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }

    }
}
