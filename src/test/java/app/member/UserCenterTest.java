package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.module.PlaceholderFragmentModule;
import app.reward.UserCenterFragment;
import server.LocalServer;
import start.StartDriver;

/**
 * The user center (QFQ_MINE). The tab's name is matched against an erased name, so the config can't
 * build it; here the main screen hosts the module the code maps it to. After the login the page
 * shows the coin panels; the menu it has the view model build is listed (its keys are erased
 * names, so a row opens nothing), and fifteen quick taps on the coin icon open the device info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.member.process3")
public class UserCenterTest {

    @After
    public void stopServer() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }

    @Test
    public void userCenterShowsPanelsMenuAndDeviceInfo() throws Exception {
        SettingsTest.serveMeasureTab("");
        StartDriver driver = new StartDriver(null, false);
        Activity main = driver.run(MemberCenterTest::agree, 20);
        assertEquals("app.main.module.ui.MainActivity", main.getClass().getName());

        PlaceholderFragmentModule module = new PlaceholderFragmentModule();
        module.attachFragment(main, false);
        StartDriver.settle();
        assertTrue(module.getFragment() instanceof UserCenterFragment);
        assertTrue(module.getFragment().isVisible());
        View page = module.getFragment().getView();
        assertEquals(View.VISIBLE, page.findViewById(id(main, "moneyInfoPnl")).getVisibility());
        assertEquals(View.GONE, page.findViewById(id(main, "appNameTv")).getVisibility());

        // the menu the page has the view model build: feedback, the two wallet rows (the app is in
        // its open state), permissions, privacy, agreement, personal info, SDK list, version
        RecyclerView rows = (RecyclerView) page.findViewById(id(main, "recyclerView"));
        assertEquals(9, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        View coin = page.findViewById(id(main, "coin_iv"));
        for (int i = 0; i < 15; i++) {
            coin.performClick();
        }
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals("app.debug.info.DeviceInfoActivity", info.getComponent().getClassName());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
