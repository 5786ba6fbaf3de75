package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.identify.result.EntryActivity;
import app.main.module.ui.MainActivity;
import start.StartData;
import start.StartDriver;

/** Pinned shortcuts: ShortcutHelper pins the three known ones; a pinned shortcut opens the app through EntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    @After
    public void stop() {
        StartData.stop();
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void pinnedShortcutOpensTheAppWithItsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        ShortcutHelper.getInstance().requestPinShortcut(app, "MEASURE_PINNED_SHORTCUT_ID");
        // an id without an icon of its own is not pinned
        ShortcutHelper.getInstance().requestPinShortcut(app, "OTHER_SHORTCUT_ID");
        assertTrue(ShortcutHelper.getInstance().isShortcutPinned(app, "MEASURE_PINNED_SHORTCUT_ID"));
        assertFalse(ShortcutHelper.getInstance().isShortcutPinned(app, "OTHER_SHORTCUT_ID"));
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals(app.getString(com.scan.omnimeasure.R.string.pub_identify_measure), pinned.getShortLabel().toString());
        assertEquals(EntryActivity.class.getName(), pinned.getIntent().getComponent().getClassName());

        StartData.use(StartData::components);
        Activity main = new StartDriver(null, false).runFrom(pinned.getIntent(), StartData::agree, 20);
        assertTrue(main instanceof MainActivity);
        assertEquals("shortcut", main.getIntent().getStringExtra("source"));
        assertEquals("MEASURE_PINNED_SHORTCUT_ID", main.getIntent().getStringExtra("shortcutId"));
    }
}
