/*
 * Shows a dialog on an Activity; the listener reports a close, or a result message with extra
 * info.
 */
package ads;

import android.app.Activity;

/* ===== 联盟广告接口 ===== */
public interface DialogAd {
    void showDialog(Activity activity, int pass_param, String contentText, DialogAdListener listener);

    void dismissDialog();

    interface DialogAdListener {
        // 弹窗关闭
        void onDialogClose();

        void onDialogResult(String message, String ext_info);
    }
}
