/*
 * Draws the scanning overlay on top of the camera preview. Each onDraw asks CameraManager for the
 * framing rectangle and shades everything outside it. It then either paints a captured result
 * bitmap inside the rectangle or draws the border, corner brackets, a moving laser oval and
 * candidate points. Points arrive through addPossiblePoint between frames, and onDraw swaps the
 * set so the newest batch is drawn large and the batch before it small and half-transparent. In
 * scanning mode onDraw schedules its own redraw of the frame area every 10 ms, while
 * drawResultBitmap and clearResultBitmap switch between the two modes.
 */
package cn.talvilia.zxing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.zxing.camera.CameraManager;

import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class ViewfinderView extends View {

    private static final long REFRESH_DELAY_MS = 10L;
    private static final int MAX_ALPHA = 255;

    // 扫描线上下移动时的Y坐标
    public static int laserY = 0x0;
    /**
     * Bottom edge the laser runs to. Like laserY it is static and public, so all instances and
     * outside code share one laser position, and a zero in either field makes onDraw reload both
     * from the framing rectangle.
     */
    public static int laserLimit = 0x0;
    private static final int DOT_MARGIN = 10;

    private final Paint paint;
    /**
     * When non-null, onDraw shows this bitmap instead of the scanning UI, uses resultMaskColor for
     * the shading and stops scheduling animation redraws.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultMaskColor;
    private final int labelColor;
    private final int frameColor;
    private final int cornerColor;
    private final String labelText;
    private final float labelTextSize;
    private final int pointColor;
    private final int laserColor;
    /**
     * Gap between the frame edge and the inner side of each corner bracket.
     */
    private final static int CORNER_OFFSET = 5;
    private int frameState;
    private int cornerLength;// 扫描框边四角的长度
    /**
     * Brackets are 2 * FRAME_MARGIN = 10 px thick.
     */
    private static final int FRAME_MARGIN = 5;

    /**
     * Points gathered since the last draw; onDraw hands this set over to previousPoints and
     * replaces it with a new one.
     */
    private Collection<ResultPoint> possiblePoints;
    /**
     * Points drawn in the previous frame, or null when that frame had none.
     */
    private Collection<ResultPoint> previousPoints;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A corner arm is 25 dp long, converted here to pixels for this device.
        cornerLength = CameraManager.dpToPx(context, 25.0F);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // These int defaults carry an alpha byte of zero, so for example 0x00ff00 and 0xffffff are
        // fully transparent colours when the attribute is not set.
        laserColor = typedArray.getColor(R.styleable.ViewfinderView_laserColor, 0x00ff00);
        cornerColor = typedArray.getColor(R.styleable.ViewfinderView_cornerColor, 0x00ff00);
        frameColor = typedArray.getColor(R.styleable.ViewfinderView_frameColor, 0xffffff);
        pointColor = typedArray.getColor(R.styleable.ViewfinderView_resultPointColor, 0xc0ffff00);
        maskColor = typedArray.getColor(R.styleable.ViewfinderView_maskColor, 0x60000000);
        resultMaskColor = typedArray.getColor(R.styleable.ViewfinderView_resultColor, 0xb0000000);
        labelColor = typedArray.getColor(R.styleable.ViewfinderView_labelTextColor, 0x90ffffff);
        labelText = typedArray.getString(R.styleable.ViewfinderView_labelText);
        labelTextSize = typedArray.getFloat(R.styleable.ViewfinderView_labelTextSize, 36.0F);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        frameState = 0;
        possiblePoints = new HashSet<ResultPoint>(5);
    }

    /**
     * Draws two bars per corner to form an L outside the frame. Top-left, for example: the
     * vertical bar spans x from left-15 to left-5 and y from top-15 to top+cornerLength, and the
     * horizontal bar spans x from left-5 to left+cornerLength at y top-15 to top-5.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(cornerColor);
        // 左上角
        canvas.drawRect(frame.left - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.top - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.left - CORNER_OFFSET, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left - CORNER_OFFSET, frame.top - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.left + cornerLength, frame.top - CORNER_OFFSET, paint);
        // 右上角
        canvas.drawRect(frame.right + CORNER_OFFSET, frame.top - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.right + CORNER_OFFSET + 2 * FRAME_MARGIN, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.right + CORNER_OFFSET, frame.top - CORNER_OFFSET, paint);
        // 左下角
        canvas.drawRect(frame.left - CORNER_OFFSET - 2 * FRAME_MARGIN, frame.bottom - cornerLength, frame.left - CORNER_OFFSET, frame.bottom + CORNER_OFFSET + 2 * FRAME_MARGIN, paint);
        canvas.drawRect(frame.left - CORNER_OFFSET, frame.bottom + CORNER_OFFSET, frame.left + cornerLength, frame.bottom + CORNER_OFFSET + 2 * FRAME_MARGIN, paint);
        // 右下角
        canvas.drawRect(frame.right + CORNER_OFFSET, frame.bottom - cornerLength, frame.right + CORNER_OFFSET + 2 * FRAME_MARGIN, frame.bottom + CORNER_OFFSET + 2 * FRAME_MARGIN, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom + CORNER_OFFSET, frame.right + CORNER_OFFSET, frame.bottom + CORNER_OFFSET + 2 * FRAME_MARGIN, paint);
    }

    /**
     * Shades four strips (top, left, right, bottom) around the frame. frame.right and frame.bottom
     * are treated as covered pixels, so the right and bottom strips start one pixel past them.
     */
    private void drawMask(Canvas canvas, Rect frame, int width, int height) {
        // 绘制四边阴影部分
        paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    }

    /**
     * Draws a 2 px line on each side. The right and bottom lines run one pixel past frame.right
     * and frame.bottom to match the mask's edges.
     */
    private void drawFrameBorder(Canvas canvas, Rect frame) {
        paint.setColor(frameColor);
        canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
        canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
        canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);
    }

    private static final int[] LASER_ALPHAS = {0x00, 0x40, 0x80, 0xc0, 0xff, 0xc0, 0x80, 0x40};

    /**
     * The oval is filled with a radial gradient centred on the frame's horizontal middle. It goes
     * from laserColor to the faint 0x20-alpha version over a 360 px radius, mirrored beyond that.
     */
    private void drawLaser(Canvas canvas, Rect frame) {
        // 绘制扫描线
        //线性渐变
        paint.setColor(laserColor);
        LinearGradient lg = new LinearGradient(frame.left - 5, laserY, frame.left, laserY + 10,
                toTransparentColor(laserColor), laserColor, Shader.TileMode.MIRROR);
        //设置为辐射性渐变
        RadialGradient rg = new RadialGradient(frame.left + frame.width() / 2,
                laserY + 5, 360.0F, laserColor, toTransparentColor(laserColor),
                Shader.TileMode.MIRROR);
        //设置为梯度扫描性渐变
        SweepGradient sg = new SweepGradient(frame.left + frame.width() / 2,
                laserY + 10, toTransparentColor(laserColor), laserColor);
        //设置为组合渐变
        ComposeShader cs = new ComposeShader(rg, lg, PorterDuff.Mode.ADD);

        paint.setShader(rg);
        //移动扫描线的位置
        if (laserY <= laserLimit) {
            // The oval is 10 px tall and inset 20 px from each side. Example with top 100 and
            // bottom 400: laserY steps 100, 105, … 400, then at 405 this branch is skipped,
            // nothing is drawn that frame, and the line restarts at 100.
            canvas.drawOval(new RectF(frame.left + 20, laserY,
                    frame.right - 20, laserY + 10), paint);
            laserY = laserY + 5;
        } else {
            laserY = frame.top;
        }
        // Removes the shader so later draws with the shared paint, such as the result points, use
        // plain colours.
        paint.setShader(null);
    }

    /**
     * Coordinates are taken as relative to the frame's top-left corner, because onDraw adds
     * frame.left and frame.top when drawing.
     */
    public void addPossiblePoint(ResultPoint point) {
        possiblePoints.add(point);
    }

    /**
     * The bitmap is drawn unscaled with its top-left corner at the frame's top-left corner.
     */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    /**
     * Returning to scanning mode also restarts the redraw loop, since onDraw only reposts itself
     * while no result bitmap is set.
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no framing rectangle nothing is drawn and no redraw is scheduled, so drawing
        // resumes only after some other invalidation.
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }

        if (0x0 == laserY || laserLimit == 0x0) {
            laserY = frame.top;
            laserLimit = frame.bottom;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        //绘制四边的遮罩
        drawMask(canvas, frame, width, height);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(MAX_ALPHA);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            // 绘制扫码布局
            // 绘制方框
            drawFrameBorder(canvas, frame);

            // 绘制四角
            drawCorners(canvas, frame);

            //绘制动画
            drawLaser(canvas, frame);

            // 绘制候选点：本次的用大圆点，上一次的用半透明小圆点
            Collection<ResultPoint> currentPossible = possiblePoints;
            Collection<ResultPoint> currentLast = previousPoints;
            // An empty current batch clears previousPoints, so a faded dot stays on screen for at
            // most one frame after its batch was new.
            if (currentPossible.isEmpty()) {
                previousPoints = null;
            } else {
                // A fresh set takes points reported during the next frame, while the batch drawn
                // now becomes next frame's faded layer.
                possiblePoints = new HashSet<ResultPoint>(5);
                previousPoints = currentPossible;
                paint.setAlpha(MAX_ALPHA);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setColor(pointColor);
                // Alpha is set after setColor because setColor overwrites the alpha with the
                // colour's own alpha byte.
                paint.setAlpha(MAX_ALPHA / 2);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }
            // Request another update at the animation interval, but only
            // repaint the scanning rectangle,
            // not the entire viewfinder mask.
            postInvalidateDelayed(REFRESH_DELAY_MS,
                    frame.left, frame.top,
                    frame.right, frame.bottom);
        }
    }

    /**
     * Keeps the RGB bits and forces the alpha to 0x20. For example 0xff00ff00 becomes 0x2000ff00.
     */
    public int toTransparentColor(int color) {
        // 保留颜色的RGB部分，将透明度设为0x20
        return (color & 0x00ffffff) | 0x20000000;
    }
}
