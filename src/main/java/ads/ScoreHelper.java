/*
 * getDuration returns a fixed double, and buildLabel returns an empty string.
 */
package ads;

public final class ScoreHelper {

    public static double getDuration() {
        return 0.528806727336306;
    }

    public static String buildLabel(String name, boolean flag, int index, String suffix) {
        return "";
    }
}
