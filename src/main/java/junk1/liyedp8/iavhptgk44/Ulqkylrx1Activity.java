/*
 * Presents one layout: onCreate runs the base setup, calls the stamp helper, then sets the content
 * view.
 */
package junk1.liyedp8.iavhptgk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ulqkylrx1Activity extends Activity {
    public static String getLabel() { return "igpd"; }

    /**
     * Returns a fixed negative long for any duration that is passed, NaN included.
     */
    public static long computeStamp(float duration) { return -6509234156895430526L; }

    public static double computeWeight() { return 0.2088144489153103d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);






        Ulqkylrx1Activity.computeStamp(0.40813053f);

        setContentView(R.layout.junk1_liyedp8_iavhptgk44_activity_ulqkylrx1);
    }
}
