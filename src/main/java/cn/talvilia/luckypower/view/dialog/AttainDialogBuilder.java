package cn.talvilia.luckypower.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.view.MessageDialog;

/**
 * Builds the dialog a route screen shows when the driver says a stop is reached ("attain"). The
 * type picks the text; 6 is the arrival at a charging stop of the planned route. The listener
 * hears the confirm button (BUTTON_POSITIVE) and must dismiss the dialog; cancel just closes it.
 */
public class AttainDialogBuilder {

    public static final int TYPE_CHARGING_STOP = 6;

    private final Context context;
    private int type;
    private DialogInterface.OnClickListener listener;

    public AttainDialogBuilder(Context context) {
        this.context = context;
    }

    public AttainDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public AttainDialogBuilder setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog create() {
        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.legacy_attain_title));
        builder.setMessage(context.getString(type == TYPE_CHARGING_STOP
                ? R.string.legacy_attain_charging_stop : R.string.legacy_attain_destination));
        builder.setNegativeButton(context.getString(R.string.legacy_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(context.getString(R.string.legacy_confirm), listener);
        return builder.create();
    }
}
