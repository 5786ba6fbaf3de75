package callback;

import api.error.ApiError;

/**
 * Answer of a request to an outside service: the parsed result, or the service's error.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    default void onError(ApiError error) {
        onError(-1, error == null ? null : error.getMessage());
    }

    default void onError(int code, String error) {
    }
}
