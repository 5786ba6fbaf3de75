// Helper of the Pangle/GroMore stand-in (not part of the real SDK): runs SDK callbacks on the main
// thread, as the SDK does, and makes the plain placeholder views that stand where an ad view is asked for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

final class StubAds {
    static final int ERROR_NO_CODE_ID = 40006;
    static final String MSG_NO_CODE_ID = "code id is empty";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static boolean hasCodeId(AdSlot slot) {
        return slot != null && !TextUtils.isEmpty(slot.getCodeId());
    }

    static View placeholder(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFEEEEEE);
        return view;
    }
}
