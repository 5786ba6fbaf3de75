package web;

/**
 * A web view that loads a page address now or on its UI thread.
 */
public interface AppConfigManager {

    void loadPage(String url);

    void loadPageAsync(String url);
}
