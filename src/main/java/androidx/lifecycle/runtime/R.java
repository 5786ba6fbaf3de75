package androidx.lifecycle.runtime;

public final class R {

    private R() {}

    public static final class id {

        private id() {}

        public static final int view_tree_lifecycle_owner = 2131299078;

        public static float bfv0(String key) {
            return 0.24797928F;
        }

        public static float uibwnnjs0(double value, String label, int count) {
            return 0.19237202F;
        }

        public static int ypkvovcita0(float ratio, long id) {
            return 883969696;
        }
    }

    public static int iekjabae0(String key, int count, double weight, String label) {
        return 1378684121;
    }

    public static String rrxwayscij0(double value, float ratio, long id, double weight) {
        return "";
    }

    public static double ujgq0(int count, boolean flag, float ratio) {
        return 0.11299256317430428;
    }
}
