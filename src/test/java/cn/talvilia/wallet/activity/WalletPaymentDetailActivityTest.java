package cn.talvilia.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.dialog2.FiltratePopup;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;

/** 收支明细 screens (opened by class name from server pages): the record tabs, and the filter's time range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletPaymentDetailActivityTest {

    @Test
    public void theTopUpTabSwapsTheMonthListForItsOwn() {
        WalletFixtures.signIn(100);
        WalletPaymentDetailActivity a = AppHarness.launch(WalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletPaymentDetailActivity.class));
        TabLayout.Tab topUps = a.binding.tabLayout.getTabAt(1);
        assertEquals("充值", topUps.getText().toString());
        topUps.view.performClick();
        assertEquals(View.VISIBLE, a.binding.swipeRefreshView.getVisibility());
        assertEquals(View.GONE, a.binding.stickyListView.getVisibility());
        assertEquals(View.GONE, a.binding.topUpButton.getVisibility());
    }

    @Test
    public void theFilterTakesTheThreeMonthsChosen() {
        WalletFixtures.signIn(100);
        MyWalletPaymentDetailActivity a = AppHarness.launch(MyWalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletPaymentDetailActivity.class));
        assertTrue(AppHarness.waitUntil(() -> a.records.size() == 1, 10000));
        a.binding.filterText.performClick();
        FiltratePopup filter = a.filterPopup;
        filter.binding.textViewFilterTypeTopup.performClick();
        filter.binding.textViewTimeRangeThreeMonths.performClick();
        assertEquals("已选择3个月", filter.binding.textViewTimeRangeTip.getText().toString());
        filter.binding.submit.performClick();

        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        Calendar from = Calendar.getInstance();
        String today = day.format(from.getTime());
        from.add(Calendar.MONTH, -3);
        assertEquals(day.format(from.getTime()) + "-" + today, a.binding.timeRangeText.getText().toString());
        assertFalse(filter.popupWindow.isShowing());
    }
}
