package pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options for opening an in-app web page (WebHost.initWebView / openPage): the page url and how its
 * bar looks. toString() gives the bar settings as the JSON the web screens read (BrowserBarConfig:
 * toolbar, buttonInfo).
 */
public class PayRecordBody {
    private String url;
    private String path;
    private String title;
    private String titleColor;
    private boolean showTitle = true;
    private boolean showToolbar = true;
    private boolean showMenu = true;
    private boolean cache = true;
    private boolean enabled = true;
    private boolean fullScreen;
    private String extra;
    private Class targetClass;

    public String getUrl() {
        return url;
    }

    public PayRecordBody setUrl(String url) {
        this.url = url;
        return this;
    }

    public PayRecordBody setPath(String path) {
        this.path = path;
        return this;
    }

    public PayRecordBody setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public PayRecordBody setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public PayRecordBody setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /** The page title. */
    public PayRecordBody setName(String name) {
        this.title = name;
        return this;
    }

    /** Page drawn under the status bar. */
    public PayRecordBody setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** Whether the page shows its title bar. */
    public PayRecordBody setNavBar(boolean navBar) {
        this.showToolbar = navBar;
        return this;
    }

    /** Extra data handed to the page, if any. */
    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            JSONObject toolbar = new JSONObject();
            toolbar.put("toolbarStatus", showToolbar && showTitle ? 0 : 8);
            toolbar.put("title", title);
            toolbar.put("toolbarBgColor", titleColor);
            json.put("toolbar", toolbar);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", fullScreen);
            json.put("statusbar", statusbar);
            JSONObject buttons = new JSONObject();
            buttons.put("hasBack", true);
            buttons.put("hasRefresh", showMenu && enabled);
            buttons.put("hasClose", showMenu);
            json.put("buttonInfo", buttons);
            json.put("url", url);
            json.put("path", path);
            json.put("cache", cache);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
