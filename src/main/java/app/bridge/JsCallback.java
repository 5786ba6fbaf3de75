package app.bridge;

import java.util.Map;

/**
 * JS Bridge 回调接口
 *
 * 当 JS 端通过 JsInvoker.invoke() 调用 Java 方法后，
 * 方法执行完成后会通过此回调将结果通知 JS 端。
 */
public interface JsCallback {

    /**
     * 回调方法
     *
     * @param message 回调消息，包含调用结果的键值对
     */
    void call(Map<String, Object> message);
}
