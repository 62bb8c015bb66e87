/*
 * Signs in a wallet user, opens the group-discount payment setting and waits until the screen
 * shows automatic as loaded. It then picks manual and saves. The stub server's user record must
 * then hold auto_discount false, and the screen must finish with the manual check shown.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;

/** The group-discount payment setting: automatic by default, switched to manual and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupDiscountPaySettingActivityTest {

    @Test
    public void switchesToManualAndSaves() {
        JSONObject user = WalletFixtures.signIn(0);
        GroupDiscountPaySettingActivity a = AppHarness.launch(GroupDiscountPaySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDiscountPaySettingActivity.class));
        // Waiting for both the visible check mark and the autoDiscount flag makes the switch start
        // from the loaded setting rather than the screen's initial state.
        assertTrue(AppHarness.waitUntil(() -> a.binding.autoDiscountCheck.getVisibility() == View.VISIBLE && a.autoDiscount, 10000));

        a.binding.manualDiscountLayout.performClick();
        a.binding.saveButton.performClick();
        // The user object is the record the stub server updates, so the test polls until the saved
        // key appears on it.
        assertTrue(AppHarness.waitUntil(() -> user.containsKey("auto_discount"), 10000));
        assertFalse(user.getBooleanValue("auto_discount"));
        assertTrue(AppHarness.waitUntil(a::isFinishing, 10000));
        assertEquals(View.VISIBLE, a.binding.manualDiscountCheck.getVisibility());
    }
}
