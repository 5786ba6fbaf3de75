/*
 * Static entry points that turn a URL, optional query or form parameters, headers, a raw body or
 * files into one HttpRequest and start it with execute. Shorter overloads fill omitted arguments
 * with null and delegate to the longest variant of the same name, so each family ends in a single
 * constructor call. get, query and fetch end on the GET path, post and postBody on the POST path,
 * and upload and uploadFiles on the multipart path. Every method returns once the worker thread is
 * started, and results reach the loader from that thread, not the caller's.
 */
package app.fetch;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpHelper {
    public static final String AUDIO_MIME = "audio/*";
    public static final String IMAGE_MIME = "image/*";
    public static final String VIDEO_MIME = "video/*";
    public static final String FILE_MIME = "file/*";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    public static void upload(String path, File file, String paramName, String linkCode, ResourceLoader loader) {
        upload(path, file, paramName, linkCode, null, loader);
    }

    public static void upload(String path, File file, String paramName, String linkCode, Map<String, String> params, ResourceLoader loader) {
        upload(path, file, paramName, linkCode, params, null, loader);
    }

    public static void upload(String path, List<File> filesList, String paramName, String linkCode, ResourceLoader loader) {
        upload(path, filesList, paramName, linkCode, null, loader);
    }

    public static void upload(String path, List<File> filesList, String paramName, String linkCode, Map<String, String> params, ResourceLoader loader) {
        upload(path, filesList, paramName, linkCode, params, null, loader);
    }

    public static void upload(String path, List<File> filesList, String paramName, String linkCode, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        // The single file and the name-to-file map are passed as null, so the multipart request
        // carries only the list, together with paramName and linkCode.
        new HttpRequest(path, (File) null, (List) filesList, (Map) null, paramName, linkCode, (Map) params, (Map) headers, loader).execute();
    }

    public static void uploadFiles(String path, Map<String, File> filesMap, String paramName, ResourceLoader loader) {
        uploadFiles(path, filesMap, paramName, null, loader);
    }

    public static void uploadFiles(String path, Map<String, File> filesMap, String paramName, Map<String, String> params, ResourceLoader loader) {
        uploadFiles(path, filesMap, paramName, params, null, loader);
    }

    public static void uploadFiles(String path, Map<String, File> filesMap, String paramName, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        // No linkCode is sent for keyed files, and the single-file and list slots are null; only
        // filesMap supplies files here.
        new HttpRequest(path, null, null, filesMap, paramName, null, params, headers, loader).execute();
    }

    public static void upload(String path, File file, String paramName, String linkCode, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        // Single-file counterpart of the list upload: the list and map slots are null.
        new HttpRequest(path, file, (List) null, (Map) null, paramName, linkCode, (Map) params, (Map) headers, loader).execute();
    }

    public static void get(String path, ResourceLoader loader) {
        get(path, null, loader);
    }

    public static void get(String path, Map<String, String> params, ResourceLoader loader) {
        get(path, params, null, loader);
    }

    public static void query(String path, ResourceLoader.PassthroughLoader loader) {
        query(path, null, loader);
    }

    /**
     * A PassthroughLoader is accepted where a ResourceLoader is expected, so query is a plain GET
     * without headers; only the loader type differs from get.
     */
    public static void query(String path, Map<String, String> params, ResourceLoader.PassthroughLoader loader) {
        get(path, params, null, loader);
    }

    public static void fetch(String path, ResourceLoader.TextLoader loader) {
        fetch(path, null, loader);
    }

    public static void fetch(String path, Map<String, String> params, ResourceLoader.TextLoader loader) {
        fetch(path, params, null, loader);
    }

    /**
     * fetch differs from get only in requiring a TextLoader; the request itself is an ordinary
     * GET.
     */
    public static void fetch(String path, Map<String, String> params, Map<String, String> headers, ResourceLoader.TextLoader loader) {
        get(path, params, headers, loader);
    }

    public static void postBody(String path, String body, ResourceLoader loader) {
        postBody(path, body, null, loader);
    }

    public static void postBody(String path, String body, Map<String, String> headers, ResourceLoader loader) {
        // The body is sent as given; HttpRequest labels a non-empty body as JSON, while an empty
        // or null body yields no body and no content type.
        new HttpRequest(path, body, headers, loader).execute();
    }

    public static void post(String path, ResourceLoader loader) {
        post(path, null, loader);
    }

    public static void post(String path, Map<String, String> params, ResourceLoader loader) {
        post(path, params, null, loader);
    }

    public static void post(String path, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        // With null params the POST has no body and no content type; otherwise params are
        // form-encoded as key=value pairs joined by &.
        new HttpRequest(METHOD_POST, path, params, headers, loader).execute();
    }

    public static void get(String path, Map<String, String> params, Map<String, String> headers, ResourceLoader loader) {
        // Params are URL-encoded into the query string on the worker thread, so changes made to
        // the map before that thread runs show up in the URL.
        new HttpRequest(METHOD_GET, path, params, headers, loader).execute();
    }
}
