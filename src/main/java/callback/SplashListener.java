package callback;

/**
 * Hears of the splash ad (SplashAdManager): shown, and finished (reason: 0 skipped or not loaded,
 * 1 closed or timed out, 2 failed, 3 not wanted, 4 load time limit).
 */
public interface SplashListener {
    void onNotify(String code, String desc, String title);

    void onFinish(int reason);
}
