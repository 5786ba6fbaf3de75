/*
 * Implements AuthProvider by routing login and authorization requests, keyed by a source string or
 * a numeric type, to one of several flows and reporting each outcome through the caller's
 * callback. The flows are an AppContext login or authorize request, a WeChat SDK login, a WeChat
 * mini program launch, or a payment through PayManager. The WeChat flows first check the app id
 * and register the API, then bindLifecycle attaches an AuthStatus observer to a FragmentActivity
 * so the asynchronous result arrives in onBindResult. authorize waits for the config service
 * before dispatching, and dispatchLogin shows PrivacyDialog instead when a config flag is off. A
 * successful AppContext login sets the cached user info status to 1 and refreshes the user info.
 */
package ad.sdk.login.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ads.core.AuthProvider;
import ads.core.AuthProviderKt;
import ads.core.ServiceManager;

import app.account.login.AccountSdkManager;
import app.dimens.Toaster;
import app.pay.PayManager;
import app.pay.PayResultCallback;
import app.wechat.AuthStatus;
import app.wechat.WeChatApi;

import ad.sdk.login.ui.page.dialog.PrivacyDialog;

import org.json.JSONObject;

import auth.AppContext;

import user.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;

/**
 * 登录授权实现类
 * 提供小程序登录、用户授权、授权状态管理等功能
 */
public class AdApiImpl implements AuthProvider {

@Override
public String getName() {
    // Delegates to AuthProviderKt.getClassName, passing this instance.
    return AuthProviderKt.getClassName(this);
}



@Override
public String getVersion() {
    return u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
}




    /**
     * 执行用户授权
     *
     * @param activity 当前Activity
     * @param callback 授权结果回调
     */
    public void requestAuthorization(Activity activity,  LoginCallback callback) {
        AppContext appContext = AppContext.getInstance();
        // The id sent to AppContext is the config's category, not the WeChat app id that the other
        // flows read from AccountSdkManager.
        String appId = ServiceManager.getInstance().getConfig().getCategory();
        // Uses login mode 2. The result goes through finishLogin, so it is reported and the login
        // state is saved before the caller hears of it.
        appContext.requestLogin(activity, appId, 2, (success, msg)->{
                finishLogin(callback, success, msg);
                });
    }


    /**
     * 执行小程序登录
     *
     * @param activity 当前Activity
     * @param appId    小程序AppId
     * @param source   登录来源标识
     * @param callback 登录结果回调
     */
    @Override
    public void login(Activity activity, String appId, String source, LoginCallback callback) {
        // With no callback this returns before any flow starts, so nothing is requested at all.
        if (callback == null) {
            return;
        }
        // source must be non-null, because equals is called on it. This branch forwards the
        // AppContext result unchanged and skips finishLogin, so no login state is saved.
        if (source.equals(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            AppContext.getInstance().requestAuthorize(activity, appId, 2, (success, msg) -> {
                callback.onLoginResult(success, msg);
            });
        } else if (source.equals(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            // This branch starts no login. On success it hands the configured WeChat app id back
            // as the message.
            String payId = AccountSdkManager.getInstance().getWeChatAppId(activity);
            if (TextUtils.isEmpty(payId)) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            } else {
                callback.onLoginResult(true, payId);
            }
        } else {
            // Any source that matches neither branch fails at once.
            callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 使用参数进行直接授权
     *
     * @param activity 当前Activity
     * @param source   授权来源标识
     * @param params   授权参数
     * @param callback 支付结果回调
     */
    @Override
    public void loginWithParams(Activity activity, String source, JSONObject params,  Map<String, String> args, AuthCallback callback) {
        // A caller-supplied args map is filled in place. Keys from params overwrite equal keys, so
        // args {a:"1"} with params {a:2, b:3} becomes {a:"2", b:"3"}.
        Map<String, String> attachments = args;
        if (attachments == null) {
            attachments = new HashMap<>();
        }
        if (params != null) {
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                attachments.put(key, params.optString(key));
            }
        }
        // On failure, a key that equals one of the listed constants replaces msg with its own
        // message. An unmatched key keeps the original msg, and on success msg passes through
        // unchanged.
        PayResultCallback payCallback = new PayResultCallback() {
            @Override
            public void onResult(boolean success, String key, String msg) {
                if (!success) {
                    if (TextUtils.equals(key, key05)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key04)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key06)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key11)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key08)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key09)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(key, key10)) {
                        msg = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
                    }
                }
                // Only the result delivery is null-checked, so the payment still runs when
                // callback is null.
                if (callback != null) {
                    callback.onAuthResult(success, key, msg);
                }
            }
        };
        // PayManager receives the merged map that holds both args and params entries.
        PayManager.getInstance().pay(activity, source, attachments, payCallback);
    }


    /**
     * 发起登录流程
     * <p>
     * 该方法用于跳转到微信小程序完成登录授权
     *
     * @param activity 当前Activity，用于启动微信授权页面
     * @param callback 登录结果回调
     */
    public void loginViaWeb(Activity activity, String appId, LoginCallback callback) {
        // The toast is shown before any check, so it appears even when registration fails below.
        Toaster.showToast(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        if (WeChatApi.registerApi(activity, appId) == null) {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String extData = null;
        try {
            // extData is a prefix followed by the URL-encoded display name. If encoding throws,
            // the trace is printed and extData stays null, which the next check turns into a
            // failure.
            extData = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}) + URLEncoder.encode(UserCenterViewModel.getInstance().getDisplayName(), u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (extData == null) {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The observer must exist before the mini program is launched so its result is not missed.
        // When binding fails, bindLifecycle has already reported the failure.
        if (!bindLifecycle(activity, callback)) {
            return;
        }
        // No callback fires here. The outcome later arrives through the AuthStatus observer in
        // onBindResult.
        WeChatApi.launchMiniProgram(activity, appId, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}), extData);
    }




    /**
     * 进行授权请求
     *
     * @param activity 当前Activity
     * @param source   授权来源标识
     * @param callback 授权结果回调
     */
    @Override
    public void authorize(Activity activity, String source, LoginCallback callback) {
        // A null or empty source fails before any app id is read.
        if (TextUtils.isEmpty(source)) {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String appid = AccountSdkManager.getInstance().getWeChatAppId(activity);
        boolean canRegister = true;
        // Only these two sources check and register the app id. If the check fails,
        // checkLoginAvailable has already notified the callback, so nothing is dispatched.
        if (u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(source) || u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(source)) {
            canRegister = checkLoginAvailable(activity, appid, callback);
        }
        if (canRegister) {
            // Dispatch is deferred until the config service hands a config to this listener. A new
            // listener is added on every call.
            ServiceManager.getConfigService().addListener(config -> dispatchLogin(activity, source, callback, appid, config));
        }
    }




    private void dispatchLogin(Activity activity, String source, LoginCallback callback, String appid, JSONObject config) {
        boolean featureEnabled = false;
        // The flag counts as enabled only when the config exists and the key holds true. A missing
        // key reads as false through optBoolean.
        if (config != null && config.optBoolean(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            featureEnabled = true;
        }
        if (!featureEnabled) {
            // With the flag off, PrivacyDialog handles the request for this source, and its result
            // goes straight to the caller.
            PrivacyDialog.show(activity, source, (success, msg) -> {
                if (callback != null) {
                    callback.onLoginResult(success, msg);
                }
            });
            return;
        }
        // Three sources map to the AppContext, SDK and mini program flows in that order. Any other
        // source fails.
        if (source.equals(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            requestAuthorization(activity, callback);
        } else if (source.equals(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            loginWithSdk(activity, appid, callback);
        } else if (source.equals(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            loginViaWeb(activity, appid, callback);
        } else {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 按登录类型发起登录
     *
     * @param activity 当前Activity
     * @param type     登录类型
     * @param callback 登录结果回调
     */
    @Override
    public void authorizeByType(Activity activity, int type, LoginCallback callback) {
        // Types 1, 3 and 10 use the WeChat flows; type 2 and all others go through AppContext
        if (type != 1) {
            if (type == 2) {
                requestAuthorization(activity, callback);
                return;
            }
            if (type != 3 && type != 10) {
                // The result passes through handleResult, which reports it before the callback.
                AppContext.getInstance().requestTypedLogin(activity, ServiceManager.getInstance().getConfig().getCategory(), type, (success, msg) -> handleResult(type, callback, success, msg));
                return;
            }
        }
        String appId = AccountSdkManager.getInstance().getWeChatAppId(activity);
        // checkLoginAvailable notifies the callback itself on failure, so a false result needs no
        // further handling here.
        if (checkLoginAvailable(activity, appId, callback)) {
            // Only type 1 reaches the SDK login here. For example, type 10 and type 3 both launch
            // the mini program flow.
            if (type != 10 && type != 3) {
                loginWithSdk(activity, appId, callback);
            } else {
                loginViaWeb(activity, appId, callback);
            }
        }
    }


    /**
     * 使用SDK内部逻辑进行登录授权
     *
     * @param activity 当前Activity
     * @param appId    小程序AppId
     * @param callback 登录结果回调
     */
    public void loginWithSdk(Activity activity, String appId, LoginCallback callback) {
        // The API is registered again even when checkLoginAvailable has already registered it for
        // the same app id.
        if (WeChatApi.registerApi(activity, appId) == null) {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!bindLifecycle(activity, callback)) {
            return;
        }
        // The login result is asynchronous and is delivered through the observer bound above.
        WeChatApi.login(activity, appId);
    }


    /**
     * Returns false after reporting failure when the activity cannot host lifecycle observers.
     * Otherwise it returns true with a result observer in place.
     */
    private boolean bindLifecycle(Activity activity, LoginCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Removing the AuthStatus observation on ON_DESTROY keeps the observer, which holds the
        // activity and the callback, from outliving the activity.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner state, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AuthStatus.getInstance().unobserve(fragmentActivity);
                }
            }
        });
        // Clearing any earlier observation for this activity first stops the callback of a
        // previous login from also receiving this result.
        AuthStatus.getInstance().unobserve(fragmentActivity);
        AuthStatus.getInstance().observe(fragmentActivity, (success) -> {onBindResult(fragmentActivity, callback, success);});
        return true;
    }



    /**
     * 检查登录前提条件是否满足
     *
     * @param ctx      上下文
     * @param appId    小程序AppId
     * @param callback 检查结果回调
     *
     * @return 如果满足条件则返回true，否则返回false
     */
    public boolean checkLoginAvailable(Context ctx, String appId, LoginCallback callback) {
        // Each failing precondition sends its own statistics event and notifies the callback
        // before returning false, so callers must not report the failure again.
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{})).params(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}), u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (WeChatApi.registerApi(ctx, appId) == null) {
            QfqStatistics.create(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{})).params(u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}), u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onLoginResult(false, u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }




    private void onBindResult(FragmentActivity activity,  LoginCallback callback, Boolean authResult) {
        // Unobserving first means the callback receives one result for each bind.
        AuthStatus.getInstance().unobserve(activity);
        getName();
        String message = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}) + authResult;
        if (callback != null) {
            // The caller gets only the boolean result, with null as the message.
            callback.onLoginResult(authResult, null);
        }
    }



    private void finishLogin( LoginCallback callback, boolean success, String msg) {
        // The order is report, then save, then callback, so the user status is already updated
        // when the caller sees success.
        reportResult(success, msg);
        saveLoginState(success);
        if (callback != null) {
            callback.onLoginResult(success, msg);
        }
    }




    /**
     * This only acts on success with cached user info. It sets status to 1 and refetches the user
     * info with no callback. A failure leaves the state untouched.
     */
    private void saveLoginState(boolean code) {
        if (code) {
            if (UserCenterViewModel.getInstance().getUserInfo() != null) {
                UserCenterViewModel.getInstance().getUserInfo().status = 1;
                AccountSdkManager.getInstance().fetchUserInfo(null);
            }
        }
    }


    private void handleResult(int source, LoginCallback callback, boolean success, String msg) {
        reportResult(success, msg);
        // The login state is saved only when the source type is 2.
        if (2 == source) {
            saveLoginState(success);
        }
        if (callback != null) {
            callback.onLoginResult(success, msg);
        }
    }


    /**
     * Called with both success and failure results, before the caller's callback runs.
     */
    private void reportResult(boolean success, String msg) {
        getName();
        if (success) {
            u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{});
        } else {
            String detail = u1f9d.u1e58.Ṙ(new byte[]{}, new byte[]{}) + msg;
        }
    }

}
