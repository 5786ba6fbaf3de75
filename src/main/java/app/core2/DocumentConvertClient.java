/*
 * Wraps the network calls of a document conversion flow. postSigned asks the app's web service for
 * a request signature and returns it as a SignResult. upload sends a file with a signature string
 * and reports the parsed token result. query polls the progress endpoint with a token until the
 * status is Done or Failed, or until an error ends it. upload and query both decode the JSON body
 * with Gson, treat code 10000 as success and report through a ResultCallback; query reschedules
 * itself on the main-thread handler held by the singleton.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import ads.core.HttpClient;
import ads.core.ServiceManager;
import app.dimens.NetRequest;
import app.fetch.HttpHelper;
import app.fetch.ResourceLoader;
import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.SignResult;

import callback.ResultCallback;

/**
 * 文档转换接口封装
 */
public class DocumentConvertClient {
    /**
     * Bound to the main looper once in the constructor; query posts each later poll here, so
     * retries run on the main thread whatever thread delivered the response.
     */
    private Handler mainHandler;

    /**
     * Lazy holder idiom: the instance is built when InstanceHolder is first loaded, which the JVM
     * does once and thread-safely on the first call.
     */
    public static DocumentConvertClient getInstance() {
        return DocumentConvertClient.InstanceHolder.getInstance();
    }

    private DocumentConvertClient() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String ALI_BASE_URL = "https://ali.service.example";
    public static final String API_URL = "https://api.service.example/q";
    public static final String IMG2DOC_BASE_URL = "https://img2doc.ali.service.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * The server's code field must equal this for query and upload to treat a parsed reply as a
     * success; any other code goes to onError together with the server's msg.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Code query passes to onError when the progress status is "Failed", with the server's reason
     * as the message.
     */
    public static final int ERROR_FAILED = -2;


    /**
     * 查询转换进度
     * <p>
     * result
     * status
     * Done       完成
     * Failed     文件失败
     *
     * @param token      token
     * @param retryDelay 重试的间隔（毫秒）
     * @param listener   回调
     */
    public void query(String token, long retryDelay, ResultCallback listener) {
        // Only the token is sent, and the same token and delay are reused on every retry.
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("token", token);
        HttpHelper.fetch(API_URL, params1, new ResourceLoader.TextLoader() {
            @Override
            public void onSuccess(String data) {
                //解析json
                ConvertProgressResult convertProgressResult = GsonUtils.fromJson(data, ConvertProgressResult.class);
                // When parsing yields null, the method returns without calling the listener and
                // without scheduling another query.
                if (convertProgressResult != null) {
                    if (convertProgressResult.getCode() == SUCCESS_CODE) {
                        //请求成功
                        if (convertProgressResult.getResult() != null && !StringUtils.isEmpty(convertProgressResult.getResult().getStatus())) {
                            // Status is matched exactly and case-sensitively; a missing result, an
                            // empty status or any other value falls through to the delayed retry
                            // below.
                            switch (convertProgressResult.getResult().getStatus()) {
                                case "Done":
                                    if (listener != null) {
                                        //转换完成
                                        listener.onSuccess(convertProgressResult.getResult());
                                    }
                                    // The return keeps a finished or failed conversion from also
                                    // reaching the retry step.
                                    return;
                                case "Failed":
                                    if (listener != null) {
                                        listener.onError(ERROR_FAILED, convertProgressResult.getResult().getReason());
                                    }
                                    return;
                                default:
                                    break;
                            }
                        }
                        //未完成，延时后重新查询
                        if (mainHandler != null) {
                            // Each unfinished reply posts a new query after retryDelay
                            // milliseconds, with no cap on attempts, and this also happens when
                            // listener is null; for example, with retryDelay 2000 and three
                            // unfinished replies, the fourth request goes out roughly 6 seconds
                            // after the first reply.
                            mainHandler.postDelayed(() -> query(token, retryDelay, listener), retryDelay);
                        }

                    } else {
                        //请求成功，接口失败
                        if (listener != null) {
                            // A non-success code ends polling: no retry is posted on this path.
                            listener.onError(convertProgressResult.getCode(), convertProgressResult.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onResult(int status, String desc) {
                if (listener != null) {
                    // onResult's status and description go straight to onError, and no retry is
                    // scheduled from this path.
                    listener.onError(status, desc);
                }
            }
        });
    }

    /**
     * 请求签名
     *
     * @param contentType1 内容类型
     * @param appKey       app 密钥
     * @param path         路径
     * @param method       请求方法
     */
    public void postSigned(String contentType1, String appKey, String path, String method, HttpClient.Callback2<SignResult> callback) {
        // The base URL is read from the web service on every call, so it follows whatever that
        // service holds at call time.
        String baseUrl = ServiceManager.getWebService().getBaseUrl();
        // The four arguments go out as the contenttype, appkey, path and method parameters; the
        // callback receives the decoded SignResult.
        NetRequest.getFrom(baseUrl, "ali/api-market-sign").putParam("contenttype", contentType1)
                .putParam("appkey", appKey).putParam("path", path)
                .putParam("method", method).send(callback);
    }

    /**
     * Assigned once in the static block below and exposed through getTag.
     */
    private static final String DEFAULT_TAG;

    static {
        DEFAULT_TAG = "\u0a24";
    }

    public static String getTag() {
        return DEFAULT_TAG;
    }

    /**
     * 上传
     *
     * @param signedStr 签名字符串
     * @param file      文件
     */
    public void upload(String url, File file, HashMap<String, String> params, String signedStr, ResultCallback listener) {
        // This second map goes to HttpHelper.upload next to the caller's params and carries the
        // key and the signature string under the x-ca-key and X-Ca-Signature names; the caller's
        // map is not modified here.
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("x-ca-key", "YOUR_APP_KEY");
        params1.put("X-Ca-Signature", signedStr);
        HttpHelper.upload(url, file, "file", "file/*", params, params1, new ResourceLoader.TextLoader() {
            @Override
            public void onSuccess(String data) {
                //解析json
                ConvertTokenResult tokenResult = GsonUtils.fromJson(data, ConvertTokenResult.class);
                // Same rules as query: a null parse calls no callback, code 10000 hands the result
                // to onSuccess, and any other code goes to onError with the server's msg.
                if (tokenResult != null) {
                    if (tokenResult.getCode() == SUCCESS_CODE) {
                        //请求成功
                        if (listener != null) {
                            listener.onSuccess(tokenResult.getResult());
                        }
                    } else {
                        //请求成功，接口返回失败
                        if (listener != null) {
                            listener.onError(tokenResult.getCode(), tokenResult.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onResult(int status, String desc) {
                DocumentConvertClient.getTag();
                String errorMessage = "errorMessage--->" + desc;
                if (listener != null) {
                    // The transport status and description are forwarded unchanged.
                    listener.onError(status, desc);
                }
            }
        });
    }

    /**
     * Holds the only instance; the private constructor keeps other code from creating more.
     */
    private static class InstanceHolder {
        private static DocumentConvertClient instance = new DocumentConvertClient();

        public static DocumentConvertClient getInstance() {
            return instance;
        }
    }
}
