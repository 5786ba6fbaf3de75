// Stand-in for Google Play services' ResultCallback (play-services-basement), which the in-tree copy
// of the Play services client framework (api/) implements: told when a pending result is ready.
package api.core;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
