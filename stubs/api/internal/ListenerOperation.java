// Stand-in for Google Play services' listener registration call (zaf, play-services-base) that
// api/internal/ApiManager queues: a failure fails its task.
package api.internal;

import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public final class ListenerOperation extends ClientHolder {
    private final ListenerTask<?, ?> listenerTask;
    private final TaskCompletionSource<Void> completionSource;

    public ListenerOperation(ListenerTask<?, ?> listenerTask, TaskCompletionSource<Void> completionSource) {
        this.listenerTask = listenerTask;
        this.completionSource = completionSource;
    }

    @Override
    public void fail(Status status) {
        completionSource.setException(new ApiException(status));
    }
}
