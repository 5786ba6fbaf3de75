package api.internal;

/**
 * Passes the app's foreground state to the manager's message 1.
 */
public final class ForegroundListener implements AppConfigManager.Listener {

    private final ApiManager manager;

    public ForegroundListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        ApiManager.getHandler(manager).sendMessage(ApiManager.getHandler(manager).obtainMessage(1, !background));
    }
}
