/*
 * Tests how server-configured app pages are opened, both from the home screen's banner and grid
 * and directly through PageNavigator.openPage with beans built by page(). Each check reads the
 * last started intent from MessageFlow.started() and asserts its target class, action or extras.
 * The second test walks through the choices openPage makes. A page URL beats an Android page, and
 * a browser=out URL goes to an outside viewer. The invitation URL needs a session, and an Android
 * page's arguments become extras.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.base.LoginRouter;
import app.rx.SessionManager;
import cn.talvilia.charger.activity.ChargerGuideActivity;
import cn.talvilia.common.activity.InvitationWebAppActivity;
import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.common.activity.MessageCenterActivity;
import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.luckypower.AppHarness;
import server.StubServer;

/** Server-configured pages: the home banner's and grid's entries open what their app page names; page URLs open the in-app browser, an outside browser, or the invitation page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PageNavigatorTest {

    @Test
    public void homeBannerAndGridEntriesOpenTheirScreens() {
        // MessageFlow.signIn sets up a signed-in session before the home screen loads its banner
        // and grid.
        MessageFlow.signIn();
        JSONObject ad = StubServer.db().get("ads", "302");
        // The click count before the tap; the banner tap should raise it by exactly one.
        int clicks = ad.getIntValue("clicks_count");
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());

        // The home banner's first ad: the tap is counted, then its Android page opens.
        Banner banner = main.homeFragment.binding.detailBanner;
        // Waits until the banner has its two ads bound before any item is touched.
        assertTrue(AppHarness.waitUntil(() -> banner.getRealCount() == 2, 10000));
        // Position 0 is the ad whose click count is tracked above.
        banner.setCurrentItem(0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The ad JSONObject is the record held in the stub database, so polling it sees the
        // server's increment.
        assertTrue(AppHarness.waitUntil(() -> ad.getIntValue("clicks_count") == clicks + 1, 10000));
        assertEquals(ChargerGuideActivity.class.getName(), MessageFlow.started().getComponent().getClassName());

        // The grid entries load separately from the banner, so this flag must be set before
        // advertisements is read.
        assertTrue(AppHarness.waitUntil(() -> main.homeFragment.advertisementsLoaded, 10000));
        GridView grid = main.homeFragment.binding.noScrollGridView;
        int position = -1;
        // Finds the 消息中心 entry by name, so the test does not depend on the order of the grid
        // entries.
        for (int i = 0; i < main.homeFragment.advertisements.size(); i++) {
            if ("消息中心".equals(main.homeFragment.advertisements.get(i).getName())) {
                position = i;
            }
        }
        // The position is passed as both position and id; the clicked view is given as null.
        grid.performItemClick(null, position, position);
        assertEquals(MessageCenterActivity.class.getName(), MessageFlow.started().getComponent().getClassName());
    }

    /**
     * Builds an AppPageBean with only the three fields openPage chooses by; url or androidPage may
     * be null.
     */
    private static AppPageBean page(String name, String url, String androidPage) {
        AppPageBean bean = new AppPageBean();
        bean.setPageName(name);
        bean.setPageUrl(url);
        bean.setAndroidPage(androidPage);
        return bean;
    }

    @Test
    public void pageUrlsChooseTheirBrowser() {
        AppHarness.startServer();
        // Clearing the session leaves the user signed out, which the invitation case below relies
        // on.
        SessionManager.getInstance().clearSession();
        // The screen the banner, grid or message sits on.
        FragmentActivity app = Robolectric.setupActivity(FragmentActivity.class);

        // A page URL wins over an Android page.
        PageNavigator.openPage(app, page("活动说明", "http://127.0.0.1/pages/activity", "cn.talvilia.common.activity.CouponActivity"));
        // Both the CouponActivity page and the URL are set; the URL wins and opens
        // WebBrowserActivity with url and title extras.
        Intent web = MessageFlow.started();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pages/activity", web.getStringExtra("url"));
        assertEquals("活动说明", web.getStringExtra("title"));

        // The browser=out query parameter sends the URL to an ACTION_VIEW intent for an outside
        // app instead of the in-app browser.
        PageNavigator.openPage(app, page("外部", "http://127.0.0.1/pages/out?browser=out", null));
        Intent out = MessageFlow.started();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/pages/out?browser=out"), out.getData());

        // The invitation page needs a signed-in user: signed out, login comes first and remembers the page.
        PageNavigator.openPage(app, page("邀请", "http://127.0.0.1/activities/invite_user?from=app", null));
        // Signed out, the invite_user URL starts LoginActivity, whose ACTIVITY_URL_KEY extra names
        // InvitationWebAppActivity as the page to open after login.
        Intent login = MessageFlow.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(InvitationWebAppActivity.class.getName(), login.getStringExtra(LoginRouter.ACTIVITY_URL_KEY));

        // An Android page carries its "key=value#key=value" arguments as extras.
        PageNavigator.openPage(app, page("电站", null, "cn.talvilia.charger.activity.ChargerStationDetailActivity?id=1001#from=push"));
        Intent station = MessageFlow.started();
        assertEquals("1001", station.getStringExtra("id"));
        assertEquals("push", station.getStringExtra("from"));
    }
}
