/*
 * Manages ads keyed by a string adKey. Each load, preload, show, request, fetch, cancel and retry
 * call takes a listener and returns an AdManager2, which allows chaining. The boolean queries
 * report per-key state.
 */
package ads;

import ad.config.model.AdEcpmResult;

public interface AdManager2 {

    AdManager2 loadAd(String adKey, AdManagerListener callback);

    AdManager2 preloadAd(String adKey, AdManagerListener callback);
    
    AdManager2 showAd(String adKey, AdManagerListener callback);

    AdManager2 requestAd(String adKey, AdManagerListener callback);

    AdManager2 fetchAd(String adKey, AdManagerListener callback);

    boolean isLoaded(String adKey);

    boolean isReady(String adKey);

    boolean isShowing(String adKey);

    boolean isEnabled(String adKey);

    boolean isPaused(String adKey);

    boolean isExpired(String adKey);

    boolean hasAd(String adKey);

    /**
     * Outcome callback that every chaining operation here accepts: onError with a code and
     * message, or onSuccess.
     */
    interface AdManagerListener {
        void onError(int error, String message);
        void onSuccess();
    }

    AdManager2 cancelAd(String adKey, AdManagerListener callback);

    AdManager2 retryAd(String adKey, AdManagerListener callback);

    AdManager2 loadAdWithFlag(String adKey, boolean preload, AdManagerListener callback);

    AdEcpmResult buildError(int errorCode, String errorMsg);

}
