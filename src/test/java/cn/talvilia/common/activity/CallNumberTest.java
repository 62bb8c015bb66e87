/*
 * Opens the Me tab's 客服 tool and checks that the confirm dialog tagged callNumber shows the
 * hotline. After confirming, the next started intent must be ACTION_DIAL with the tel: URI of that
 * same number.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.luckypower.AppHarness;

/** Calling customer service from Me ▸ 客服: BaseActivity.callNumber asks first, then hands the number to the dialler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallNumberTest {

    @Test
    public void customerServiceIsDialledAfterConfirming() {
        AppHarness.startServer();
        MainActivity main = MessageFlow.meTool("客服");
        ConfirmDialog ask = (ConfirmDialog) main.getFragmentManager().findFragmentByTag("callNumber");
        assertEquals("客服热线：400-0000000", ask.binding.dialogContext.getText().toString());
        // Confirming is what hands the number on, and only after this click is a dial intent
        // expected.
        ask.binding.confirmBtn.performClick();
        Intent dial = MessageFlow.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-0000000"), dial.getData());
    }
}
