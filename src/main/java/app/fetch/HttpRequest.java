/*
 * Runs one HTTP call on its own thread: each constructor picks GET, POST or multipart and builds,
 * but does not start, the worker thread, and execute starts it. The worker calls the shared
 * HttpClient instance, then passes the Response to the loader's load when the status code is
 * exactly 200 and to deliverResult for any other code. GET parameters become a URL query string;
 * POST parameters become a form-encoded body, while a raw body is sent labelled as JSON.
 */
package app.fetch;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /**
     * Set by at most one execute helper during construction; stays null only when the
     * five-argument constructor gets a type other than GET or POST.
     */
    private Thread workerThread;

    private void executeGet(final String url, Map<String, String> mapParams, Map<String, String> map, final ResourceLoader responseHandler) {
        final Map<String, String> params = mapParams;
        final Map<String, String> headers = map;
        this.workerThread = new Thread(new Runnable() {
            public void run() {
                Response resultAsString = HttpClient.getInstance().get(HttpRequest.this.appendQuery(url, params), headers);
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the deliverResult path.
                if (resultAsString.code == 200) {
                    responseHandler.load(resultAsString);
                } else {
                    responseHandler.deliverResult(resultAsString);
                }
            }
        });
    }

    private void executePost(final String url, Map<String, String> params, String body, Map<String, String> headers, final ResourceLoader responseHandler) {
        final String str = body;
        final Map<String, String> map = params;
        final Map<String, String> map2 = headers;
        this.workerThread = new Thread(new Runnable() {
            public void run() {
                // Body and content type come from the same inputs: params yield a form body with
                // no type, a non-empty body yields itself typed as JSON, and neither yields null
                // for both.
                Response resultAsString = HttpClient.getInstance().post(url, HttpRequest.this.getBody(map, str), HttpRequest.this.getContentType(map, str), map2);
                if (resultAsString.code == 200) {
                    responseHandler.load(resultAsString);
                } else {
                    responseHandler.deliverResult(resultAsString);
                }
            }
        });
    }

    private void executeMultipart(final String url, final File file, final List<File> files, final Map<String, File> filesMap, final String paramName, final String linkCode, final Map<String, String> params, final Map<String, String> headers, final ResourceLoader responseHandler) {
        this.workerThread = new Thread(new Runnable() {
            public void run() {
                // Unlike GET and POST, the loader is also handed to the client here, along with
                // every file slot.
                Response resultAsString = HttpClient.getInstance().postMultipart(url, file, files, filesMap, paramName, linkCode, params, headers, responseHandler);
                if (resultAsString.code == 200) {
                    responseHandler.load(resultAsString);
                } else {
                    responseHandler.deliverResult(resultAsString);
                }
            }
        });
    }

    // Starts the prepared request; nothing happens if no request was prepared.
    public void execute() {
        // A Thread can be started only once, so calling execute a second time on the same instance
        // throws IllegalThreadStateException.
        if (this.workerThread != null) {
            this.workerThread.start();
        }
    }

    // Only "GET" and "POST" prepare a request.
    public HttpRequest(String type, String url, Map<String, String> params, Map<String, String> headers, ResourceLoader responseAsStringHandler) {
        // A null type throws NullPointerException from equals, and the comparison is
        // case-sensitive, so "get" prepares nothing.
        if (type.equals("GET")) {
            executeGet(url, params, headers, responseAsStringHandler);
        } else if (type.equals("POST")) {
            executePost(url, params, null, headers, responseAsStringHandler);
        }
    }

    public HttpRequest(String url, String body, Map<String, String> headers, ResourceLoader loader) {
        // Params are null here, so getBody and getContentType fall through to the raw body.
        executePost(url, null, body, headers, loader);
    }

    public HttpRequest(String url, File file, List<File> files, Map<String, File> filesMap, String paramName, String linkCode, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        executeMultipart(url, file, files, filesMap, paramName, linkCode, params, headers, loader);
    }

    private String appendQuery(String url, Map<String, String> params) {
        if (params != null) {
            // Example: params {a="1 2", b="x"} give url?a=1+2&b=x, since URLEncoder writes a space
            // as +; each pair ends with & and the substring below drops the last character. An
            // empty map adds only ?, which the substring removes, leaving the URL unchanged. Pair
            // order is the map's key order.
            url += "?";
            for (String key : params.keySet()) {
                // Because encodeQueryPart returns null for a null value, string concatenation
                // writes the text null in its place.
                url += encodeQueryPart(key) +"="+ encodeQueryPart(params.get(key)) + "&";
            }
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    private String encodeQueryPart(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every JVM must support, so this fallback to the raw text is not
            // expected to run.
            return s;
        }
    }

    private String getBody(Map<String, String> params, String body) {
        // Params take precedence over body, though neither constructor supplies both.
        if (params != null) {
            return getParams(params);
        }
        if (!TextUtils.isEmpty(body)) {
            return body;
        }
        return null;
    }

    // A raw body without form params is sent as JSON.
    private String getContentType(Map<String, String> params, String body) {
        if (params != null) {
            return null;
        }
        if (!TextUtils.isEmpty(body)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    private String getParams(Map<String, String> params) {
        String str = null;
        try {
            StringBuilder sb = new StringBuilder();
            Iterator it = params.entrySet().iterator();
            // Flag so that & is written only between pairs, never before the first.
            Boolean first = Boolean.valueOf(true);
            while (it.hasNext()) {
                Map.Entry localEntry = (Map.Entry) it.next();
                if (first.booleanValue()) {
                    first = Boolean.valueOf(false);
                } else {
                    sb.append("&");
                }
                // Example: {q="a b", n="1"} in that iteration order gives q=a+b&n=1, and an empty
                // map gives the empty string. A null key or value makes URLEncoder.encode throw
                // NullPointerException, which the catch below does not handle.
                sb.append(URLEncoder.encode((String) localEntry.getKey(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode((String) localEntry.getValue(), "UTF-8"));
            }
            String paramsStr = sb.toString();
            str = paramsStr;
        } catch (UnsupportedEncodingException e) {
        }
        // null is returned only when the UTF-8 lookup fails.
        return str;
    }
}
