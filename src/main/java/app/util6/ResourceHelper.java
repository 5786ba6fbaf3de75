package app.util6;

import android.content.Context;

/**
 * Looks up the app's resources by name (ToastUtils2 shows the string it finds, 0 when none).
 */
public class ResourceHelper {

    public static int getMenuId(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
