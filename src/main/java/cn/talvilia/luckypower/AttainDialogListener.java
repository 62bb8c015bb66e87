package cn.talvilia.luckypower;

import android.content.DialogInterface;

/**
 * Confirm button of the "stop reached" dialog of the full-screen route map: closes the dialog and
 * the selected stop's popup.
 */
class AttainDialogListener implements DialogInterface.OnClickListener {
    private final RouteMapFullScreenActivity activity;

    AttainDialogListener(RouteMapFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.clearSelection();
    }
}
