/*
 * Keeps the rating in star and renders it through the five ImageView children made in the
 * constructor. setStar clamps and rounds a value to the step, then updateStars gives each child a
 * full, partial or empty drawable. Touches turn an x position into a rating and pass it through
 * setStar, so both paths round alike.
 */
package cn.talvilia.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars showing a rating from 0 to 5. The stars take the empty and filled drawables
 * given; with StepSize.Half a star can be half filled. When clickable, touching a star sets the
 * rating and tells the RatingChangeListener.
 */
public class CustomView extends LinearLayout {
    public static final int STAR_COUNT = 5;

    public enum StepSize {
        Half, Full
    }

    public Drawable starEmptyDrawable;
    public Drawable starFillDrawable;
    public Drawable starHalfDrawable;
    public StepSize stepSize = StepSize.Half;
    public float star = 0f;
    public RatingChangeListener onRatingChangeListener;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // updateStars casts every child to ImageView, so these five must stay the only children.
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) (2 * getResources().getDisplayMetrics().density);
            addView(imageView, params);
        }
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
        updateStars();
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
        updateStars();
    }

    /**
     * Drawn for a partly filled star instead of the empty star overlaid with part of the filled one.
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
        updateStars();
    }

    /**
     * The current rating is not re-rounded here; the new step applies from the next setStar or
     * touch.
     */
    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(RatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Values are rounded down to the step: with Full, 3.7 shows three stars.
     */
    public void setStar(float star) {
        float rating = Math.max(0f, Math.min(STAR_COUNT, star));
        // Half steps: 3.7 doubles to 7.4, floors to 7 and halves to 3.5. Input is clamped first,
        // so -1 gives 0 and 6 gives 5.
        this.star = stepSize == StepSize.Full ? (float) Math.floor(rating) : (float) Math.floor(rating * 2) / 2f;
        updateStars();
    }

    public final void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // Fill of star i: with star 3.5, star 3 gets 0.5 and star 4 gets -0.5, so it shows
            // empty.
            float fill = star - i;
            if (fill >= 1f) {
                imageView.setImageDrawable(starFillDrawable);
            } else if (fill > 0f && starHalfDrawable != null) {
                imageView.setImageDrawable(starHalfDrawable);
            } else if (fill > 0f && starFillDrawable != null && starEmptyDrawable != null) {
                // Fresh mutated copies keep this star's clip level off the drawables the other
                // stars show.
                ClipDrawable half = new ClipDrawable(starFillDrawable.getConstantState().newDrawable().mutate(), Gravity.START, ClipDrawable.HORIZONTAL);
                // ClipDrawable levels run 0 to 10000, so a fill of 0.5 shows the left half of the
                // filled star.
                half.setLevel((int) (fill * 10000));
                imageView.setImageDrawable(new LayerDrawable(new Drawable[]{starEmptyDrawable.getConstantState().newDrawable().mutate(), half}));
            } else {
                imageView.setImageDrawable(starEmptyDrawable);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) STAR_COUNT;
            // Star position under the finger: with width 500 each star is 100 wide, so x = 230
            // gives 2.3, rounded up to 3 with Full or 2.5 with Half.
            float touched = starWidth > 0 ? event.getX() / starWidth : 0;
            float rating = stepSize == StepSize.Full ? (float) Math.ceil(touched) : (float) Math.ceil(touched * 2) / 2f;
            // A touch never clears the rating: the least it sets is one star, or half a star with
            // Half.
            rating = Math.max(stepSize == StepSize.Full ? 1f : 0.5f, Math.min(STAR_COUNT, rating));
            if (rating != star) {
                setStar(rating);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(star);
                }
            }
            // Consuming down, move and up keeps the gesture coming here, so dragging updates the
            // rating as it goes.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface RatingChangeListener {
        void onRatingChanged(float ratingCount);
    }
}
