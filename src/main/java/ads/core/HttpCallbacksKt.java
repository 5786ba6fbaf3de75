/*
 * Static counterparts of the HttpClient.Callback2 methods, each taking the callback as its first
 * argument. None of them calls into the callback: the notify and report methods have empty bodies,
 * and the query methods return null or false whatever state holds. An override of, say,
 * getErrorMessage or isCanceled on state is therefore not consulted here.
 */
package ads.core;

import org.json.JSONObject;

public final class HttpCallbacksKt {

    public static String getErrorMessage(HttpClient.Callback2 state) {
        return null;
    }

    public static boolean isRetryable(HttpClient.Callback2 state) {
        return false;
    }

    public static void notifyResponse(HttpClient.Callback2 state, JSONObject body) {
        
    }

    public static void notifySuccess(HttpClient.Callback2 state, JSONObject body) {
        
    }

    public static void notifyFinish(HttpClient.Callback2 state, boolean flag) {
        
    }

    /**
     * Has the same shape as onErrorWithData, but code, message and body are not forwarded
     * anywhere.
     */
    public static void reportError(HttpClient.Callback2 state, int code, String message, JSONObject body) {
        
    }

    public static String getLabel(long input) {
        return "uoupejul";
    }

    /**
     * Deprecated like the onError(String) default it mirrors.
     */
    @Deprecated
    public static void reportLegacyError(HttpClient.Callback2 state, String message) {
        
    }

    public static boolean isCanceled(HttpClient.Callback2 state) {
        return false;
    }

    @Deprecated
    public static void reportLegacyCode(HttpClient.Callback2 state, int code, String message) {
        
    }

    public static String getResponseBody(HttpClient.Callback2 state) {
        return null;
    }
}
