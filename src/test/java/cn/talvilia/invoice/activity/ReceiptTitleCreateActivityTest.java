/*
 * Checks how the title form enables its submit button and what it saves. Each test signs in and
 * launches ReceiptTitleCreateActivity with no extras. It fills the form's fields in order, idles
 * the main looper so the form reacts, and reads submitBtn.isEnabled(). The first test submits a
 * company title and checks the record the stub stores for that user. The second checks that
 * switching to company after the name is typed disables submit again.
 */
package cn.talvilia.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** 发票 ▸ 抬头 ▸ 新增: a company title needs its taxpayer number; it is saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiptTitleCreateActivityTest {

    @Test
    public void savesACompanyTitleOnceItsTaxpayerNumberIsGiven() {
        JSONObject user = WalletFixtures.signIn(0);
        ReceiptTitleCreateActivity a = AppHarness.launch(ReceiptTitleCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptTitleCreateActivity.class));
        a.binding.enterpriseTypeRadio.setChecked(true);
        a.binding.receiptTitleName.setText("示例科技有限公司");
        a.binding.receiptTitleEmail.setText("bill@example.com");
        AppHarness.idle();
        // Company type, name and email are filled in but the taxpayer number is not, so submit
        // stays disabled.
        assertFalse(a.binding.submitBtn.isEnabled());

        a.binding.receiptTitleTaxpayerCode.setText("91440400MA5XXXXX1K");
        AppHarness.idle();
        assertTrue(a.binding.submitBtn.isEnabled());
        a.binding.submitBtn.performClick();
        // Waits for the stub to hold exactly one title for this user; its receipt_type must be
        // "enterprise" and it must carry the typed taxpayer number.
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("receipt_titles", user).size() == 1, 10000));
        JSONObject title = StubServer.db().mine("receipt_titles", user).get(0);
        assertEquals("enterprise", title.getString("receipt_type"));
        assertEquals("91440400MA5XXXXX1K", title.getString("taxpayer_number"));
        assertTrue(AppHarness.waitUntil(a::isFinishing, 10000));
    }

    @Test
    public void aCompanyChosenAfterTheNameWaitsForItsTaxpayerNumber() {
        WalletFixtures.signIn(0);
        ReceiptTitleCreateActivity a = AppHarness.launch(ReceiptTitleCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptTitleCreateActivity.class));
        a.binding.receiptTitleName.setText("示例科技有限公司");
        AppHarness.idle();
        // With only the name filled in and the type left as it was on launch, submit is already
        // enabled.
        assertTrue(a.binding.submitBtn.isEnabled());

        a.binding.enterpriseTypeRadio.setChecked(true);
        AppHarness.idle();
        // Checking the company radio afterwards must disable submit again, because the taxpayer
        // number is still empty.
        assertFalse(a.binding.submitBtn.isEnabled());
    }
}
