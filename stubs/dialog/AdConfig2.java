// Stand-in for the vivo ad SDK's ad feedback dialog and its callback (not served): a plain dialog
// that calls the show and dismiss listeners it is given.
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.vivo.ad.model.AdModel;

import shake.DeviceInfo;

public class AdConfig2 {

    public interface FeedAdListener {
        void onFeedback(String tag, boolean active);
    }

    public static class SplashAdListener {
        private final Activity activity;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;

        public SplashAdListener(Activity activity) {
            this.activity = activity;
        }

        public SplashAdListener setSourceId(String sourceId) {
            return this;
        }

        public SplashAdListener setAdModel(AdModel adModel) {
            return this;
        }

        public SplashAdListener setDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public SplashAdListener setShowListener(DialogInterface.OnShowListener listener) {
            showListener = listener;
            return this;
        }

        public SplashAdListener setCallback(FeedAdListener callback) {
            return this;
        }

        public SplashAdListener setFeedbackCallback(DeviceInfo.FeedbackCallback callback) {
            return this;
        }

        public SplashAdListener setAllowClick(boolean allowClick) {
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(activity);
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }
    }
}
