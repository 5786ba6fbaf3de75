// Stand-in for Google Play services' task API call (zag, play-services-base) that api/internal/ApiManager
// queues: a failure fails its task with the mapper's exception.
package api.internal;

import com.google.android.gms.common.api.Status;

import api.core.Api;
import tasks.TaskCompletionSource;

public final class ApiCallOperation<A extends Api.AnyClient, ResultT> extends ClientHolder {
    private final int requestCode;
    private final TaskApiCall<A, ResultT> call;
    private final TaskCompletionSource<ResultT> completionSource;
    private final ResultMapper mapper;

    public ApiCallOperation(int requestCode, TaskApiCall<A, ResultT> call,
                            TaskCompletionSource<ResultT> completionSource, ResultMapper mapper) {
        this.requestCode = requestCode;
        this.call = call;
        this.completionSource = completionSource;
        this.mapper = mapper;
    }

    @Override
    public void fail(Status status) {
        completionSource.setException(mapper.getException(status));
    }
}
