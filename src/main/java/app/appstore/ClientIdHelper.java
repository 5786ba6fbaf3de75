/*
 * Resolves a client id through AdConfig2, always handing it the application context; getClientId
 * passes no settings object.
 */
package app.appstore;

import android.content.Context;
import android.content.SharedPreferences;

public class ClientIdHelper {
    public static String  resolveClientId(Context context, SharedPreferences settings) {
        Context appCtx = context.getApplicationContext();
        return AdConfig2.getClientIdFromPreferences(appCtx, settings);
    }

    public static String getClientId(Context context) {
        return resolveClientId(context, null);
    }
}
