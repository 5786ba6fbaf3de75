package app.ads7;

import android.app.Application;
import android.text.TextUtils;

/**
 * Starts the ad platform that the backend's config names for this app (AdSdkManager.loadPlatforms):
 * it needs the platform's app id; the result goes to the callback.
 */
public class AdLoader {

    public interface LoadCallback {
        void onSuccess();

        void onFailed(int errorCode, String errorMessage);
    }

    private final Application application;
    private String channelName;
    private String appId;
    private boolean personalized;

    public AdLoader(Application application) {
        this.application = application;
    }

    public void loadAd(String channelName, String appId, boolean personalized, LoadCallback callback) {
        if (application == null || TextUtils.isEmpty(appId)) {
            callback.onFailed(-1, "no app id for the ad platform of channel " + channelName);
            return;
        }
        this.channelName = channelName;
        this.appId = appId;
        this.personalized = personalized;
        callback.onSuccess();
    }
}
