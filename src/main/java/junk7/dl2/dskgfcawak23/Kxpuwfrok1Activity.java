/*
 * Shows one layout. onCreate calls describeEvent first and drops the description, and each of the
 * five statics returns a constant or nothing, using none of its parameters.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kxpuwfrok1Activity extends Activity {
    public static float getRatio() {
        return 0.5685543f;
    }

    public static double blendValue(float x, float y, double weight) {
        return 0.9480692357198958;
    }

    /**
     * Returns at once without waiting, so the calling thread is not paused for x.
     */
    public static void pauseFor(long x) {
        return;
    }

    /**
     * The returned text is fixed and does not include name or detail.
     */
    public static String describeEvent(double x, String name, String detail, double y) {
        return "wcddumsv";
    }

    public static boolean isVisible(boolean x) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(0.48868488222836115, "sam", "pvvrnyi", 0.20140304319783053);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_kxpuwfrok1);
    }

}
