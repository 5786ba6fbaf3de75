/*
 * Started Service that initialises AppConfigManager with the tag "universal_sm" when created and
 * releases it when destroyed. onBind returns null, so the service can only be started, not bound.
 */
package app.shell.host.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AppConfigManager;

/**
 * @Description 初始化配置
 */
public class SdkInitService extends Service {
    /**
     * Set once in the constructor from the simple class name.
     */
    private final String TAG;

    public SdkInitService() {
        getBuildSeed();
        TAG = SdkInitService.class.getSimpleName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            isEnabled(-1301827606, -307725141544400162L, 0.20815682102852107, 0.7821893057470151);
            // Any exception from init is caught and printed, so the service still finishes
            // onCreate when initialisation fails.
            AppConfigManager.getInstance().init(this, null, "universal_sm");
        } catch(Exception e) {
            e.printStackTrace();
        }
        getBuildSeed();
    }

    @Override
    public void onDestroy() {
        // The release happens before super.onDestroy, while the service is still alive.
        AppConfigManager.getInstance().release();
        resolveRatio("khs", "sshuw", true, "ikov");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isEnabled(int flag, long seed, double ratio, double threshold){return true;}
    public static long getBuildSeed(){return 5622781587075465671L;}
    public static float resolveRatio(String key, String value, boolean enabled, String tag){return 0.3366018f;}
}
