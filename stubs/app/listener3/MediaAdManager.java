// Stand-in for the media ad SDK's entry point (not served). No SDK is present: a load answers at once
// through the listener that nothing could be loaded.
package app.listener3;

import android.app.Application;

import app.media.AdError;
import app.request.MediaRequest;

public final class MediaAdManager {
    /** Code the stand-in reports: the SDK is not present. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final MediaAdManager INSTANCE = new MediaAdManager();

    private MediaAdManager() {
    }

    public static MediaAdManager getInstance() {
        return INSTANCE;
    }

    public void load(Application application, MediaRequest request, SelectionListener listener) {
        if (listener != null) {
            listener.onSelected(new AdError(ERROR_NOT_AVAILABLE, "media " + request.getMediaId() + " not available"));
        }
    }
}
