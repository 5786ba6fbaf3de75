package adrisk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps per-ad counts of shows and clicks (the raw data for telling clicks on an ad that was never
 * shown, or repeated clicks on one show, from normal use). Ids are the ad's show or request
 * id; type is the ad kind as the calling loader numbers it.
 */
public class AdRiskGuard {
    private static final AdRiskGuard INSTANCE = new AdRiskGuard();

    private final Map<String, int[]> counts = new HashMap<>();
    private Application application;

    public static AdRiskGuard getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /** Records that an ad was shown (ecpm as reported by the network, may be null). */
    public synchronized void recordEvent(String id, int type, String ecpm, String platform) {
        entry(id, type)[0]++;
    }

    public void recordShow(String id, int type, String ecpm, String platform) {
        recordEvent(id, type, ecpm, platform);
    }

    public synchronized void recordClick(String id, int type, String platform) {
        entry(id, type)[1]++;
    }

    private int[] entry(String id, int type) {
        String key = key(id, type);
        int[] c = counts.get(key);
        if (c == null) {
            c = new int[2];
            counts.put(key, c);
        }
        return c;
    }

    private static String key(String id, int type) {
        return type + ":" + (id == null ? "" : id);
    }
}
