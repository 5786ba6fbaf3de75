package app.zenbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.system.AdApi;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

/** The junk clean and RAM boost jobs, opened the way the app opens them (AdApi), and AdApi's settings requests. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOptimizeTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void junkCleanFindsTheJunkFilesAndCleanRemovesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JunkScanRulesTest.install("com.example.cachehog");
        File dir = JunkScanRulesTest.junkDir("com.example.cachehog");
        File a = new File(dir, "img_cache/1.jpg");
        File b = new File(dir, "log.txt");
        JunkScanRulesTest.write(a, 2048);
        JunkScanRulesTest.write(b, 100);

        AdApi.getInstance().launchJunkClean(app, "test", 0, null, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
        waitFor(() -> activity.totalSize >= 0);
        assertEquals(2148L, activity.totalSize);
        assertTrue(activity.junkPaths.contains(dir.getAbsolutePath()));
        assertTrue(activity.cleanButton.isEnabled());

        activity.cleanButton.performClick();
        waitFor(() -> activity.cleaned);
        assertTrue(activity.cleaned);
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void ramBoostShowsWhatActivityManagerReports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        ShadowActivityManager shadow = shadowOf(am);
        shadow.setMemoryInfo(info);

        AdApi.getInstance().openRamScan(app, "test", 0, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), started.getComponent().getClassName());

        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class, started).setup().get();
        assertEquals(info.totalMem, activity.totalMem);
        assertEquals(info.availMem, activity.availMem);
        assertEquals(Formatter.formatFileSize(activity, 3L << 30) + " / " + Formatter.formatFileSize(activity, 4L << 30),
                activity.memoryView.getText().toString());
    }

    @Test
    public void settingsScreensAreStartedForTheirResultInTheCallersTask() {
        // a new-task start hands the caller a cancelled result at once, before the user chooses
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdApi.getInstance().requestAccessSettings(activity, 7);
        ShadowActivity.IntentForResult access = shadowOf(activity).getNextStartedActivityForResult();
        AdApi.getInstance().requestWriteSettings(activity, 8);
        ShadowActivity.IntentForResult write = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, access.requestCode);
        assertEquals(0, access.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(8, write.requestCode);
        assertEquals(0, write.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
