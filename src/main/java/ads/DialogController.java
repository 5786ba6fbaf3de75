/*
 * Like DialogAd, except that the result callback carries only a single task ID string.
 */
package ads;

import android.app.Activity;

public interface DialogController {
    void showDialogWithCallback(Activity activity, int p, String contentText, DialogControllerListener listener);

    void dismiss();

    interface DialogControllerListener {
        void onDialogClose();
        void onDialogResult(String taskId);
    }
}
