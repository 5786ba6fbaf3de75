/*
 * Inflates one layout after calling buildCode and ignoring the code. The other statics return
 * fixed floats, and setOpacity returns at once.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Spydfv2Activity extends Activity {
    public static void setOpacity(double x) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(6118424534367387217L, 0.66085315f);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_spydfv2);
    }

    public static float readLevel(long x) {
        return 0.677018f;
    }

    /**
     * Returns a fixed float whatever x, y, time and count are.
     */
    public static float mixLevels(int x, int y, long time, int count) {
        return 0.35045952f;
    }

    /**
     * Produces the same string for any time and factor, so the code never varies between calls.
     */
    public static String buildCode(long time, float factor) {
        return "cuwlbpvc";
    }

}
