/*
 * Walks from the settings screen to the address list, then to the new-address form, fills the form
 * and chooses a region with the area picker. The picker keeps one list and refills it for the
 * province, then the city, then the district. pick waits for each level's row count before
 * tapping, because each level loads only after the tap before it. The saved address is then read
 * from the server's database to check its district and its default flag.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.activity.SettingActivity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import me.yokeyword.indexablerv.IndexableLayout;
import server.StubServer;

/** Settings▸收货地址: a new address with its province, city and district picked from the area picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShippingAddressActivityTest {

    /** Waits for the picker's list to hold the given row, then taps it. */
    private void pick(RecyclerView list, int row, int rows) {
        // The counts include IndexableLayout's letter headers, so 3 at the first level means one G
        // header plus two provinces.
        assertTrue(AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == rows, 10000));
        StoreFlow.tapRecyclerRow(list, row);
    }

    @Test
    public void newAddressIsSavedWithThePickedArea() {
        JSONObject user = StoreFlow.signIn(0, 0);
        // An empty PersonalCenterData is set before the settings screen opens, so the screen finds
        // data in AppConfigManager.
        AppConfigManager.getInstance().setPersonalCenterData(new PersonalCenterData()); // as the Me tab leaves it
        SettingActivity settings = AppHarness.launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.shipping_address_layout).performClick();
        ShippingAddressActivity list = (ShippingAddressActivity) AppHarness.next();
        // A new user has no addresses, so the list shows its empty layout once it has loaded; the
        // add button is tapped only after that.
        assertTrue(AppHarness.waitUntil(() -> list.binding.dataNoneLayout.getVisibility() == android.view.View.VISIBLE, 10000));
        list.binding.add.performClick();
        ShippingAddressCreateActivity form = (ShippingAddressCreateActivity) AppHarness.next();

        form.binding.nameAddressee.setText("张三");
        form.binding.phoneAddressee.setText("13800000000");
        form.binding.addressAddressee.setText("情侣路1号");
        form.binding.region.performClick();
        // The area picker is a plain Dialog, taken as the latest dialog Robolectric recorded.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = ((IndexableLayout) picker.findViewById(R.id.indexable_layout)).getRecyclerView();
        pick(rows, 1, 3);  // G: 广东省, 广西壮族自治区
        // With the headers counted, the rows run J header, 江门市, S header, 深圳市, Z header, 珠海市, 中山市,
        // so position 5 is 珠海市 out of 7 rows.
        pick(rows, 5, 7);  // J: 江门市, S: 深圳市, Z: 珠海市, 中山市
        // Rows run D header, 斗门区, J header, 金湾区, X header, 香洲区, so position 1 is 斗门区 out of 6.
        pick(rows, 1, 6);  // D: 斗门区, J: 金湾区, X: 香洲区
        // The region text is the three picked names, each followed by a space, which leaves a
        // trailing space.
        assertEquals("广东省 珠海市 斗门区 ", form.binding.region.getText().toString());
        assertTrue(form.binding.submit.isEnabled());

        form.binding.submit.performClick();
        // The form finishes itself after the save succeeds, and the test reads the database only
        // after that.
        assertTrue(AppHarness.waitUntil(form::isFinishing, 10000));
        List<JSONObject> saved = StubServer.db().mine("shipping_addresses", user);
        assertEquals(1, saved.size());
        assertEquals("斗门区", saved.get(0).getJSONObject("district").getString("name"));
        // The form never set a default flag, yet this user's first saved address comes back as the
        // default.
        assertTrue(saved.get(0).getBooleanValue("is_default"));
    }
}
