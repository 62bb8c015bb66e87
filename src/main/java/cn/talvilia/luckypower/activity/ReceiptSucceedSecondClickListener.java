package cn.talvilia.luckypower.activity;

import android.app.Activity;
import android.view.View;

import cn.talvilia.luckypower.util.ActivityStack;

/**
 * Second button of the receipt-submitted screen: back to the main screen, as the back key does.
 */
public class ReceiptSucceedSecondClickListener implements View.OnClickListener {
    private final Activity activity;

    public ReceiptSucceedSecondClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.getInstance().finishUntil("MainActivity");
        activity.finish();
    }
}
