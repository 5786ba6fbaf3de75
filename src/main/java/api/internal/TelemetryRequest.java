package api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One method invocation for the manager's telemetry batch (message 18).
 */
public final class TelemetryRequest {

    public final MethodInvocation invocation;
    public final int version;
    public final long delayMs;
    public final int maxMethods;

    public TelemetryRequest(MethodInvocation invocation, int version, long delayMs, int maxMethods) {
        this.invocation = invocation;
        this.version = version;
        this.delayMs = delayMs;
        this.maxMethods = maxMethods;
    }
}
