package app.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs the pages' delayed tasks on the main thread (postDelayed / removeCallbacks). */
public class EventTracker extends Handler {

    public EventTracker() {
        super(Looper.getMainLooper());
    }
}
