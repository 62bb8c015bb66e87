package cn.talvilia.luckypower;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.rx.ResultCallback;

/**
 * Ends a slide-out on the given full-screen route map: hides the view, tells the listener (if any)
 * with "1" and releases the animator.
 */
class PopupAnimatorListener extends AnimatorListenerAdapter {
    private final View slidingView;
    private final ResultCallback<String> listener;
    private final ObjectAnimator animator;

    PopupAnimatorListener(RouteMapFullScreenActivity activity, View slidingView, ResultCallback<String> listener, ObjectAnimator animator) {
        this.slidingView = slidingView;
        this.listener = listener;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slidingView.setVisibility(View.GONE);
        if (listener != null) {
            listener.accept("1");
        }
        animator.cancel();
    }
}
