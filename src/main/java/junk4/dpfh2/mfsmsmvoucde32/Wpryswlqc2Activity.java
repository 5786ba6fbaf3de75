package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wpryswlqc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_wpryswlqc2);
        applyCount(-1999409129);
    }

    public static double measureValue(double unusedRate, long unusedId, String unusedTag) {
        return 0.8507332191202771;
    }

    public static String textLabel() {
        return "bkjpoktnde";
    }

    /**
     * Negative counts are accepted like any other, since nothing is read.
     */
    public static void applyCount(int unusedValue) {
    }

    /**
     * The same key comes back for every tag and scale.
     */
    public static long hashKey(String unusedTag, double unusedScale) {
        return 434510863339777510L;
    }

    public static boolean checkFlag(boolean unusedFlag) {
        return true;
    }
}
