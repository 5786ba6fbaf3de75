package handlers;

import adlistener.AdListeners;
import app.core.newcomer.ui.RewardLoadingActivity;

/**
 * Show listener of the newcomer gift video: a finished video fetches the reward through the page.
 */
public class StatisticsHelper implements AdListeners.AdShowListener {

    private final RewardLoadingActivity page;

    public StatisticsHelper(RewardLoadingActivity page) {
        this.page = page;
    }

    @Override
    public void onComplete(boolean gotReward) {
        page.handleRewardFlag(gotReward);
    }
}
