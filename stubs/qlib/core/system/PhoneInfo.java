// Stand-in for the platform library qlib (qlib.core.system.PhoneInfo, not served anywhere): the device facts holder; callers only create it.
package qlib.core.system;

import android.content.Context;

public class PhoneInfo {
    public final Context context;

    public PhoneInfo(Context context) {
        this.context = context.getApplicationContext();
    }
}
