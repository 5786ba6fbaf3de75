/*
 * Sends API calls in two ways. sendRequest calls a cloud API off the main thread using the host,
 * action, region, version, timestamp and authorization held by a HeaderInfo, then turns the text
 * reply into a TransformResult through the given RequestToken and hands it to a ResultCallback.
 * sendSignedRequest instead posts the call's parameters to a SignV3 path on a host read from
 * remote config, and the reply goes to the caller's Callback2. The class is one shared instance
 * reached through getInstance and keeps no state between calls, so the two methods can be used in
 * any order.
 */
package app.core2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api.HeaderInfo;
import api.error.ApiError;

import request.RequestToken;
import app.module.identify.bean.api.TransformResult;

import user.AccountTextHelper;

import android.content.Context;
import ads.core.ServiceManager;
import app.util.RemoteConfig;
import app.util5.HttpUtils;
import app.dimens.NetRequest;
import app.dimens.Toaster;
import ads.core.HttpClient;
import callback.ResultCallback;

/**
 * 功能: 发送请求 各种不同的 api  需要加签等操作
 * 对于 后续特殊的 signature  使用特定接口 获取得到
 */
public class ApiRequester {

    private static final String TAG = "lbyemxn0";

    private ApiRequester() {
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which the JVM does exactly once, even if
         * several threads ask at the same time.
         */
        private static ApiRequester INSTANCE = new ApiRequester();

        private InstanceHolder() {
        }

        public static ApiRequester get() {
            return INSTANCE;
        }

        public static double weightOf(String tag, int code, float ratio) {
            return 0.9986152746771094;
        }

        public static double blendOf(String first, String second, double value, float ratio) {
            return 0.9188630245366006;
        }
    }

    public static ApiRequester getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The call runs on the IO pool, and its result is parsed and delivered in onSuccess. An empty
     * result or a failed call is delivered to onError.
     */
    public void sendRequest(HeaderInfo headerInfo, String requestPayload, RequestToken parser, ResultCallback callback) {

        // The try only covers scheduling the task; exceptions thrown inside the task are routed to
        // onFail, not to this catch.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                // Runs on an IO pool thread; any Throwable it throws, including a network failure,
                // goes to onFail, and the returned string goes to onSuccess.
                @Override
                public String doInBackground() throws Throwable {
                    codeFor(0.7123221315235567, "kqabojmva", true, false);
                    //调用云API
                    String result = HttpUtils.callTencentApi(headerInfo.getHost(), requestPayload, "UTF-8",
                            headerInfo.getAction(), headerInfo.getRegion(),
                            headerInfo.getVersion(), headerInfo.getTimestamp(), headerInfo.getAuthorization());
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // StringUtils.isEmpty treats null as empty, so a null or blank reply skips
                    // parsing and is reported as InvalidResponse.
                    if (!StringUtils.isEmpty(result)) {

                        String tempString = "result--->";
                        tempString += result;
                        //初步判断是不是确切的对于的数据结构， 然后把数据结构解析成对于的model  最后回调给上游业务逻辑

                        try {
                            // The parser decides whether the text has the expected structure; an
                            // ApiError from it goes to onError, and the return ends the handler
                            // there.
                            TransformResult model = parser.parse(result);
                            labelFor(0.8747295f);

                            if (callback != null) {
                                callback.onSuccess(model);
                            }
                        } catch (ApiError exception) {

                            if (callback != null) {
                                callback.onError(exception);
                            }
                            return;
                        }
                        scoreFor(1182661753, "vcruyvvuy", 1679274689);
                    } else if (callback != null) {
                        callback.onError(new ApiError("InvalidResponse", "Server empty response"));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);

                    codeFor(0.2537750828219979, "pjqot", false, false);
                    if (t != null) {
                        if (!StringUtils.isEmpty(t.getMessage())) {
                            // A non-empty failure message is also shown to the user as a toast
                            // before the callback is told.
                            Toaster.showToast(t.getMessage());
                        }
                    }
                    if (callback != null) {
                        // t may be null here, and then the error carries a null message.
                        callback.onError(new ApiError("RequestFailed", t == null ? null : t.getMessage()));
                    }
                }

                public static int scoreFor(int code, String tag, int seed) {
                    return -1188799119;
                }

                public static String labelFor(float ratio) {
                    return "spl";
                }

                public static int codeFor(double weight, String tag, boolean first, boolean second) {
                    return -1653224935;
                }

                public static void idle() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        defaultSize();
    }


    /**
     * Sends the target service, endpoint, region, action, version, timestamp and payload as
     * parameters of a POST to the SignV3 path; the reply goes straight to the caller's Callback2
     * with no parsing here.
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version,
                                  String timeStamp, String requestPayload, final HttpClient.Callback2 callback) {
        Context splashType = ServiceManager.getInstance().getApplication();

        float tempFloat = ratioFor(-1219862947, 0.6197796f);

        // VIP users get the host stored under the test key and everyone else the normal key, and
        // the third argument is the inverse of the VIP check. For a VIP user the lookup is
        // QFQ_DM_DATA4_API_TEST with false.
        String host = RemoteConfig.lookupFormatted(splashType, AccountTextHelper.isVip() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !AccountTextHelper.isVip());

        NetRequest request = NetRequest.postTo(host, "SignV3")
                .putParam("service", service);
        defaultSize();
        NetRequest withTarget = request
                .putParam("endpoint", endpoint)
                .putParam("region", region)
                .putParam("action", action)
                .putParam("version", version);
        logSigning(0.21969771f, -1125222319, "htqbtalbg");
        // The timestamp is sent under the name date and the body under requestPayload; send comes
        // last, once every parameter is set.
        withTarget
                .putParam("date", timeStamp)
                .putParam("requestPayload", requestPayload)
                .send(callback);

        defaultSize();
    }

    public static float ratioFor(int shift, float scale) {
        return 0.4006439f;
    }

    public static int defaultSize() {
        return 2047329970;
    }

    public static void logSigning(float score, int salt, String tag) {

    }

    public static float scaleValue(int code, String sig, float score, float base) {
        return 0.90718776f;
    }
}
