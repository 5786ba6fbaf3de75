// Stand-in for ML Kit common's event logger (not on the host): there is no Firebase logging on the
// host, so an event goes to logcat only.
package app.mlkit;

import android.util.Log;

import com.google.android.gms.internal.mlkit_common.zzie;

public final class MlLogger {
    private final String library;

    public MlLogger(String library) {
        this.library = library;
    }

    public void log(ModelRunner event, zzie eventType) {
        Log.d("MlLogger", library + ": " + eventType);
    }
}
