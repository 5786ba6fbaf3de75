package web;

/**
 * A web view that opens a page now or from the UI thread (AdWebView).
 */
public interface AppConfigManager {
    void loadPage(String url);

    void loadPageAsync(String url);
}
