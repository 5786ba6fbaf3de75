// Stand-in for Google Play services (play-services-basement): a batch of method invocations of one
// telemetry version; Ṙ() = the version, 㭐() = the invocations, 㴐() adds one.
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public class TelemetryData {
    private final int version;
    private List<MethodInvocation> invocations;

    public TelemetryData(int version, List<MethodInvocation> invocations) {
        this.version = version;
        this.invocations = invocations;
    }

    public int Ṙ() {
        return version;
    }

    public List<MethodInvocation> 㭐() {
        return invocations;
    }

    public void 㴐(MethodInvocation invocation) {
        if (invocations == null) {
            invocations = new ArrayList<>();
        }
        invocations.add(invocation);
    }
}
