package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A small key/value text store kept in a file in the app's external files folder (the internal one
 * when there is none), so that a value such as the device id is found again after the app's
 * preferences are cleared.
 */
public class DownloadStore {

    private final File file;

    public DownloadStore(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        file = new File(dir, "device_store.properties");
    }

    public String readText(String key) {
        return load().getProperty(key);
    }

    public void saveText(String key, String value) {
        Properties values = load();
        values.setProperty(key, value == null ? "" : value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException ignored) {
            // the value stays in the preferences only
        }
    }

    private Properties load() {
        Properties values = new Properties();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // an unreadable store counts as empty
            }
        }
        return values;
    }
}
