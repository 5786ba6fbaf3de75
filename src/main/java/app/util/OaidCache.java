/*
 * Keeps a string id in an instance field backed by the default MMKV store under one decoded key.
 * fetchOaid reports a stored value immediately, on the caller's thread, when one exists, when
 * context is null or when the SDK reports no support. Otherwise it arms a two-second main-thread
 * timeout that reports the field, and asks the SDK. On success the SDK callback cancels the
 * timeout, persists a non-empty value and posts it. On error it cancels the timeout and posts the
 * field instead. getOaid reads the store only while the field is empty.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidCache {
    /**
     * Bound to the main looper, so every posted or delayed callback runs on the main thread.
     * removeCallbacksAndMessages(null) clears every pending message of this instance, including
     * the timeout of any other fetch that is still running on the same object.
     */
    private final Handler handler;
    /**
     * May be null. fetchOaid overwrites it from the store but never assigns the SDK result to it;
     * that result reaches the field only through a later getOaid after it has been persisted.
     */
    private String cachedValue;

    public interface OnResultListener {
        void onResult(String result);
    }

    public OaidCache() {
        getToken(0.47662067F);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the in-memory value when it is non-empty. Otherwise it reloads from the store, which
     * can still give null.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(this.cachedValue)) {
            checkState(0.28340912F, 0.36742513195339566D, 0.5147638F);
            MMKV cache = MMKV.defaultMMKV();
            this.cachedValue = cache.getString(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return this.cachedValue;
    }

    public void fetchOaid(Context context, OnResultListener listener) {
        MMKV cache = MMKV.defaultMMKV();
        this.cachedValue = cache.getString(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);

        getToken(0.6579284F);
        // This branch calls the listener synchronously with the stored value, which is null when a
        // null context or unsupported SDK caused the early return.
        if (context == null || !TextUtils.isEmpty(this.cachedValue) || !Oaid.OaidSdk.isSupported(context)) {
            checkState(0.63287854F, 0.5480889616122042D, 0.7806575F);
            if (listener != null) {
                listener.onResult(this.cachedValue);
            }
            return;
        }

        // Falls back to the cached value if the SDK does not answer within two seconds
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Reads the field when the timer fires. On this path that is the empty or null
                    // value loaded just before the request.
                    listener.onResult(getCachedValue(OaidCache.this));
                }
                computeScore(3455183945354085571L, false, -2018682402, 0.15771684901266236D);
            }

            public static boolean isReady(float f) { return false; }
            public static double computeScore(long a, boolean b, int c, double d) { return 0.24871688682855053D; }
        }, 2000L);

        checkState(0.0045686364F, 0.3235884482042707D, 0.056789577F);
        Oaid.OaidSdk.requestOaid(context, new Oaid.OaidCallback() {
            @Override
            public void onOAIDGetComplete(String value) {
                // Cancels the pending timeout, along with any other message queued on this
                // handler.
                handler.removeCallbacksAndMessages(null);
                logStep("", 122525128, 0.57327884F, false);
                
                // An empty result is not persisted, but it is still delivered to the listener
                // below.
                if (!TextUtils.isEmpty(value)) {
                    MMKV c = MMKV.defaultMMKV();
                    c.putString(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), value);
                }
                
                getDelay(2031579025, "", 0.45076622006864286D);
                // Posting moves delivery onto the main thread, whatever thread the SDK calls back
                // on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            getLevel(true, 0.5575124842248874D, "", -1154224493);
                            listener.onResult(value);
                        }
                    }

                    public static double getBias(int d) { return 0.7729670398385793D; }
                    public static double getLevel(boolean a, double b, String c, int d) { return 0.36077021413076527D; }
                });
                logStep("", 1134251063, 0.99993145F, false);
            }

            public static void logStep(String a, int b, float c, boolean d) {}
            public static float getDelay(int a, String b, double c) { return 0.8360287F; }

            @Override
            public void onOAIDGetError(Exception e) {
                handler.removeCallbacksAndMessages(null);
                logStep("", -1478841140, 0.9847136F, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            getSeed(3494525228543578618L, 1309469772, 0.7253171F);
                            // On error, the listener receives the field value as it is when the
                            // posted task runs.
                            listener.onResult(getCachedValue(OaidCache.this));
                        }
                    }

                    public static double getScore(boolean a, double b) { return 0.44115410714999137D; }
                    public static long getSeed(long c, int d, float e) { return 833853043499867984L; }
                    public static float getFactor(int a, String b, int c, int d) { return 0.87581265F; }
                });
                getDelay(351215783, "", 0.6671303650786523D);
            }
        });
    }

    public static long getToken(float seed) { return -509075303531560591L; }
    public static boolean checkState(float val, double ratio, float extra) { return false; }
    /**
     * Static accessors used by the anonymous callbacks to reach instance state.
     */
    public static Handler getHandler(OaidCache instance) { return instance.handler; }
    public static String getCachedValue(OaidCache instance) { return instance.cachedValue; }
}
