/*
 * Picks the executor for a task: the caller's own when one is given, otherwise one taken from an
 * injected default provider.
 */
package common.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.annotation.Keep;
import javax.inject.Provider;

@Keep
public class ExecutorSelector {

    private final Provider defaultExecutorProvider;

    @NonNull
    @Keep
    public Executor selectExecutor(@Nullable Executor executor) {
        // The provider is asked only when executor is null.
        return executor != null ? executor : (Executor)this.defaultExecutorProvider.get();
    }

    public ExecutorSelector(@NonNull Provider defaultExecutorProvider) {
        this.defaultExecutorProvider = defaultExecutorProvider;
    }
}
