package app.client.main.module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.ads.ServerTimeSync;
import start.StartData;
import start.StartDriver;

/**
 * The server-time receiver: the ad SDK start (AdSdkManager: ServerTimeSync.reset) syncs the time
 * with the server (stand-in) and then registers ServerTimeReceiver; broadcasts close together sync
 * once, 500 ms after the last one.
 * Its broadcast actions are hidden strings, so the test hands the broadcasts to the registered receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTimeReceiverTest {
    @After
    public void stop() {
        StartData.stop();
    }

    @Test
    @Config(instrumentedPackages = "components") // a process where nothing else syncs the time
    public void broadcastsCloseTogetherSyncOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartData.use(data -> { });
        ServerTimeSync.reset(app);
        StartDriver.settle();
        BroadcastReceiver receiver = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof ServerTimeReceiver) {
                receiver = wrapper.broadcastReceiver;
            }
        }
        assertNotNull(receiver);

        int[] syncs = {0};
        ServerTimeSync.setPendingCallback(() -> syncs[0]++);
        receiver.onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        receiver.onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, syncs[0]);
        StartDriver.settle();
        assertEquals(1, syncs[0]);
        // no second request follows
        ServerTimeSync.setPendingCallback(() -> syncs[0]++);
        StartDriver.settle();
        assertEquals(1, syncs[0]);
        assertTrue(Math.abs(ServerTimeSync.getServerTime() - System.currentTimeMillis()) < 5000);
    }
}
