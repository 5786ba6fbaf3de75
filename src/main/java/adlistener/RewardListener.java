package adlistener;

/**
 * Told the outcome of a reward ad or reward dialog (the text it ends with; "" when it could not run).
 */
public interface RewardListener {
    void onReward(String result);
}
