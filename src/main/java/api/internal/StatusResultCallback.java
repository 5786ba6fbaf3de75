/*
 * Binder stub that forwards each Status it receives to a ResultSink through setResult, connecting
 * a remote callback to a local result.
 */
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import annotation.Keep;
import results.ResultSink;

@Keep
public class StatusResultCallback extends StatusCallback.StatusCallbackStub {
    @Keep
    private final ResultSink<Status> callback;

    @Keep
    public StatusResultCallback(@NonNull ResultSink<Status> callback) {
        this.callback = callback;
    }

    @Override
    @Keep
    public void onResult(@NonNull Status status) {
        this.callback.setResult(status);
    }
}
