package cn.talvilia.luckypower.activity;

import android.app.Activity;
import android.view.View;

import cn.talvilia.luckypower.util.ActivityStack;

/**
 * First button of the receipt-submitted screen: back to the receipt screen to request another.
 */
public class ReceiptSucceedFirstClickListener implements View.OnClickListener {
    private final Activity activity;

    public ReceiptSucceedFirstClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.getInstance().finishUntil("ReceiptActivity");
        activity.finish();
    }
}
