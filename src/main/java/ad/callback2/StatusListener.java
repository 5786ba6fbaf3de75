/*
 * Generic status callback for start, success, failure or cancel, each receiving the same data
 * type.
 */
package ad.callback2;

public interface StatusListener<T> {
    void onStart(T data);

    void onSuccess(T data);

    void onFailure(T data);

    void onCancel(T data);
}
