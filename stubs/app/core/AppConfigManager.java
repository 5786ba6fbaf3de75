// Stand-in for ML Kit vision-common's internal request options (not on the host): the maximum number
// of results and the options it was built with.
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

public final class AppConfigManager extends ViewInfoSource {
    private final int maxResults;
    private final zzag options;

    public AppConfigManager(int maxResults, zzag options) {
        this.maxResults = maxResults;
        this.options = options;
    }
}
