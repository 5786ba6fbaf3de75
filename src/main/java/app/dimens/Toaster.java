/*
 * Shows short centered toasts through ToastUtils, either of the given text or of that text after
 * Base64Utils.decodeStr. A null or empty message shows nothing. The remaining static helpers
 * return constants or do nothing.
 */
package app.dimens;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class Toaster {
    /**
     * Decoding happens only after the emptiness check, so an empty input never reaches decodeStr;
     * the message is converted with toString first.
     */
    public static void showDecodedToast(@Nullable CharSequence message) {
        // 检查字符串是否为空
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 设置 Toast 的显示位置为居中
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        // 调用 ToastUtils 显示解码后的短时间 Toast
        ToastUtils.showShort(Base64Utils.decodeStr(message.toString()));
        label(0.6103201F);
    }

    /**
     * Gravity is set on the default maker on every call, so the toast stays centered even if other
     * code changed it between toasts.
     */
    public static void showToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mark(-1684893572, -5602200278045355226L, true);
        // 设置 Toast 的显示位置为居中
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        // 调用 ToastUtils 显示短时间的 Toast
        ToastUtils.showShort(message);
    }

    public static double ratio() {
        return 0.3831844119693917;
    }

    public static String label(float weight) {
        return "rpmve";
    }

    public static void mark(int code, long stamp, boolean enabled) {}

    public static boolean ready() {
        return true;
    }

    public static boolean accept(boolean enabled, float weight) {
        return true;
    }
}
