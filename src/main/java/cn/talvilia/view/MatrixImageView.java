/*
 * Keeps the picture's scale and offset in its own Matrix and pushes it to the view after each
 * change. fitToView sets the base scale that fits the whole picture centred whenever the size or
 * drawable changes; pinches and one-finger drags then move the matrix within 1x to 4x that base,
 * and keepInside corrects the offset after each change.
 */
package cn.talvilia.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for looking at a picture (an invoice, a photo): the picture starts fitted to the
 * view, can be zoomed with two fingers (1x to 4x) and dragged while zoomed.
 */
public class MatrixImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;

    public Matrix imageMatrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public float baseScale = 1f;
    public float lastX;
    public float lastY;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The wanted scale is clamped and the factor recomputed so the matrix lands
                // exactly on the limit: with base 0.5 the range is 0.5 to 2.0, so current 1.8
                // times 1.5 becomes 2.0, a factor of about 1.11.
                float target = Math.max(baseScale, Math.min(baseScale * MAX_SCALE, scale * factor));
                factor = target / scale;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToView();
    }

    /**
     * Scales the picture to fit the view and centres it.
     */
    public final void fitToView() {
        Drawable drawable = getDrawable();
        // Before layout the width is 0, so calls from setImageDrawable do nothing and
        // onSizeChanged fits the picture later; drawables without an intrinsic size are never
        // fitted.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The smaller ratio fits both sides: a 2000 by 1000 picture in a 1000 by 1000 view gets
        // 0.5, shown 1000 by 500 with 250 px above and below.
        baseScale = Math.min(getWidth() / dw, getHeight() / dh);
        imageMatrix.reset();
        imageMatrix.postScale(baseScale, baseScale);
        imageMatrix.postTranslate((getWidth() - dw * baseScale) / 2, (getHeight() - dh * baseScale) / 2);
        setImageMatrix(imageMatrix);
    }

    public final float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Serves as the overall scale because the matrix only gets uniform scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back so it covers the view where it is larger than the view, and is
     * centred where it is smaller.
     */
    public final void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first so it can track pinches; returning true
        // keeps the whole gesture coming here.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only while zoomed past the fit, with one finger and no pinch; lastX and
                // lastY update on every move so each step uses the delta since the last event.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && currentScale() > baseScale) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the reference moves to one still down, so the next move
                // does not jump by the gap between fingers.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_UP:
                // Only an unzoomed gesture clicks, so lifting after a drag at zoom does not.
                if (currentScale() <= baseScale) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
