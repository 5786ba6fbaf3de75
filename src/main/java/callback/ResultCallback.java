package callback;

import api.error.ApiError;

/**
 * Outcome of a cloud API call: the parsed answer, or the API's error (its Code and Message).
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(ApiError error);
}
