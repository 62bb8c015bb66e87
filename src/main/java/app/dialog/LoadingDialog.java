/*
 * Builds its content in onCreate, which runs on the first show, so the message set by then is the
 * one shown; the user can close it with neither the back key nor an outside touch.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

/**
 * A spinner with a line of text (e.g. "登录中...") that the user cannot dismiss.
 */
public class LoadingDialog extends Dialog {

    public String message;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects feature requests once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.loading_message)).setText(message);
    }
}
