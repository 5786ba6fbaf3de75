// Stand-in for the AnyThink (TopOn) ad SDK entry point ATSDK (not served). Keeps the init settings;
// contacts no server.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static String appId;

    private ATSDK() {
    }

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }


    public static void initCustomMap(Map<String, ?> customMap) {
        if (customMap != null) {
            CUSTOM_MAP.putAll(customMap);
        }
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }
}
