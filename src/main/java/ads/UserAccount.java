package ads;

import org.json.JSONObject;

import ad.config.model.UserInfo;

public interface UserAccount {
    void login(final UserAccount.UserListener listener);
    
    void verifyAccount(String passCode, UserAccount.UserListener listener);
    
    void logout();
    
    /**
     * 绑定账号信息
     * @param userName 用户名
     * @param email 邮箱
     */
    void bindAccount(String userName, String email);
    
    /**
     * 异步获取用户信息
     * @param uid 用户ID
     * @param params 请求参数
     * @param callback 回调
     */
    void requestUserInfo(String uid, JSONObject params, final UserListener callback);
    
    /**
     * 获取当前用户信息
     * @return UserInfo对象
     */
    UserInfo getUser();
    
    /**
     * 设置登录状态监听器
     * @param listener 监听器
     */
    void setLoginListener(LoginListener listener);
    
    interface UserListener {
        void onUserLoaded(UserInfo user, String errMsg);
        void onUserError(String errMsg);
    }
    
    /**
     * 登录状态监听器
     */
    interface LoginListener {
        void onLoginResult(String operation, String jsonData);
    }
}
