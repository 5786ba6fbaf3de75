// Stand-in for the media ad SDK's manager (the vendor SDK is not served). load() starts the SDK
// locally, showing no ad and using no network: with a media id it reports the start as done
// (onDismiss, the SDK's success call), without one it reports an error (onSelected).
package app.listener3;

import android.app.Application;

import ads.AdError;
import app.request.MediaRequest;

public class MediaAdManager {
    private static final MediaAdManager INSTANCE = new MediaAdManager();
    private String mediaId;

    public static MediaAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Application application, MediaRequest request, SelectionListener listener) {
        if (request == null || request.getMediaId() == null || request.getMediaId().isEmpty()) {
            listener.onSelected(new AdError(-1, "no media id"));
            return;
        }
        mediaId = request.getMediaId();
        listener.onDismiss();
    }
}
