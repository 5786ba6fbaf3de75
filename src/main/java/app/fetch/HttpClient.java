package app.fetch;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.interceptor.HostRedirectInterceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP calls for HttpRequest's worker threads, sent through the host setting of
 * HostRedirectInterceptor. A 200 answer carries its body in content, any other code its body in
 * stream; a failed call gives code -1 and the exception.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HostRedirectInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /** One multipart boundary, so a signature made over the content type matches the upload. */
    private static final String BOUNDARY = "----" + System.currentTimeMillis();

    public static String getBoundary() {
        return BOUNDARY;
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public Response get(String url, Map<String, String> headers) {
        return call(request(url, headers).get());
    }

    public Response post(String url, String body, String contentType, Map<String, String> headers) {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        return call(request(url, headers).post(RequestBody.create(bytes, type)));
    }

    /**
     * Sends params as form fields and each file as a part of type linkCode: the single file and
     * the list under paramName, the map's files under their keys.
     */
    public Response postMultipart(String url, File file, List<File> files, Map<String, File> filesMap, String paramName,
                                  String linkCode, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        MediaType type = MediaType.parse(linkCode == null ? "application/octet-stream" : linkCode);
        MultipartBody.Builder body = new MultipartBody.Builder(BOUNDARY).setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (file != null) {
            body.addFormDataPart(paramName, file.getName(), RequestBody.create(file, type));
        }
        if (files != null) {
            for (File f : files) {
                body.addFormDataPart(paramName, f.getName(), RequestBody.create(f, type));
            }
        }
        if (filesMap != null) {
            for (Map.Entry<String, File> e : filesMap.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(e.getValue(), type));
            }
        }
        return call(request(url, headers).post(body.build()));
    }

    private static Request.Builder request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private Response call(Request.Builder request) {
        Response response = new Response();
        try {
            okhttp3.Response answer = client.newCall(request.build()).execute();
            ResponseBody body = answer.body();
            response.code = answer.code();
            response.contentLength = body == null ? -1 : body.contentLength();
            if (answer.code() == 200) {
                response.content = body == null ? null : body.byteStream();
            } else {
                response.stream = body == null ? null : body.byteStream();
            }
        } catch (IOException e) {
            response.code = -1;
            response.exception = e;
        }
        return response;
    }
}
