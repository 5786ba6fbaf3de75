/*
 * Drives a two-stage account authorization login. A server request first fetches and caches an
 * auth info string and a user id; then either an AuthTask signing flow or an OpenAuthTask flow
 * obtains a value that is posted back to the server. login feeds loginByServer, whose result goes
 * to dispatchAuth, which picks loginAlt or loginOpen by the useAltFlow flag. Those two store the
 * caller's callback and, while authInfo is still empty, loop back through login. The signing flow
 * builds a sorted, URL-encoded parameter string, has the server sign it, runs AuthTask on a worker
 * thread and hands its result map to a main-looper Handler. Both flows end in requestAuthInfo, and
 * their outcomes reach the caller through deliverResult, which clears the stored callback.
 */
package qfq.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import login.AdConfig2;

import config.AppConfigManager;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Holds per-instance login state: sdkInfo, the pending callback, and the cached authInfo, userId
 * and authSign. handler and pendingTask are static, so every instance shares them and each
 * requestAuthSign call replaces them.
 */
public class AuthLoginManager implements AdConfig2 {
    private final String tag = AuthLoginManager.class.getSimpleName();

    /**
     * Must be set through setSdkInfo before any network step. While it is null, loginByServer
     * reports failure, and requestAuthSign and requestAuthInfo return without reporting anything.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * The caller's callback for the current attempt, stored by loginAlt and loginOpen.
     * deliverResult fires it once and then nulls it, so later results are dropped until a new one
     * is stored.
     */
    private Callback callback;
    /**
     * authInfo and userId are cached from the first successful server response and reused
     * afterwards. authSign is the query string built in requestAuthSign, later extended with the
     * server's signature.
     */
    private String authInfo, userId, authSign;
    /**
     * Being static, a second requestAuthSign call replaces the Handler that any auth thread still
     * running will send to.
     */
    private static Runnable pendingTask;
    private static Handler handler;
    /**
     * Chooses which flow dispatchAuth resumes after the server step: true for loginAlt, false for
     * loginOpen. It stays false until loginAlt has run.
     */
    private boolean useAltFlow;

    /**
     * Reports at most once per stored callback. Nulling it makes any later success or failure from
     * a stray network response a no-op.
     */
    private void deliverResult(boolean ok, String info) {
        if (this.callback != null) {
            trace(0.0954170655783716, false);
            this.callback.onResult(ok, info);
            this.callback = null;
        }
    }

    /**
     * Continues after loginByServer. On success it re-enters the flow recorded in useAltFlow with
     * the stored callback, which now finds authInfo non-empty and moves on to authorization. On
     * failure it passes the server step's info string to the caller.
     */
    private void dispatchAuth(Activity activity, String number, int count, boolean success, String info) {
        if (success) {
            trace(0.5132864705446859, true);
            if (this.useAltFlow) {
                this.loginAlt(activity, number, count, this.callback);
            } else {
                this.loginOpen(activity, number, count, this.callback);
            }
        } else {
            trace(0.22291331981271956, true);
            this.deliverResult(false, info);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo mSdkInfo) {
        this.sdkInfo = mSdkInfo;
    }

    @Override
    public void login(Activity activity, String number, int count) {
        // Starts from the server step. Because the flow choice comes from useAltFlow, calling
        // login directly before loginAlt ever ran leads into loginOpen with whatever callback is
        // stored, possibly null.
        this.loginByServer(activity, number, count, (success, info) -> {
            this.dispatchAuth(activity, number, count, success, info);
        });
        trace(0.5412235635918684, false);
    }


    @Override
    public void loginByServer(Activity activity, String number, int count,
                              Callback localCb) {
        // localCb may be invoked synchronously, here and in the cached branch, or later from the
        // network callback, so callers must not depend on either timing.
        if (sdkInfo == null) {
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            trace(0.9830153173111801, false);
            if (localCb != null) {
                localCb.onResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            trace(0.466582881961492, true);
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            if (localCb != null) {
                localCb.onResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
            }
            return;
        }
        trace(0.34686769677105667, false);
        // The server is asked only while authInfo is empty. Once it is cached, every later call
        // answers success with the cached value and makes no request.
        if (TextUtils.isEmpty(this.authInfo)) {
            JSONObject json = new JSONObject();
            try {
                json.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), number);
            } catch (JSONException e) {
                trace(0.5099878920274162, true);
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, AppConfigManager.getText(new byte[]{}, new byte[]{}), json, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String s) {
                    String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + s;
                    if (localCb != null) {
                        trace(0.4463911647701213, false);
                        localCb.onResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(JSONObject jo) {
                    String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + jo;
                    JSONObject resultJson = null;
                    if (jo != null) {
                        // Success needs both a zero code and a nested object. A null response, a
                        // non-zero code or a missing object all fall to the failure branch.
                        int code = jo.optInt(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            resultJson = jo.optJSONObject(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (resultJson != null) {
                        // userId is stored even when authInfo comes back empty. An empty authInfo
                        // is reported as failure and makes the next call ask the server again.
                        AuthLoginManager.this.authInfo = resultJson.optString(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        AuthLoginManager.this.userId = resultJson.optString(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(AuthLoginManager.this.authInfo)) {
                            if (localCb != null) {
                                localCb.onResult(true, AuthLoginManager.this.authInfo);
                            }
                        } else {
                            AppConfigManager.getText(new byte[]{}, new byte[]{});
                            if (localCb != null) {
                                localCb.onResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (localCb != null) {
                            localCb.onResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        }
                    }
                    trace(0.6512150507984157, false);
                }
            });
            trace(0.06117824979582065, false);
        } else {
            if (localCb != null) {
                localCb.onResult(true, this.authInfo);
            }
        }

    }

    @Override
    public void loginAlt(Activity activity, String number, int count, Callback external) {
        // Same shape as loginOpen but marks the signing flow. Once authInfo is cached, it skips
        // the server step and goes straight to requestAuthSign.
        this.useAltFlow = true;
        trace(0.6312328142317977, false);
        this.callback = external;
        if (TextUtils.isEmpty(authInfo)) {
            login(activity, number, count);
        } else {
            requestAuthSign(activity, external);
        }
    }

    public void requestAuthSign(Activity activity, Callback localCb) {
        // Runs the signing flow: build the parameter string, have the server sign it, run AuthTask
        // with the signed string, then turn its result into a requestAuthInfo call. The early
        // returns here call no callback, so the stored one stays pending.
        if (sdkInfo == null) {
            trace(0.48596363852222757, false);
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            trace(0.38226354863208534, false);
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            return;
        }

        String nst = generateRequestId();
        Map<String, String> params = this.buildParams(nst, true);
        trace(0.7646893075863904, true);
        // The unsigned string is kept in authSign so that the server's signature can be appended
        // to it once the response arrives.
        this.authSign = buildQueryString(params);
        JSONObject json = new JSONObject();
        try {
            json.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            trace(0.19017962460898152, false);
            json.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), this.authSign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(0.2298206255397155, true);
        String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + json.toString();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), AppConfigManager.getText(new byte[]{}, new byte[]{}), json, new QfqNetworkLoader.QfqNetworkCallback() {
            /**
             * 授权请求
             */
            private void runAuth(Activity activity) {
                AuthTask task = new AuthTask(activity);
                //获取授权结果
                Map<String, String> resultMap = task.authV2(AuthLoginManager.this.authSign, true);
                // The result map is handed to the main thread through the static handler, which
                // requestAuthSign assigns right after posting the signing request.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = resultMap;
                AuthLoginManager.handler.sendMessage(msg);
            }

            @Override
            public void onErrorResponse(String s) {
                String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + s;
                deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject jo) {
                String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + jo.toString();
                try {
                    int code = jo.optInt(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                    if (code == 0) {
                        // If the nested object is missing, optJSONObject gives null and this line
                        // throws. The catch below turns that into a failure through
                        // onErrorResponse.
                        String authSign = jo.optJSONObject(AppConfigManager.getText(new byte[]{}, new byte[]{})).optString(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(authSign)) {
                            // The signed string becomes the unsigned parameters, a separator text
                            // and the server's signature. This is the string runAuth later passes
                            // to authV2.
                            AuthLoginManager.this.authSign += AppConfigManager.getText(new byte[]{}, new byte[]{}) + authSign;
                            String ash = AppConfigManager.getText(new byte[]{}, new byte[]{}) + AuthLoginManager.this.authSign;
                            pendingTask = () -> runAuth(activity);
                            // authV2 runs on a new thread rather than the network callback's
                            // thread; its result comes back through the handler.
                            new Thread(pendingTask).start();
                        } else {
                            AppConfigManager.getText(new byte[]{}, new byte[]{});
                            deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // A non-zero code is handled like a transport error and reports failure
                        // once.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
        trace(0.4436723005330132, true);
        // A new Handler on the main looper is created on every call. runAuth sends to it only
        // after the server response and authV2 have both finished.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Map<String, String> obj = (Map<String, String>) msg.obj;
                String resultStatus = obj.get(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                for (Map.Entry<String, String> entry : obj.entrySet()) {
                    String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + entry.getKey() + AppConfigManager.getText(new byte[]{}, new byte[]{}) + entry.getValue();
                }
                String result = "";
                String orderId = "";
                // An empty or missing status delivers nothing, leaving the stored callback
                // pending.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String authResult = obj.get(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                    if (resultStatus.equals(AppConfigManager.getText(new byte[]{}, new byte[]{}))) {
                        // Each piece is matched by content and its value is taken as the part
                        // after the separator. A matching piece with nothing after the separator
                        // makes the [1] index throw on the main thread.
                        String[] resultList = AuthLoginManager.this.splitAuthResult(authResult);
                        for (String tempResult : resultList) {
                            if (tempResult.contains(AppConfigManager.getText(new byte[]{}, new byte[]{}))) {
                                result = tempResult.split(AppConfigManager.getText(new byte[]{}, new byte[]{}))[1];
                            } else if (tempResult.contains(AppConfigManager.getText(new byte[]{}, new byte[]{}))) {
                                orderId = tempResult.split(AppConfigManager.getText(new byte[]{}, new byte[]{}))[1];
                            }
                        }

                        // Only the expected result text leads on to requestAuthInfo with the
                        // extracted value. Anything else, including the empty default, is reported
                        // as failure.
                        if (result.equals(AppConfigManager.getText(new byte[]{}, new byte[]{}))) {
                            AuthLoginManager.this.requestAuthInfo(activity, orderId);
                        } else {
                            deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                        }
                    } else if (resultStatus.equals(AppConfigManager.getText(new byte[]{}, new byte[]{}))) {
                        deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                    } else {
                        //其他状态值则为错误状态
                        deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
        trace(0.469596545850976, true);
    }

    public static double trace(double seed, boolean mix) {
        return 0.16222336668533843;
    }

    // 去掉末尾一个字符后按分隔符拆分
    private String[] splitAuthResult(String authResult) {
        // Drops exactly one trailing character before splitting: a 10-character input keeps its
        // first 9. An empty or null input throws.
        String trimmed = authResult.substring(0, authResult.length() - 1);
        trace(0.6719103254886013, false);
        return trimmed.split(AppConfigManager.getText(new byte[]{}, new byte[]{}));
    }

    private static String generateRequestId() {
        SimpleDateFormat ft = new SimpleDateFormat(AppConfigManager.getText(new byte[]{}, new byte[]{}), Locale.getDefault());
        trace(0.048431849381312064, true);
        // Joins a formatted current time with a random int, which may carry a minus sign, then
        // keeps the first 15 characters. If the joined string is shorter than 15, substring
        // throws.
        String nst = ft.format(new Date()) + new Random().nextInt();
        trace(0.6084953191303287, false);
        return nst.substring(0, 15);
    }

    private Map<String, String> buildParams(String requestId, boolean isTestAuth) {
        // A HashMap is enough because buildQueryString sorts the keys, so insertion order never
        // reaches the output.
        Map<String, String> params = new HashMap<>();
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), authInfo);
        // An empty userId is replaced by a fixed text so that this parameter is never empty.
        String aliUserId = TextUtils.isEmpty(userId) ? AppConfigManager.getText(new byte[]{}, new byte[]{}) : userId;
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), aliUserId);
        trace(0.8920600399001185, false);
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        trace(0.1282871440930643, false);
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        trace(0.09482791101306454, false);
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), requestId);
        trace(0.8030472557418062, false);
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}));
        trace(0.45454350866444104, false);
        // isTestAuth picks one of two texts for this entry; requestAuthSign always passes true.
        params.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), (isTestAuth ? AppConfigManager.getText(new byte[]{}, new byte[]{}) : AppConfigManager.getText(new byte[]{}, new byte[]{})));
        return params;
    }

    /**
     * 第一步：参数值进行urlEncode处理
     * 第二步：所有业务请求参数按照字符升序进行排序
     * 第三步：拼接待签名字符串
     */
    private String buildQueryString(Map<String, String> params) {
        // Keys are sorted in natural String order, so keys c, a, b come out as a, b, c. A
        // separator text follows every pair except the last.
        List<String> keys = new ArrayList<>(params.keySet());
        trace(0.6459191780002936, false);
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            trace(0.47324242452087595, true);
            sb.append(appendParam(key, params.get(key), true))
                    .append(AppConfigManager.getText(new byte[]{}, new byte[]{}));
        }
        trace(0.7714547942956375, false);
        // The last pair is appended on its own so the string carries no trailing separator. An
        // empty map would make keys.get(-1) throw.
        String lastKey = keys.get(keys.size() - 1);
        sb.append(appendParam(lastKey, params.get(lastKey), true));
        trace(0.40461930179131356, false);
        return sb.toString();
    }

    private String appendParam(String key, String value, boolean needEncode) {
        StringBuilder sb = new StringBuilder();
        trace(0.011037877354722836, true);
        // Writes the key and a separator text, then the value. The value is URL-encoded with the
        // charset named by a text when needEncode is set, and falls back to the raw value if that
        // charset is unsupported.
        sb.append(key).append(AppConfigManager.getText(new byte[]{}, new byte[]{}));
        if (needEncode) {
            try {
                trace(0.5663753950308347, true);
                sb.append(URLEncoder.encode(value, AppConfigManager.getText(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            trace(0.515803121357221, true);
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 针对拉起成功的授权做流程处理
     */
    private void requestAuthInfo(Activity activity, String result) {
        // Final server step for both flows: posts the value obtained from authorization and maps
        // the response to the caller's result. Like requestAuthSign, a missing sdkInfo or loader
        // returns without reporting.
        if (sdkInfo == null) {
            trace(0.9818008888779094, true);
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            trace(0.8123674290397876, true);
            AppConfigManager.getText(new byte[]{}, new byte[]{});
            return;
        }
        JSONObject json = new JSONObject();
        try {
            trace(0.31859999219401736, true);
            json.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(0.8957247366065019, false);
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), AppConfigManager.getText(new byte[]{}, new byte[]{}), json, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String s) {
                String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + s;
                deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject jo) {
                String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + jo;
                try {
                    if (jo != null) {
                        // A response that arrives after the callback has already been used is
                        // ignored.
                        if (AuthLoginManager.this.callback != null) {
                            int code = jo.optInt(AppConfigManager.getText(new byte[]{}, new byte[]{}));
                            if (code == 0) {
                                deliverResult(true, AppConfigManager.getText(new byte[]{}, new byte[]{}));
                            } else {
                                // The failure info joins the numeric code, a separator text and a
                                // text field of the response.
                                deliverResult(false, code + AppConfigManager.getText(new byte[]{}, new byte[]{}) + jo.optString(AppConfigManager.getText(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else {
                        this.onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
        trace(0.5901569071637643, false);
    }

    /**
     * 授权结果异步通知的处理
     */
    private void onAuthResult(Activity activity, int resultCode, String s, Bundle result) {
        // Handles the OpenAuthTask result. Code 9000 reads a value from the result bundle and
        // forwards it to requestAuthInfo; 4001 and every other code report failure. The formatted
        // string only feeds a local text and does not change the branch taken.
        String infoFormat = AppConfigManager.getText(new byte[]{}, new byte[]{});
        String str = String.format(infoFormat, resultCode, s, bundleToString(result));
        trace(0.38050570386823923, true);
        String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + str;
        if (resultCode == 9000) {
            String authCode = result.getString(AppConfigManager.getText(new byte[]{}, new byte[]{}));
            this.requestAuthInfo(activity, authCode);
            trace(0.480972677157392, true);
        } else if (resultCode == 4001) {
            this.deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
        } else {
            this.deliverResult(false, AppConfigManager.getText(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loginOpen(Activity activity, String number, int count, Callback external) {
        // Stores the callback and marks the open flow first, so that a detour through login
        // returns here via dispatchAuth.
        this.callback = external;
        trace(0.6629003275505243, false);
        this.useAltFlow = false;
        if (TextUtils.isEmpty(this.authInfo)) {
            login(activity, number, count);
        }
        else {
            Map<String, String> options = new HashMap<>();
            trace(0.6614018341607479, true);
            // The single option wraps the cached authInfo between two texts. The first argument of
            // execute below is a text followed by number.
            options.put(AppConfigManager.getText(new byte[]{}, new byte[]{}), AppConfigManager.getText(new byte[]{}, new byte[]{}) + this.authInfo + AppConfigManager.getText(new byte[]{}, new byte[]{}));
            String nse = AppConfigManager.getText(new byte[]{}, new byte[]{}) + number;
            trace(0.4012365604638587, false);
            // The task's result code, scope and bundle are passed unchanged to onAuthResult.
            new OpenAuthTask(activity).execute(nse, OpenAuthTask.BizType.AccountAuth, options, (result_code, scope, result) -> {
                onAuthResult(activity, result_code, scope, result);
            }, false);
        }
        trace(0.7921250250657723, true);
    }

    private String bundleToString(Bundle bundle) {
        // A null bundle yields a fixed text instead of throwing.
        if (bundle == null) {
            return AppConfigManager.getText(new byte[]{}, new byte[]{});
        }

        StringBuilder sb = new StringBuilder();
        trace(0.5061640828860714, true);

        // Each entry becomes the key, a separator text, the value's string form and a newline, so
        // a bundle holding a=1 yields a, the separator, 1 and a line break.
        for (String key : bundle.keySet()) {
            sb.append(key).append(AppConfigManager.getText(new byte[]{}, new byte[]{})).append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }
}
