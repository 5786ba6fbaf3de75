/*
 * Declares what a launcher provides: init with a QfqSdkInfo, login, register and privacy screens
 * opened from an Activity with a request code, and an image dialog with a close mode.
 */
package app.bridge2;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface Launcher {
    void init(QfqSdkInfo sdkInfo);
    void showLogin(Activity activity, String extra, int requestCode, Callback callback);
    void showRegister(Activity activity, String extra, int requestCode, Callback callback);
    void showPrivacy(Activity activity, String extra, int requestCode, Callback callback);
    void showDialog(Activity activity, String imageUrl, int closeMode);

    /**
     * Receives a success flag and a message.
     */
    interface Callback {
        void onResult(boolean success, String message);
    }
}
