package start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import server.LocalServer;

/**
 * The start command: the app in its Robolectric host. Run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 * (its name does not end in Test, so the normal test run leaves it out).
 * The Application is the one the manifest names (Robolectric builds it; the host then creates the
 * manifest's providers, as Android does at process start); the backend stand-in starts on this machine; the manifest's MAIN/LAUNCHER activity
 * starts and the host goes through consent (agree), login and splash to the main screen, and signs
 * in the check-in dialog that the reward status opens over it. For each
 * screen it prints the activity, its fragments and the visible texts, and saves a PNG under
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String server = LocalServer.start();
        // the app config's paths are erased in the app: its calls land on the base URL and on the
        // config's A/B code; the reward status (RewardManager) is the POST there
        LocalServer.route("", "config");
        LocalServer.route("0", "config");
        LocalServer.route("POST ", "rewardStatus");
        // frames come as the clock goes, as on a phone: the check-in dialog's sign control pulses
        // without end, which would keep the looper busy for ever
        ShadowChoreographer.setPaused(true);
        System.out.println("[start] application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("[start] backend stand-in: " + server);
        System.out.println("[start] launcher: " + StartDriver.launcherName());
        try {
            Class.forName(StartDriver.launcherName());
        } catch (ClassNotFoundException | NullPointerException e) {
            System.out.println("[start] the launcher activity is not in the build yet");
            LocalServer.stop();
            return;
        }
        File dir = new File("target/start");
        StartDriver driver = new StartDriver(dir, true);
        try {
            Activity last = driver.run(activity -> agree(activity) || sign(activity), 20);
            System.out.println("[start] reached: " + (last == null ? "(the app ended)" : last.getClass().getName()));
        } finally {
            LocalServer.stop();
        }
    }

    /** Consent: tick the box if it is asked for, then agree. */
    static boolean agree(Activity activity) {
        StartDriver.tick(activity, "cb_privacy");
        StartDriver.tick(activity, "cb_privacy2");
        return StartDriver.tap(activity, "tv_positive") || StartDriver.tap(activity, "tv_ok");
    }

    /** The check-in dialog: touch its sign control while its card shows (the sign's answer hides the card). */
    static boolean sign(Activity activity) {
        return StartDriver.shown(activity, "ll_parent") != null && StartDriver.touch(activity, "btn_normal");
    }
}
