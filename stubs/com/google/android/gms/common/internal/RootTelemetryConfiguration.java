// Stand-in for Google Play services (play-services-basement): telemetry settings; the in-tree copy asks
// Ⴍ() (whether method timing is to be reported).
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    private final boolean methodTimingTelemetryEnabled;

    public RootTelemetryConfiguration(boolean methodTimingTelemetryEnabled) {
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
    }

    public boolean Ⴍ() {
        return methodTimingTelemetryEnabled;
    }
}
