/*
 * Callback contract with a success path carrying the parsed result and an error path.
 */
package callback;

import app.error.ApiException;

/**
 * Outcome of a recognition request: the parsed answer, or the service's error (null when there
 * was no answer at all).
 */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onError(ApiException error);
}
