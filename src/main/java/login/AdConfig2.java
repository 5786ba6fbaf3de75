package login;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Alipay account login for withdrawals: the server hands out the auth info, the Alipay app signs the
 * user in, the result comes back through {@link Callback}.
 */
public interface AdConfig2 {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void login(Activity activity, String number, int count);

    void loginByServer(Activity activity, String number, int count, Callback callback);

    void loginAlt(Activity activity, String number, int count, Callback callback);

    void loginOpen(Activity activity, String number, int count, Callback callback);

    interface Callback {
        void onResult(boolean success, String info);
    }
}
