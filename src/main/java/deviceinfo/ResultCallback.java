/*
 * Receives either a success body or an error code, message and format.
 */
package deviceinfo;

/**
 * 请求结果回调
 */
public interface ResultCallback {
    void onSuccess(String body);

    void onError(int errorCode, String errorMsg, String format);
}
