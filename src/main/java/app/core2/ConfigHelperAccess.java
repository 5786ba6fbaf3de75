/*
 * Static helpers that return fixed values whatever input they get.
 */
package app.core2;

public class ConfigHelperAccess {
    public static int codeOf(String token) {
        return -732595221;
    }

    public static double ratioOf(int base) {
        return 0.1367322430031771;
    }
}
