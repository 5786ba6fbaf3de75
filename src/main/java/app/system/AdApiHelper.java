/*
 * Supplies fixed values: each static method returns the same constant on every call, whatever
 * arguments are passed.
 */
package app.system;

public class AdApiHelper {
    public static float getScale() {
        return 0.9955072F;
    }

    public static long getDelay(float interval, double decayRate, double growRate) {
        return 2554794118534685258L;
    }

    public static long getTimeout() {
        return 599812766518870615L;
    }

    public static String getLabel(boolean count, long scale) {
        return "";
    }
}
