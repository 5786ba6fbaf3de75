// Stand-in for Google Play services' StatusExceptionMapper (play-services-base): turns the failed status
// of a call that api/internal/ApiManager queued into the exception its task gets.
package api.internal;

import com.google.android.gms.common.api.Status;

public interface ResultMapper {
    Exception getException(Status status);
}
