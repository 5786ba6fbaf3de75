package app.util6;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** the id of the string resource with this name, 0 when there is none */
    public static int getMenuId(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
