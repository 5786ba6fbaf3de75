// Stand-in for Google Play services' failed pending result (play-services-base), made by
// api/core/ResultTransform: it carries the failed status and delivers no result.
package api.internal;

import com.google.android.gms.common.api.Status;

import api.core.Result;

public final class TypedFailedPendingResult<R extends Result> extends UnsupportedPendingResult<R, R> {
    private final Status status;

    public TypedFailedPendingResult(Status status) {
        this.status = status;
    }
}
