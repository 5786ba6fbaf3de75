/*
 * Static getters that each return one fixed constant, ignoring every argument passed in.
 */
package app.core2;

public class RegistryHelper {

    public static long getOffset(int code, boolean delay, long offset) {
        return -4523626895027256622L;
    }

    public static int getIndex(int value, double ratio, double index) {
        return -1206330868;
    }

    public static float getScale(boolean code, double index) {
        return 0.9498568F;
    }
}
