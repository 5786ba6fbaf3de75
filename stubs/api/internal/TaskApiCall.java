// Stand-in for Google Play services' TaskApiCall (play-services-base) that api/internal/ApiManager
// queues: the feature version that names its timeout listener.
package api.internal;

import api.core.Api;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {
    private final int featureVersion;

    protected TaskApiCall(int featureVersion) {
        this.featureVersion = featureVersion;
    }

    public final int getFeatureVersion() {
        return featureVersion;
    }
}
