/*
 * Keeps one dialog per instance: buildContentView creates it on the first call and returns the
 * stored one after, and dismiss acts only on a dialog that exists and is showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

/**
 * A progress notice with a message, built once on first use: buildContentView returns the same
 * dialog every time, and the caller shows and dismisses it.
 */
public class ProgressDialog2 {

    public String message;
    public Context context;
    public Dialog dialog;

    public ProgressDialog2(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    public Dialog buildContentView() {
        // message is read only here, so changing the field after the first build leaves the shown
        // text as it was.
        if (dialog == null) {
            dialog = new Dialog(context);
            // Requested before setContentView, as the platform requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null, false);
            ((TextView) view.findViewById(R.id.loading_message)).setText(message);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    public void dismiss() {
        // Does nothing before the first buildContentView or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
