/*
 * Shows a notice dialog with a title, a message, a confirm button and an optional second button,
 * with an optional countdown on the confirm button. The setters only store fields, and
 * onCreateView reads them once, so they must be called before the view is created. When enabled, a
 * CountDownTimer relabels the confirm button every second and dismisses the dialog when it
 * finishes. onDestroyView cancels that timer.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

/**
 * A notice with a title, a message and one confirm button, optionally a second (hint) button.
 * Without a confirm listener the confirm button just closes the dialog. With the countdown on,
 * the confirm button counts down from COUNT_DOWN_SECONDS and the dialog closes by itself at 0.
 * The setters take effect when the dialog is shown.
 */
public class CountdownDialog extends BaseDialogFragment {

    /**
     * 5 seconds gives a 5000 ms timer that ticks every 1000 ms.
     */
    public static final int COUNT_DOWN_SECONDS = 5;

    public String title;
    public String titleColor;
    public String message;
    public String buttonText;
    public String hintText;
    public boolean htmlFormat = false;
    public boolean countDownEnabled = false;
    public View.OnClickListener confirmClickListener;
    public View.OnClickListener cancelOnClickListener;
    /**
     * Kept so onDestroyView can cancel a timer that is still running.
     */
    public CountDownTimer countDownTimer;
    /**
     * Held as a field so the timer callbacks can relabel the same button.
     */
    public TextView confirmButton;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * colorString is a color such as "#FF633A".
     */
    public void setTitleAndColor(String title, String colorString) {
        this.title = title;
        this.titleColor = colorString;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Text of the second button; null or empty leaves that button out.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setHtmlFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
    }

    public void setCountDownEnabled(boolean countDownEnabled) {
        this.countDownEnabled = countDownEnabled;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }

    public void setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelOnClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View root = inflater.inflate(R.layout.countdown_dialog, container, false);

        TextView titleView = root.findViewById(R.id.countdown_title);
        if (title == null || title.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            if (titleColor != null && !titleColor.isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a name without "#".
                titleView.setTextColor(Color.parseColor(titleColor));
            }
        }

        TextView messageView = root.findViewById(R.id.countdown_message);
        if (message != null) {
            // A null message leaves whatever text the layout sets; htmlFormat picks between
            // rendered HTML and plain text.
            messageView.setText(htmlFormat ? Html.fromHtml(message) : message);
        }

        confirmButton = root.findViewById(R.id.countdown_confirm);
        if (buttonText != null && !buttonText.isEmpty()) {
            confirmButton.setText(buttonText);
        }
        confirmButton.setOnClickListener(this::onConfirmClick);

        TextView cancelButton = root.findViewById(R.id.countdown_cancel);
        if (hintText != null && !hintText.isEmpty()) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(hintText);
            // The click handler is attached only here, so the second button reacts only when hint
            // text was given.
            cancelButton.setOnClickListener(this::onCancelClick);
        }

        if (countDownEnabled) {
            // Runs after the button text is set, so the countdown label starts from the final
            // text.
            startCountDown();
        }
        return root;
    }

    /**
     * When a listener is set, the dialog stays open unless that listener closes it.
     */
    private void onConfirmClick(View view) {
        if (confirmClickListener != null) {
            confirmClickListener.onClick(view);
        } else {
            dismiss();
        }
    }

    /**
     * Unlike confirm, this always dismisses, after the optional listener runs.
     */
    private void onCancelClick(View view) {
        if (cancelOnClickListener != null) {
            cancelOnClickListener.onClick(view);
        }
        dismiss();
    }

    private void startCountDown() {
        // The label is captured once, so each tick rebuilds the text from the original label
        // instead of appending to the previous suffix.
        final CharSequence label = confirmButton.getText();
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. For example, 4980 ms left gives (4980+999)/1000 = 5,
                // so the button shows "(5s)" rather than "(4s)".
                confirmButton.setText(label + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                confirmButton.setText(label);
                // The check skips dismiss when the dialog is gone or already hidden by the time
                // the timer ends.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from running against the views of a destroyed
        // dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
