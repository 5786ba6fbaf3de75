/*
 * Fixed adapter metadata: an identifier, a version, a build type and a debug flag. Its three
 * methods return constant values and ignore all their arguments.
 */
package app.ads4;

public final class AdapterInfo {
    public static final String ADAPTER_ID = "com.example.gdt_adapter";
    public static final String ADAPTER_VERSION = "2.0.2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static long getBuildStamp() {
        return 4589737088866844115L;
    }

    public static float scaleRatio(double value, String label, double offset, boolean flag) {
        return 0.707225F;
    }

    public static int computeCode(float scale, String input, int delta) {
        return -1632655397;
    }
}
