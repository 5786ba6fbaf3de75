// Stand-in for Google Play services' call timing listener (zacd, play-services-base) that
// api/internal/ApiManager attaches to a queued call's task when telemetry may be sent. Play services is
// not on the host, so telemetry is never sent and no listener is made.
package api.internal;

import tasks.OnCompleteListener;
import tasks.Task;

public final class TimeoutCompleteListener<T> implements OnCompleteListener<T> {

    public static <T> TimeoutCompleteListener<T> create(ApiManager manager, int featureId, AdConfig2<?> key) {
        return null;
    }

    @Override
    public void onComplete(Task<T> task) {
    }
}
