/*
 * Exposes the current user to the ad SDK. Numeric user data lives in a MutableLiveData that
 * callers observe through a LifecycleOwner, and setUserInfo publishes only when level, balance or
 * status changes, picking setValue or postValue by thread. getUserInfo copies profile fields from
 * UserCenterViewModel into a single cached UserInfo under a lock. updateUser hands a callback to
 * the config service, and that callback sends a POST only when a configured value equals the given
 * userId.
 */
package app.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import user.UserData;

import ads.core.ServiceManager;
import ads.core.UserAccount;
import ads.core.UserAccountKt;

import user.UserCenterViewModel;
import user.UserInfo;

import app.net.HttpRequestBuilder;
import app.core2.VipStatusManager;

import app.stringfog.StringFogDecryptor;

public class UserManager implements UserAccount {

    /**
     * The last source object copied into user. equals against it skips recopying unchanged data.
     */
    private UserInfo lastUser;
    private final MutableLiveData<UserData> resultLive = new MutableLiveData<>();
    /**
     * The same instance is returned to every caller, with its fields overwritten in place. It also
     * serves as the lock in getUserInfo.
     */
    private UserInfo user = new UserInfo();

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserData> observer) {
        resultLive.observe(owner, observer);
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        resultLive.removeObservers(owner);
    }

    @Override
    public boolean isVip() {
        // A null LiveData value counts as not VIP.
        return Boolean.TRUE.equals(VipStatusManager.getInstance().isVipLive.getValue());
    }

    @Override
    public double getBalance() {
        // Returns 0 until data has been published. A value sent with postValue appears here only
        // after the main thread applies it.
        return resultLive.getValue() != null ? resultLive.getValue().balance : 0;
    }

    @Override
    public int getUserLevel() {
        return resultLive.getValue() != null ? resultLive.getValue().level : 0;
    }

    @Override
    public UserData getUserData() {
        return resultLive.getValue();
    }

    @Override
    public boolean isLoggedIn() {
        // A null sign-in value counts as logged out.
        return UserCenterViewModel.getInstance().signInLiveData.getValue() != null && UserCenterViewModel.getInstance().signInLiveData.getValue();
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (user) {
            final UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
            // Copies only when the source is non-null and differs from the last copy. Otherwise
            // the previous copy is returned, which is an empty UserInfo before the first copy.
            if (userInfo != null && (lastUser == null || !userInfo.equals(lastUser))) {
                lastUser = userInfo;
                user.alipayBound = userInfo.alipayBound;
                user.userId = userInfo.userId;
                user.icon = userInfo.icon;
                user.idCard = userInfo.idCard;
                user.newMember = userInfo.newMember;
                user.mobile = userInfo.mobile;
                user.name = userInfo.name;
                user.nickname = userInfo.nickname;
                user.shareCode = userInfo.shareCode;
                user.time = userInfo.time;
                user.wechatBound = userInfo.wechatBound;
            }
            return user;
        }
    }

    @Override
    public void setUserInfo(UserData userData) {
        // Null input is ignored.
        if (userData == null) {
            return;
        }
        UserData old = resultLive.getValue();
        // Only level, balance and status are compared. For example, an update with the same level
        // 3, balance 10.0 and status 1 as the current value is dropped even if its other fields
        // differ.
        if (old != null && old.level == userData.level && old.balance == userData.balance && old.status == userData.status) {
            return;
        }
        // 如果当前线程是主线程，则直接设置值；否则，使用postValue在主线程中设置值
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLive.setValue(userData);
        } else {
            resultLive.postValue(userData);
        }
    }

    @Override
    public void updateUser(String userId, String userName, String userToken) {
        // An empty or null userName ends the call before anything is registered.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        ads.core.ConfigManager configService = ServiceManager.getConfigService();
        ads.core.ConfigManager.ConfigJsonListener callback = param -> {
            String msg = null;
            // A missing config object or field falls back to a decrypted default before the
            // comparison with userId.
            if (param != null) {
                msg = param.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (TextUtils.isEmpty(msg)) {
                msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            // 配置中读取的值与 userId 相同时才发起请求
            if (!msg.equals(userId)) return;
            String baseUrl = ServiceManager.getWebService().getBaseUrl();
            // A null or empty token is sent as an empty string.
            String jsonBody = String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(userName) ? "" : userName, TextUtils.isEmpty(userToken) ? "" : userToken);
            // The POST carries two parameters, the second being the formatted body. The anonymous
            // callback adds no response handling of its own.
            HttpRequestBuilder.createPost(baseUrl, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .addParam(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), 1).addParam(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonBody)
                    .execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        };
        // The request is sent only if the config service actually invokes this callback.
        configService.removeListener(callback);
    }

    @Override
    public String getName() {
        return UserAccountKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version string is provided.
        return null;
    }

}
