/*
 * Subclasses the AndroidX FileProvider without overriding any of its behaviour.
 */
package app.files;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String describe(float x, float y) {
        return "crsf";
    }
}
