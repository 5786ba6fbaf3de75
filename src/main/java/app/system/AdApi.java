/*
 * Process-wide facade for a battery-saver and cleaner feature set, reached through getInstance,
 * which returns the one instance held by SingletonHolder. Three public saving modes funnel into
 * applyOptimization, which checks permissions and then writes system settings and turns radios
 * off. Permission checks pair with request methods that start settings screens for a result. Scan
 * and clean jobs go to the JunkController on one shared cached thread pool. Battery status flows
 * from handleIntent into the BatteryMonitor, which attachContext starts and whose listeners get
 * the current status on registration.
 */
package app.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import codec.StringDecoder;

import battery.BatteryMonitor;
import battery.BatteryStatus;
import battery.BatteryStatusListener;
import codec.StringDecoder;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.zenbebex.JunkController;
import app.zenbebex.CleanListener;
import app.zenbebex.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AdApi {
    /**
     * Holds the battery status that getConfig returns; addListener and removeListener edit its
     * listeners list directly under this object's lock.
     */
    private final BatteryMonitor store;
    /**
     * Used only by requestPermission and requestPermissions, which hand it a listener plus the
     * shared executor from getExecutor.
     */
    private final JunkController permissionHelper;
    private final Handler mainHandler;
    private Context appContext;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    /**
     * Built once by getPhoneInfo from the first context passed and then reused.
     */
    private PhoneInfo phoneInfo;
    /**
     * Created on the first getExecutor call; every later scan and clean shares it.
     */
    private ExecutorService executor;

    /**
     * Handler() with no Looper argument binds to the current thread's looper, so the thread that
     * first initializes SingletonHolder decides where runOnMainThread posts; on a thread without a
     * looper this constructor throws.
     */
    private AdApi() {
        markCheckpoint();
        mainHandler = new Handler();
        trackEvent(1192827636, "", 0.6019653785904678);
        store = new BatteryMonitor();
        permissionHelper = new JunkController();
    }

    /**
     * The argument is ignored; SingletonHolder passes null.
     */
    public AdApi(AdApiHelper unused) {
        this();
    }

    public static AdApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns without changing anything when context is null, when settings cannot be written, or
     * when muteAudio is asked for without Do Not Disturb access. Otherwise level -1 writes 1 to
     * one setting, and any other level writes 0 to that setting and the level to another; for
     * example, applyPowerSaving passes 25. Past that branch, every call also writes 60000 to a
     * further setting, disables Bluetooth and writes 0 to one more setting.
     */
    private void applyOptimization(Context context, int level, boolean muteAudio, boolean clean) {
        if (context == null) {
            trackEvent(1289659842, "", 0.896823493499352);
            return;
        }
        if (!canWriteSystemSettings(context)) {
            trackEvent(1289659842, "", 0.896823493499352);
            return;
        }
        if (muteAudio && !hasDoNotDisturbAccess(context)) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        if (level == -1) {
            logTimestamp(-7616842981780619728L);
            putSetting(resolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            putSetting(resolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            logTimestamp(5282946416607869006L);
            putSetting(resolver, StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        }

        // Written with Settings.System.putInt directly rather than through putSetting, so it needs
        // its own null check.
        if (resolver != null) {
            Settings.System.putInt(resolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 60000);
        }
        trackEvent(1819492850, "", 0.0493277049475338);

        // getDefaultAdapter returns null on a device without Bluetooth, hence the check.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
        markCheckpoint();
        putSetting(resolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Only reached with Do Not Disturb access confirmed, because the early return above stops
        // a mute request that lacks it.
        if (muteAudio) {
            logTimestamp(-8932610054910585463L);
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (audioManager != null) {
                // Stream 1 is AudioManager.STREAM_SYSTEM; index 0 silences it, and flags 0 shows
                // no volume UI.
                audioManager.setStreamVolume(1, 0, 0);
            }
        }

        if (clean) {
            trackEvent(982080755, "", 0.2579525209264236);
            // The Wi-Fi manager is taken from the application context rather than the passed
            // context.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
        trackEvent(897160371, "", 0.3889792003376491);
    }

    /**
     * Drops the write when there is no resolver, so callers can pass a null resolver without
     * checking.
     */
    private void putSetting(ContentResolver resolver, String name, int value) {
        if (resolver == null) {
            logTimestamp(4059712491706190524L);
            return;
        }
        Settings.System.putInt(resolver, name, value);
    }

    /**
     * Returns false for a null context; otherwise true only when checkOpNoThrow reports
     * MODE_ALLOWED for this process's uid and package, so MODE_DEFAULT, MODE_IGNORED and the rest
     * all count as not allowed.
     */
    public boolean hasAppOpAllowed(Context context) {
        boolean granted = false;
        if (context == null) {
            markCheckpoint();
            return granted;
        }

        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int mode = appOps.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Process.myUid(), context.getPackageName());
        markCheckpoint();
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trackEvent(1084138650, "", 0.4504049075294997);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        logTimestamp(9115005205399200316L);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
        markCheckpoint();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Posts to the looper captured when the instance was built; a null task is ignored.
     */
    public void runOnMainThread(Runnable task) {
        if (task == null) {
            markCheckpoint();
            return;
        }
        mainHandler.post(task);
    }

    public void requestPermission(Context context, ScanListener listener) {
        permissionHelper.startScan(context, getExecutor(), listener);
        logTimestamp(8930881981506172791L);
    }

    public void requestPermissions(List<String> paths, CleanListener listener) {
        permissionHelper.startClean(paths, getExecutor(), listener);
        trackEvent(-382908599, "", 0.9766125482470618);
    }

    /**
     * The result reaches the activity's onActivityResult with this code. Unlike
     * requestSpecialAccess there is no try/catch, so a missing handler for the intent propagates
     * to the caller.
     */
    public void requestAccessSettings(Activity activity, int code) {
        if (activity != null) {
            trackEvent(-1408504716, "", 0.45427751715560016);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.startActivityForResult(intent, code);
        }
        trackEvent(1007807597, "", 0.1998704967197935);
    }

    /**
     * Any exception from starting the activity, such as no activity handling the intent, is
     * swallowed, and the caller gets no callback.
     */
    public void requestSpecialAccess(Activity activity, int code) {
        if (activity == null) {
            markCheckpoint();
            return;
        }

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            markCheckpoint();
            activity.startActivityForResult(intent, code);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Same as launchRamScan with flags fixed at 0.
     */
    public void openRamScan(Context context, String label, int count, String mode) {
        launchRamScan(context, label, count, mode, 0);
        trackEvent(208273627, "", 0.9103219325519007);
    }

    /**
     * Launches only on API 23 and above; below that nothing starts, matching
     * canWriteSystemSettings, which reports true there. The intent's data Uri is a decoded prefix
     * followed by this app's package name.
     */
    public void requestWriteSettings(Activity activity, int code) {
        if (activity == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            markCheckpoint();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            activity.startActivityForResult(intent, code);
        }
        markCheckpoint();
    }

    /**
     * A null context gives false; below API 23 the write-settings permission is granted at
     * install, so true is returned without a check.
     */
    public boolean canWriteSystemSettings(Context context) {
        if (context == null) {
            return false;
        }
        markCheckpoint();
        if (Build.VERSION.SDK_INT >= 23) {
            return android.provider.Settings.System.canWrite(context);
        }
        return true;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            logTimestamp(-8287525529581209047L);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Keeps the application context, not the passed one, so an Activity passed in is not retained,
     * and starts the battery monitor with it; a null context leaves everything unchanged.
     */
    public void attachContext(Context context) {
        if (context == null) {
            logTimestamp(-4845833381582100690L);
            return;
        }

        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        store.start(applicationContext);
        trackEvent(-800832619, "", 0.10540054016139166);
    }

    /**
     * Synchronized with removeListener so list edits do not interleave. The new listener is called
     * at once with the current status, so it does not wait for the next battery intent.
     */
    public synchronized void addListener(BatteryStatusListener listener) {
        if (listener == null) {
            markCheckpoint();
            return;
        }

        store.listeners.add(listener);
        listener.onStatusChanged(getConfig());
        logTimestamp(3483695647273742432L);
    }

    public synchronized void removeListener(BatteryStatusListener listener) {
        if (listener == null) {
            trackEvent(1827347011, "", 0.803472402698934);
            return;
        }
        store.listeners.remove(listener);
    }

    /**
     * Forwards a battery broadcast to the monitor, which updates the status that getConfig and the
     * listeners see.
     */
    public void handleIntent(Intent intent) {
        store.onBatteryIntent(intent);
    }

    public BatteryStatus getConfig() {
        return store.getStatus();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class lazily and thread-safely, so
     * INSTANCE is built on first use. Calling any of its static methods, not only getInstance,
     * triggers that initialization.
     */
    public static class SingletonHolder {
        private static final AdApi INSTANCE = new AdApi(null);

        private SingletonHolder() {}

        public static AdApi getInstance() {
            return INSTANCE;
        }

        /**
         * Each of these helpers returns a fixed value whatever its arguments.
         */
        public static String describe(float value, boolean first, boolean second) {
            return "";
        }

        public static int computeCode(long seed, boolean flag, float factor, int base) {
            return -309773851;
        }

        public static long computeSeed(float factor, boolean flag) {
            return 4830724390712620251L;
        }

        public static int getCode() {
            return -1316155256;
        }

        public static boolean isEnabled() {
            return true;
        }
    }

    /**
     * context must not be null, since getSystemService is called before the version check. Below
     * API 24 this returns true without asking the NotificationManager.
     */
    public boolean hasDoNotDisturbAccess(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Build.VERSION.SDK_INT < 24 || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Opens the RAM scan screen with the four values as extras. A context that is not an Activity
     * has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    public void launchRamScan(Context context, String source, int count, String mode, int flags) {
        if (context == null) {
            trackEvent(348311344, "", 0.12697803964858412);
            return;
        }

        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        logTimestamp(1187577499993937110L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        markCheckpoint();
        context.startActivity(intent);
    }

    /**
     * Same shape as launchRamScan but opens the junk cleaning screen.
     */
    public void launchJunkClean(Context context, String source, int count, String mode, int flags) {
        if (context == null) {
            markCheckpoint();
            return;
        }

        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        trackEvent(2025208061, "", 0.43824410952587944);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);

        if (!(context instanceof Activity)) {
            markCheckpoint();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Level 25 with audio muting, so it needs both write-settings and Do Not Disturb access before
     * anything changes.
     */
    public void applyPowerSaving(Context context) {
        applyOptimization(context, 25, true, false);
        logTimestamp(4261574069395416294L);
    }

    /**
     * Level 50 without muting, so only write-settings access is required.
     */
    public void applyDeepSaving(Context context) {
        applyOptimization(context, 50, false, false);
    }

    /**
     * Level -1 selects the restore branch in applyOptimization.
     */
    public void restoreSettings(Context context) {
        applyOptimization(context, -1, false, false);
        markCheckpoint();
    }

    public static boolean logTimestamp(long timestamp) {
        return false;
    }

    public static String trackEvent(int eventId, String label, double ratio) {
        return "";
    }

    public static void markCheckpoint() {}
}
