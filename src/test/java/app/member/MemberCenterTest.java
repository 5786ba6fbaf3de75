package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import app.core2.VipStatusManager;
import com.landerex.identify.module.identify.ui.dialog.MemberPayDialog;
import server.LocalServer;
import start.StartData;
import start.StartDriver;

/**
 * The member center from the app's start: with the config's member page switched on, the main
 * screen's startup task opens the member center for a non-VIP user; it lists the backend's plans.
 * Its pay channels are matched against erased names, so no channel is offered and buying makes no
 * order: the user stays non-VIP. Leaving offers the one-time member dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.member.process1")
public class MemberCenterTest {
    private static final Gson GSON = new Gson();

    @After
    public void stopServer() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }

    /** The backend data with the member page switched on in the app config. */
    static void serveMemberPageConfig() throws Exception {
        StartData.use(data -> {
            JsonObject scan = new JsonObject();
            scan.addProperty("membershippage", true);
            scan.addProperty("openmemberBtn", true);
            data.getAsJsonObject("config").add("ScanfunctionConfig", scan);
        });
    }

    /** Consent only: tick and agree on the privacy screen. */
    static boolean agree(Activity activity) {
        if (!activity.getClass().getName().equals("app.privacy.PrivacyActivity")) {
            return false;
        }
        StartDriver.tick(activity, "cb_privacy");
        StartDriver.tick(activity, "cb_privacy2");
        return StartDriver.tap(activity, "tv_positive") || StartDriver.tap(activity, "tv_ok");
    }

    /** The text of the latest toast (the app's toasts show their text in a view of their own). */
    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        if (toast.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        StringBuilder text = new StringBuilder();
        collect(toast.getView(), text);
        return text.toString();
    }

    private static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void startOpensMemberCenterAndPurchaseLeavesUserNonVip() throws Exception {
        serveMemberPageConfig();
        String server = LocalServer.start();

        StartDriver driver = new StartDriver(null, false);
        Activity member = driver.run(MemberCenterTest::agree, 20);
        assertNotNull(member);
        assertEquals("com.obnevia.scanner.module.scanner.ui.member.MemberActivity", member.getClass().getName());
        StartDriver.Screen screen = driver.record(member);
        for (String plan : new String[]{"Day member", "Monthly member", "Annual member"}) {
            assertTrue(plan + " in " + screen.texts, screen.texts.contains(plan));
        }
        // the reviews come from the bundled asset
        assertEquals(2, ((RecyclerView) member.findViewById(id(member, "rv_comment"))).getAdapter().getItemCount());

        // a touch on a plan card selects it: the price line names its period
        assertTrue(StartDriver.tapText(member, "Monthly member"));
        assertEquals("Current member Type desc: Month 90",
                ((TextView) StartDriver.shown(member, "tv_price_desc")).getText().toString());

        // the plans' pay channels are compared with erased names, so none is offered: buying
        // makes no order and the user stays non-VIP
        ((CheckBox) StartDriver.shown(member, "cb_privacy")).setChecked(true);
        assertTrue(StartDriver.tapText(member, "Buy"));
        ShadowLooper.idleMainLooper();
        assertFalse(member.isFinishing());
        assertFalse(VipStatusManager.getInstance().isVipNow());
        try (InputStream in = new URL(server + "pay/pay-user-detail").openStream()) {
            JsonObject detail = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonObject("");
            assertFalse(detail.get("vip").getAsBoolean());
            assertEquals(0, detail.getAsJsonArray("orders").size());
        }

        // leaving offers the member dialog once; with its agreement unticked it asks for it before
        // buying, and closing it leaves the page to a second back
        member.onBackPressed();
        ShadowLooper.idleMainLooper();
        MemberPayDialog dialog = (MemberPayDialog) ((FragmentActivity) member).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof MemberPayDialog).findFirst().orElse(null);
        assertNotNull(dialog);
        ((CheckBox) dialog.getView().findViewById(id(member, "cb_privacy2"))).setChecked(false);
        ShadowToast.reset();
        dialog.getView().findViewById(id(member, "tv_open")).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(latestToast(), latestToast().startsWith("Check privacy tip"));
        dialog.getView().findViewById(id(member, "iv_close")).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        member.onBackPressed();
        assertTrue(member.isFinishing());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
