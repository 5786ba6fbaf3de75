package callback;

import adlistener.AdListeners;
import app.module.newcomer.ui.dialog.CheckInDialog;

/**
 * Show listener of the check-in video: a finished video signs in (or closes the page) through
 * the dialog.
 */
public class Navigator implements AdListeners.AdShowListener {

    private final CheckInDialog dialog;

    public Navigator(CheckInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(boolean success) {
        dialog.onVideoResultPublic(success);
    }
}
