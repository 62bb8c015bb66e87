/*
 * A styled dialog filled by its Builder: the Builder stores title, message, button texts and
 * listeners, and create() inflates the layout for the chosen type, fills a view only for each
 * value that is set, wires each button to its stored listener and returns the dialog unshown.
 * Values left null keep what the layout itself shows.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

/**
 * The first two constructors block closing by touching outside. The third leaves the platform
 * default.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context) {
        super(context);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * theme is a style resource; create() passes R.style.dialog.
     */
    public MessageDialog(Context context, int theme) {
        super(context, theme);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * cancelable and cancelListener go straight to the platform constructor.
     */
    public MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * Collects texts and listeners, then builds the dialog in create().
     */
    public static class Builder {
        public Activity activity;
        public String title, message, positiveText, negativeText;
        public OnClickListener positiveListener, negativeListener;
        /**
         * Stays 0 until setType is called.
         */
        public int type;

        public Builder(Activity cxt) {
            this.activity = cxt;
        }


        /**
         * Each setter stores its value and returns this, so calls chain in any order; a repeated
         * call replaces the earlier value, and nothing is read until create().
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String string,
                                         OnClickListener listener) {
            negativeText = string;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String string,
                                         OnClickListener listener) {
            positiveText = string;
            positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 自定义样式，使用参数为style的构造函数
            final MessageDialog dialog = new MessageDialog(activity,
                    R.style.dialog);

            View layout = null;
            // Type 1 is the only type with a layout. Any other type leaves layout null, so
            // setType(1) is required before create().
            if (type == 1) {
                // Inflated without a parent, so the root's layout_ attributes are not applied
                // here.
                layout = inflater.inflate(R.layout.dialog_start_charging_error, null);
            }

            if (title != null) {
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            }
            if (message != null) {
                TextView messageView = (TextView) layout.findViewById(R.id.dialog_message);
                messageView.setText(message);
                // Made visible explicitly, so the message shows even when the layout starts it
                // hidden.
                messageView.setVisibility(View.VISIBLE);
            }

            // Text and listener are applied only when text is set. A listener without text is
            // ignored.
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // The click handler reads positiveListener from the Builder when clicked, so a
                // later setPositiveButton on the same Builder changes what runs.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener gets the dialog and BUTTON_POSITIVE. Nothing
                                    // here dismisses the dialog, so the listener must do it.
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            }
            // Looked up as a TextView, so any TextView in the layout works; a Button is one too.
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Gets the dialog and BUTTON_NEGATIVE; as with the positive
                                    // button, dismissing is left to the listener.
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            }
            // Content is set after all views are filled; the caller still has to call show().
            dialog.setContentView(layout);

            return dialog;
        }
    }
}
