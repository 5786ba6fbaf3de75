// Stand-in for Google Play services' BaseImplementation (play-services-base): the API call that
// api/internal/CompositeApiClient routes by its client key and fails with a status.
package api.internal;

import com.google.android.gms.common.api.Status;

import api.core.Api;
import api.core.Result;

public final class ApiCalls {
    public abstract static class ApiCall<R extends Result, A extends Api.AnyClient> {
        private final Api.AnyClientKey<A> clientKey;

        protected ApiCall(Api.AnyClientKey<A> clientKey) {
            this.clientKey = clientKey;
        }

        public final Api.AnyClientKey<A> getClientKey() {
            return clientKey;
        }

        public abstract void setFailedResult(Status status);
    }
}
