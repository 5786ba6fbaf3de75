// Stand-in for every server the app calls: its own backend, Baidu AI (aip.baidubce.com), Tencent
// Cloud face transform (ft.tencentcloudapi.com) and the image-to-document convert service of the OCR
// export (see DocConvert). A small HTTP server on the loopback address (JDK com.sun.net.httpserver),
// any free port. start() sets the one setting that points the app's hosts here (system property
// "app.server.url", read by app.interceptor.HostRedirectInterceptor and app.util.RemoteConfig) and
// returns the base URL; stop() ends it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class LocalServer {
    /** The setting that points the app's hosts at this server. */
    public static final String SETTING = "app.server.url";
    /** The request header that names the host the app meant to call (set by the app's redirect). */
    public static final String ORIGINAL_HOST = "X-Original-Host";

    static final Gson GSON = new Gson();

    private static HttpServer server;
    private static String baseUrl;
    private static Backend backend;
    private static BaiduAi baidu;
    private static TencentFace face;
    private static DocConvert convert;

    /** Starts the server (once), sets the setting and returns the base URL ending in "/". */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("local server could not start", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        backend = new Backend(Backend.dataFile());
        baidu = new BaiduAi(backend);
        face = new TencentFace(backend, baseUrl);
        convert = new DocConvert(backend);
        server.createContext("/", LocalServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty(SETTING, baseUrl);
        return baseUrl;
    }

    /** Runs the server on its own until the process ends; prints the base URL. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * Makes a path answer with a part of the data file ("config", "login", "rewardStatus", ...),
     * for the paths the app's code leaves blank (erased) once it is known which call uses it.
     * A path with its method in front ("POST ") answers that method only, before the plain path.
     */
    public static synchronized void route(String path, String part) {
        start();
        backend.route(path, part);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(SETTING);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Request req = new Request(ex);
        Reply reply;
        try {
            String host = ex.getRequestHeaders().getFirst(ORIGINAL_HOST);
            String path = req.path;
            if ((host != null && host.endsWith("baidubce.com")) || path.startsWith("rest/2.0/") || path.startsWith("rpc/2.0/")) {
                reply = baidu.answer(req);
            } else if (host != null && DocConvert.HOSTS.contains(host)) {
                reply = convert.answer(req);
            } else if ((host != null && host.endsWith("tencentcloudapi.com")) || req.header("X-TC-Action") != null
                    || path.startsWith("ft/result/")) {
                reply = face.answer(req);
            } else {
                reply = backend.answer(req);
            }
        } catch (RuntimeException e) {
            reply = Reply.json(500, error(500, "server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** One request: path without the leading "/", query and form/JSON body parameters. */
    static class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        final HttpExchange ex;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            parseForm(ex.getRequestURI().getRawQuery(), params);
            body = readAll(ex.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : GSON.fromJson(text, com.google.gson.JsonObject.class).entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: keep the raw body only
                }
            } else if (text.contains("=") && !String.valueOf(header("Content-Type")).startsWith("multipart/")) {
                parseForm(text, params);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json;charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object value) {
            return json(200, value);
        }
    }
}
