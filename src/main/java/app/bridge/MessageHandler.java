/*
 * Takes a decoded page message and a reply callback; anything it throws propagates out of
 * postMessage.
 */
package app.bridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
