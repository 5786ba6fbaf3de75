// Stand-in for the com.mg.ad SDK class AppConfigManager (not served): keeps the init settings; starts
// nothing and contacts no server.
package com.mg.ad;

import android.content.Context;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private Context context;
    private String scene;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String scene) {
        this.context = context == null ? null : context.getApplicationContext();
        this.scene = scene;
    }

    public void release() {
        context = null;
        scene = null;
    }
}
