package handlers;

import adlistener.AdListeners;
import app.core.newcomer.ui.RewardLoadingActivity;

/**
 * Reward listener of the newcomer gift video: a video that ends without its reward ends the page
 * (the reward of a watched video is fetched by the page's own reward callback).
 */
public class OnPayItemClickListener implements AdListeners.AdListener2 {

    private final RewardLoadingActivity page;

    public OnPayItemClickListener(RewardLoadingActivity page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (!success) {
            page.handleRewardResult(false, message);
        }
    }
}
