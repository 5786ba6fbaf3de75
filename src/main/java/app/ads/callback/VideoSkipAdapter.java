/*
 * Adapts video ad callbacks for one ad request. The constructor captures the host and the request
 * context: activity, ad id, request, session id, callback key and retry count. onResponse forwards
 * every result to the host's handleResponse, together with that captured context. onVideoSkip
 * registers this same adapter through Measures.setVideoListener.
 */
package app.ads.callback;

import android.app.Activity;

import ads.report.Measures;
import ads.report.VideoCallback;

import app.ads3.AdLoader.AdRequest;

public final class VideoSkipAdapter implements VideoCallback {

    /** The host that takes the response together with the captured request context. */
    public interface ResponseHandler {
        void handleResponse(Activity activity, String adId, AdRequest request, String sessionId, String callbackKey, int retryCount, boolean success, String message);
    }

    public final ResponseHandler host;

    public final Activity activity;
    public final AdRequest request;

    public final String callbackKey;

    public final String sessionId;

    public final String adId;

    /**
     * Passed through unchanged to the host; this class never changes it.
     */
    public final int retryCount;

    public VideoSkipAdapter(ResponseHandler host, Activity activity, String adId, AdRequest request, String sessionId, String callbackKey, int retryCount) {
        this.host = host;
        this.activity = activity;
        this.adId = adId;
        this.request = request;
        this.sessionId = sessionId;
        this.callbackKey = callbackKey;
        this.retryCount = retryCount;
    }

    @Override
    public void onVideoSkip() {
        Measures.setVideoListener(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        host.handleResponse(activity, adId, request, sessionId, callbackKey, retryCount, success, message);
    }
}
