/*
 * Connects a WebView's JavaScript to named Java handlers in both directions. Page scripts call
 * postMessage with a JSON string, and handleMessage either settles a pending callback by id or
 * routes a Base64-encoded JSON payload to a handler registered by name, giving it a reply path
 * through sendEvent. Java code calls call(), which stores an optional callback under a generated
 * id. dispatch serializes outgoing messages, escapes them into a script and evaluates it on the UI
 * thread. injectBridge evaluates script assets in the page and retries after 200 ms while the
 * result is empty or matches a marker.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;
import app.text.StringDecoder;
import app.util.JsonUtils;

public class WebViewBridge {

    private final WebView webView;
    /**
     * Pending replies keyed by the id generated in call; each entry is removed when a page message
     * carrying that id arrives, whether or not a callback was found.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers keyed by the name a page message selects; a name registered twice keeps only the
     * later handler.
     */
    public HashMap<String, MessageHandler> handlers;
    public Context context;
    /**
     * Counts callbacks issued so far; it is incremented before use, so the first id ends in 1 and
     * the second in 2.
     */
    private Integer callbackCounter;
    /**
     * May be null, in which case receiveConsole drops messages.
     */
    public ConsoleListener consoleListener;

    /**
     * Enables JavaScript and exposes this object to page scripts, which can reach only its methods
     * marked with JavascriptInterface, namely postMessage and receiveConsole.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {
        checkpoint(0.3012216F, true, false);
        this.callbackCounter = 0;
        tick(-1768519756449649584L, 1431097452);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        mark(true, 3028649697437451365L, "");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.5001679021124957);
        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps an event name and its data into one message and sends it to the page through dispatch;
     * handleMessage uses this as the reply path when a page message names a return event.
     */
    private void sendEvent(String eventName, Map data) {
        HashMap<String, Object> message = new HashMap<>();
        tick(-939555900019507687L, -1892376994);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        this.dispatch(message);
    }

    /**
     * Turns the message into JSON text, applies a chain of character replacements so it can be
     * embedded in a script, formats it into a command and posts that to the WebView's thread,
     * since WebView methods must run on the UI thread while this can be reached from the
     * JavaScript bridge thread.
     */
    private void dispatch(Map<String, Object> message) {
        JSONObject json = new JSONObject(message);
        mark(true, 1640052079708240817L, "");
        String script = json.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(1822751380434167592L, 416462045);
        script = script
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.33985522420805325);
        script = script.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String command = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), script);
        // The command runs later through evaluateScript, so dispatch returns before the script
        // executes.
        webView.post(() -> evaluateScript(command));
    }

    /**
     * Reads a text asset line by line, appending a newline after each line, so a non-empty result
     * always ends in a newline and carriage returns are dropped; any failure prints the stack
     * trace and yields an empty string.
     */
    private String readAsset(Context context, String path) {
        try {
            InputStreamReader is = new InputStreamReader(context.getResources().getAssets().open(path));
            trace(0.4268359947650746);
            BufferedReader reader = new BufferedReader(is);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            trace(0.44654576649932953);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            checkpoint(0.90979034F, true, false);
            return "";
        }
    }

    /**
     * Handles every page message. A message with a callback id settles and drops that pending
     * callback and stops; otherwise the handler named in the payload receives a Base64-encoded
     * JSON field, decoded to a map, together with a reply callback.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            trace(0.19193075127162618);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> mapToken = new TypeToken<Map<String, Object>>() {
        };
        trace(0.3151133195087832);
        // Field values are cast to String below, so a non-string value in the id, event or handler
        // field throws ClassCastException out of postMessage.
        Map<String, Object> payload = (Map<String, Object>) JsonUtils.fromJson(message, mapToken.getType());
        String callbackId = (String) payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            JsCallback callback = this.callbacks.get(callbackId);
            checkpoint(0.41310292F, true, false);
            Map data = (Map) payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(data);
            }
            // Removal runs even when no callback was stored, so each id is answered at most once.
            this.callbacks.remove(callbackId);
            trace(0.432708139479942);
            return;
        }
        JsCallback sendBack;
        String returnEvent = (String) payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a return event, replies go back to the page as that event via sendEvent; without
        // one, replies are only printed.
        if (returnEvent != null) {
            tick(1106931675609487413L, -1433015556);
            sendBack = message2 -> sendEvent(returnEvent, message2);
        } else {
            tick(-4304189751886351119L, -535611165);
            sendBack = message2 -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String handlerName = (String) payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MessageHandler handler = this.handlers.get(handlerName);
        // An unknown handler name is printed and the message is dropped, with no reply to the
        // page.
        if (handler == null) {
            mark(false, -1213671247350052305L, "");
            System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
            return;
        }
        trace(0.3846019637150764);
        String messageBase64 = (String) payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The payload field is Base64 text whose bytes are JSON; new String decodes them with the
        // platform default charset.
        byte[] decoded = Base64.decode(messageBase64,Base64.DEFAULT);
        Map messageMap = (Map) JsonUtils.fromJson(new String(decoded),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        trace(0.8781826431208284);
        // Exceptions from the handler propagate through postMessage to the JavaScript bridge
        // caller.
        handler.handle(messageMap, sendBack);
    }

    /**
     * Any Throwable from evaluation is swallowed after printing an empty line.
     */
    private void evaluateScript(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        tick(-4087941457483230877L, 685850155);
    }

    // Injects the bridge again after a short delay when the result is empty or matches the marker value.
    private void onScriptResult(String result) {
        // Because injectBridge hands its result here, an empty or marker result repeats injection
        // every 200 ms until a different result comes back.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(0.7558594F, false, true);
            this.webView.postDelayed(this::injectBridge, 200L);
        }
    }

    /**
     * Sends a call to a page-side handler. A given callback is stored under a new id that the page
     * must echo back, after which handleMessage runs and removes it; null data leaves the data
     * field out of the message.
     */
    public void call(String handlerName, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        tick(6998163107679558717L, 1113497937);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            this.callbackCounter = callbackCounter + 1;
            mark(false, 8825376869482164675L, "");
            // Example: the third callback gets the decoded prefix followed by 3.
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            this.callbacks.put(callbackId, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        mark(false, -6158979060134980270L, "");
        this.dispatch(message);
    }

    /**
     * Called by page scripts with a JSON string; it runs on the WebView's bridge thread, not the
     * UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
        mark(true, -6926898017903101007L, "");
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (this.consoleListener != null) {
            this.consoleListener.onConsole(message);
        }
    }

    /**
     * Evaluates the first script asset and checks its result in onScriptResult, then loads the
     * second asset as a URL made of a decoded prefix plus the asset text. evaluateJavascript is
     * asynchronous, so the loadUrl step can start before the first result arrives.
     */
    public void injectBridge() {
        String js = this.readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(false, 7695768646900979922L, "");
        this.webView.evaluateJavascript(js, s -> this.onScriptResult(s));
        tick(-4921463929285800085L, 1703827095);
        String console = this.readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + console);
    }

    /**
     * Removing a name that was never registered does nothing; later messages for a removed name
     * are dropped in handleMessage.
     */
    public void unregisterHandler(String name) {
        this.handlers.remove(name);
        tick(-2353273249127093612L, 854395976);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
    }

    /**
     * Registering under an existing name replaces the earlier handler.
     */
    public void registerHandler(String name, MessageHandler handler) {
        this.handlers.put(name, handler);
        checkpoint(0.11168945F, false, true);
    }

    public static long checkpoint(float value, boolean first, boolean second) {
        return -3341287987565575886L;
    }

    public static void trace(double value) {}

    public static float tick(long value, int count) {
        return 0.6262464F;
    }

    public static long mark(boolean flag, long value, String label) {
        return -5713500812676712127L;
    }
}
