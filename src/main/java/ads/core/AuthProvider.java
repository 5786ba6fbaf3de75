package ads.core;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/*

 * 认证服务接口
 * 定义第三方登录认证的通用方法
 */
public interface AuthProvider extends PluginInfo {
    /** 微信登录类型 */
    String WECHAT = "wechat";
    /** 支付宝登录类型 */
    String ALIPAY = "alipay";
    /** 小程序登录类型 */
    String MINI_PROGRAM = "xcx";

    /**
     * ServiceManager.getAuthService() shows a toast and returns null when no implementation is
     * registered.
     */
    @Override
    String getName();

    /**
     * 登录回调接口
     */
    interface LoginCallback {
        /**
         * success plus message. Failures are reported here rather than thrown.
         */
        void onLoginResult(boolean success, String message);
    }

    /**
     * 授权回调接口
     */
    interface AuthCallback {
        /**
         * authCode is meaningful on success. errorMessage carries the failure reason.
         */
        void onAuthResult(boolean success, String authCode, String errorMessage);
    }

    /**
     * 使用参数登录
     * @param context 上下文
     * @param loginType 登录类型
     * @param params 登录参数
     * @param callback 登录回调
     */
    void login(Activity context, String loginType, String params, LoginCallback callback);

    /**
     * 使用参数登录
     * @param context 上下文
     * @param loginType 登录类型
     * @param extendInfo 扩展信息
     * @param params 登录参数
     * @param callback 认证回调
     */
    void loginWithParams(Activity context, String loginType, JSONObject extendInfo, Map<String, String> params, AuthCallback callback);

    /**
     * 授权登录
     * @param context 上下文
     * @param loginType 登录类型
     * @param callback 登录回调
     */
    void authorize(Activity context, String loginType, LoginCallback callback);

    /**
     * 根据类型授权
     * @param context 上下文
     * @param authType 授权类型
     * @param callback 登录回调
     */
    void authorizeByType(Activity context, int authType, LoginCallback callback);
}
