// Stand-in for the Noah ad SDK base type com.elravo.api.NoahAd (not served): a loaded ad that takes bid results.
package com.elravo.api;

import android.os.Handler;
import android.os.Looper;

public abstract class NoahAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int winPrice = -1;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
