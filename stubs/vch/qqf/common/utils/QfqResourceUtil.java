// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqResourceUtil, resource ids by name.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {

    /** The id of the named resource of the given type in the app's package, 0 if there is none. */
    private static int getId(Context context, String name, String type) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }
}
