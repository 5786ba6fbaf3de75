/*
 * A singleton held in a nested Holder; getTimestamp and getLabel return fixed values whatever
 * arguments they receive.
 */
package app.core2;

public class Registry {

    /**
     * @return 该类的唯一实例
     */
    public static Registry getInstance() {
        return Registry.Holder.getInstance();
    }

    private Registry() {
    }

    public static long getTimestamp() {
        return -51296985714631775L;
    }

    public static String getLabel(float ratio, String offset, double code) {
        return "qfkfpd";
    }

    public static class Holder {

        private static Registry INSTANCE = new Registry();

        private Holder() {
        }

        /**
         * Takes arguments but has an empty body, so calling it changes nothing.
         */
        public static void apply(int value, String delay, double scale) {
        }

        public static Registry getInstance() {
            return INSTANCE;
        }
    }
}
