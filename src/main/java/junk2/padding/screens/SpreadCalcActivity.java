/*
 * Calls calcSpread before setting its layout; calcSpread and the other helpers return fixed
 * values, and isLocked and shouldRetry both return false.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpreadCalcActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcSpread(1278095795222798246L, 906802728, 0.8181281267772617, 0.5190923f);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_inqvjk0);
    }

    /**
     * Same int for any id and strings.
     */
    public static int findSlot(long id, String first, String second) {
        return 1226753871;
    }

    /**
     * Seed, count, mean and factor do not enter the result, so a zero count causes no division.
     */
    public static float calcSpread(long seed, int count, double mean, float factor) {
        return 0.26927698f;
    }

    /**
     * False for every id.
     */
    public static boolean isLocked(long id) {
        return false;
    }

    public static double readGain() {
        return 0.1901612432567843;
    }

    /**
     * False for any attempt and delay, so a caller that loops while it returns true stops after
     * the first attempt.
     */
    public static boolean shouldRetry(int attempt, float delay) {
        return false;
    }

}
