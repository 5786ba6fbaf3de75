package app.ads;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app knows about the place an ad was shown in: the network, and the host page or the ad
 * view's size and visibility. Added to the show report.
 */
public final class AdInfoCollector {
    private AdInfoCollector() {
    }

    public static Map<String, Object> collect(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (activity != null) {
            info.put("page", activity.getClass().getName());
        }
        return info;
    }

    public static Map<String, Object> collect(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("shown", view.isShown());
        }
        return info;
    }
}
