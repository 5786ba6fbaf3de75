// Stand-in for Google Play services' handler (com.google.android.gms.internal.base.zaq,
// play-services-base) that api/internal/CompositeApiClient posts to: a plain Handler on the looper.
package base;

import android.os.Handler;
import android.os.Looper;

public class UiHandler extends Handler {
    public UiHandler(Looper looper) {
        super(looper);
    }
}
