/*
 * Gives the button a 60-second cooldown on every tap. The constructor's click listener runs
 * startCountDown, which notifies the listener first, remembers the label, disables the button and
 * starts a CountDownTimer that rewrites the label each second until onFinish restores it and
 * re-enables the button. The timer is cancelled when the view leaves the window.
 */
package cn.talvilia.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "send SMS code" button: a tap tells the listener to send (onStart), then the button stays
 * disabled for 60 seconds showing the seconds left, and afterwards shows its own text again.
 */
public class CountDownButton extends AppCompatButton {
    public static final long COUNT_DOWN_MILLIS = 60_000;
    public static final long INTERVAL_MILLIS = 1_000;

    public CountDownListener listener;
    public CountDownTimer timer;
    public CharSequence normalText;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> startCountDown());
    }

    public void setStartCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        if (listener != null) {
            listener.onStart();
        }
        // Saved before the first tick overwrites the label, so onFinish can put it back.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, rounded down: 59,980 ms left shows "59s".
                setText((millisUntilFinished / 1000) + "s");
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Stops further ticks and onFinish from reaching a detached view.
            timer.cancel();
        }
    }

    public interface CountDownListener {
        /**
         * The button was tapped: send the code now.
         */
        void onStart();

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
