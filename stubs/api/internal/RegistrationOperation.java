// Stand-in for Google Play services' pending-result API call (zae, play-services-base) that
// api/internal/ApiManager queues: a failure sets the call's failed result.
package api.internal;

import com.google.android.gms.common.api.Status;

import api.core.Api;
import api.core.Result;

public final class RegistrationOperation<A extends Api.AnyClient> extends ClientHolder {
    private final int flags;
    private final ApiCalls.ApiCall<? extends Result, A> apiMethod;

    public RegistrationOperation(int flags, ApiCalls.ApiCall<? extends Result, A> apiMethod) {
        this.flags = flags;
        this.apiMethod = apiMethod;
    }

    @Override
    public void fail(Status status) {
        apiMethod.setFailedResult(status);
    }
}
