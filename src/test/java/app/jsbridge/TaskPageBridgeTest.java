package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.ads.pagead.WebBrowserActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A task page's script, hosted by the task browser, stores and reads data and opens the ad page. */
@RunWith(RobolectricTestRunner.class)
public class TaskPageBridgeTest {

    @Test
    public void pageStoresReadsAndRemovesDataAndOpensTheAdPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, new Intent()).setup().get();
        JsBridge page = new JsBridge(browser);

        page.writeData("task", "done");
        assertEquals("done", page.readData("task"));
        page.removeData("task");
        assertNull(page.readData("task"));
        page.writeData("", "ignored");              // no key: nothing stored
        assertNull(page.readData(""));

        assertFalse(page.hasInstall("no.such.app", ""));

        page.openPageAd("{}");
        assertEquals(app.ads.pagead.WebViewActivity.class.getName(),
                Shadows.shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        page.openPageAd("not json");                 // bad argument: nothing opens
        assertNull(Shadows.shadowOf(browser).getNextStartedActivity());
    }
}
