/*
 * Spins a bitmap about the centre of its bounds. A repeating linear animation, run on the parent
 * view, feeds its elapsed fraction into setProgress each frame. setProgress turns that fraction
 * into a rotation angle and redraws. Nothing is drawn until setBitmap supplies an image.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class SpinnerDrawable extends ProgressDrawable {

    /**
     * Degrees per unit of progress, so 1800 gives five full turns.
     */
    public static final int MAX_ROTATION = 1800;

    public View parentView;

    public float rotation;

    public Paint paint;

    public Animation rotateAnimation;

    public Bitmap bitmap;

    public SpinnerDrawable(Context context, View parent) {
        super(context, parent);
        this.parentView = parent;
        paint = new Paint();
        initAnimation();
        setColor(-1);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until setBitmap has been called.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        // The whole bitmap is scaled into the drawable's bounds.
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, src, bounds, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setProgress(float partialProgress) {
        // The animation passes negative time, so the result is positive. For example, time 0.5
        // gives rotation 900 degrees, which is two and a half turns.
        rotation = -partialProgress * MAX_ROTATION;
        this.invalidateSelf();
    }

    @Override
    public void start() {
        // The animation runs on the parent view only as a frame clock. applyTransformation leaves
        // t unchanged, so the parent view itself is not moved.
        parentView.startAnimation(rotateAnimation);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Called from the constructor. Being final stops a subclass override from running before the
     * subclass has finished construction.
     */
    public final void initAnimation() {
        rotateAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setProgress(-interpolatedTime);
            }
        };
        // With 5000 ms per cycle and 1800 degrees per cycle, the bitmap turns once per second and
        // restarts endlessly.
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }
}
