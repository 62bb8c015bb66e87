/*
 * A camera preview surface that also crops and saves photos. When the surface is created it opens
 * the camera. When the surface changes it picks picture and preview sizes from the screen ratio,
 * sets focus and orientation, and starts the preview. When the surface is destroyed it stops and
 * releases the camera. takePicture reapplies the parameters and hands JPEG data to
 * pictureCallback. The callback rotates the image, scales it to the overlay's size, crops it to
 * the overlay's frame, saves it to the app's external files directory and reports the path or the
 * error through the stored callback. CameraTopRectView supplies the frame geometry, and
 * initScreenSize computes the same full-screen height so the crop lines up with the drawn frame.
 */
package cn.talvilia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.talvilia.common.activity.CarInfoConfirmActivity;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.util.DensityUtils;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {
    public static final String CAMERA_SURFACE_VIEW_TAG = "CameraSurfaceView";
    public SurfaceHolder holder;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; restartPreview and takePicture need
     * the surface to exist first.
     */
    public Camera camera;
    public Context appContext;
    /**
     * Used as the source of the crop frame and target size when a picture is processed.
     */
    public CameraTopRectView topRectView;
    public int previewWidth;
    public int previewHeight;
    public CarInfoConfirmActivity.ImagePickCallback callback;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context;
        initScreenSize(context);
        topRectView = new CameraTopRectView(context, attrs);
        initHolder();
    }

    /**
     * 重启预览画面
     */
    public void restartPreview() {
        // Stopping before starting restarts the preview even when it is already running.
        camera.stopPreview();
        camera.startPreview();
    }

    /**
     * 停止预览画面（离开拍照层时）; before the surface is created there is no camera to stop.
     */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Returns the first size whose width/height ratio equals screenRatio exactly as floats,
     * otherwise the first exact 4:3 size, otherwise null. With a 1080x2340 screen (ratio about
     * 2.17), a 1920x1080 size (1.78) is skipped, and 1440x1080 matches in the 4:3 pass because
     * 1440f/1080 and 4f/3 round to the same float.
     */
    public final Camera.Size findBestSize(List<Camera.Size> pictureSizeList, float screenRatio) {
        Camera.Size picSize;
        // 先查找是否存在与屏幕宽高比相同的尺寸
        for (Camera.Size size : pictureSizeList) {
            float curRatio = ((float) size.width) / size.height;
            if (curRatio - screenRatio == 0) {
                picSize = size;
                return picSize;
            }
        }

        // 如果没有找到合适的，则查找4:3的
        for (Camera.Size size : pictureSizeList) {
            float curRatio = ((float) size.width) / size.height;
            if (curRatio == 4f / 3) {// 默认w:h = 4:3
                picSize = size;
                return picSize;
            }
        }

        return null;
    }

    public final void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The full height adds the navigation bar, the status bar and 5dp to the display height,
        // the same sum CameraTopRectView uses for fullScreenHeight, so the two views share one
        // coordinate space.
        previewWidth = metrics.widthPixels;
        int extraHeight = DensityUtils.getStatusBarHeight(context) + DensityUtils.dp2px(context, 5.0F);
        previewHeight = metrics.heightPixels + DensityUtils.getNavigationBarHeight(context) + extraHeight;
    }

    public final void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
    }

    public final void setCameraParams(Camera camera, int width, int height) {
        Camera.Parameters parameters = this.camera.getParameters();
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        // Height over width gives a value above 1 for a portrait screen, comparable with the
        // landscape width/height of the camera sizes.
        float screenRatio = (float) height / width;
        // 从列表中选取合适的分辨率
        Camera.Size picSize = findBestSize(pictureSizeList, screenRatio);

        // 如果没有找到合适的，则使用当前的照片尺寸
        if (null == picSize) {
            picSize = parameters.getPictureSize();
        }
        // With a 1600x1200 picture, picRatio is 0.75, so a 2400 px tall view is laid out 1800 px
        // wide to keep the picture's shape.
        float picRatio = (float) picSize.height / picSize.width;
        parameters.setPictureSize(picSize.width, picSize.height);
        this.setLayoutParams(new FrameLayout.LayoutParams((int) (height * picRatio), height));

        // 针对预览图像
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();

        // When no preview size matches, the camera keeps its current preview size.
        Camera.Size preSize = findBestSize(previewSizeList, screenRatio);
        if (null != preSize) {
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        // 设置照片输出质量
        parameters.setJpegQuality(100);
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            // 设置持续自动聚焦模式
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Orientation is turned 90 degrees so the landscape sensor image shows upright on a
        // portrait screen, and setParameters comes last so that every change above takes effect
        // together.
        this.camera.cancelAutoFocus();
        // 预览画面旋转90度
        this.camera.setDisplayOrientation(90);
        this.camera.setParameters(parameters);
    }

    /**
     * 拍照并裁剪出方框内的图像
     */
    public void takePicture(CarInfoConfirmActivity.ImagePickCallback callBack) {
        callback = callBack;
        //设置参数并拍照
        setCameraParams(camera, previewWidth, previewHeight);
        // 当调用camera.takePiture方法后，camera关闭了预览，这时需要调用startPreview()来重新开启预览
        camera.takePicture(null, null, pictureCallback);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            System.out.println(success);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Opens the camera only when none is held, so a surface that is created again without
        // being destroyed reuses it.
        if (camera == null) {
            camera = Camera.open();
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Runs after surfaceCreated on each size or format change, reapplying parameters before
        // the preview starts.
        setCameraParams(camera, previewWidth, previewHeight);
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.stopPreview();
        camera.release();
        // Clearing the field lets the next surfaceCreated open a new camera.
        camera = null;
    }

    /**
     * 加工处理拍照返回的data
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        public Bitmap rotatedBitmap;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            // 绘制topRectView
            Canvas canvas = new Canvas();
            topRectView.draw(canvas);

            Bitmap thisBitmap = null;
            BufferedOutputStream bos = null;
            //路径可以自己定义，具体到文件名
            try {
                thisBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // When storage is not mounted, the failure is reported and the finally block still
                // restarts the preview.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (callback != null) {
                        callback.onImagePickFailed(new Exception("没有检测到内存卡"));
                    }
                    return;
                }
                // 获取本地AppSpecific路径
                String path = appContext.getExternalFilesDir(null)
                        .getAbsolutePath() + File.separator + System.currentTimeMillis() + ".JPEG";

                // 将图片旋转90度解决与surfaceview中录入图像方向一致的问题
                Matrix m = new Matrix();
                int cropHeight = thisBitmap.getHeight();
                int cropWidth = thisBitmap.getWidth();
                // Rotating by 90 degrees swaps the dimensions, so a 4000x3000 capture becomes
                // 3000x4000 and matches the portrait preview.
                m.setRotate(90);
                rotatedBitmap = Bitmap.createBitmap(thisBitmap, 0, 0, cropWidth, cropHeight, m, true);
                File f = new File(path);
                if (!f.exists()) {
                    f.createNewFile();
                }
                bos = new BufferedOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(f), f));
                // Scaling to the overlay's full view size puts the image in the same coordinates
                // as the drawn frame, so the frame's edges can be used directly as crop bounds.
                Bitmap bitmap = Bitmap.createScaledBitmap(rotatedBitmap, topRectView.getViewWidth()
                        , topRectView.getViewHeight(), true);
                thisBitmap = Bitmap.createBitmap(bitmap, topRectView.getRectLeft(), topRectView.getRectTop(), topRectView.getRectRight() - topRectView.getRectLeft(), topRectView.getRectBottom() - topRectView.getRectTop());

                //保存在相应的路径中
                thisBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();

                if (callback != null) {
                    callback.onImagePicked(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onImagePickFailed(e);
                }
            } finally {
                try {
                    if (bos != null) {
                        bos.flush();
                        bos.close();
                        // The cropped bitmap is recycled only when the output stream was opened.
                        thisBitmap.recycle();
                    }
                    // takePicture stops the preview, so it is restarted here on success and on
                    // failure.
                    CameraSurfaceView.this.camera.stopPreview();
                    CameraSurfaceView.this.camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
