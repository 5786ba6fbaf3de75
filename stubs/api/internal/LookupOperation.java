// Stand-in for Google Play services' listener unregistration call (zah, play-services-base) that
// api/internal/ApiManager queues: a failure fails its task.
package api.internal;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public final class LookupOperation extends ClientHolder {
    private final ResourceLookup.Holder<?> listenerKey;
    private final TaskCompletionSource<Boolean> completionSource;

    public LookupOperation(ResourceLookup.Holder<?> listenerKey, TaskCompletionSource<Boolean> completionSource) {
        this.listenerKey = listenerKey;
        this.completionSource = completionSource;
    }

    @Override
    public void fail(Status status) {
        completionSource.setException(new ApiException(status));
    }
}
