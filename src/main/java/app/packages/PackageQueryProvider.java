/*
 * Holds one process-wide PackageQuery and hands it out, so every caller shares one PackageQuery
 * and its context.
 */
package app.packages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.KeepClass;
import app.annotation.Keep;

/**
 * Provides implementation instance of {@link PackageQuery}.
 */
@Keep
public class PackageQueryProvider {
    /**
     * Created eagerly when the class loads; no other instance is built.
     */
    private static PackageQueryProvider instance = new PackageQueryProvider();

    @Nullable
    private PackageQuery packageQuery = null;

    @Keep
    @NonNull
    public static PackageQuery getPackageQuery(@NonNull Context context) {
        return instance.obtainPackageQuery(context);
    }

    @KeepClass
    @NonNull
    public final synchronized PackageQuery obtainPackageQuery(@NonNull Context context) {
        // Only the first call's context is used; later contexts are ignored once the query exists.
        if (null == packageQuery) {
            // Prefers the application context so the cached query does not keep a shorter-lived
            // context alive, falling back to the given one if it is null.
            context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            packageQuery = new PackageQuery(context);
        }
        return packageQuery;
    }
}
