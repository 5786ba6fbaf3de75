package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.annotation.Keep;

/**
 * WorldReadableGuard rejects the use of world readable SharedPreferences.
 */
@Keep
public class WorldReadableGuard {
    /**
     * Always throws, since world readable shared preferences are not supported.
     */
    @Deprecated
    @Keep
    public static void disallowWorldReadable(
            @NonNull final Context context,
            @NonNull final SharedPreferences.Editor editor,
            @NonNull final String reason) {
        // Every call throws, whatever the arguments, and the parameters are never read. Callers
        // must not reach this on any path they expect to succeed.
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }

    /**
     * The private constructor means only the static method is usable.
     */
    private WorldReadableGuard() {
    }
}
