/*
 * Keeps an estimate of server time as an offset from the local clock, and lets callers wait for
 * the first server reply. fetchServerTime asks UrlChecker's service for a JSON reply, applies a
 * positive time value through syncServerTime, marks the state synced, then registers a
 * ServerTimeReceiver once. A caller given to awaitSync runs at once if already synced; otherwise
 * it is held as the single pending callback until a fetch succeeds or fails. All state is static
 * and shared by every caller.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.client.main.module.receiver.ServerTimeReceiver;

import deviceinfo.ResultCallback;
import deviceinfo.UrlChecker;

import org.json.JSONObject;

import codec.StringDecoder;

public class ServerTimeSync {

    public interface Callback2 {
        void callback();
    }

    /**
     * Holds at most one waiting callback. A later awaitSync made before sync replaces it, and it
     * is cleared after it runs.
     */
    private static Callback2 pendingCallback = null;
    // Difference between the server clock and the local clock, in milliseconds
    private static long serverTimeOffset = 0;
    /**
     * Non-null once registration has been tried, which stops registerReceiver from creating a
     * second receiver.
     */
    private static ServerTimeReceiver receiver = null;
    /**
     * Set true by the first successful fetch, even when the reply has no usable time. reset does
     * not clear it.
     */
    private static boolean synced = false;

    public ServerTimeSync() {
        getRetryDelay();
    }

    public static boolean setSynced(boolean sync){
        return synced = sync;
    }

    private static void setServerTime(long time) {
        // Example: a server time of 1,000,500 against a local 1,000,000 stores 500, and
        // getServerTime at local 1,002,000 then returns 1,002,500. Until this runs the offset is
        // 0, so server time equals local time.
        serverTimeOffset = time - System.currentTimeMillis();
        getHeartbeatInterval();
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    private static void registerReceiver(Context context) {
        // The receiver is assigned before it is registered. If registration throws, the error is
        // swallowed and later calls do not try again. Using the application context keeps the
        // registration from being tied to an Activity.
        if (context != null && receiver == null) {
            getRetryDelay();
            receiver = new ServerTimeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            filter.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));

            try {
                computeRatio(0.21428055f, 0.780971f);
                context.getApplicationContext().registerReceiver(receiver, filter);
            } catch (Throwable e) {
            }
        }
        getSyncInterval();
    }

    public static void syncServerTime(long serverTime) {
        setServerTime(serverTime);
    }

    public static void init(Context context) {
        registerReceiver(context);
    }

    // Runs the callback at once when already synced, otherwise after the next fetch
    public static void awaitSync(@NonNull Callback2 callback) {
        if (synced) {
            callback.callback();
            getSyncInterval();
        } else {
            pendingCallback = callback;
        }
    }
    public static Callback2 setPendingCallback(Callback2 callback) {
        pendingCallback = callback;
        return callback;
    }

    public static Callback2 getPendingCallback() {
        return pendingCallback;
    }

    public static void fetchServerTime(final Context context) {
        UrlChecker.getService().initialize(new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Synced is set before parsing, so a malformed or empty reply still counts as
                // synced and releases waiting callers.
                setSynced(true);
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject body = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    sampleLong(-2048003956, true, 0.35088325f);
                    if (body != null) {
                        long time = body.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                        // A missing key gives the default 0, and only positive values update the
                        // offset.
                        if (time > 0) {
                            syncServerTime(time);
                        }
                    }
                } catch (Throwable e) {
                    sampleInt(0.05976646171372346);
                }
                // The pending callback runs once and is then cleared, so a later awaitSync call is
                // either stored or run fresh.
                if (getPendingCallback() != null) {
                    getPendingCallback().callback();
                    sampleTimeout();
                    setPendingCallback(null);
                }
                // Receiver registration happens only after a successful fetch, and init does
                // nothing when a receiver already exists.
                init(context);
            }

            @Override
            public void onError(int statusCode, String responseText, String error) {
                // On error the waiting caller is still released, but synced stays false and no
                // receiver is registered, so later awaitSync calls wait for another fetch.
                if (getPendingCallback() != null) {
                    getPendingCallback().callback();
                    sampleTimeout();
                    setPendingCallback(null);
                }
            }

            public static double sampleDouble(boolean z, double b, float i) {
                return 0.42907174869872966;
            }

            public static long sampleLong(int b, boolean i, float y) {
                return 4760343419771341630L;
            }

            public static int sampleInt(double i) {
                return -320249810;
            }

            public static long sampleCount() {
                return 335009475;
            }

            public static long sampleTimeout() {
                return -6839687263511554218L;
            }
        });
        computeRatio(0.31166315f, 0.178146f);
    }

    public static double computeRatio(float f, float i) {
        return 0.4323955960231567;
    }

    public static double getRetryDelay() {
        return 0.45526808362869153;
    }

    /**
     * Starts a new fetch without clearing synced or the offset. The old offset stays in use until
     * a positive time arrives.
     */
    public static void reset(Context context) {
        fetchServerTime(context);
        getRetryDelay();
    }

    public static long getHeartbeatInterval() {
        return 1968889526604185427L;
    }

    public static long getSyncInterval() {
        return 2533453367841863879L;
    }
}
