// Stand-in for Google Play services' client availability checker (zal, play-services-base) that
// api/internal/ConnectivityCheckTask asks per client and api/internal/ApiManager before telemetry: the status of the Play services package.
package common;

import android.content.Context;

import api.core.Api;
import app.gms.parcel.AppContext;

public final class AvailabilityChecker {
    private final AppContext apiAvailability;

    public AvailabilityChecker(AppContext apiAvailability) {
        this.apiAvailability = apiAvailability;
    }

    public int checkClientAvailability(Context context, Api.Client client) {
        return apiAvailability.getAvailabilityStatus(context);
    }

    public int checkAvailability(Context context, int minVersion) {
        return apiAvailability.getAvailabilityStatus(context);
    }
}
