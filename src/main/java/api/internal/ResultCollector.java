/*
 * Collects one ConnectionResult per API key and completes a single Task once every key has
 * reported. onResult counts down pendingCount. On the last report the Task fails with an
 * AvailabilityException holding all results if any result was unsuccessful, and otherwise succeeds
 * with the service names by key.
 */
package api.internal;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

import api.core.HasKey;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ResultCollector {
    private final ArrayMap<AdConfig2<?>, String> messages = new ArrayMap<>();
    private final TaskCompletionSource<Map<AdConfig2<?>, String>> resultTask = new TaskCompletionSource<>();
    private boolean hasFailure = false;
    private final ArrayMap<AdConfig2<?>, ConnectionResult> results = new ArrayMap<>();
    private int pendingCount;

    public ResultCollector(Iterable<? extends HasKey<?>> keys) {
        for (HasKey<?> api : keys) {
            this.results.put(api.getKey(), null);
        }

        // Counts distinct keys, so a key passed twice is expected to report only once.
        this.pendingCount = this.results.keySet().size();
    }

    public final Set<AdConfig2<?>> getKeys() {
        return this.results.keySet();
    }

    /**
     * Each key is expected to report once, since every call decrements pendingCount.
     */
    public final void onResult(AdConfig2<?> key, ConnectionResult result, @Nullable String serviceName) {
        this.results.put(key, result);
        this.messages.put(key, serviceName);
        --this.pendingCount;
        if (!result.isSuccess()) {
            this.hasFailure = true;
        }

        if (this.pendingCount == 0) {
            if (this.hasFailure) {
                AvailabilityException exception = new AvailabilityException(this.results);
                resultTask.setException(exception);
            } else {
                // Completes with the live messages map itself.
                resultTask.setResult(this.messages);
            }
        }
    }

    public final Task<Map<AdConfig2<?>, String>> getTask() {
        return this.resultTask.getTask();
    }
}
