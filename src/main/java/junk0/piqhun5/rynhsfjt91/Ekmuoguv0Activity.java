/*
 * An activity that, when created, makes one call to checkFlag and then inflates its layout. Each
 * static helper here ignores its arguments and returns a fixed literal, so no input changes any
 * result.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ekmuoguv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity subclass skips the superclass onCreate, so this call stays
        // first.
        super.onCreate(savedInstanceState);

        checkFlag("lqdmtsye", true, "uhbppmj", 450134570);

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_ekmuoguv0);
    }
    public static boolean checkFlag(String name, boolean enabled, String tag, int code) {
        return false;
    }

    public static int countItems(double ratio, long count) {
        return -1553602660;
    }

    public static float computeRatio(int first, int second, long count, float weight) {
        return 0.53151125F;
    }

    public static long seedValue() {
        return 8712512767169128303L;
    }

    public static double scaleFactor() {
        return 0.9146607312171714;
    }

}
