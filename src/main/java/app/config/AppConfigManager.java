package app.config;

/**
 * A web view that opens a page now or from the UI thread (RefreshableWebView).
 */
public interface AppConfigManager {
    void openUrl(String url);

    void loadUrlOnUiThread(String url);
}
