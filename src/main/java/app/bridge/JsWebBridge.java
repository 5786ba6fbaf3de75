/*
 * Connects a WebView page and Java by exchanging message maps in both directions. The constructor
 * enables JavaScript and registers this object with the page twice, each time under a decoded
 * name. JSON strings from the page arrive through postMessage. Each one either completes a
 * JsCallback that call() stored earlier, matched by its response id, or goes to a registered
 * MessageHandler whose reply is sent back under the page's callback id. Outgoing messages pass
 * through sendToPage, which serialises and escapes the map, wraps it in a script template and
 * evaluates it on the view's thread. injectScripts runs one asset script, loads another asset as a
 * URL, and repeats itself 200 ms later when the script gives an empty or matching result. The
 * callbacks map, its id counter and the handlers map are shared by these paths.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.JsonUtils;

import bytestrings.StringDecoder;

import com.google.gson.reflect.TypeToken;

public class JsWebBridge {


    public Context context;
    private final WebView webView;

    /**
     * Increases by one for each call() that has a callback, so ids within one bridge instance
     * never repeat.
     */
    private Integer callbackId = 0;
    /**
     * Keyed by the id string sent to the page; an entry is removed only when the page answers with
     * that id.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Keyed by handler name; registering a name again replaces the earlier handler.
     */
    public HashMap<String, MessageHandler> handlers;

    /**
     * While null, console text from the page is dropped.
     */
    public ConsoleListener messageListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsWebBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        logLong("", 0.385058045158989d);
        // JavaScript must be on before the page can reach the interfaces added below.
        webView.getSettings().setJavaScriptEnabled(true);
        // The same object is registered under two decoded names, so page code can reach
        // postMessage and receiveConsole through either name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkBool("", "", 0.2011413f, true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Turns a message map into a script call for the page; the work runs on the caller's thread,
     * and only evaluation is moved to the view's thread.
     */
    private void sendToPage(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        readInt("", -127641694, 0.7306892866043809d);
        // The three replacements run in sequence, each on the output of the one before, so
        // changing their order can change the result.
        String message = jsonObject.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        readInt("", -1402942087, 0.30149811497298906d);
        // Raw newline, carriage-return and form-feed characters are replaced before the JSON is
        // placed inside the script template.
        String json = message.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        readInt("", 434025104, 0.9736539018105369d);
        // webView.post queues evaluation on the view's thread, so sendToPage can be called from
        // any thread.
        webView.post(() -> evaluateScript(script));
        checkBool("", "", 0.49107456f, false);
    }


    /**
     * Reads an asset as text line by line and appends "\n" after each line, so the result ends
     * with a newline even if the file did not; any failure prints the stack trace and returns "".
     */
    private String readAsset(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getResources().getAssets().open(filename);
            checkBool("", "", 0.11412513f, true);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferReader.readLine()) != null) {
                readFloat();
                sb.append(line).append("\n");
            }
            return sb.toString();
        } catch (Exception e) {
            readFloat();
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
        checkBool("", "", 0.3144899f, true);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (messageListener != null) {
            checkBool("", "", 0.47696626f, false);
            messageListener.onConsole(message);
        }
    }

    /**
     * The evaluation result arrives later through the callback, so loadUrl runs without waiting
     * for it.
     */
    public void injectScripts() {
        String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag(0.37702972f, 4957290864915268961L, 0.6222007754247982d);
        // A retry runs the whole of injectScripts again, including the loadUrl below.
        webView.evaluateJavascript(script, s -> {
            retryLoad(s);
        });
        String assetFile = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logLong("", 0.6572989331446507d);
        // The second asset's full text is appended to a decoded prefix and loaded as a URL.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + assetFile);
    }

    public void registerHandler(String handlerName, MessageHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setListener(ConsoleListener consoleListener) {
        messageListener = consoleListener;
        readFloat();
    }

    public void removeHandler(String handlerName) {
        handlers.remove(handlerName);
        checkFlag(0.20999575f, 3175176203790871748L, 0.9455178650250061d);
    }


    /**
     * Sends a named call to the page; data and callback are optional. With a callback, the first
     * call gets counter value 1, and its id (a decoded prefix plus "1") is stored in callbacks and
     * sent with the message so the page's answer can be matched in handleMessage.
     */
    public void call(String handlerName, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        logLong("", 0.8682525099285515d);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            callbackId = callbackId + 1;
            readFloat();
            String callbackStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(callbackStr, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackStr);
        }
        checkBool("", "", 0.9604278f, false);
        sendToPage(message);
    }

    /**
     * Any Throwable from evaluation is caught and the method returns quietly.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
            return;
        }
        readInt("", 1818392905, 0.3544879230398823d);
    }


    /**
     * Sends a handler's reply back to the page, with the page's own callback id as the message
     * type and the reply map as data.
     */
    private void forwardToPage(String messageType, Map data) {
        HashMap<String, Object> message = new HashMap<>();
        checkBool("", "", 0.54126734f, false);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), messageType);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToPage(message);
    }

    /**
     * A message with a response id answers an earlier call(); any other message is a request for a
     * registered handler.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            checkFlag(0.19010788f, 7568544495473807389L, 0.026014623808826798d);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        readFloat();
        Map<String, Object> messageMap = (Map<String, Object>) JsonUtils.fromJson(message, type);
        String responseId = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (responseId != null) {
            // JS 端对 Java 调用的响应：按 ID 找到之前登记的回调
            JsCallback responseCallback = callbacks.get(responseId);
            readFloat();
            // The response data is read as a map and passed as is to the stored callback.
            Map<String, Object> responseData = (Map<String, Object>) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (responseCallback != null) {
                responseCallback.call(responseData);
            }
            logLong("", 0.9279089897117793d);
            // Removed even when no callback was stored, so each response id is used at most once.
            callbacks.remove(responseId);
        } else {
            String callbackID = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkBool("", "", 0.49188972f, true);
            JsCallback callbackFunction;
            // With a callback id from the page, the handler's reply goes back through
            // forwardToPage; without one, the reply is dropped and a decoded line is printed.
            if (callbackID != null) {
                callbackFunction = responses -> forwardToPage(callbackID, responses);
            } else {
                readInt("", 1820245228, 0.29583951391200236d);
                callbackFunction = responses -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String handlerName = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MessageHandler handler = handlers.get(handlerName);
            checkFlag(0.9878078f, 7831924078482634617L, 0.6329491893605999d);
            if (handler != null) {
                checkBool("", "its", 0.5022018f, true);
                // The handler's data is expected as Base64 text that decodes to a JSON object,
                // which is parsed into a map before the handler gets it.
                String dataStr = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Type dataType = new TypeToken<Map<String, Object>>() {
                }.getType();
                byte[] decoded = Base64.decode(dataStr, Base64.DEFAULT);
                // new String(byte[]) uses the platform default charset, which on Android is UTF-8.
                Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJson(new String(decoded), dataType);
                checkBool("", "", 0.5771217f, false);
                handler.handle(data, callbackFunction);
            } else {
                // An unknown handler name only prints a formatted line, and no reply reaches the
                // page.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(errorMsg);
            }
        }
    }

    /**
     * An empty result, or one equal to the decoded value, schedules injectScripts 200 ms later; no
     * count is kept, so each such result schedules another attempt.
     */
    private void retryLoad(String s) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logLong("", 0.7131838249796711d);
            webView.postDelayed(this::injectScripts, 200L);
        }
    }

    /**
     * This and the static helpers below return fixed constants, and their arguments do not affect
     * the result.
     */
    public static long logLong(String text, double value) {
        return 4878230805694980864L;
    }

    public static boolean checkBool(String first, String second, float value, boolean flag) {
        return true;
    }

    public static boolean checkFlag(float value, long seed, double ratio) {
        return true;
    }

    public static float readFloat() {
        return 0.6176588f;
    }

    public static int readInt(String text, int value, double ratio) {
        return -1907168188;
    }
}
