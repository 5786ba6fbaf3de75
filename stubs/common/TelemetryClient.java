// Stand-in for Google Play services' TelemetryLoggingClient (play-services-basement). Play services is
// not on the host, so a logged batch is sent nowhere.
package common;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient {
    public void log(TelemetryData data) {
    }
}
