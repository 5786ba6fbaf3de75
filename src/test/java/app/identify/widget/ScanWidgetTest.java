package app.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;


import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import app.identify.album.OcrCaptureActivity;
import app.identify.module.ui.module.dialog.AppWidgetTipDialog;
import app.identify.result.EntryActivity;
import app.identify.result.PictureIdentifyActivity;
import app.main.module.ui.MainActivity;
import app.module.identify.feature.identify.measure.ui.MeasureActivity;
import com.scan.omnimeasure.R;
import start.StartData;
import start.StartDriver;

/** The home-screen widget: offered and pinned from the identify tab; each button opens its job through EntryActivity and the start. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the process keeps blankj SPUtils' "widget added" flag: the tip first
public class ScanWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StartData.stop();
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void pinnedFromTheIdentifyTabsTip() throws Exception {
        // ads off (turn 0, review mode): with ads on the tab's FeedView asks ScreenHelper for the
        // window service under a hidden name, gets null and the tab does not inflate
        StartData.use(StartData::components);
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        Activity main = new StartDriver(null, false).run(StartData::agree, 20);
        assertTrue(main instanceof MainActivity);
        assertTrue(StartDriver.tapText(main, "识图"));
        StartDriver.settle();
        Fragment tip = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), AppWidgetTipDialog.class);
        assertNotNull(tip);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        StartDriver.settle();
        assertTrue(ScanWidgetProvider.isWidgetAdded(app));
        // the launcher's confirmation is an explicit broadcast to the provider, which Android hands
        // over whatever the provider's filter (Robolectric matches filters only)
        Intent confirmed = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if ((app.getPackageName() + ".PIN_WIDGET").equals(broadcast.getAction())) {
                confirmed = broadcast;
            }
        }
        assertEquals(ScanWidgetProvider.class.getName(), confirmed.getComponent().getClassName());
        new ScanWidgetProvider().onReceive(app, confirmed);
        StartDriver.settle();
        // ToastUtils shows its text in a view of its own
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("添加成功", ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void tappingEachButtonOpensItsJob() throws Exception {
        StartData.use(StartData::components);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget));
        // on a window (so touches reach it) at its declared minimum size, 250x110 dp
        float dp = app.getResources().getDisplayMetrics().density;
        Robolectric.buildActivity(Activity.class).setup().get()
                .setContentView(widget, new ViewGroup.LayoutParams(Math.round(250 * dp), Math.round(110 * dp)));
        StartDriver.settle();
        // a cold start from the plant button: EntryActivity, the launcher's splash, MainActivity, the job
        StartDriver driver = new StartDriver(null, false);
        driver.runFrom(tap(widget, R.id.ll_plant), StartData::agree, 25);
        assertEquals(4, reached(driver, PictureIdentifyActivity.class).getIntent().getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        // the other buttons, with the app started: what EntryActivity hands the launcher reaches MainActivity
        Object[][] jobs = {
                {R.id.ll_measure, MeasureActivity.class},
                {R.id.ll_word, OcrCaptureActivity.class},
                {R.id.ll_animal, PictureIdentifyActivity.class},
                {R.id.ll_parent, MainActivity.class},
        };
        for (Object[] job : jobs) {
            Robolectric.buildActivity(EntryActivity.class, tap(widget, (Integer) job[0])).setup();
            Intent launcher = shadowOf(app).getNextStartedActivity();
            assertEquals(StartDriver.launcherName(), launcher.getComponent().getClassName());
            driver = new StartDriver(null, false);
            driver.runFrom(new Intent(app, MainActivity.class).putExtras(launcher.getExtras()), null, 5);
            Activity reached = reached(driver, (Class<?>) job[1]);
            if (reached instanceof PictureIdentifyActivity) {
                assertEquals(5, reached.getIntent().getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
            }
        }
    }

    /** Touches the button's centre; it shows whole, not cut by the widget's edge (an empty rectangle is not visible). */
    private Intent tap(View widget, int button) {
        View view = widget.findViewById(button);
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        StartDriver.touch(view);
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), tap.getComponent().getClassName());
        return tap;
    }

    private static Activity reached(StartDriver driver, Class<?> type) {
        for (StartDriver.Screen screen : driver.screens) {
            if (type.isInstance(screen.activity)) {
                return screen.activity;
            }
        }
        throw new AssertionError(type.getName() + " not reached: " + driver.screens);
    }
}
