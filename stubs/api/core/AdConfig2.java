// Stand-in for Google Play services' BatchResult (play-services-base): the combined status and the
// batch's pending results that api/core/ApiClientStatusListener sets.
package api.core;

import com.google.android.gms.common.api.Status;

public final class AdConfig2 implements Result {
    private final Status status;
    private final PendingResult<?>[] results;

    public AdConfig2(Status status, PendingResult<?>[] results) {
        this.status = status;
        this.results = results;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
