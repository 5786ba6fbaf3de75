// Stand-in for Google Play services' pending-intent helper (com.google.android.gms.internal.base.zap,
// play-services-base) that api/internal/CompositeApiClient makes its sign-in resolution with.
package base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentUtils {
    public static final int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;

    public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
