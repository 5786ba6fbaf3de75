/*
 * Serializes ad requests for each placement key through a static map of cache entries. Each entry
 * holds at most one loaded ad, its load time, an in-flight flag and a FIFO queue of pending
 * requests. Callers enqueue a request, and dispatchNext takes the head of the queue. It then hands
 * that request the cached ad, reports preload success, or starts a load while other requests wait.
 * Every load outcome clears the in-flight flag and calls kick, so the queue keeps draining until
 * it is empty or blocked on a load. The static hasFreshAd and peekAd read the same map without
 * touching the queue.
 */
package app.ads3;

import ad.config.model.AdEcpmResult;
import app.util.AdEcpmUtils;
import app.util.PrefUtils;
import adcallback.PreloadCallback;
import codec.StringDecoder;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载器（通用请求队列）
 *
 * 缓存规则：
 * 广告最多缓存 50 分钟（超过 3000 秒视为失效并清理）
 */
public class AdLoader<TAd, TListener> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Cache key built from ad type, position and slot id. Loaders built with the same three values
     * share one entry, its queue and its in-flight flag.
     */
    private final String key;

    // 广告总缓存与标记
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Once stop sets this, handing out a cached ad no longer starts a refill load, but queued
     * requests are still dispatched.
     */
    private boolean stopped;

    // 判断缓存是否可用时预留的毫秒数
    private static final int EXPIRY_MARGIN_MILLIS = 3000;

    public AdLoader(String adType, int position, String slotId) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, slotId);
        this.stopped = false;

        // The entry is created only if absent, so a new loader for an existing key keeps the ad
        // and queue already cached. A new entry starts with no ad and the creation time as its
        // timestamp.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * True only when an ad is stored and is younger than the lifetime minus the 3000 ms margin. An
     * ad close to expiry is therefore reported as not fresh, even though getEntry would still keep
     * it.
     */
    public static boolean hasFreshAd(String adType, int position, String slotId) {
        final String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, slotId);
        if (cache.containsKey(cacheKey)) {
            CacheEntry entry = cache.get(cacheKey);
            if (entry != null && entry.getValue() != null
                    && !isExpired(entry.getTimestamp(), EXPIRY_MARGIN_MILLIS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serves one waiter per call, then either recurses directly or relies on a load callback's
     * kick to serve the next one.
     */
    private void dispatchNext() {
        CacheEntry entry = getEntry(key);
        PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        // An empty queue ends the chain of dispatches; nothing is loaded without a waiter.
        if (entry.getWaiters().size() == 0) {
            PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        PendingRequest pendingRequest = (PendingRequest) entry.getWaiters().removeFirst();
        if (pendingRequest == null) return;

        if (entry.getValue() != null) {
            // A preload listener only needs to know an ad is ready, so the ad stays cached and the
            // next waiter is served at once.
            if (pendingRequest.getListener() instanceof PreloadCallback) {
                PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((PreloadCallback) pendingRequest.getListener()).onSuccess();
                dispatchNext();
                return;
            } else {
                PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                TAd ad;
                // Taking and clearing the ad under the entry lock gives one ad to one waiter. If
                // the ad is already gone, the request goes back to the front and waits for a later
                // kick.
                synchronized (entry) {
                    ad = (TAd) entry.getValue();
                    entry.setValue(null);
                }

                if (ad == null) {
                    entry.getWaiters().addFirst(pendingRequest);
                    return;
                }

                pendingRequest.getRequest().deliver(ad, (TListener) pendingRequest.getListener());
                PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (stopped) {
                    dispatchNext();
                    return;
                }

                // Marks a refill as in flight, so waiters arriving meanwhile are requeued instead
                // of starting a second load.
                entry.setLocked(true);

                // The refill reuses this request's load. Its result only goes into the cache,
                // never to the listener that was just served, and either outcome unlocks the entry
                // and kicks the queue.
                pendingRequest.getRequest().load(new AdCallback<TAd>() {
                    @Override
                    public void error(int code, String msg) {
                        entry.setLocked(false);
                        PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                        kick(AdLoader.this);
                    }

                    @Override
                    public void onLoaded(String text, TAd adWrapper) {
                        entry.setLocked(false);
                        // A duplicate ad is discarded, so the cache stays empty until the next
                        // load.
                        if (DuplicateAdFilter.isDuplicate(adWrapper)) {
                            PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                            kick(AdLoader.this);
                            return;
                        }
                        entry.setValue(adWrapper);
                        entry.setTimestamp(System.currentTimeMillis());
                        PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        kick(AdLoader.this);
                    }
                });
            }
        } else {
            PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));

            // 同步锁保证不重复分发
            synchronized (entry) {
                // A load is already in flight for this key. The request returns to the head of the
                // queue, keeping its place, and is retried when that load's callback kicks.
                if (entry.isLocked()) {
                    entry.getWaiters().addFirst(pendingRequest);
                    PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setLocked(true);
            }

            PrefUtils.saveText(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Loads on behalf of this waiter. A failure is reported to it directly, through
            // onError for a preload listener or through the request's fail otherwise.
            pendingRequest.getRequest().load(new AdCallback<TAd>() {
                @Override
                public void error(int code, String msg) {
                    entry.setLocked(false);
                    if (pendingRequest.getListener() instanceof PreloadCallback) {
                        ((PreloadCallback) pendingRequest.getListener()).onError(code, msg);
                    } else {
                        pendingRequest.getRequest().fail(code, msg, (TListener) pendingRequest.getListener());
                    }
                    PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                    kick(AdLoader.this);
                }

                @Override
                public void onLoaded(String text, TAd adWrapper) {
                    entry.setLocked(false);
                    // A duplicate is not cached, and the waiter gets a failure with code -1.
                    if (DuplicateAdFilter.isDuplicate(adWrapper)) {
                        String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (pendingRequest.getListener() instanceof PreloadCallback) {
                            ((PreloadCallback) pendingRequest.getListener()).onError(-1, errMsg);
                        } else {
                            pendingRequest.getRequest().fail(-1, errMsg, (TListener) pendingRequest.getListener());
                        }
                        PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
                        kick(AdLoader.this);
                        return;
                    }
                    entry.setValue(adWrapper);
                    entry.setTimestamp(System.currentTimeMillis());
                    if (pendingRequest.getListener() instanceof PreloadCallback) {
                        ((PreloadCallback) pendingRequest.getListener()).onSuccess();
                    } else {
                        // A regular listener is put back at the front. The kick below then finds
                        // the stored ad and delivers it through the cached-ad branch, which also
                        // starts a refill.
                        entry.getWaiters().addFirst(pendingRequest);
                    }
                    PrefUtils.saveText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    kick(AdLoader.this);
                }
            });
        }
    }

    public static void kick(AdLoader adLoader) {
        adLoader.dispatchNext();
    }

    /**
     * Drops an ad older than the full lifetime of 3,000,000 ms before returning the entry. The
     * entry is expected to exist, which the constructor ensures for this loader's key.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry<TAd> entry = cache.get(key);
        synchronized (entry) {
            if (isStale(entry.getTimestamp())) {
                entry.setValue(null);
            }
            return entry;
        }
    }

    /**
     * Reports a fresh cached ad's ecpm without consuming it. The result is (true, ecpm) only when
     * the value is a ResultHolder within the margined lifetime; otherwise it is (false, null).
     */
    public static AdEcpmResult peekAd(String adType, int position, String slotId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, position, slotId);
        AdEcpmResult result = null;
        if (cache.containsKey(key)) {
            CacheEntry<Object> entry = cache.get(key);
            if (entry != null && entry.getValue() != null
                    && !isExpired(entry.getTimestamp(), EXPIRY_MARGIN_MILLIS)) {
                Object cached = entry.getValue();
                if (cached instanceof ResultHolder) {
                    result = new AdEcpmResult(true, AdEcpmUtils.getEcpmValue((ResultHolder) cached));
                }
            }
        }

        if (result == null) {
            result = new AdEcpmResult(false, null);
        }
        return result;
    }

    public static String getKey(AdLoader adLoader) {
        return adLoader.key;
    }

    /**
     * With a 3000 ms margin the limit is 3,000,000 - 3000 = 2,997,000 ms. An ad loaded 2,998,000
     * ms ago is therefore expired for hasFreshAd and peekAd but not yet stale for getEntry.
     */
    private static boolean isExpired(long sourceTimestamp, int marginMillis) {
        long elapsed = System.currentTimeMillis() - sourceTimestamp;
        long maxMillis = 60 * 50 * 1000 - marginMillis;
        return elapsed > maxMillis;
    }

    private static boolean isStale(long sourceTimestamp) {
        return isExpired(sourceTimestamp, 0);
    }

    /**
     * Appends to the tail, so requests are served in arrival order, except that requeued ones
     * regain the head.
     */
    public void enqueue(AdRequest<TAd, TListener> request, TListener listener) {
        PendingRequest pendingRequest = new PendingRequest(request, listener);
        CacheEntry entry = getEntry(key);
        entry.getWaiters().addLast(pendingRequest);
        dispatchNext();
    }

    /**
     * Same as enqueue, but the PreloadCallback listener only hears onSuccess or onError and never
     * receives the ad through deliver.
     */
    public void enqueueWithListener(AdRequest<TAd, TListener> request, PreloadCallback listener) {
        PendingRequest pendingRequest = new PendingRequest(request, listener);
        CacheEntry entry = getEntry(key);
        entry.getWaiters().addLast(pendingRequest);
        dispatchNext();
    }

    /**
     * Affects only later deliveries; a load already in flight still completes and stores its ad.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Passed to AdRequest.load. Both methods clear the in-flight flag and kick the queue.
     */
    public interface AdCallback<TAd> {
        void onLoaded(String head, TAd ad);
        void error(int code, String msg);
    }

    /**
     * Supplied by callers: load fetches an ad, deliver hands a cached ad to a listener, and fail
     * reports a load error to one.
     */
    public interface AdRequest<TAd, TListener> {
        void load(AdCallback<TAd> callback);
        void deliver(TAd ad, TListener listener);
        void fail(int code, String msg, TListener listener);
    }

    /**
     * Pairs a request with its listener. The listener is held as Object because it is either a
     * TListener or a PreloadCallback, which dispatchNext tells apart with instanceof.
     */
    public static class PendingRequest {
        private final AdRequest request;
        private final Object listener;

        public PendingRequest(AdRequest request, Object listener) {
            this.listener = listener;
            this.request = request;
        }

        public AdRequest getRequest() { return request; }
        public Object getListener() { return listener; }
    }

    /**
     * Per-key state shared by every loader with that key. The ad value is read and cleared under
     * the entry's monitor, while the queue and flag are also touched outside it.
     */
    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        /**
         * True while a load for this key is in flight; it is cleared in every load callback before
         * the kick.
         */
        private boolean locked;
        private final LinkedList<PendingRequest> waiters;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.locked = false;
            this.waiters = new LinkedList<>();
        }

        public boolean isLocked() { return locked; }
        public void setLocked(boolean locked) { this.locked = locked; }
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        public LinkedList<PendingRequest> getWaiters() { return waiters; }
        public TAd getValue() { return value; }
        public void setValue(TAd value) { this.value = value; }
    }
}
