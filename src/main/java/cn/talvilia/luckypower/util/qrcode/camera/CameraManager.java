package cn.talvilia.luckypower.util.qrcode.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera of the scan screen: shows the preview in portrait, hands single preview frames
 * to the decoder and switches the torch.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private boolean torchOn;

    /** For the screen; the screen is held in portrait, so the preview is always turned by 90 degrees. */
    public CameraManager(Context context, Activity activity) {
    }

    /** A manager bound to no screen; it has no camera until openDriver. */
    public static CameraManager create() {
        return new CameraManager(null, null);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /** Opens the camera and starts its preview on the surface; no camera counts as an IOException. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = Camera.open();
        if (theCamera == null) {
            throw new IOException("no back camera");
        }
        try {
            theCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            theCamera.release();
            throw e;
        }
        theCamera.setDisplayOrientation(90);
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
        camera = theCamera;
        camera.startPreview();
        previewing = true;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
            torchOn = false;
        }
    }

    /** The preview size in the camera's own (landscape) orientation. */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    /** Switches the torch and answers its new state: 1 on, 0 off; -1 when no camera is open. */
    public synchronized int toggleTorch() {
        if (camera == null) {
            return -1;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        torchOn = !torchOn;
        return torchOn ? 1 : 0;
    }

    /**
     * Asks for the next preview frame. It arrives at the handler as message "what" with the NV21
     * bytes in obj and the frame's width and height in arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            final Point resolution = cameraResolution;
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                }
            });
        }
    }
}
