/*
 * Activity that inflates its layout on creation after calling isValidKey; each helper ignores its
 * arguments, and setActive does nothing.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pjxvpl6Activity extends Activity {

    /**
     * Rejects every key: the result is false for any name, length and max, a null name included.
     */
    public static boolean isValidKey(String name, long length, long max) {
        return false;
    }

    public static double mapCurve(double position) {
        return 0.658399184153386;
    }

    public static float roundAmount(double weight, int digits) {
        return 0.42711914f;
    }

    public static void setActive(boolean earlier) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pjxvpl6Activity.isValidKey("xatydkx", 3996319018563741513L, 976084162518554507L);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_pjxvpl6);
    }
}
