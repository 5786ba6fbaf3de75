// Stand-in for Google Play services' API call base (zai, play-services-base) that
// api/internal/ApiRequestHolder carries and api/internal/ApiManager fails with a status.
package api.internal;

import com.google.android.gms.common.api.Status;

public abstract class ClientHolder {
    public abstract void fail(Status status);
}
