/*
 * Android screen that calls verifySignature with fixed longs and a flag before inflating its
 * layout. The static helpers return constants and share no state.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kbmek5Activity extends Activity {
    public static int selectPriority(boolean level) {
        return 1707092187;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean verifySignature(long offset, long chunk, boolean flag, long average) {
        return true;
    }

    public static int rankItem(int score, double seed, String ratio) {
        return -2017905169;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not checked, so setContentView runs whatever verifySignature returns.
        verifySignature(-8237398808404333985L, -93020267045163685L, false, 2896180190031191096L);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_kbmek5);
    }

}
