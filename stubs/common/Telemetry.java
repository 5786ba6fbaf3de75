// Stand-in for Google Play services' TelemetryLogging (play-services-basement): hands
// api/internal/ApiManager the client that logs its telemetry batches.
package common;

import android.content.Context;

public final class Telemetry {
    public static TelemetryClient get(Context context) {
        return new TelemetryClient();
    }
}
