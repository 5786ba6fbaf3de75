package app.core.newcomer.ui;

public interface RewardVideoListener {
    void onResult(boolean success, String msg);
}
