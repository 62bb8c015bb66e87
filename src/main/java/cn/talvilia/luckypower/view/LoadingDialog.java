package cn.talvilia.luckypower.view;

import android.content.Context;

import cn.talvilia.luckypower.R;

/**
 * The spinner dialog of the first-generation screens: app.dialog.LoadingDialog with a default
 * line of text, shown through showLoading().
 */
public class LoadingDialog extends app.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        this(context, context.getString(R.string.legacy_loading));
    }

    public LoadingDialog(Context context, String message) {
        super(context, message);
    }

    public void showLoading() {
        show();
    }
}
