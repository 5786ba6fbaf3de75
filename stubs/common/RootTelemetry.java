// Stand-in for Google Play services' RootTelemetryConfigManager (play-services-basement) that
// api/internal/ApiManager asks before sending telemetry. Play services is not on the host, so no
// configuration ever arrives: getConfig answers null.
package common;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetry {
    private static final RootTelemetry INSTANCE = new RootTelemetry();

    public static RootTelemetry getInstance() {
        return INSTANCE;
    }

    public RootTelemetryConfiguration getConfig() {
        return null;
    }
}
