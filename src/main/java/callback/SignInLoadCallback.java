package callback;

import adlistener.AdListeners;
import com.sdk.checkin.ui.activity.SignInRewardActivity;

/**
 * The ad shown when a check-in page is closed without checking in: when it ends, the page closes.
 */
public class SignInLoadCallback implements AdListeners.ResultListener {

    private final SignInRewardActivity page;

    public SignInLoadCallback(SignInRewardActivity page) {
        this.page = page;
    }

    @Override
    public void onFinished(boolean closed) {
        page.closeActivity();
    }
}
