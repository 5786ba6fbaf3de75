package callback;

import adlistener.AdListeners;
import app.module.newcomer.ui.dialog.CheckInDialog;

/**
 * Show listener of the double-reward video of a check-in: a finished video claims the doubled
 * reward of the task through the dialog.
 */
public class CacheManager2 implements AdListeners.AdShowListener {

    private final CheckInDialog dialog;
    private final String taskId;

    public CacheManager2(CheckInDialog dialog, String taskId) {
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public void onComplete(boolean success) {
        dialog.onAdFlowResultPublic(taskId, success);
    }
}
