/*
 * A FileProvider subclass with no overrides whose static methods ignore their arguments and either
 * do nothing or return a fixed value.
 */
package app.net;

import androidx.core.content.FileProvider;

public class StubHelper extends FileProvider {
    public static String stubString(long value, boolean flag, double ratio) {
        return "";
    }
    public static void stubVoid(int count, long value) {}
    public static long stubLong(double value, float ratio) { return 3246757173692865870L; }
    public static long stubLongAlt(long value, float ratio) { return -8613415426102903532L; }
    public static double stubDouble(float value, float ratio) { return 0.5795031808400383; }
}
