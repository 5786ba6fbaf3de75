/*
 * Process-wide holder of the application Context. init creates the single instance on its first
 * call and ignores later calls. getInstance returns null until init has run.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContext {
    private static final Object lock = new Object();
    @SuppressLint("StaticFieldLeak")
    private static AppContext instance;

    public static void init(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppContext(context);
            }
        }
    }

    public static AppContext getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    private Context context;

    public AppContext(Context context) {
        // Keeps the application context rather than the one passed in, so the static instance does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public String getFilesDirPath() {
        // Returns an empty string instead of null when no files directory is available.
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        return context.getFilesDir().getAbsolutePath();
    }

    public Context getContext() {
        return context;
    }
}
