// Stand-in for the platform SDK's tab jump channel (vch.qqf.common.bottom_tab.BottomTabManager):
// web pages and push intents put a page url here; the main screen observes it and opens that tab.
// Written from the callers (app/client/main/ui/home/AppBaseActivity, app/webbridge/WebJsBridge).
package vch.qqf.common.bottom_tab;

public class BottomTabManager {
    public interface Observer {
        void onChanged(String url);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private Observer observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** a url put while nobody observes waits for the next observer */
    public void putValue(String url) {
        Observer current = observer;
        if (current == null) {
            pending = url;
        } else {
            current.onChanged(url);
        }
    }

    public void observer(Observer observer) {
        this.observer = observer;
        String url = pending;
        pending = null;
        if (url != null) {
            observer.onChanged(url);
        }
    }

    public void removeObserver() {
        observer = null;
    }
}
