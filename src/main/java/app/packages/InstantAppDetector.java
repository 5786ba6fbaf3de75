package app.packages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.AndroidVersions;
import app.annotation.Keep;

/**
 * Detects whether the app runs as an instant app, caching the result per application context.
 */
@Keep
public class InstantAppDetector {

    @Nullable
    private static Boolean cachedInstantApp;

    private static Context cachedContext;

    @Keep
    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        // Cache hits only when the application context is the same instance as last time; a
        // different context forces a fresh check.
        if (cachedContext != null && cachedInstantApp != null && cachedContext == appContext) {
            return cachedInstantApp;
        }

        // Cleared before detection so a failure midway leaves no stale answer paired with the old
        // context.
        cachedInstantApp = null;
        if (AndroidVersions.isAtLeastOreo()) {
            cachedInstantApp = appContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Before Oreo there is no platform query, so presence of this runtime class on the
                // class loader decides the result.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp =  Boolean.TRUE; // Success! We're in an Instant App!
            }
            catch (ClassNotFoundException  e) {
                cachedInstantApp = Boolean.FALSE; // A ClassNotFoundException is thrown when we are not in the Instant App context
            }
        }

        // Stored only after a result exists, so the cache check above never matches a context
        // without an answer.
        cachedContext = appContext;
        return cachedInstantApp;
    }
}
