package ads.report;

/** Video ad callback with callbacks for response and skip. */
public interface VideoCallback {

    /**
     * @param success The result reported by the callback.
     * @param msg The message of callback.
     */
    void onResponse(boolean success, String msg);

    void onVideoSkip();
}
