package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.client.main.module.data.update.UpdateInfo;
import app.notification.permission.NotificationGuideActivity;
import app.notification.permission.NotificationPermissionActivity;
import app.permission.ui.PermissionTipActivity;
import app.timer.CouponCountdown;
import app.ui.permission.PermissionTipView;
import app.ui.splash.service.DownloadService;
import app.update.UpgradeDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberPromptsTest {

    /** Permission tip: opens once with its texts, marks its key, and a shown key is not asked again. */
    @Test
    public void permissionTipShowsOnceAndRemembersItsKey() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipView.PermissionTipBuilder builder = new PermissionTipView.PermissionTipBuilder(host)
                .setTitle("Camera").setMessage("Needed to measure").setDismissKey("tip_camera");

        PermissionTipActivity.show(builder);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PermissionTipActivity> tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup();
        assertEquals("Camera", ((TextView) tip.get().findViewById(app.common.core.R.id.tv_title)).getText().toString());
        assertEquals("Needed to measure", ((TextView) tip.get().findViewById(app.common.core.R.id.tv_message)).getText().toString());
        assertTrue(MMKV.defaultMMKV().decodeBool("tip_camera"));

        PermissionTipActivity.dismiss();
        assertTrue(tip.get().isFinishing());
        tip.destroy();

        PermissionTipActivity.show(builder);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** Update prompt: a forced update has no "later" button, and "update" starts the apk download. */
    @Test
    public void forcedUpdateStartsTheDownload() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.setMust(1);
        info.setVersion("2.0.0");
        info.setContent("Faster measuring");
        info.setApk("http://127.0.0.1:1/app.apk");

        UpgradeDialog dialog = new UpgradeDialog(host, info);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(app.ui.splash.R.id.negativeButton).getVisibility());
        assertEquals("Faster measuring", ((TextView) dialog.findViewById(app.ui.splash.R.id.messageTv)).getText().toString());

        ((Button) dialog.findViewById(app.ui.splash.R.id.positiveButton)).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Bundle extras = service.getExtras();
        assertTrue(extras.keySet().stream().anyMatch(k -> "http://127.0.0.1:1/app.apk".equals(extras.get(k))));
        assertTrue(dialog.isShowing());
    }

    /** Member center coupon: the countdown ticks minutes:seconds:millis down from its start to zero. */
    @Test
    public void couponCountdownTicksDown() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        List<String> ticks = new ArrayList<>();
        CouponCountdown countdown = CouponCountdown.getInstance();
        countdown.addListener(ticks::add);
        countdown.start(90_000);
        ShadowLooper.idleMainLooper(91, java.util.concurrent.TimeUnit.SECONDS);
        countdown.stop();
        countdown.removeAllListeners();

        assertFalse(ticks.isEmpty());
        assertEquals("01:30:000", ticks.get(0));
        assertTrue(ticks.contains("01:00:000"));
        assertTrue(ticks.contains("00:00:000"));
    }

    /** Notification guide: opens at the bottom of the screen and closes itself after five seconds. */
    @Test
    public void notificationGuideClosesItself() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationGuideActivity.open(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), started.getComponent().getClassName());

        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, started).setup().get();
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, guide.getWindow().getAttributes().gravity);
        assertFalse(guide.isFinishing());
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());
    }

    /**
     * Notification prompt (notifications off): back does not leave it; "go" opens the app's
     * notification settings, closes the prompt, and the guide follows 800 ms later.
     */
    @Test
    public void notificationPromptSendsToSettingsThenTheGuide() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        NotificationPermissionActivity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());

        prompt.findViewById(com.scan.omnimeasure.R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        // the system's settings page (its action is an erased name): no component of the app
        assertNull(shadowOf(prompt).getNextStartedActivity().getComponent());
        assertNull(shadowOf(prompt).getNextStartedActivity());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(NotificationGuideActivity.class.getName(),
                shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }
}
