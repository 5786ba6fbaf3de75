package app.shell.host.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.newcomer.service.NoopService;
import app.main.module.ui.MainActivity;
import start.StartData;
import start.StartDriver;

/** The manifest's services: the keep-alive SdkInitService (MainActivity, config mg "1") and the placeholder NoopService. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StartData.stop();
    }

    @Test
    @Config(instrumentedPackages = "start.components")
    public void mainScreenStartsSdkInitServiceWhenTheConfigsMgIsOne() throws Exception {
        StartData.use(StartData::components); // mg "1"
        Activity main = new StartDriver(null, false).run(StartData::agree, 20);
        assertTrue(main instanceof MainActivity);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(SdkInitService.class.getName(), started.getComponent().getClassName());
        // the service starts the com.mg.ad config (stand-in) and releases it when it ends
        Robolectric.buildService(SdkInitService.class, started).create().startCommand(0, 1).destroy();
    }

    @Test
    public void noopServiceIsDeclaredAndDoesNothing() throws Exception {
        Intent intent = new Intent(app, NoopService.class);
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        NoopService service = Robolectric.buildService(NoopService.class, intent).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        assertEquals(null, service.onBind(intent));
    }
}
