package ads.report;

public interface AdCallback {
    /**
     * @param success The result reported by the callback.
     * @param msg The message of callback.
     */
    void onResponse(boolean success, String msg);

    /** Callback when the ad is skipped. */
    void onSkip();

    /** Callback when the ad is shown. */
    void onAdShow(String token);

    /** Callback when the ad is clicked. */
    void onAdClicked();
}
