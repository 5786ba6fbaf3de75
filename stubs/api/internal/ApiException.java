// Stand-in for Google Play services' ApiException (play-services-basement): the failed status of a call
// that api/internal/ApiManager queued.
package api.internal;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        this.status = status;
    }
}
