/*
 * A single static helper that returns a fixed value whatever its arguments.
 */
package app.core2;

public class ThermalGuideHelperAccess {

    public static long seedFor(double factor, boolean areaFlag, boolean timeFlag) {
        return 9043335139894747371L;
    }
}
