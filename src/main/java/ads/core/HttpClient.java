package ads.core;

import org.json.JSONObject;

/*

 * HTTP客户端接口
 * 定义网络请求的基本功能
 */
public interface HttpClient extends PluginInfo {

    /**
     * Callback2's clazz tells the implementation which type T to deliver to onSuccess.
     */
    @Override
    String getName();

    /*

     * 请求回调接口
     * @param <T> 响应数据类型
     */
    interface Callback2<T> {
        default void onResponse(JSONObject body) {
        }
        default void onExtResponse(JSONObject body) {
        }

        void onSuccess(T data);
        default String getResponseBody() {
            return null;
        }
        Class<T> getClazz();
        /**
         * The flag passed to onFinish has no meaning defined here, so check the implementation.
         */
        default void onFinish(boolean flag) {
        }
        default String getErrorMessage() {
            return null;
        }
        default boolean isRetryable() {
            return false;
        }
        default boolean isCanceled() {
            return false;
        }

        /**
         * 错误回调
         */
        @Deprecated
        default void onError(String msg) {
        }

        /**
         * 错误回调（带错误码）
         */
        @Deprecated
        default void onError(int code, String msg) {
        }

        /**
         * This is the non-deprecated error path. It prefers the code and the raw response over the
         * two onError overloads.
         */
        default void onErrorWithData(int code, String msg, JSONObject response) {
        }
    }

    /**
     * 发起GET请求
     * @param url 请求地址
     * @param tag 请求标签
     * @param params 请求参数
     * @param callback 回调接口
     */
    <T> void getRequest(String url, String tag, JSONObject params, Callback2<T> callback);

    /**
     * 发起POST请求
     * @param url 请求地址
     * @param tag 请求标签
     * @param params 请求参数
     * @param callback 回调接口
     */
    <T> void postRequest(String url, String tag, JSONObject params, Callback2<T> callback);
}
