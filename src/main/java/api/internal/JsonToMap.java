package api.internal;

import tasks.TaskCompletionSource;

/**
 * Asks the manager (message 14) whether the client of one key can connect.
 */
public final class JsonToMap {

    private final AdConfig2<?> key;
    private final TaskCompletionSource<Boolean> completionSource = new TaskCompletionSource<>();

    public JsonToMap(AdConfig2<?> key) {
        this.key = key;
    }

    public final AdConfig2<?> getKey() {
        return key;
    }

    public final TaskCompletionSource<Boolean> getCompletionSource() {
        return completionSource;
    }
}
