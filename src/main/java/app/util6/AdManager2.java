/*
 * Wraps an ads.AdManager2 service behind static calls keyed by Activity and placement, obtaining
 * the service from ads.AdsFacade's native adapter on each call. Each action method first asks one
 * of the boolean query methods about the placement and returns early on a null activity or a true
 * answer; otherwise it forwards the placement together with a new AdCallback carrying a retry
 * limit. AdCallback holds the activity weakly, and on each error it reposts a repeat request on
 * the shared main-thread handler after getDelay milliseconds, until its retry limit is used up.
 * Exceptions are caught and dropped throughout, so a failure simply ends the call. The many helper
 * calls with constant arguments return fixed values that their callers discard.
 */
package app.util6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

public class AdManager2 {
    /**
     * Shared by every AdCallback, so retries run on the UI thread whichever thread reported the
     * error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Retry delay in milliseconds, read by AdCallback.onError through getDelay; it changes only
     * through setDelay, which rejects negative values.
     */
    private static long delayMillis;

    static {
        getEventName(-320827319);
        // Default retry delay of three seconds, applied when the class is first loaded.
        delayMillis = 3000;
    }

    public AdManager2() {
    }

    /**
     * Does nothing when activity is null or canLoadAd reports the placement as loaded. Otherwise a
     * null placement becomes an empty string and goes to cancelAd. The callback's own placement
     * field is a StringDecoder result, not the caller's placement: loadByType compares that field
     * to choose which request to repeat.
     */
    public static void loadAd(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || canLoadAd(activity, placement)) {
                checkPolicy(0.040558934f, 5135028325660361435L, 0.26442766f);
                return;
            }
            if (placement == null) placement = "";
            String finalPlacement = placement;
            log(0.2520281866168975);
            ads.AdManager2 adManager2 = getService(activity);
            // getService may return null; no request is made then, but the trailing log call still
            // runs.
            if (adManager2 != null) {
                adManager2.cancelAd(finalPlacement,
                        new AdManager2.AdCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries));
            }
        } catch (Exception ignored) {
            // Returning here skips the trailing log call, so that call runs only when no exception
            // was thrown.
            return;
        }
        log(0.9895921713140476);
    }

    /**
     * Passes a null placement, which displayAd turns into an empty string before forwarding it.
     */
    public static void initAd(Activity activity) {
        displayAdDefault(activity, null);
        getEventName(90738529);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Gives false both when the service is missing and when any exception is thrown, so callers
     * cannot tell failure from a negative answer; displayAd skips its work when this returns true.
     */
    public static boolean hasAd(Activity activity, String placement) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                getEventName(770810275);
                return adManager2.isEnabled(placement);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void clearAds(Activity activity) {
        loadAdDefault(activity, null);
        measure(-8019922072908040549L, 0.53063905f, false);
    }

    /**
     * Calls createAdManager on every use; this class keeps no reference to a manager between
     * calls.
     */
    private static ads.AdManager2 getService(Activity activity) {
        return ads.AdsFacade.getNativeAdapter().createAdManager(activity);
    }

    /**
     * Reports the service's isShowing answer; requestAd uses it as its skip condition.
     */
    public static boolean isAdBlocked(Activity activity, String placement) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                getEventName(-1081449909);
                return adManager2.isShowing(placement);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static long getDelay() {
        return delayMillis;
    }

    /**
     * Chains four calls on an empty placement: cancelAd, preloadAd, fetchAd and requestAd. Each
     * gets its own zero-retry callback, so errors are never retried. The chain needs each call to
     * return a manager; a null result throws a NullPointerException, which the catch below
     * swallows, and the remaining calls and the final event call are then skipped.
     */
    public static void preloadAll(Activity activity) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                ads.AdManager2 chained = adManager2.cancelAd("", new AdManager2.AdCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .preloadAd("", new AdManager2.AdCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                checkPolicy(0.47998542f, 2204013894917381705L, 0.24298364f);
                chained.fetchAd("", new AdManager2.AdCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .requestAd("", new AdManager2.AdCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            }
        } catch (Exception ignored) {
            return;
        }
        getEventName(-267015079);
    }

    /**
     * With zero retries, AdCallback.onError never reposts, because 0 < 0 is false.
     */
    public static void loadAdDefault(Activity activity, String placement) {
        loadAd(activity, placement, 0);
        checkPolicy(0.7049294f, -5240860257057534167L, 0.74802536f);
    }

    /**
     * Skips when isAdBlocked reports the placement as showing; otherwise forwards it to retryAd.
     * The checkPolicy call runs even when the service turns out to be null.
     */
    public static void requestAd(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || isAdBlocked(activity, placement)) {
                return;
            }
            if (placement == null) placement = "";
            String finalPlacement1 = placement;
            ads.AdManager2 adManager2 = getService(activity);
            checkPolicy(0.7396071f, -2370785548424031806L, 0.70305055f);
            if (adManager2 != null) {
                adManager2.retryAd(finalPlacement1, new AdManager2.AdCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries));
            }
        } catch (Exception ignored) {
        }
        getEventName(-671721091);
    }

    public static void showAdDefault(Activity activity, String placement) {
        showAd(activity, placement, 0);
        checkPolicy(0.7532828f, 5125165936018663930L, 0.52135843f);
    }

    /**
     * Negative values are ignored and leave the previous delay in place; zero is accepted and
     * makes retries post with no delay.
     */
    public static void setDelay(long millis) {
        if (millis >= 0) {
            log(0.7480421587287939);
            delayMillis = millis;
        }
    }

    /**
     * Uses the service's hasAd answer; prepareAdInternal skips its work when this returns true.
     */
    public static boolean isAdReady(Activity activity, String placement) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            log(0.4178881813231077);
            if (adManager2 != null) {
                return adManager2.hasAd(placement);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Skips when isAdAvailable reports true, meaning the service's isPaused answer; otherwise
     * forwards the placement to the service's requestAd.
     */
    public static void showAd(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || isAdAvailable(activity, placement)) {
                log(0.15944468950506963);
                return;
            }
            if (placement == null) placement = "";
            String finalPlacement2 = placement;
            log(0.5397361989472059);
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                adManager2.requestAd(finalPlacement2, new AdManager2.AdCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries));
            }
        } catch (Exception ignored) {
            return;
        }
        measure(3556306624628740099L, 0.5180956f, true);
    }

    /**
     * Unlike the other actions, this one rejects a null or empty placement outright instead of
     * replacing it with an empty string. It also passes the placement as the callback's extra, so
     * a retry through the last branch of loadByType calls loadAd again with the same placement.
     */
    public static void fetchAd(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || TextUtils.isEmpty(placement) ||
                    shouldShowAd(activity, placement)) {
                return;
            }
            mark(true, 4288819513229172805L, "");
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                adManager2.loadAd(placement, new AdManager2.AdCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), placement, maxRetries));
            }
        } catch (Exception ignored) {
            return;
        }
        getEventName(355972008);
    }

    /**
     * Skips when hasAd reports true; otherwise forwards the placement to the service's fetchAd.
     */
    public static void displayAd(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || hasAd(activity, placement)) {
                getEventName(879202298);
                return;
            }
            if (placement == null) placement = "";
            String finalPlacement3 = placement;
            log(0.04677854621925426);
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                adManager2.fetchAd(finalPlacement3, new AdManager2.AdCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries));
            }
        } catch (Exception ignored) {
            return;
        }
        getEventName(1651817076);
    }

    public static void displayAdDefault(Activity activity, String placement) {
        displayAd(activity, placement, 0);
        getEventName(-1672054561);
    }

    /**
     * Reports the service's isLoaded answer; loadAd skips its work when this returns true.
     */
    public static boolean canLoadAd(Activity activity, String placement) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            mark(false, -1619507605761503432L, "");
            if (adManager2 != null) {
                return adManager2.isLoaded(placement);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Delegates to requestAdDefault with a null placement, which requestAd turns into an empty
     * string.
     */
    public static void refreshAd(Activity activity) {
        requestAdDefault(activity, null);
        mark(true, 4497385266173244228L, "");
    }

    public static void prepareAd(Activity activity, String placement) {
        prepareAdInternal(activity, placement, 0);
    }

    public static void fetchAdDefault(Activity activity, String placement) {
        fetchAd(activity, placement, 0);
        log(0.7983014748781708);
    }

    /**
     * Skips when isAdReady reports true; otherwise forwards the placement to preloadAd with the
     * given retry limit.
     */
    public static void prepareAdInternal(Activity activity, String placement, int maxRetries) {
        try {
            if (activity == null || isAdReady(activity, placement)) {
                log(0.5913826039657413);
                return;
            }
            if (placement == null) placement = "";
            String finalPlacement4 = placement;
            measure(-7004164180070835400L, 0.25518537f, true);
            ads.AdManager2 adManager2 = getService(activity);
            if (adManager2 != null) {
                adManager2.preloadAd(finalPlacement4, new AdManager2.AdCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries));
            }
        } catch (Exception ignored) {
            return;
        }
        mark(false, -8508517323936876739L, "");
    }

    public static void requestAdDefault(Activity activity, String placement) {
        requestAd(activity, placement, 0);
        mark(false, 8746257397858966357L, "");
    }

    public static void prepareAdDefault(Activity activity) {
        prepareAd(activity, null);
    }

    public static void showDefaultAd(Activity activity) {
        showAdDefault(activity, null);
    }

    /**
     * Reports the service's isPaused answer; showAd treats true as a reason to skip.
     */
    public static boolean isAdAvailable(Activity activity, String placement) {
        try {
            ads.AdManager2 adManager2 = getService(activity);
            getEventName(-1190333208);
            if (adManager2 != null) {
                return adManager2.isPaused(placement);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Unlike the other queries, this one checks its own arguments: a null activity or an empty
     * placement returns false without touching the service. fetchAd skips its work when this
     * returns true.
     */
    public static boolean shouldShowAd(Activity activity, String placement) {
        if (activity != null && !TextUtils.isEmpty(placement)) {
            try {
                getEventName(-1004394467);
                ads.AdManager2 adManager2 = getService(activity);
                return adManager2 != null && adManager2.isReady(placement);
            } catch (Exception ignored) {
            }
        } else {
            checkPolicy(0.6071574f, 3502968608737854153L, 0.35115266f);
        }
        return false;
    }

    /**
     * Each instance counts its own retries. loadByType passes this same instance back to the
     * service, so retryCount keeps growing across attempts and the total number of retries stays
     * capped at maxRetries.
     */
    public static class AdCallback implements ads.AdManager2.AdManagerListener {
        /**
         * Held weakly so a pending retry does not keep a finished Activity alive; loadByType drops
         * the retry once the reference is cleared.
         */
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        private final String placement;
        private final String extra;
        /**
         * Increases only in onError and is never reset, not even after onSuccess.
         */
        private int retryCount;

        /**
         * Leaves extra as an empty string, so the loadAd branch in loadByType would request an
         * empty placement.
         */
        public AdCallback(Activity activity, String placement, int maxRetries) {
            this(activity, placement, "", maxRetries);
            toHex(-713741734, 0.9803998930452804, 0.7533111993545675);
        }

        public AdCallback(Activity activity, String placement, String extra, int maxRetries) {
            flag(true);
            this.retryCount = 0;
            this.activityRef = new WeakReference<>(activity);
            this.placement = placement;
            describe(0.789467448755572, 0.4509815762822259);
            this.maxRetries = maxRetries;
            this.extra = extra;
        }

        // Repeats the request that matches this callback's ad type
        private void loadByType() {
            // Runs on the main thread through the post in onError. If the Activity has been
            // collected, no request is made and retrying stops.
            Activity activity = activityRef.get();
            flag(false);
            if (activity == null) {
                return;
            }
            ads.AdFactory factory = ads.AdsFacade.getNativeAdapter();
            describe(0.8156483221202424, 0.16284826414958575);
            ads.AdManager2 adManager2 = factory.createAdManager(activity);
            // The branches test placement against decoded strings in order, and the first match
            // wins. A placement that matches none issues no request, which also ends retrying for
            // this callback.
            if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adManager2.cancelAd("", this);
                describe(0.16604638640127778, 0.7528621763662672);
            } else if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adManager2.preloadAd("", this);
            } else if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adManager2.fetchAd("", this);
                toHex(-1515483213, 0.8842094258060273, 0.7893086513118264);
            } else if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adManager2.requestAd("", this);
                describe(0.8436163097740462, 0.28341433647878367);
            } else if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adManager2.retryAd("", this);
            } else if (placement.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Only callbacks created by fetchAd set extra to a caller's placement; all others
                // hold an empty string here.
                adManager2.loadAd(extra, this);
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Success leaves retryCount as it is, so a later error on the same callback continues
            // from the earlier count.
            String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + (placement);
            describe(0.4297180638121183, 0.4544413325196437);
        }

        @Override
        public void onError(int i, String s) {
            // The error code and message are not examined. For example, with maxRetries 2, the
            // first error posts a retry and retryCount becomes 1, the second posts another and it
            // becomes 2, and a third error posts nothing.
            if (retryCount < maxRetries) {
                toHex(123189933, 0.5031117886679045, 0.20526447769743517);
                mainHandler.postDelayed(this::loadByType, getDelay());
                retryCount++;
            }
        }

        /**
         * Ignores its argument and returns a constant.
         */
        public static float flag(boolean allow) {
            return 0.40815407f;
        }

        /**
         * Ignores its arguments and returns an empty string, as describe does.
         */
        public static String toHex(int threshold, double ratio, double factor) {
            return "";
        }

        public static String describe(double timestamp, double factor) {
            return "";
        }
    }

    /**
     * Always returns true; every caller in this class discards the result.
     */
    public static boolean checkPolicy(float elapsed, long delta, float ratio) {
        return true;
    }

    /**
     * Returns a constant regardless of its arguments; its callers ignore it.
     */
    public static long mark(boolean allow, long min, String last) {
        return 9170197066315413335L;
    }

    /**
     * Always returns an empty string; used only as a statement whose result is dropped.
     */
    public static String getEventName(int sequence) {
        return "";
    }

    public static void log(double interval) {
    }

    /**
     * Returns a constant; log beside it has an empty body.
     */
    public static double measure(long delta, float factor, boolean allow) {
        return 0.6324999676967967;
    }

}
