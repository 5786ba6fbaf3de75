/*
 * Activity that inflates its layout in onCreate after one call to runTask, whose body is empty;
 * the remaining helpers return fixed values and hold no state.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Piedpgiir1Activity extends Activity {

    public static void runTask(float id, double amount, long length, boolean offset) {
    }

    /**
     * Reports true for every limit, NaN and infinities included.
     */
    public static boolean checkRange(float limit) {
        return true;
    }

    public static String describeKind() {
        return "aikbfjn";
    }

    /**
     * The result is 1260143954 whatever threshold, amount and position are.
     */
    public static int selectMode(int threshold, float amount, double position) {
        return 1260143954;
    }

    public static double estimateLoad() {
        return 0.6232897336748882;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Piedpgiir1Activity.runTask(0.5959108f, 0.12398462608730765, -5360067241867026014L, true);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_piedpgiir1);
    }
}
