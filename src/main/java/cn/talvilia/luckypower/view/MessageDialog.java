/*
 * Builds the older styled message dialog. AlertDialogBuilder gathers texts, colours, listeners and
 * visibility settings, and create() inflates one layout, fills in the icon or title, the message
 * and two buttons, and wires each button to its listener with the dialog itself as the
 * DialogInterface. Settings take effect only at create(), except the button listeners, which are
 * read from the builder at click time.
 */
package cn.talvilia.luckypower.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

/**
 * The question dialog of the first-generation screens: an optional icon or title, a message and
 * up to two buttons. It cannot be closed by touching outside.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        // Only touches outside are ignored; the back key's cancel behaviour stays at Dialog's
        // default.
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Collects texts and listeners, then builds the dialog in create(). Style 1 shows the icon in
     * place of the title. A button is shown only when it has text (or, for the positive button,
     * a listener); its listener gets the dialog and must dismiss it itself.
     */
    public static class AlertDialogBuilder {
        private final Context context;
        private String title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private int icon;
        /**
         * Only 1 has a meaning in create(): the icon in place of the title. Any other value shows
         * the title.
         */
        private int style;
        /**
         * -1 means unset; create() then leaves the layout's own gravity or alignment on the
         * message.
         */
        private int gravity = -1;
        private int alignment = -1;
        /**
         * Colour resource ids; 0 means keep the layout's colour.
         */
        private int negativeColor, positiveColor;
        /**
         * Applied only to a button that create() decides to show; a hidden button stays GONE
         * whatever is set here.
         */
        private int positiveVisibility = View.VISIBLE;
        private int negativeVisibility = View.VISIBLE;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public AlertDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Gravity of the message text, e.g. 3 (Gravity.LEFT). */
        public AlertDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** As setGravity. */
        public AlertDialogBuilder setTextGravity(int gravity) {
            return setGravity(gravity);
        }

        /** Text alignment of the message, e.g. 4 (View.TEXT_ALIGNMENT_CENTER). */
        public AlertDialogBuilder setMessageAlignment(int alignment) {
            this.alignment = alignment;
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** The positive button with its default text. */
        public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Text colours (resource ids) of the negative and the positive button. */
        public AlertDialogBuilder setButtonColors(int negativeColor, int positiveColor) {
            this.negativeColor = negativeColor;
            this.positiveColor = positiveColor;
            return this;
        }

        /** View.VISIBLE, INVISIBLE or GONE. */
        public AlertDialogBuilder setPositiveButtonVisibility(int visibility) {
            positiveVisibility = visibility;
            return this;
        }

        public AlertDialogBuilder setNegativeButtonVisibility(int visibility) {
            negativeVisibility = visibility;
            return this;
        }

        public MessageDialog create() {
            final MessageDialog dialog = new MessageDialog(context, R.style.dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.legacy_message_dialog, null);

            ImageView iconView = (ImageView) layout.findViewById(R.id.dialog_icon);
            TextView titleView = (TextView) layout.findViewById(R.id.dialog_title);
            // Style 1 with no icon falls back to the title. Only one of the two is made visible
            // here, so a title set alongside a shown icon is not displayed.
            if (style == 1 && icon != 0) {
                iconView.setImageResource(icon);
                iconView.setVisibility(View.VISIBLE);
            } else if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }

            TextView messageView = (TextView) layout.findViewById(R.id.dialog_message);
            messageView.setText(message);
            if (gravity != -1) {
                messageView.setGravity(gravity);
            }
            if (alignment != -1) {
                messageView.setTextAlignment(alignment);
            }

            TextView positiveButton = (TextView) layout.findViewById(R.id.positiveButton);
            if (positiveText != null) {
                positiveButton.setText(positiveText);
            }
            if (positiveColor != 0) {
                positiveButton.setTextColor(context.getResources().getColor(positiveColor));
            }
            // With a listener but no text, the button shows the layout's own text; with neither it
            // is GONE. For example, setPositiveListener(l) alone gives a visible button with the
            // default text that calls l.
            if (positiveText == null && positiveListener == null) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setVisibility(positiveVisibility);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a later setter call on this
                        // builder changes what an already built dialog does. With no listener the
                        // click does nothing and the dialog stays open.
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }

            TextView negativeButton = (TextView) layout.findViewById(R.id.negativeButton);
            // Unlike the positive button, a listener alone is not enough: without text the
            // negative button is GONE.
            if (negativeText == null) {
                negativeButton.setVisibility(View.GONE);
            } else {
                negativeButton.setText(negativeText);
                if (negativeColor != 0) {
                    negativeButton.setTextColor(context.getResources().getColor(negativeColor));
                }
                negativeButton.setVisibility(negativeVisibility);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            }
            // The dialog is returned unshown; the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }

        /** As create. */
        public MessageDialog build() {
            return create();
        }
    }
}
