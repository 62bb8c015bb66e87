/*
 * Robolectric tests of typing a charger number by hand. type() signs a user in, opens the input
 * screen, enters the number and taps submit. A valid number must open that charger's details
 * screen with its serial number as an extra. A number containing a slash must be refused with the
 * noFund message before any screen is started.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

/** Scan▸输入编号: the charger number typed by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InputSerialNumberActivityTest {

    private InputSerialNumberActivity type(String number) {
        ChargingFlow.signIn(100);
        InputSerialNumberActivity activity = AppHarness.launch(InputSerialNumberActivity.class, ChargingFlow.intent(InputSerialNumberActivity.class));
        activity.binding.serialnumberEdit.setText(number);
        activity.binding.submit.performClick();
        return activity;
    }

    @Test
    public void typedNumberOpensThatCharger() {
        type("10200001");

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargerDetailsActivity.class), 10000));
        // The screen started for the typed number carries the charger's serial, here 2021, as
        // serialNumber.
        assertEquals("2021", ChargingFlow.started().getStringExtra("serialNumber"));
    }

    @Test
    public void numberWithSlashIsRefusedBeforeAnyLookup() {
        InputSerialNumberActivity activity = type("1020/0001");

        // Idling drains pending work, so the absence of a started screen is checked after anything
        // queued could have run.
        AppHarness.idle();
        assertEquals(activity.getString(R.string.noFund), ChargingFlow.toastText());
        assertNull(ChargingFlow.started());
    }
}
