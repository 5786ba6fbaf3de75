package app.fetch;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP calls for HttpRequest's worker threads. A 200 answer carries its body in
 * content, any other code its error body in stream; a failed connection gives code -1 and the
 * exception.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();
    private static final int TIMEOUT_MS = 30_000;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public Response get(String url, Map<String, String> headers) {
        try {
            HttpURLConnection conn = open(url, "GET", headers);
            return read(conn);
        } catch (IOException e) {
            return failure(e);
        }
    }

    public Response post(String url, String body, String contentType, Map<String, String> headers) {
        try {
            HttpURLConnection conn = open(url, "POST", headers);
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return read(conn);
        } catch (IOException e) {
            return failure(e);
        }
    }

    /**
     * Sends params as form fields and each file as a part of type linkCode: the single file and
     * the list under paramName, the map's files under their keys.
     */
    public Response postMultipart(String url, File file, List<File> files, Map<String, File> filesMap, String paramName,
                                  String linkCode, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        String boundary = "----" + System.currentTimeMillis();
        try {
            HttpURLConnection conn = open(url, "POST", headers);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (file != null) {
                    writeFile(out, boundary, paramName, file, linkCode);
                }
                if (files != null) {
                    for (File f : files) {
                        writeFile(out, boundary, paramName, f, linkCode);
                    }
                }
                if (filesMap != null) {
                    for (Map.Entry<String, File> e : filesMap.entrySet()) {
                        writeFile(out, boundary, e.getKey(), e.getValue(), linkCode);
                    }
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            return read(conn);
        } catch (IOException e) {
            return failure(e);
        }
    }

    private static void writeFile(DataOutputStream out, String boundary, String name, File file, String type) throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + file.getName() + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type)
                + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static HttpURLConnection open(String url, String method, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        return conn;
    }

    private static Response read(HttpURLConnection conn) throws IOException {
        Response response = new Response();
        response.code = conn.getResponseCode();
        response.contentLength = conn.getContentLengthLong();
        if (response.code == HttpURLConnection.HTTP_OK) {
            response.content = conn.getInputStream();
        } else {
            response.stream = conn.getErrorStream();
        }
        return response;
    }

    private static Response failure(IOException e) {
        Response response = new Response();
        response.code = -1;
        response.exception = e;
        return response;
    }
}
