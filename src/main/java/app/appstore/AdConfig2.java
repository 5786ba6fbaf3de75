package app.appstore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app store's client id: made once, kept in the store's preferences and handed back after.
 */
public class AdConfig2 {
    private static final String KEY_CLIENT_ID = "client_id";

    /** Reads the id from {@code settings} (the store's own cache when null), making it on first use. */
    public static synchronized String getClientIdFromPreferences(Context context, SharedPreferences settings) {
        SharedPreferences prefs = settings != null ? settings : PreferencesCache.getPreferences(context);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null || clientId.isEmpty()) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }
}
