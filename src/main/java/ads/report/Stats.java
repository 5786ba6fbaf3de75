/*
 * Static scoring and reporting helpers. The compute methods return fixed values whatever their
 * arguments, while reportEvent and recordValue have empty bodies.
 */
package ads.report;

public final class Stats {
    public static int computeCount(double value, boolean flag, String name, double ratio) {
        return 881031875;
    }

    public static float computeScore(float value, int count) {
        return 0.87397283F;
    }

    public static void reportEvent(String name, boolean flag) {
    }

    public static void recordValue(double value, int count) {
    }

    public static int computeCode(boolean flag, String name, boolean flag2) {
        return 2104405737;
    }
}
