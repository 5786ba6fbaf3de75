/*
 * An activity that calls countMatches with two strings, a flag and a ratio during onCreate,
 * ignores the int it returns and then sets its layout. The four static helpers each return a
 * literal, so none of them reads its label, flag, ratio, index or long arguments.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lfcbuvhnh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countMatches("oqctg", true, 0.8940079766900478, "httvni");

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_lfcbuvhnh0);
    }
    public static double weighValue(float weight, String label, int index) {
        return 0.4956978548756422;
    }

    public static float blendRatio(double ratio, boolean flag, double scale) {
        return 0.36411184F;
    }

    public static int countMatches(String label, boolean flag, double ratio, String tag) {
        return 1733648801;
    }

    public static double averageDelta(long first, long second) {
        return 0.46338893863337993;
    }

}
