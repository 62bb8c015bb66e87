/*
 * Animates a view's height, rotation, vertical slide and fade. The height, slide and fade helpers
 * also set the view's visibility themselves, some at the start and some at the end of the
 * animation. Each call builds its own animator, and nothing is kept between calls.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.rx.ResultCallback;

public class ViewAnimUtils {


    /**
     * Picks the direction: expand or fade in for STATE_SHOW, collapse or fade out for
     * STATE_HIDDEN.
     */
    public enum VisibilityState {
        STATE_SHOW,
        STATE_HIDDEN;

        /**
         * Returns a new array on each call, so callers may modify it.
         */
        public static VisibilityState[] allStates() {
            return new VisibilityState[]{STATE_SHOW,STATE_HIDDEN};
        }
    }

    public static void animateHeight(final View view, VisibilityState state, long duration) {
        if (view == null) return;

        // The view is made visible first so an expand shows from its first frame; a collapse also
        // leaves the view visible, at height 0.
        view.setVisibility(View.VISIBLE);

        ValueAnimator anim = null;
        int startHeight = view.getHeight();
        // A height of 0 means the view has not been laid out yet, so it is measured with no limits
        // to find its natural height.
        if ( startHeight == 0) {
            // 如果初始的View高度为0，则直接测量一下目标高度，目标值发生了变化，从0~view.getMeasuredHeight()
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            startHeight = view.getMeasuredHeight();
        }
        if(state == VisibilityState.STATE_SHOW) {
            // Expand
            anim = ValueAnimator.ofInt(0, startHeight);
            view.setVisibility(View.VISIBLE);
        } else if(state == VisibilityState.STATE_HIDDEN) {
            // Collapse
            anim = ValueAnimator.ofInt(startHeight, 0);
        }

        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The height stays at the final value in pixels once the animation ends, so after
                // an expand it no longer follows its content.
                layoutParams.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }

        });

        anim.start();
    }


    public static void rotate(View rotateView, float fromDegrees, float toDegrees) {
        // The pivot is the view's centre, taken from its current size, so a view that has not been
        // laid out turns about its top-left corner.
        final float centerX = rotateView.getWidth()/2.0f;
        final float centerY = rotateView.getHeight()/2.0f;
        Animation rotateAnim = new RotateAnimation(fromDegrees, toDegrees, centerX, centerY);
        // The turn takes 100 ms, and without fill-after the view snaps back to its starting angle
        // when it ends.
        rotateAnim.setDuration(100);
        rotateView.startAnimation(rotateAnim);
    }

    public static void slideIn(View viewIn) {
        // The view starts one measured height below its place and slides up to 0 over 200 ms; an
        // unmeasured view has height 0 and does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewIn, "translationY", new float[]{ viewIn.getMeasuredHeight(), 0.0F});
        animator.setDuration(200).start();
        viewIn.setVisibility(View.VISIBLE);
    }

    public static void slideOut(final View view) {
        // The view slides down by its own measured height over 100 ms; the offset stays after the
        // end, so slideIn is what brings it back.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{ 0.0F, view.getMeasuredHeight()});
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                view.setVisibility(View.INVISIBLE);
                animator.cancel();
            }
        });
        animator.start();
    }

    public static void slideOutWithCallback(final View view, final ResultCallback<String> onEnd) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{ 0.0F, view.getMeasuredHeight()});
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                if (onEnd != null) {
                    // The end is reported with the string "1"; a null onEnd is skipped.
                    onEnd.accept("1");
                }
                animator.cancel();
            }
        });
        animator.start();
    }

    public static void showOrHideFade(final View view, VisibilityState state) {
        // 300 ms is the default fade length.
        showOrHideFadeWithDuration(view, state, 300);
    }

    public static void showOrHideFadeWithDuration(final View view, VisibilityState state, long duration) {
        fadeWithListener(view, state, duration, null);
    }

    public static void fadeWithListener(final View view, VisibilityState state, long duration, Animation.AnimationListener animationListener) {

        float fromAlpha = 0;
        float toAlpha = 0;
        if (state == VisibilityState.STATE_SHOW) {
            // Returns with no animation when the view is already in the target state, so repeated
            // calls do nothing.
            if (view.getVisibility() == view.VISIBLE) return;
            view.setVisibility(view.VISIBLE);
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        } else if (state == VisibilityState.STATE_HIDDEN) {
            if (view.getVisibility() == view.GONE) return;
            // Visibility changes at once, and the alpha animation runs after that.
            view.setVisibility(view.GONE);
            fromAlpha = 1.0f;
            toAlpha = 0.0f;
        }

        Animation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        // Fill-after holds the final alpha once the animation ends.
        animation.setFillAfter(true);
        if (animationListener == null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The default listener clears the animation at its end; a caller's listener
                    // replaces it, so the view keeps the animation unless that listener clears it.
                    view.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            animation.setAnimationListener(animationListener);
        }
        view.setAnimation(animation);
        animation.start();
    }

}
