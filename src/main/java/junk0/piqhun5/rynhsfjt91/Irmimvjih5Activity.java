/*
 * An activity that calls isValidToken during creation, discards the answer and then shows its
 * layout. The static helpers return constants that do not depend on their parameters, and
 * resetTimer has an empty body.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Irmimvjih5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidToken("yvnj", -4154135960975239576L);

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_irmimvjih5);
    }
    /**
     * Returns false for every token and stamp, including a null token, since neither argument is
     * read.
     */
    public static boolean isValidToken(String token, long stamp) {
        return false;
    }

    public static void resetTimer(long stamp, float ratio, long count, double scale) {
    }

    public static long readDelay() {
        return -6890291894542249722L;
    }

    public static String formatLabel(String text, boolean upper) {
        return "qdmalhkled";
    }

}
