// Helper of the AnyThink stand-in (not part of the real SDK): runs SDK callbacks on the main thread.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StubMain {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubMain() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The error a load gets when it has no placement id, or null when it may load. */
    public static AdError checkPlacement(String placementId) {
        return TextUtils.isEmpty(placementId) ? new AdError(AdError.CODE_NO_PLACEMENT, "placement id is empty") : null;
    }
}
