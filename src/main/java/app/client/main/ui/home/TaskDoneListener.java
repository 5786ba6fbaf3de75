package app.client.main.ui.home;

import adlistener.AdListeners;

/**
 * Listener of a dialog or ad that the main screen shows as one of its startup tasks: when it ends
 * (closed, dismissed, finished, answered or failed) the screen goes on to its next task, once.
 */
public class TaskDoneListener implements AdListeners.ShowListener, AdListeners.AdListener2 {
    private final AppBaseActivity activity;
    private boolean done;

    public TaskDoneListener(AppBaseActivity activity) {
        this.activity = activity;
    }

    private void next() {
        if (!done) {
            done = true;
            activity.scheduleDispatch();
        }
    }

    @Override
    public void onAdClose() {
        next();
    }

    @Override
    public void onAdDismiss(boolean success) {
        next();
    }

    @Override
    public void onFinish(boolean success) {
        next();
    }

    @Override
    public void onFinished(boolean finished) {
        next();
    }

    @Override
    public void onError(int code, String message) {
        next();
    }

    @Override
    public void onResponse(boolean success, String message) {
        next();
    }
}
