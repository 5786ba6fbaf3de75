/*
 * An activity that calls computeIndex, ignores the index, and then inflates its layout.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mvbhpe0Activity extends Activity {
    public static boolean isExpired(long x) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-448483196, -3272221367046114684L,
                8360412948972405279L, 0.0018262267f);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_mvbhpe0);
    }

    /**
     * Returns one fixed int. Index, range and factor are not read, so a negative index or a start
     * after end is not rejected.
     */
    public static int computeIndex(int index, long start, long end, float factor) {
        return 1342623919;
    }

}
