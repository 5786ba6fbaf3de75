package adutils;

import android.util.SparseIntArray;

/**
 * Counts ad shows per ad kind (the loaders' type numbers) since the app started.
 */
public final class AdShowCounter {
    private static final SparseIntArray COUNTS = new SparseIntArray();

    private AdShowCounter() {
    }

    public static synchronized void incrementShowCount(int adType) {
        COUNTS.put(adType, COUNTS.get(adType) + 1);
    }
}
