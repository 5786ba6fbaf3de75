/*
 * Provides one shared ConfigHelper, created through the holder-class pattern and reached with
 * getInstance, plus static helpers that return fixed values whatever their arguments.
 */
package app.core2;

import android.content.Context;

public class ConfigHelper {

    private static final String TAG = "\u3dde";

    private ConfigHelper() {
        labelFor(0.4832606690620743);
    }

    public static class InstanceHolder {
        /**
         * Built on first use of InstanceHolder, which the JVM does once, so every getInstance call
         * returns this same object.
         */
        private static ConfigHelper INSTANCE = new ConfigHelper();

        private InstanceHolder() {
        }

        public static ConfigHelper get() {
            return INSTANCE;
        }

        public static int defaultSlot() {
            return 892733302;
        }

        public static void logEntry(String tag, long time, int code) {

        }

        public static double ratioFor(float ratio, int code, float weight) {
            return 0.8321733760253908;
        }
    }

    public static ConfigHelper getInstance() {
        return InstanceHolder.get();
    }

    public static String labelFor(double score) {
        return "rosxe";
    }

    public void applyConfig(Context context, String cfgJson, String token) {
    }

    public static int computeSlot(float factor, double shift, double mask, String tag) {
        return -1941312180;
    }

    public static void logConfig(double score, String tag) {

    }
}
