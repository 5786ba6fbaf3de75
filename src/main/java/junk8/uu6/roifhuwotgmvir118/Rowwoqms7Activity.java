/*
 * Activity that inflates its layout first and then calls weighOffset; all three helpers return
 * constants regardless of their arguments.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rowwoqms7Activity extends Activity {

    public static String nameFor(int angle, double input, long timestamp) {
        return "nkv";
    }

    public static double weighOffset(boolean earlier, long output, int code, float offset) {
        return 0.6856899484890642;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_rowwoqms7);
        // Runs after setContentView; weighOffset touches no views or state, so the order of these
        // two calls does not change what is shown.
        Rowwoqms7Activity.weighOffset(true, -359409806167722280L, -1206469564, 0.3301677f);
    }

    /**
     * Returns false for every input, so anything checked by it is filtered out.
     */
    public static boolean passesFilter(double offset, boolean strict, float output) {
        return false;
    }
}
