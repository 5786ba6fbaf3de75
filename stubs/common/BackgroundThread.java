// Stand-in for Google Play services' shared background thread (play-services-basement) whose looper
// api/internal/ApiManager runs its messages on: one started HandlerThread.
package common;

import android.os.HandlerThread;

public final class BackgroundThread {
    private static HandlerThread thread;

    public static synchronized HandlerThread get() {
        if (thread == null) {
            thread = new HandlerThread("GoogleApiHandler", 9);
            thread.start();
        }
        return thread;
    }
}
