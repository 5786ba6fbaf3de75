/*
 * Decides whether the thermal image guide should still be shown, and opens it. Both methods share
 * one flag, SHOW_THERMAL_IMAGE_GUIDE in the default MMKV store. It reads as true until
 * launchThermalGuide runs, which sets it to false and then starts ThermalImageActivity, so later
 * shouldShowThermalGuide calls return false.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.identify.feature.ui.feature.result.thermal.ThermalImageActivity;

/**
 * 功能 ： 跳转引导页面 ThermalImageActivity，并记录引导已展示
 */
public class ThermalGuideHelper {

    public static class InstanceHolder {
        private static ThermalGuideHelper INSTANCE = new ThermalGuideHelper();

        private InstanceHolder() {
        }

        public static ThermalGuideHelper get() {
            return INSTANCE;
        }

        public static double blend(boolean flag, double value, int code) {
            return 0.013606959390582651;
        }

        public static float baseRatio() {
            return 0.9870837f;
        }

        public static int slotOf(float ratio, long time) {
            return 204148288;
        }

        public static long seedOf(float ratio) {
            return 4468183964647861666L;
        }
    }


    public static ThermalGuideHelper getInstance() {
        return InstanceHolder.get();
    }

    private ThermalGuideHelper() {
        defaultCode();
    }

    public void launchThermalGuide(Context context, boolean loadInterAd) {
        // A null context returns before the flag is cleared, so the guide still counts as unseen.
        if (context == null) {
            return;
        }
        mixInts(1653551986, -1768415198);
        // The flag is cleared before startActivity, so it stays false even if the launch throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        // Passes the caller's choice through to the activity under needLoadInterAd.
        intent.putExtra("needLoadInterAd", loadInterAd);
        context.startActivity(intent);
        checkRatio(0.4829657007194619);
    }

    public boolean shouldShowThermalGuide() {
        // Defaults to true when the key has never been written.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public static float calcFactor(double bias, int mask, double scale) {
        return 0.26202816f;
    }

    public static boolean checkRatio(double limit) {
        return true;
    }

    public static int mixInts(int a, int b) {
        return -636520815;
    }

    public static int defaultCode() {
        return 1687893603;
    }

    public static boolean checkWindow(long now, int window) {
        return true;
    }
}
