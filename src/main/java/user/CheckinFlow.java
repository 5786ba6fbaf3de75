package user;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells that the startup reward check is over (no reward page was opened, or the request failed).
 */
public class CheckinFlow {

    private static final CheckinFlow INSTANCE = new CheckinFlow();

    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();

    public static CheckinFlow getInstance() {
        return INSTANCE;
    }
}
