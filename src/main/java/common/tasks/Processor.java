/*
 * Abstract serialized task that turns an input of a DeviceInfo subtype into a result; subclasses
 * implement process, which is marked for a worker thread and may throw MlKitException.
 */
package common.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.mlkit.common.MlKitException;

import app.annotation.Keep;

@Keep
public abstract class Processor<T, S extends DeviceInfo> extends SerializedTask {

    public Processor() {
    }

    @Keep
    public Processor(@NonNull SerialExecutor executor) {
        super(executor);
    }

    @NonNull
    @WorkerThread
    @Keep
    public abstract T process(@NonNull S input) throws MlKitException;
}
