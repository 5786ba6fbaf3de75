package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {}

    public static final class id {

        private id() {}

        public static final int view_tree_saved_state_registry_owner = 2131299079;

        public static final int view_tree_view_model_store_owner = 2131299080;

        public static boolean drpothyw0() {
            return true;
        }

        public static float mwplstx0(long id, boolean flag, float ratio, double weight) {
            return 0.4210438F;
        }

        public static double nwjs0(double value, float ratio, double weight, boolean flag) {
            return 0.07796471064413735;
        }

        public static int unamng0(float ratio, long id, float offset) {
            return 1291418615;
        }
    }

    public static boolean olbrcj0(int count) {
        return false;
    }

    public static float uaje0() {
        return 0.44744533F;
    }

    public static boolean vkoq0(float ratio, String label, double weight, int count) {
        return true;
    }

    public static void yhfvcn0(boolean flag, long id, String tag, String label) {}

    public static void ynunokxcn0(double value, float ratio, int count) {}
}
