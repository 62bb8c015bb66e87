/*
 * Drives the official-account screen under Robolectric with native graphics at a fixed 360×640dp
 * xhdpi size. A click on the copy button must put non-empty text on the clipboard and toast 已复制. A
 * long press on the QR image must write exactly one non-empty file ending in code.png to the app's
 * external Pictures folder, then toast the saved message.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;

/** Following the official account: copy its name, or long-press the QR code to save it to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscribeOfficialAccountActivityTest {

    @Test
    public void nameIsCopiedAndQrCodeSaved() {
        AppHarness.startServer();
        SubscribeOfficialAccountActivity screen = AppHarness.launch(SubscribeOfficialAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeOfficialAccountActivity.class));

        screen.findViewById(cn.talvilia.luckypower.R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only checks that the copied text is non-empty, so a change to the account name does not
        // break the test.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
        assertEquals("已复制", MessageFlow.toast());

        screen.findViewById(cn.talvilia.luckypower.R.id.official_btn).performLongClick();
        // The name filter ignores other pictures in the folder, and a count of exactly one shows
        // the long press saved a single image.
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith("code.png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("保存成功，请您到 相册/图库 中查看", MessageFlow.toast());
    }
}
