package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qirsyi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_qirsyi6);
    }

    public static float getGuideAlpha(int hour, boolean isNight, double tilt) {
        return 0.17935067f;
    }

    /**
     * Gives the same negative delay for every seed, speed and language, and terms is never read.
     */
    public static long getGuideDelay(long seed, float speed, String lang, String terms) {
        return -3235396679970304781L;
    }

    public static float getGuideSpeed(int styleIdx, double density) {
        return 0.34494585f;
    }

    public static int getGuideSteps() {
        return 2067664420;
    }

    public static void showGuideHint(long showID, float showDur, long phaseHydrate, float dismissDuration) {
    }

}
