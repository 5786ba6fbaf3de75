package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Per ad kind, the shows seen so far and the network and price of the last one. The loaders save
 * after each show and hand the current counts to the next request of that kind (as a bidding hint).
 */
public final class GuideCountStore {
    private static final Map<Integer, Map<String, Object>> COUNTS = new HashMap<>();

    private GuideCountStore() {
    }

    public static synchronized void saveCounts(int adType, String platform, String ecpm) {
        Map<String, Object> counts = COUNTS.get(adType);
        if (counts == null) {
            counts = new HashMap<>();
            counts.put("showCount", 0);
            COUNTS.put(adType, counts);
        }
        counts.put("showCount", (Integer) counts.get("showCount") + 1);
        counts.put("lastPlatform", platform);
        counts.put("lastEcpm", ecpm);
    }

    /** A copy of the counts of that kind (empty before the first show). */
    public static synchronized Map<String, Object> loadCounts(int adType) {
        Map<String, Object> counts = COUNTS.get(adType);
        return counts == null ? new HashMap<>() : new HashMap<>(counts);
    }
}
