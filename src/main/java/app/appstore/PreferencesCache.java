/*
 * Lazily opens the private secure_appstore_cache preferences once per process; later calls return
 * that instance and ignore their context.
 */
package app.appstore;

import android.content.Context;
import android.content.SharedPreferences;

import app.internal.InternalAnnotation;

public class PreferencesCache {

    private static volatile SharedPreferences preferences;

    @InternalAnnotation
    public static SharedPreferences getPreferences (Context  context) {
        if (preferences == null ) {
                synchronized (PreferencesCache.class) {
                    // Rechecked under the lock so racing first callers assign only once; volatile
                    // publishes it to unlocked readers.
                    if (preferences == null) {
                        preferences = context.getSharedPreferences("secure_appstore_cache", Context.MODE_PRIVATE);
                    }
                }
        }
        return preferences;
    }
}
